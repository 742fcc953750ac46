// Stand-in for Anko's view property extensions (Anko is not served to run here): textColor,
// backgroundColor and singleLine, which call setTextColor / setBackgroundColor / setSingleLine.
package org.jetbrains.anko

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView

/**
 * Anko's getter throws; this stub returns currentTextColor.
 */
var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

/** Reading it works only for a plain colour background, as there is nothing else to report. */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color
        ?: throw UnsupportedOperationException("backgroundColor: the background is not a plain colour")
    set(v) = setBackgroundColor(v)

var TextView.singleLine: Boolean
    get() = maxLines == 1
    set(v) = setSingleLine(v)
