/*
 * Shows the details screen for one user passed in by intent, with actions to reset or edit that
 * user's password. onCreate binds the layout to a BusinessViewModel and reads the selected user.
 * It then sets the title, click handlers, cached view model and observers, in that order. A
 * confirmed reset goes through the view model, whose resetPassResult answer is shown as a toast.
 * Editing hands the user on to a separate password screen.
 */
package com.oblezo.appbasic.modules.tabbar.account.business.search.user

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivityBusinessUserBinding
import com.oblezo.appbasic.modules.tabbar.account.business.BusinessViewModel
import com.oblezo.appbasic.modules.tabbar.account.business.search.user.password.BusinessUserEditPasswordActivity
import com.oblezo.commons.domain.models.user.User
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseActivity
import com.oblezo.commons.toast.ToastHelper
import java.util.Locale

class BusinessUserActivity : BaseActivity() {

    private lateinit var binding: ActivityBusinessUserBinding
    private var viewmodel: BusinessViewModel? = null
    private var profile: UserProfile? = null
    private var selectedUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model is stored on the binding first; setupViewModel later copies it into the
        // field that the handlers and observers use.
        binding.viewmodel = ViewModelProviders.of(this)[BusinessViewModel::class.java]
        binding.lifecycleOwner = this
        // This may be null if the extra is missing; the title then shows empty text and a reset
        // sends an empty id.
        selectedUser = intent.getParcelableExtra("INTENT_USER_TREE_SELECTED")
        setupUI()
        setupClickListeners()
        setupViewModel()
        setupObservers()
    }

    fun setupUI() {
        binding.tvNavigationTitle.text = selectedUser?.name ?: ""
    }

    fun setupClickListeners() {
        binding.btnBack.setSafeOnClickListener {
            finish()
        }
        binding.llResetPassword.setSafeOnClickListener {
            val message = String.format(Locale.ENGLISH, resources.getString(R.string.account_business_password_confirm), "gps123")
            AlertDialog.Builder(this)
                    .setTitle(R.string.common_confirm)
                    .setMessage(message)
                    .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                        dialog.cancel()
                    }
                    .setPositiveButton(R.string.common_ok) { _, _ ->
                        viewmodel?.resetDefaultPassword(selectedUser?.id ?: "")
                    }
                    .show()
        }
        binding.llEditPassword.setSafeOnClickListener {
            val intent = Intent(this, BusinessUserEditPasswordActivity::class.java)
            intent.putExtra("INTENT_USER_PROFILE", profile)
            intent.putExtra("INTENT_USER_TREE_SELECTED", selectedUser)
            startActivity(intent)
        }
    }

    fun setupViewModel() {
        viewmodel = binding.viewmodel
    }

    /**
     * This must run after setupViewModel, or viewmodel is still null and nothing is observed; a
     * non-null result counts as success in the toast.
     */
    fun setupObservers() {
        viewmodel?.resetPassResult?.observe(this) {
            ToastHelper.showToastWithResult(this, it != null)
        }
    }
}
