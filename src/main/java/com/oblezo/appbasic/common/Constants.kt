/*
 * Shared constants for the app, kept in a companion object so callers read them as Constants.NAME
 * without an instance: network and request settings, timer periods, map defaults, Intent extra
 * keys and a few device and setting values.
 */
package com.oblezo.appbasic.common

import com.google.android.gms.maps.model.LatLng

class Constants {
    companion object {
        // App
        const val APP_TYPE = 1
        const val BASE_URL = "https://gps.tracking.example/api/"
        const val DEBUG = true
        const val PASSWORD_DEFAULT = "YOUR_DEFAULT_PASSWORD"
        const val REQUEST_TIMEOUT_DURATION = 10
        /**
         * Request codes 1, 3 and 4 must stay distinct, because a result callback tells which
         * request returned only by this code.
         */
        const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
        const val LOGIN_SWITCH_ACCOUNT_REQUEST_CODE = 3
        const val QR_BAR_CODE_SCAN_REQUEST_CODE = 4

        // Timer
        const val TIMER_DEVICE_LIST_TICK = 1000L
        /**
         * The interval is ten times the tick, so ten ticks of 1000 fit in one interval of 10000.
         */
        const val TIMER_DEVICE_LIST_INTERVAL = 10000L

        // Map
        const val MAP_ZOOM_DEFAULT_LEVEL = 15f
        /**
         * MAP_LOCATION_ZERO is latitude 0.0 and longitude 0.0, a fixed point that callers can
         * compare a location against.
         */
        const val MAP_PADDING_DEFAULT = 100
        val MAP_LOCATION_DEFAULT = LatLng(20.993034, 105.788551)
        val MAP_LOCATION_ZERO = LatLng(0.0, 0.0)
        const val MAP_MARKER_ANIMATION_DURATION = 2000L

        // Intent extras
        const val INTENT_LANDMARK_DETAIL = "INTENT_LANDMARK_DETAIL"
        /**
         * Each extra key's value is its own constant name, so sender and receiver must use the
         * same constant. A new key should follow the same pattern and must not reuse an existing
         * string, or two extras in one Intent would overwrite each other.
         */
        const val INTENT_DEVICE_DETAIL = "INTENT_DEVICE_DETAIL"
        const val INTENT_USER_TREE = "INTENT_USER_TREE"
        const val INTENT_DATETIME_PICKER = "INTENT_DATETIME_PICKER"
        const val INTENT_TIMER_TICK = "INTENT_TIMER_TICK"
        const val INTENT_DATETIME_RANGE = "INTENT_DATETIME_RANGE"
        const val INTENT_NOTIFICATION_SETTINGS = "INTENT_NOTIFICATION_SETTINGS"
        const val INTENT_NOTIFICATION_DETAIL = "INTENT_NOTIFICATION_DETAIL"
        const val INTENT_NOTICE_DETAIL = "INTENT_NOTICE_DETAIL"
        const val INTENT_MDVR_ID = "INTENT_MDVR_ID"
        const val INTENT_DATA_LOG_SELECTED = "INTENT_DATA_LOG_SELECTED"
        const val INTENT_PHOTO_LIST = "INTENT_PHOTO_LIST"
        const val INTENT_COMMAND_TEMPLATE = "INTENT_COMMAND_TEMPLATE"
        const val INTENT_COMMAND_TYPE_DETAIL = "INTENT_COMMAND_TYPE_DETAIL"
        const val INTENT_LOGIN_ACCOUNT = "INTENT_LOGIN_ACCOUNT"
        const val INTENT_LOGIN_ISAUTO = "INTENT_LOGIN_ISAUTO"
        const val INTENT_USER_PROFILE = "INTENT_USER_PROFILE"
        const val INTENT_USER_SETTINGS = "INTENT_USER_SETTINGS"
        const val INTENT_VEHICLE_INFO = "INTENT_VEHICLE_INFO"
        const val INTENT_CODE_SCAN_RESULT = "INTENT_CODE_SCAN_RESULT"
        const val INTENT_COMMAND_DETAIL = "INTENT_COMMAND_DETAIL"
        const val INTENT_FENCE_DETAIL = "INTENT_FENCE_DETAIL"
        const val INTENT_FUEL_CHANGE_DETAIL = "INTENT_FUEL_CHANGE_DETAIL"
        const val INTENT_DEVICE_ID = "INTENT_DEVICE_ID"
        const val INTENT_USER_ID = "INTENT_USER_ID"
        const val INTENT_MDVR_RECORD_WRAPPER = "INTENT_MDVR_RECORD_WRAPPER"
        const val INTENT_MDVR_RECORD_FILE = "INTENT_MDVR_RECORD_FILE"
        const val INTENT_USER_TREE_SELECTED = "INTENT_USER_TREE_SELECTED"
        const val INTENT_BUSINESS = "INTENT_BUSINESS"
        const val INTENT_MDVR_RECORD_FILE_LIST = "INTENT_MDVR_RECORD_FILE_LIST"
        const val INTENT_MDVR_ACTIVE_INDEX = "INTENT_MDVR_ACTIVE_INDEX"
        const val INTENT_DEVICE_LIST = "INTENT_DEVICE_LIST"
        const val INTENT_NOTIFICATION_OPTIONS = "INTENT_NOTIFICATION_OPTIONS"
        const val INTENT_PHOTO_DETAIL = "INTENT_PHOTO_DETAIL"
        const val INTENT_PHOTO_ID = "INTENT_PHOTO_ID"
        const val INTENT_ORIENTATION = "INTENT_ORIENTATION"

        // Device item
        const val MAXIMUM_REMAINING_SERVICE_DAYS = 31L

        // Setting
        const val DEVICE_LIST_ICON_DISPLAY_MODE = 0
    }
}
