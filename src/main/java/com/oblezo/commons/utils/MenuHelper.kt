/*
 * Holds one replaceable AppMenu for each account and report menu entry in companion-level state,
 * so every caller and every MenuHelper instance read and write the same menus. Each field starts
 * as an AppMenu built from its MenuType and true; setters swap the whole object, and getters
 * return the stored reference. getChartsSection reads the three chart getters to assemble a
 * section, so it reflects whichever menus were set before it is called.
 */
package com.oblezo.commons.utils

import com.oblezo.commons.domain.models.menu.AppMenu
import com.oblezo.commons.domain.models.menu.AppSection
import com.oblezo.commons.domain.models.menu.MenuType

/**
 * Instances carry no state of their own; only getChartsSection needs one.
 */
class MenuHelper {

    /**
     * Fields are vars so setters can replace them; the PropertyName suppressions allow the
     * upper-case names.
     */
    companion object {
        //<editor-fold desc="Account Menu" defaultstate="collapsed">
        //region Account Menu
        @Suppress("PropertyName")
        private var AccountBusiness = AppMenu(MenuType.ACCOUNT_BUSINESS, true)

        /**
         * Initialised once when the companion is first used, like every other menu field here.
         */
        @Suppress("PropertyName")
        private var AccountLandmark = AppMenu(MenuType.ACCOUNT_LANDMARK, true)

        @Suppress("PropertyName")
        private var AccountFence = AppMenu(MenuType.ACCOUNT_FENCE, true)

        @Suppress("PropertyName")
        private var AccountGeneral = AppMenu(MenuType.ACCOUNT_GENERAL, true)

        @Suppress("PropertyName")
        private var AccountFeedback = AppMenu(MenuType.ACCOUNT_FEEDBACK, true)

        @Suppress("PropertyName")
        private var AccountRate = AppMenu(MenuType.ACCOUNT_RATE, true)

        @Suppress("PropertyName")
        private var AccountShare = AppMenu(MenuType.ACCOUNT_SHARE, true)

        @Suppress("PropertyName")
        private var AccountContactSupplier = AppMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER, true)

        /**
         * Returns the stored reference itself, not a copy.
         */
        fun getAccountBusiness(): AppMenu {
            return AccountBusiness
        }

        /**
         * Replaces the menu for all later callers; any caller already holding the old object keeps
         * it.
         */
        fun setAccountBusiness(menu: AppMenu) {
            AccountBusiness = menu
        }

        /**
         * Each getter and setter pair below follows the same pattern as AccountBusiness.
         */
        fun getAccountLandmark(): AppMenu {
            return AccountLandmark
        }

        fun setAccountLandmark(menu: AppMenu) {
            AccountLandmark = menu
        }

        fun getAccountFence(): AppMenu {
            return AccountFence
        }

        fun setAccountFence(menu: AppMenu) {
            AccountFence = menu
        }

        fun getAccountGeneral(): AppMenu {
            return AccountGeneral
        }

        fun setAccountGeneral(menu: AppMenu) {
            AccountGeneral = menu
        }

        fun getAccountFeedback(): AppMenu {
            return AccountFeedback
        }

        fun setAccountFeedback(menu: AppMenu) {
            AccountFeedback = menu
        }

        fun getAccountRate(): AppMenu {
            return AccountRate
        }

        fun setAccountRate(menu: AppMenu) {
            AccountRate = menu
        }

        fun getAccountShare(): AppMenu {
            return AccountShare
        }

        fun setAccountShare(menu: AppMenu) {
            AccountShare = menu
        }

        fun getAccountContactSupplier(): AppMenu {
            return AccountContactSupplier
        }

        /**
         * No validation: the passed menu is stored even if its type differs from
         * ACCOUNT_CONTACT_SUPPLIER.
         */
        fun setAccountContactSupplier(menu: AppMenu) {
            AccountContactSupplier = menu
        }
        //endregion
        //</editor-fold>

        //<editor-fold desc="Report > Summary menu" defaultstate="collapsed">
        //region Report > Summary Menu

        @Suppress("PropertyName")
        private var ReportSummaryByDays = AppMenu(MenuType.REPORT_SUMMARY_BY_DAYS, true)

        /**
         * The only menu in the summary group.
         */
        fun getReportSummaryByDays(): AppMenu {
            return ReportSummaryByDays
        }

