/*
 * Lists the toast kinds, each carrying its name as a string and mapping, through exhaustive when
 * blocks, to an icon, a tint colour and a fallback message resource that CustomToastView reads.
 */
package com.oblezo.commons.toast

import com.oblezo.commons.R

enum class ToastStatus(val status: String) {
    INFO("INFO"),
    WARNING("WARNING"),
    ERROR("ERROR"),
    SUCCESS("SUCCESS"),
    DELETED("DELETED");

    val iconResourceId get() = when (this) {
        INFO -> R.drawable.status_info
        WARNING -> R.drawable.status_warning
        ERROR -> R.drawable.status_error
        SUCCESS -> R.drawable.status_success
        DELETED -> R.drawable.status_deleted
    }

    val colorResourceId get() = when (this) {
        INFO -> R.color.status_info
        WARNING -> R.color.status_warning
        ERROR -> R.color.status_error
        SUCCESS -> R.color.status_success
        DELETED -> R.color.status_deleted
    }

    /**
     * Only ERROR and SUCCESS have their own text; the other three share common_empty.
     */
    val textResourceId get() = when (this) {
        INFO -> R.string.common_empty
        WARNING -> R.string.common_empty
        ERROR -> R.string.common_failed
        SUCCESS -> R.string.common_success
        DELETED -> R.string.common_empty
    }
}
