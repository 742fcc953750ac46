// Stand-in for Anko's `setBackgroundColor` (Anko is not served to run here), which the app imports by
// that name: it sets the view's background colour, as View.setBackgroundColor does (calls on a View
// resolve to that member anyway). Kept in its own file so it does not clash on the JVM with the
// setter of `backgroundColor` in Properties.kt.
@file:Suppress("EXTENSION_SHADOWED_BY_MEMBER")

package org.jetbrains.anko

import android.view.View

fun View.setBackgroundColor(color: Int) {
    setBackgroundColor(color) // the member: members win over extensions
}
