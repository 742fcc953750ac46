/*
 * Declares the settings an app supplies about itself. Every property is a non-null var, so an
 * implementation must hold a value for each and allow it to be reassigned.
 */
package com.oblezo.commons

/**
 * What an app built on commons supplies about itself; ThemeHelper reads it through
 * ThemeHelper.currentTheme.
 */
interface ThemeSetting {
    var enableNoticeNewVersion: Boolean
    var applicationName: String
    var applicationId: String
    var versionName: String
    var versionCode: Int
    /**
     * ThemeHelper.baseUrl returns this value unchanged.
     */
    var baseURLPath: String
    var googleMapTitleApiKey: String
    var appIdUrl: String
    var primaryColor: Int
    var enableScanForLogin: Boolean
    var isProVersion: Boolean
    var deviceActionIsCircle: Boolean
    var isShowWebsite: Boolean
    var isCheckProfile: Boolean
    var agentCustomer: String
    var agentCustomerValue: String
    var agentSupport: String
    var agentSupportValue: String
    var agentAddress: String
    var agentWebsite: String
}
