/*
 * A RelativeLayout that inflates the toast layout into itself, starts with the icon and title
 * hidden, and fills in text, icon and tint from an optional ToastStatus when updateMessage is
 * called.
 */
package com.oblezo.commons.toast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.oblezo.commons.R
import com.oblezo.commons.databinding.ViewCustomToastBinding

class CustomToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var binding: ViewCustomToastBinding? = ViewCustomToastBinding.inflate(LayoutInflater.from(context), this)

    init {
        setupUI()
    }

    private fun setupUI() {
        binding?.toastIconContainer?.visibility = GONE
        binding?.title?.visibility = GONE
    }

    /**
     * With a null status only the message is set and icon and title stay hidden; otherwise a null
     * msg falls back to the status text, e.g. SUCCESS with null msg shows the common_success
     * string.
     */
    fun updateMessage(msg: String?, toastStatus: ToastStatus?) {
        val message: String = if (toastStatus == null) {
            msg ?: ""
        } else {
            val statusText = context.getString(toastStatus.textResourceId)
            msg ?: statusText
        }

        // The icon is tinted with the status colour, and the title shows the common_notice string
        // whatever the status is.
        if (toastStatus != null) {
            binding?.toastIconContainer?.visibility = VISIBLE
            binding?.toastIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    toastStatus.iconResourceId
                )
            )
            binding?.toastIcon?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    toastStatus.colorResourceId
                )
            )
            val titleText = context.getString(R.string.common_notice)
            binding?.title?.text = titleText
            binding?.title?.visibility = VISIBLE
        }
        binding?.message?.text = message
    }
}
