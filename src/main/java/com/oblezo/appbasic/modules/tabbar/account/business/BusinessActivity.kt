/*
 * Shows a business account screen whose dashboard summary comes from BusinessViewModel. onCreate
 * inflates the binding, stores the view model on it, reads the user profile from the intent, then
 * wires clicks and starts observing. The dashboard LiveData drives showDashboardInfo. The search
 * row forwards the same profile to GlobalSearchActivity with a business flag.
 */
package com.oblezo.appbasic.modules.tabbar.account.business

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivityBusinessBinding
import com.oblezo.appbasic.modules.search.GlobalSearchActivity
import com.oblezo.commons.domain.models.dashboard.Dashboard
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseActivity

class BusinessActivity : BaseActivity() {
    private lateinit var viewmodel: BusinessViewModel
    private lateinit var binding: ActivityBusinessBinding
    private var profile: UserProfile? = null

    private var dashboard: Dashboard? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessBinding.inflate(layoutInflater).apply {
            // Inside apply the receiver is the binding, so this sets the binding's view model.
            // ViewModelProviders keeps one instance for this activity across configuration
            // changes.
            viewmodel = ViewModelProviders.of(this@BusinessActivity)[BusinessViewModel::class.java]
            lifecycleOwner = this@BusinessActivity
        }
        setContentView(binding.root)
        profile = intent.getParcelableExtra("INTENT_USER_PROFILE")
        setupUI()
        // Must run before setupObservers, which reads the lateinit field assigned here.
        setupViewModel()
        setupClickListeners()
        setupObservers()
    }

    fun setupUI() {

    }

    fun setupViewModel(){
        viewmodel = binding.viewmodel!!
        // Runs on every onCreate, including after rotation, even when the retained view model
        // already holds a dashboard.
        viewmodel.fetchDashboard()
    }

    fun setupClickListeners() {
        binding.btnBack.setSafeOnClickListener {
            finish()
        }

        binding.llBusinessSearch.setSafeOnClickListener {
            val intent = Intent(this, GlobalSearchActivity::class.java)
            intent.putExtra("INTENT_USER_PROFILE", profile)
            intent.putExtra("INTENT_BUSINESS", true)
            startActivity(intent)
        }

    }

    fun setupObservers() {
        viewmodel.dashboard.observe(this) { dashboard ->
            this.dashboard = dashboard
            this.showDashboardInfo()
        }
    }

    private fun showDashboardInfo(){
    // With no dashboard or no device data, both text views keep their current text.
    if (dashboard !== null && dashboard?.device !== null){
        val totalAll = dashboard?.device?.totalAll
        val total = dashboard?.device?.total
        val expired = dashboard?.device?.expired

        val labelTotal = resources.getString(R.string.account_business_dashboard_total)
        val labelTotalStock = resources.getString(R.string.account_business_dashboard_stock)
        val labelExpired = resources.getString(R.string.account_business_dashboard_expired)

        // With totalAll 10, total 8 and expired 2 this reads label:10,label:8,label:2. A null
        // count prints as null through the string template.
        binding.tvDashboard.text = "$labelTotal:$totalAll," +
                "$labelTotalStock:$total," +
                "$labelExpired:$expired"
        binding.tvDashboardNewCard.text = ""
    }


}
}
