package com.oblezo.commons.extension

import android.view.View

/** The same as View.setSafeOnClickListener, for callers that pass the view. */
fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) {
    // Forwards to the extension; each call installs a new guard with its own timer.
    view.setSafeOnClickListener(onSafeClick)
}
