/*
 * Keeps one process-wide list of permission strings parsed from a comma-separated profile value,
 * and answers whether a GpsPermission's type is in that list.
 */
package com.oblezo.commons.domain.models.permission

import java.util.Locale

class PermissionHelper {

    companion object {
        private var permissions: List<String> = emptyList()
        fun parsePermissionFromProfile(permissionStr: String) {
            permissions = emptyList()

            val perList = permissionStr.split(",")
            if (perList.isEmpty()) {
                return
            }

            permissions = perList.map {
                // Lowercases each entry and turns dots into underscores, so "Role.Manage.Command"
                // becomes "role_manage_command".
                it.lowercase(Locale.getDefault()).replace(".", "_")
            }
        }

        fun hasPermission(permission: GpsPermission): Boolean {
            return permissions.contains(permission.type)
        }
    }
}