        /**
         * A replacement takes effect for the next getReportSummaryByDays call.
         */
        fun setReportSummaryByDays(menu: AppMenu) {
            ReportSummaryByDays = menu
        }

        //endregion
        //</editor-fold>

        //<editor-fold desc="Report > Chart menu" defaultstate="collapsed">
        //region Report > Chart Menu
        @Suppress("PropertyName")
        private var ReportChartFuel = AppMenu(MenuType.REPORT_CHART_FUEL, true)

        @Suppress("PropertyName")
        private var ReportChartTemp = AppMenu(MenuType.REPORT_CHART_TEMPERATURE, true)

        @Suppress("PropertyName")
        private var ReportChartSpeed = AppMenu(MenuType.REPORT_CHART_SPEED, true)

        /**
         * getChartsSection places this menu first in the Charts section.
         */
        fun getReportChartFuel(): AppMenu {
            return ReportChartFuel
        }

        fun setReportChartFuel(menu: AppMenu) {
            ReportChartFuel = menu
        }

        /**
         * Second entry in the Charts section built by getChartsSection.
         */
        fun getReportChartTemp(): AppMenu {
            return ReportChartTemp
        }

        fun setReportChartTemp(menu: AppMenu) {
            ReportChartTemp = menu
        }

        /**
         * Third and last entry in the Charts section.
         */
        fun getReportChartSpeed(): AppMenu {
            return ReportChartSpeed
        }

        /**
         * Sections built before this call still hold the previous speed menu in their list.
         */
        fun setReportChartSpeed(menu: AppMenu) {
            ReportChartSpeed = menu
        }
        //endregion
        //</editor-fold>

        //<editor-fold desc="Report > Movement menu" defaultstate="collapsed">
        //region Report > Movement Menu
        @Suppress("PropertyName")
        private var ReportMovementTrips = AppMenu(MenuType.REPORT_MOVEMENT_TRIPS, true)

        @Suppress("PropertyName")
        private var ReportMovementTripDetail = AppMenu(MenuType.REPORT_MOVEMENT_TRIP_DETAIL, true)

        /**
         * Returns the shared trips menu as last set or initialised.
         */
        fun getReportMovementTrips(): AppMenu {
            return ReportMovementTrips
        }

        fun setReportMovementTrips(menu: AppMenu) {
            ReportMovementTrips = menu
        }

        /**
         * Kept separate from the trips menu so each can be replaced independently.
         */
        fun getReportMovementTripDetail(): AppMenu {
            return ReportMovementTripDetail
        }

        fun setReportMovementTripDetail(menu: AppMenu) {
            ReportMovementTripDetail = menu
        }

        //endregion
        //</editor-fold>

        //<editor-fold desc="Report > Camera menu" defaultstate="collapsed">
        //region Report > Camera Menu
        @Suppress("PropertyName")
        private var ReportCameraPhotos = AppMenu(MenuType.REPORT_CAMERA_PHOTOS, true)

        @Suppress("PropertyName")
        private var ReportCameraPlayback = AppMenu(MenuType.REPORT_CAMERA_PLAYBACK, true)

        /**
         * Returns the shared photos menu as last set or initialised.
         */
        fun getReportCameraPhotos(): AppMenu {
            return ReportCameraPhotos
        }

        fun setReportCameraPhotos(menu: AppMenu) {
            ReportCameraPhotos = menu
        }

        /**
         * Returns the shared playback menu as last set or initialised.
         */
        fun getReportCameraPlayback(): AppMenu {
            return ReportCameraPlayback
        }

        /**
         * Replacing playback leaves the photos menu unchanged.
         */
        fun setReportCameraPlayback(menu: AppMenu) {
            ReportCameraPlayback = menu
        }
        //endregion
        //</editor-fold>

    }

    /**
     * Builds a new section on each call, so callers never share one list. Menus are added in a
     * fixed order: fuel, temperature, then speed, giving three entries. The entries are the
     * objects the companion fields point to at call time; a later setter changes the field but not
     * the entry already in a returned section.
     */
    fun getChartsSection(): AppSection {
        // Starts with an empty mutable list so the three menus can be appended below.
        val section = AppSection("Charts", mutableListOf(), 50, 60)
        section.menus.add(getReportChartFuel())
        section.menus.add(getReportChartTemp())
        section.menus.add(getReportChartSpeed())
        // Returns the section with exactly the three chart menus as fetched above.
        return section
    }

}
