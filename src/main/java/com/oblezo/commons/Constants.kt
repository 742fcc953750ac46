/*
 * Gathers compile-time settings shared across the app: server URLs, timer and map defaults, Intent
 * extra keys, request codes and protocol numbers. Everything lives in the companion object, so
 * callers write Constants.NAME without creating an instance.
 */
package com.oblezo.commons

import com.google.android.gms.maps.model.LatLng

class Constants {
    companion object {

        /**
         * A const val is inlined at each use site, so a changed value reaches callers only when
         * they are recompiled.
         */
        const val DEBUG = true

        const val BASE_URL = "https://gps.tracker-legacy.example/api/"

        /**
         * AppTheme.baseURLPath repeats this text as a literal instead of referring to this
         * constant.
         */
        const val BASE_URL_PROD = "https://gps.tracker-host.example/api/"

        const val BASE_URL_BETA = "https://beta.tracker-host.example/api/"

        const val PASSWORD_DEFAULT = "<default-password>"

        /**
         * With the 1_000L tick below, one interval spans ten ticks.
         */
        const val TIMER_DEVICE_LIST_INTERVAL = 10_000L

        const val TIMER_DEVICE_LIST_TICK = 1_000L

        /**
         * This is a Float because the Google Maps camera API takes zoom levels as floats.
         */
        const val MAP_ZOOM_DEFAULT_LEVEL = 15f

        /**
         * This is not const because LatLng is an object; each one is created once, when the
         * companion initializes.
         */
        val MAP_LOCATION_DEFAULT = LatLng(20.993034, 105.788551)
        /**
         * LatLng compares by value, so a position can be checked against this with ==.
         */
        val MAP_LOCATION_ZERO = LatLng(0.0, 0.0)

        const val MAP_MARKER_ANIMATION_DURATION = 2_000L

        const val DEVICE_LIST_ICON_DISPLAY_MODE = 0

        //Extra của intent
        const val INTENT_ITEM_INT = "INTENT_ITEM_INT"
        const val INTENT_ITEM_STRING = "INTENT_ITEM_STRING"
        const val INTENT_ITEM_LIST = "INTENT_ITEM_LIST"
        /**
         * It shares its string with INTENT_DEVICE_DETAIL, so both names read and write the same
         * Intent extra.
         */
        const val INTENT_DEVICE = "INTENT_DEVICE_DETAIL"
        const val INTENT_DEVICE_UPDATE = "INTENT_DEVICE_UPDATE"
        const val INTENT_DEVICE_ID = "INTENT_DEVICE_ID"
        const val INTENT_DEVICE_DETAIL = "INTENT_DEVICE_DETAIL"
        const val INTENT_DEVICE_LIST = "INTENT_DEVICE_LIST"
        const val INTENT_USER_SETTINGS = "INTENT_USER_SETTINGS"
        const val INTENT_USER_PROFILE = "INTENT_USER_PROFILE"
        const val INTENT_CODE_SCAN_RESULT = "INTENT_CODE_SCAN_RESULT"
        const val INTENT_PHOTO_ID = "INTENT_PHOTO_ID"
        const val INTENT_PHOTO_LIST = "INTENT_PHOTO_LIST"
        const val INTENT_PHOTO_DETAIL = "INTENT_PHOTO_DETAIL"
        const val INTENT_LANDMARK_DETAIL = "INTENT_LANDMARK_DETAIL"
        const val INTENT_FUEL_CHANGE_DETAIL = "INTENT_FUEL_CHANGE_DETAIL"
        const val INTENT_FENCE_DETAIL = "INTENT_FENCE_DETAIL"
        const val INTENT_NOTIFICATION_OPTIONS = "INTENT_NOTIFICATION_OPTIONS"
        const val INTENT_NOTIFICATION_SETTINGS = "INTENT_NOTIFICATION_SETTINGS"
        const val INTENT_NOTIFICATION_DETAIL = "INTENT_NOTIFICATION_DETAIL"
        const val INTENT_NOTICE_DETAIL = "INTENT_NOTICE_DETAIL"
        const val INTENT_DATA_LOG_SELECTED = "INTENT_DATA_LOG_SELECTED"
        const val INTENT_COMMAND_TEMPLATE = "INTENT_COMMAND_TEMPLATE"
        const val INTENT_COMMAND_TYPE_DETAIL = "INTENT_COMMAND_TYPE_DETAIL"
        const val INTENT_COMMAND_DETAIL = "INTENT_COMMAND_DETAIL"
        const val INTENT_DATETIME_PICKER = "INTENT_DATETIME_PICKER"
        const val INTENT_DATETIME_RANGE = "INTENT_DATETIME_RANGE"
        const val INTENT_LOGIN_ACCOUNT = "INTENT_LOGIN_ACCOUNT"
        const val INTENT_LOGIN_ISAUTO = "INTENT_LOGIN_ISAUTO"
        const val INTENT_ORIENTATION = "INTENT_ORIENTATION"
        const val INTENT_TIMER_TICK = "INTENT_TIMER_TICK"
        const val INTENT_VEHICLE_INFO = "INTENT_VEHICLE_INFO"
        const val INTENT_USER_TREE = "INTENT_USER_TREE"
        const val INTENT_USER_TREE_SELECTED = "INTENT_USER_TREE_SELECTED"
        const val INTENT_USER_ID = "INTENT_USER_ID"
        const val INTENT_MDVR_ID = "INTENT_MDVR_ID"
        const val INTENT_MDVR_ACTIVE_INDEX = "INTENT_MDVR_ACTIVE_INDEX"
        const val INTENT_MDVR_RECORD_FILE = "INTENT_MDVR_RECORD_FILE"
        const val INTENT_MDVR_RECORD_FILE_LIST = "INTENT_MDVR_RECORD_FILE_LIST"
        const val INTENT_MDVR_RECORD_WRAPPER = "INTENT_MDVR_RECORD_WRAPPER"
        const val INTENT_BUSINESS = "INTENT_BUSINESS"

        //Request code cua intent
        const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
        const val LOGIN_SWITCH_ACCOUNT_REQUEST_CODE = 3
        const val QR_BAR_CODE_SCAN_REQUEST_CODE = 4

        //set default timeout api
        const val REQUEST_TIMEOUT_DURATION = 10

        //Maximum days of remaining service
        const val MAXIMUM_REMAINING_SERVICE_DAYS = 31L

        // default map padding
        const val MAP_PADDING_DEFAULT = 100
        //cloud messaging version
        const val FCM_VERSION = 1

        const val APP_TYPE = 1
    }
}
