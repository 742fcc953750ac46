package com.oblezo.commons.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard from the window of this activity. */
fun Activity.hideKeyBoardGeneral() {
    // currentFocus is null when no view has focus; a new View is not attached, so its window token
    // is null.
    val view = currentFocus ?: View(this)
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}
