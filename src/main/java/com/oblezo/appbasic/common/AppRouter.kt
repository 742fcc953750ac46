/*
 * Opens the tabbed detail screen for one device. The device and its user id go in as intent extras
 * under fixed keys that the receiving activity must read back unchanged.
 */
package com.oblezo.appbasic.common

import android.content.Context
import android.content.Intent

import com.oblezo.appbasic.modules.tabbardetail.DetailTabbarActivity
import com.oblezo.commons.AppState
import com.oblezo.commons.domain.models.device.Device

class AppRouter {

    companion object {

        fun navigateToDetailTabbar(context: Context, device: Device) {
            val intent = Intent(AppState.appContext, DetailTabbarActivity::class.java)
            intent.putExtra("INTENT_DEVICE_DETAIL", device)
            intent.putExtra("INTENT_USER_ID", device.userId)
            context.startActivity(intent)
        }

    }

}
