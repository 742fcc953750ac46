package com.oblezo.commons

/**
 * The running app's settings, all read from currentTheme, which the app sets at start.
 * Callers use both the property and the getter form of baseUrl and applicationId.
 */
object ThemeHelper {
    private const val MAXIMUM_WARNING_SERVICE_DATES = 30L

    /**
     * Reading any member below before the app assigns this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentTheme: ThemeSetting

    val baseUrl: String
        @JvmName("baseUrl") get() = currentTheme.baseURLPath

    fun getBaseUrl(): String = baseUrl

    val applicationId: String
        @JvmName("applicationId") get() = currentTheme.applicationId

    fun getApplicationId(): String = applicationId

    val versionName: String
        get() = currentTheme.versionName

    val versionCode: Int
        get() = currentTheme.versionCode

    fun isProVersion(): Boolean = currentTheme.isProVersion

    fun isCheckProfileForApp(): Boolean = currentTheme.isCheckProfile

    /** Days before expiry from which a device's service is shown as about to expire. */
    fun maximumWarningServiceDates(): Long = MAXIMUM_WARNING_SERVICE_DATES
}
