/*
 * Horizontal linear layout that inflates its no-data layout into itself and lets callers replace
 * the shown title text.
 */
package com.oblezo.appbasic.modules.common.blank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.oblezo.appbasic.databinding.ViewNoDataBinding

class NoDataView : LinearLayout {
    /**
     * Set in the constructor, so it is non-null after construction; while null, updateTitle does
     * nothing.
     */
    var binding: ViewNoDataBinding? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        // Passing this as the parent attaches the inflated views directly to this layout.
        binding = ViewNoDataBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        setupUI()
    }

    fun setupUI() {
    }

    fun updateTitle(title: String) {
        binding?.tvTitle?.text = title
    }
}
