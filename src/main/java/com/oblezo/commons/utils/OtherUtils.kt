/*
 * Holds small app-wide helpers: one copies text to the clipboard and shows a confirmation toast,
 * and two build version strings. On failure each helper reports the exception through SentryHelper
 * and returns normally. The clipboard helper then does nothing more, and the version helpers
 * return an empty string.
 */
package com.oblezo.commons.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.oblezo.commons.AppState
import com.oblezo.commons.R
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.toast.ToastHelper

class OtherUtils {
    companion object {
        fun copyToClipboard(context: Context, message: String) {
            try {
                // getSystemService can return null. The safe call below then skips setting the
                // clip, but the "copied" toast is still shown.
                val manager =
                    ContextCompat.getSystemService(context, ClipboardManager::class.java)
                // The clip carries a fixed label and the given message as plain text.
                val clipboard = ClipData.newPlainText("label", message)
                manager?.setPrimaryClip(clipboard)
                val toast = context.getString(R.string.common_copied_clipboard)
                ToastHelper.showToast(context, toast)
            } catch (e: Exception) {
                SentryHelper.capture(e)
            }
        }

        fun getVersionName(): String {
            var versionName = ""
            try {
                // For example, versionName "1.2" and versionCode 34 give "v1.2 - b34".
                versionName = "v" + ThemeHelper.versionName + " - b" + ThemeHelper.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                SentryHelper.capture(e)
            }
            return versionName
        }

        fun getVersionCode(): String {
            var versionCode = ""
            try {
                val context = AppState.appContext
                val packageInfo: PackageInfo = context.packageManager
                    .getPackageInfo(context.packageName, 0)
                // On API 28 and above, longVersionCode is read. Below that, the int versionCode is
                // the only field available.
                versionCode =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        packageInfo.longVersionCode.toString()
                    } else {
                        packageInfo.versionCode.toString()
                    }
            } catch (e: PackageManager.NameNotFoundException) {
                SentryHelper.capture(e)
            }
            // Stays empty if the package lookup throws NameNotFoundException.
            return versionCode
        }
    }
}
