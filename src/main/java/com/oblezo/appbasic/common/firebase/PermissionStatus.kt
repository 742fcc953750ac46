/*
 * The two outcomes of a permission check: granted, or denied with a rationale flag.
 */
package com.oblezo.appbasic.common.firebase

sealed interface PermissionStatus {
    class Denied(val shouldShowRationale: Boolean): PermissionStatus
    object Granted: PermissionStatus
}
