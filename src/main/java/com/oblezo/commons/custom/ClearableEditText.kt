package com.oblezo.commons.custom

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText

/**
 * Shows clearDrawable at the end of the field while it has text; a tap on it empties the field.
 * onIsNotEmpty runs when text appears, onClear after the field was emptied by the tap.
 */
@SuppressLint("ClickableViewAccessibility")
fun makeClearableEditText(
    editText: EditText,
    onIsNotEmpty: (() -> Unit)?,
    onClear: (() -> Unit)?,
    clearDrawable: Drawable? = editText.compoundDrawables[2]
) {
    fun updateIcon(text: CharSequence?) {
        val icon = if (text.isNullOrEmpty()) null else clearDrawable
        // This replaces all four compound drawables, so any start, top or bottom drawable on the
        // field is dropped.
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }
    // This sets the icon for text already present, since the watcher only sees later changes.
    updateIcon(editText.text)
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateIcon(s)
            if (!s.isNullOrEmpty()) onIsNotEmpty?.invoke()
        }
    })
    editText.setOnTouchListener { _, event ->
        val icon = editText.compoundDrawables[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= editText.width - editText.paddingRight - icon.bounds.width()
        ) {
            // Clearing fires afterTextChanged, which hides the icon before onClear runs and skips
            // onIsNotEmpty.
            editText.text.clear()
            onClear?.invoke()
            true
        } else {
            // Returning false leaves every other touch to the EditText's own handling.
            false
        }
    }
}
