/*
 * Shows a screen that only inflates the business device layout; it holds no state and reads no
 * intent extras.
 */
package com.oblezo.appbasic.modules.tabbar.account.business.search.device

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.oblezo.appbasic.R

class BusinessDeviceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_device)
    }
}
