/*
 * Shows the app's blocking alert dialogs about an invalid SIM or an expired or soon-expiring
 * device, and opens the phone dialer for technical support or customer care. Before adding a "call
 * now" button, the customer-care dialogs check that the customer-care number resource is
 * non-empty. That button opens the dialer through the private customer-care helper. The last
 * helper either shows the SIM dialog or hands the device to AppRouter for the detail screen. All
 * members sit in a companion object, so callers need no instance and nothing is kept between
 * calls.
 */
package com.oblezo.appbasic.common

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AlertDialog

import com.oblezo.appbasic.R
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.utils.DeviceHelper
import com.oblezo.commons.utils.SentryHelper

import java.util.Locale

class AppHelper {

    companion object {

        // make a phone call. technical support
        fun makeAPhoneCallTechnicalSupport(context: Context) {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                val intentPhoneCall = Intent(Intent.ACTION_DIAL)
                val phoneNum =
                    context.resources.getString(R.string.app_technical_phone_number_value)
                // The resource string is parsed as-is into the intent's data URI. No scheme or
                // formatting is added here.
                intentPhoneCall.data = Uri.parse(phoneNum)
                context.startActivity(intentPhoneCall)
            } catch (error: Throwable) {
                // Any failure is reported to Sentry and swallowed, so the caller never sees an
                // exception. One example is no installed app handling the dial intent.
                SentryHelper.capture(error)
            }
        }

        // make a phone call. customer care
        private fun makeAPhoneCallCustomerCare(context: Context) {
            try {
                // This follows the same flow as the technical-support call but uses the
                // customer-care number. Only the dialogs in this class call it.
                val intentPhoneCall = Intent(Intent.ACTION_DIAL)
                val phoneNum =
                    context.resources.getString(R.string.app_customer_care_phone_number_value)
                intentPhoneCall.data = Uri.parse(phoneNum)
                context.startActivity(intentPhoneCall)
            } catch (error: Throwable) {
                SentryHelper.capture(error)
            }
        }

        private fun customerCarePhoneIsAvaliable(context: Context): Boolean {
            val phoneNum =
                context.resources.getString(R.string.app_customer_care_phone_number_value)
            // An empty customer-care number string yields false, and the dialogs then leave out
            // their call button.
            return phoneNum.count() > 0
        }

        fun showSIMNotValidDialog(context: Context) {
            // The dialog is not cancelable, so a back press or an outside tap does not close it.
            // Only its buttons do.
            val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            builder.setTitle(R.string.error_sim_not_valid)
                .setMessage(R.string.error_sim_not_valid_tip)
                .setCancelable(false)
                .setNegativeButton(R.string.common_later) { dialog, _ ->
                    dialog.cancel()
                }
            // When the number is empty, the dialog shows only the "later" button.
            if (customerCarePhoneIsAvaliable(context)) {
                builder.setPositiveButton(R.string.common_call_now) { _, _ ->
                    makeAPhoneCallCustomerCare(context)
                }
            }
            builder.show()
        }

        /**
         * Unlike the other expiry dialogs, this one always shows the positive button. Its action
         * comes from the caller, and the customer-care number is not checked.
         */
        fun showDeviceExpiredContactDialog(context: Context, contactHandler: () -> Unit) {
            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .apply {
                    val titleAlert = context.getString(R.string.common_notice)
                    val messageAlert = context.getString(R.string.error_device_expired_warning)
                    setTitle(titleAlert)
                        .setMessage(messageAlert)
                        .setCancelable(false)
                        .setNegativeButton(R.string.common_later) { dialog, _ ->
                            dialog.cancel()
                        }
                        .setPositiveButton(R.string.common_contact_now) { _, _ ->
                            contactHandler.invoke()
                        }
                        .show()
                }
        }

        /**
         * It has the same title and message as showDeviceExpiredContactDialog. Here the positive
         * button dials customer care and appears only when that number is set.
         */
        fun showExpiredWarningDialog(context: Context) {
            val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            val titleAlert = context.getString(R.string.common_notice)
            val messageAlert = context.getString(R.string.error_device_expired_warning)
            builder.setTitle(titleAlert)
                .setMessage(messageAlert)
                .setCancelable(false)
                .setNegativeButton(R.string.common_later) { dialog, _ ->
                    dialog.cancel()
                }
            if (customerCarePhoneIsAvaliable(context)) {
                builder.setPositiveButton(R.string.common_call_now) { _, _ ->
                    makeAPhoneCallCustomerCare(context)
                }
            }
            builder.show()
        }

        fun showSoonExpiredWarningDialog(context: Context, device: Device) {
            val days = DeviceHelper.getServiceRemainingDays(device)
            val titleAlert = context.getString(R.string.common_notice)
            val messageAlert = context.getString(R.string.error_device_expired_soon_7_alert)
            // The message resource is a format string filled with the remaining days.
            // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale, so 3
            // days always renders as "3".
            val message = String.format(Locale.ENGLISH, messageAlert, days)
            val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            builder.setTitle(titleAlert)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(R.string.common_later) { dialog, _ ->
                    dialog.cancel()
                }
            if (customerCarePhoneIsAvaliable(context)) {
                builder.setPositiveButton(R.string.common_call_now) { _, _ ->
                    makeAPhoneCallCustomerCare(context)
                }
            }
            builder.show()
        }

        fun handleNavigateTabbarDetail(context: Context, device: Device) {
            // A device with an invalid SIM never reaches the detail screen; the user gets the SIM
            // dialog instead.
            if (device.simIsNotValid()) {
                showSIMNotValidDialog(context)
            } else {
                AppRouter.navigateToDetailTabbar(context, device)
            }
        }

    }
}
