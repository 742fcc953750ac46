/*
 * Lists the menu entries, each with a string code. Two when expressions map every entry to a
 * drawable icon and to a string resource for its label. Callers read both the icon and the label
 * from the constant itself. A new constant needs a branch in both mappings, or it falls to the
 * else defaults.
 */
package com.oblezo.commons.domain.models.menu

import com.oblezo.commons.R

/**
 * The type value is stored apart from the constant's name, so the two may differ. For example,
 * REPORT_CHART_FUEL carries the code CHART_FUEL, so a lookup by type must use that code and not
 * the name.
 */
enum class MenuType(val type: String) {
    /**
     * Account entries come first, then report entries; both resource mappings below follow the
     * same grouping.
     */
    ACCOUNT_BUSINESS("ACCOUNT_BUSINESS"),
    ACCOUNT_LANDMARK("ACCOUNT_LANDMARK"),
    ACCOUNT_FENCE("ACCOUNT_FENCE"),

    ACCOUNT_GENERAL("ACCOUNT_GENERAL"),
    ACCOUNT_FEEDBACK("ACCOUNT_FEEDBACK"),
    ACCOUNT_RATE("ACCOUNT_RATE"),
    ACCOUNT_SHARE("ACCOUNT_SHARE"),

    ACCOUNT_CONTACT_SUPPLIER("ACCOUNT_CONTACT_SUPPLIER"),

    REPORT_SUMMARY_BY_DAYS("REPORT_SUMMARY_BY_DAYS"),
    REPORT_CHART_FUEL("CHART_FUEL"),
    REPORT_CHART_TEMPERATURE("REPORT_CHART_TEMPERATURE"),
    REPORT_CHART_SPEED("REPORT_CHART_TEMPERATURE"),

    REPORT_MOVEMENT_TRIPS("REPORT_MOVEMENT_TRIPS"),
    REPORT_MOVEMENT_TRIP_DETAIL("REPORT_MOVEMENT_TRIP_DETAIL"),
    REPORT_CAMERA_PHOTOS("REPORT_CAMERA_PHOTOS"),
    REPORT_CAMERA_PLAYBACK("REPORT_CAMERA_PLAYBACK");

    /**
     * Returns the drawable shown beside the entry by matching on the constant. Any constant
     * without its own branch gets icon_other through the else branch.
     */
    fun getIconResourceId(): Int = when (this) {
        ACCOUNT_BUSINESS -> R.drawable.ic_business_man_svgrepo_com
        ACCOUNT_LANDMARK -> R.drawable.ic_flag_end_svgrepo_com
        ACCOUNT_FENCE -> R.drawable.ic_pentagon

        ACCOUNT_GENERAL -> R.drawable.icons8_gear
        ACCOUNT_FEEDBACK -> R.drawable.icons8_comments
        ACCOUNT_RATE -> R.drawable.icons8_facebook_like
        ACCOUNT_SHARE -> R.drawable.icons8_share
        ACCOUNT_CONTACT_SUPPLIER -> R.drawable.flaticon_call_support

        REPORT_SUMMARY_BY_DAYS -> R.drawable.report_svgrepo_com
        REPORT_CHART_FUEL -> R.drawable.icons8_gas_station
        REPORT_CHART_TEMPERATURE -> R.drawable.icons8_temperature
        REPORT_CHART_SPEED -> R.drawable.icons8_speed_new

        REPORT_MOVEMENT_TRIPS -> R.drawable.ic_route_svgrepo_com
        REPORT_MOVEMENT_TRIP_DETAIL -> R.drawable.ic_icons8_marker

        REPORT_CAMERA_PHOTOS -> R.drawable.icons8_camera
        REPORT_CAMERA_PLAYBACK -> R.drawable.icons8_video
        else -> R.drawable.icon_other
    }

    /**
     * Returns the label's string resource the same way. Any constant without its own branch gets
     * common_empty.
     */
    fun getNameResourceId(): Int = when (this) {
        ACCOUNT_BUSINESS -> R.string.account_business
        ACCOUNT_LANDMARK -> R.string.account_landmark
        ACCOUNT_FENCE -> R.string.account_geofence

        ACCOUNT_GENERAL -> R.string.account_general
        ACCOUNT_FEEDBACK -> R.string.account_feedback
        ACCOUNT_RATE -> R.string.account_rate
        ACCOUNT_SHARE -> R.string.account_share
        ACCOUNT_CONTACT_SUPPLIER -> R.string.menu_contact_supplier

        REPORT_SUMMARY_BY_DAYS -> R.string.report_summary_by_days
        REPORT_CHART_FUEL -> R.string.menu_reports_chart_fuel
        REPORT_CHART_TEMPERATURE -> R.string.menu_reports_chart_temperature
        REPORT_CHART_SPEED -> R.string.menu_reports_movement_speed

        REPORT_MOVEMENT_TRIPS -> R.string.menu_reports_movement_trips
        REPORT_MOVEMENT_TRIP_DETAIL -> R.string.menu_reports_movement_trip_detail

        REPORT_CAMERA_PHOTOS -> R.string.menu_reports_camera_photos
        REPORT_CAMERA_PLAYBACK -> R.string.menu_reports_camera_playback
        else -> R.string.common_empty
    }
}
