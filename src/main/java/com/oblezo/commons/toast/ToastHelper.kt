/*
 * Public entry points that each build a long, horizontally filling toast around a fresh
 * CustomToastView. Every path goes through showCustomToast, which replaces a null status with
 * INFO, so the icon and notice title are always shown and a null message falls back to that
 * status's text.
 */
package com.oblezo.commons.toast

import android.content.Context
import android.view.Gravity
import android.widget.Toast

class ToastHelper {
    companion object {
        /**
         * true maps to SUCCESS and false to ERROR, with no message, so the text comes from the
         * status (common_success or common_failed).
         */
        fun showToastWithResult(context: Context, isSuccess: Boolean) {
            showCustomToast(
                context, status = if (isSuccess) ToastStatus.SUCCESS else ToastStatus.ERROR
            )
        }

        fun showToastWithMessage(context: Context, message: String?, status: ToastStatus? = null) {
            showCustomToast(context, message = message, status = status)
        }

        /**
         * A null id gives an empty string, not null, so the message stays empty instead of taking
         * the INFO text.
         */
        fun showToastWithStringId(context: Context, id: Int?) {
            showCustomToast(
                context,
                message = if (id != null) context.getString(id) else ""
            )
        }

        fun showToast(context: Context, message: String?) {
            showCustomToast(context, message = message)
        }

        fun showToastInfo(context: Context, message: String?) {
            showCustomToast(
                context, status = ToastStatus.INFO, message = message
            )
        }

        fun showToastWarning(context: Context, message: String?) {
            showCustomToast(
                context, status = ToastStatus.WARNING, message = message
            )
        }

        fun showToastError(context: Context, message: String?) {
            showCustomToast(
                context, status = ToastStatus.ERROR, message = message
            )
        }

        fun showToastSuccess(context: Context, message: String?) {
            showCustomToast(
                context, status = ToastStatus.SUCCESS, message = message
            )
        }

        private fun showCustomToast(
            context: Context,
            message: String? = null,
            status: ToastStatus? = null
        ) {
            val toastView = CustomToastView(context)
            toastView.updateMessage(message, toastStatus = status ?: ToastStatus.INFO)

            Toast(context).apply {
                duration = Toast.LENGTH_LONG
                view = toastView
                // Margins are given as fractions of the container size: zero horizontal, minus one
                // vertical.
                setMargin(0f, -1f)
                setGravity(Gravity.FILL_HORIZONTAL, 0, 0)
            }.show()
        }
    }
}
