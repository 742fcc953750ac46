/*
 * Computes a permission's current status for an activity, returning Granted or Denied together
 * with whether the system advises showing a rationale.
 */
@file:JvmName("PermissionRequestKt")

package com.oblezo.appbasic.common.firebase

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The rationale flag is read only when the permission is not granted.
 */
internal fun checkPermissionStatus(activity: Activity, permission: String): PermissionStatus =
    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
        PermissionStatus.Granted
    } else {
        PermissionStatus.Denied(
            shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                permission
            )
        )
    }
