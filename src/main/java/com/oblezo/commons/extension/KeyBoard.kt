package com.oblezo.commons.extension

import android.app.Activity

/** The same as Activity.hideKeyBoardGeneral, for callers that pass the activity. */
fun hideKeyBoardGeneral(activity: Activity) {
    // Forwards to the extension, so both ways behave the same.
    activity.hideKeyBoardGeneral()
}
