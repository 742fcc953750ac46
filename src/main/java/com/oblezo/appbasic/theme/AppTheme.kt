/*
 * Supplies the app's ThemeSetting values. A few are fixed literals, and the rest are read once
 * from Android string, color and boolean resources through AppState.appContext when an AppTheme is
 * constructed, so AppState.appContext must be assigned first or construction throws.
 */
package com.oblezo.appbasic.theme

import androidx.core.content.ContextCompat
import com.oblezo.appbasic.R
import com.oblezo.commons.AppState
import com.oblezo.commons.ThemeSetting

class AppTheme : ThemeSetting {

    override var enableNoticeNewVersion = false

    /**
     * Resource-backed values are captured at construction, so a later locale or configuration
     * change does not reach them unless the var is reassigned.
     */
    override var applicationName = AppState.appContext.getString(R.string.app_name)
    override var applicationId = "com.oblezo.gpspro"
    override var versionName = "1.1.4"
    override var versionCode = 43
    /**
     * This has the same text as Constants.BASE_URL_PROD but does not refer to it, so editing one
     * leaves the other unchanged.
     */
    override var baseURLPath = "https://gps.tracker-host.example/api/"
    override var googleMapTitleApiKey = ""
    override var appIdUrl = ""
    /**
     * ContextCompat.getColor resolves the color resource here to a packed color Int.
     */
    override var primaryColor = ContextCompat.getColor(AppState.appContext, R.color.colorPrimary)
    override var enableScanForLogin = AppState.appContext.resources.getBoolean(R.bool.app_enable_scan_for_login)
    override var isProVersion = AppState.appContext.resources.getBoolean(R.bool.app_is_pro_version)
    override var deviceActionIsCircle = AppState.appContext.resources.getBoolean(R.bool.device_action_is_circle)
    override var isShowWebsite = AppState.appContext.resources.getBoolean(R.bool.app_is_show_website)
    override var isCheckProfile = AppState.appContext.resources.getBoolean(R.bool.app_is_check_profile)
    override var agentCustomer = AppState.appContext.getString(R.string.app_customer_care_phone_number)
    override var agentCustomerValue =
        AppState.appContext.getString(R.string.app_customer_care_phone_number_value)
    override var agentSupport = AppState.appContext.getString(R.string.app_technical_phone_number)
    override var agentSupportValue =
        AppState.appContext.getString(R.string.app_technical_phone_number_value)
    override var agentAddress = AppState.appContext.getString(R.string.app_agent_address)
    override var agentWebsite = AppState.appContext.getString(R.string.app_agent_website)
}
