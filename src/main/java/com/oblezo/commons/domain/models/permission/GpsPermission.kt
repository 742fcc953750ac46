/*
 * Ties permission constants to the role strings PermissionHelper checks; several names differ from
 * their strings, e.g. role_camera_video_live holds role_map_live_camera.
 */
package com.oblezo.commons.domain.models.permission

enum class GpsPermission(val type: String) {
    role_device_view_expired("role_device_view_expired"),
    role_manage_command("role_manage_command"),
    role_camera_video_live("role_map_live_camera"),
    role_camera_video_playback("role_manage_camera_playback"),
    role_camera_photo_history("role_manage_camera_photo"),
    role_camera_photo_live("role_map_live_photo")
}
