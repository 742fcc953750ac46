/*
 * Shows a settings screen whose layout is bound to a ProfileViewModel, with a back button that
 * closes it and a change-password row that opens ChangePasswordActivity. onCreate attaches the
 * view model and lifecycle owner to the binding before setContentView, then runs the setup steps.
 */
package com.oblezo.appbasic.modules.tabbar.account.general

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.oblezo.appbasic.databinding.ActivitySettingBinding
import com.oblezo.appbasic.modules.tabbar.account.general.changepass.ChangePasswordActivity
import com.oblezo.appbasic.modules.tabbar.account.profile.ProfileViewModel
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseActivity

class SettingActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingBinding
    private lateinit var viewmodel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewBinding = ActivitySettingBinding.inflate(layoutInflater)
        viewBinding.viewmodel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        viewBinding.lifecycleOwner = this
        binding = viewBinding
        setContentView(viewBinding.root)

        setupUI()
        setupViewModel()
        setupClickListeners()
    }

    fun setupClickListeners() {
        binding.btnBack.setSafeOnClickListener {
            finish()
        }

        // This activity stays on the back stack, so finishing ChangePasswordActivity returns here.
        binding.llChangePasswordSection.setSafeOnClickListener {
            val intent = Intent(this, ChangePasswordActivity::class.java)
            startActivity(intent)
        }
    }

    fun setupUI() {

    }

    fun setupViewModel() {

    }
}
