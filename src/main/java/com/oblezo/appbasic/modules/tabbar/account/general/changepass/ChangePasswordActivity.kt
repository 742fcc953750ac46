/*
 * Lets the signed-in user change their password by checking three text fields and passing the
 * change to PasswordViewModel. As the new password is typed, a text watcher recolors three
 * strength bars using the level from PasswordHelper. Observers on updateResult and responseCode
 * report the outcome, and on success the new password is saved as the last login before the screen
 * closes. setupViewModel must run before setupObservers, since the observers read the field it
 * fills.
 */
package com.oblezo.appbasic.modules.tabbar.account.general.changepass

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivityChangePasswordBinding
import com.oblezo.commons.AppState
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.domain.models.utils.Login
import com.oblezo.commons.extension.hideKeyBoardGeneral
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseActivity
import com.oblezo.commons.storage.LocalStorage
import com.oblezo.commons.toast.ToastHelper
import java.util.Timer
import java.util.TimerTask
import org.jetbrains.anko.setBackgroundColor
import androidx.core.content.ContextCompat

class ChangePasswordActivity : BaseActivity() {

    private lateinit var binding: ActivityChangePasswordBinding
    /**
     * Copied from the binding in setupViewModel; while it is null, the safe calls on it do
     * nothing.
     */
    private var viewmodel: PasswordViewModel? = null
    /**
     * Read from AppState.profile once, in setupUI; if it is null, Save shows a failure toast
     * instead of sending a request.
     */
    private var profile: UserProfile? = null
    /**
     * Carries the checked new password from changePassword to the success observer, which stores
     * it in the last-login record.
     */
    private var newPassword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewBinding = ActivityChangePasswordBinding.inflate(layoutInflater)
        viewBinding.viewmodel = ViewModelProviders.of(this).get(PasswordViewModel::class.java)
        viewBinding.lifecycleOwner = this
        binding = viewBinding
        setContentView(viewBinding.root)

        setupUI()
        setupViewModel()
        setupClickListeners()
        setupObservers()
    }

    fun setupUI() {
        profile = AppState.profile
    }

    fun setupViewModel() {
        viewmodel = binding.viewmodel
    }

    fun setupClickListeners() {
        binding.btnBack.setSafeOnClickListener {
            finish()
        }

        binding.btnSave.setSafeOnClickListener {
            hideKeyBoardGeneral()
            if (profile != null) {
                changePassword()
            } else {
                ToastHelper.showToastWithResult(this, false)
            }
        }
    }

    fun setupObservers() {
        binding.etNewPassword.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the bars always match the current text.
                val securityLevel = PasswordHelper.getSecurityLevel(s.toString())
                updateSecurityBars(securityLevel)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewmodel?.updateResult?.observe(this, androidx.lifecycle.Observer { response ->
            val isSuccess = response != null
            ToastHelper.showToastWithResult(this, isSuccess)

            // refresh login information
            if (isSuccess) {
                // A missing username becomes an empty string; the password comes from the field
                // set in changePassword, so it matches what was sent.
                val lastLogin = Login(profile?.username ?: "", newPassword, false)
                LocalStorage.setLastLogin(lastLogin)
            }

            if (isSuccess) {
                // After a success, the screen stays up for 500 ms while the result toast shows,
                // then finishes.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        this@ChangePasswordActivity.finish()
                    }
                }, 500)
            }
        })

        viewmodel?.responseCode?.observe(this, androidx.lifecycle.Observer { code ->
            if (code != null && code == 404) {
                ToastHelper.showToastWithStringId(this, R.string.profile_page_old_password_not_correct)
            }
        })
    }

    /**
     * Colors the bars by level: 0 all grey; 1 first weak; 2 first medium; 3 first two medium;
     * above 3 all strong. For example, 3 gives medium, medium, grey. A negative level matches no
     * branch and leaves the colors unchanged.
     */
    private fun updateSecurityBars(level: Int) {
        val grey = ContextCompat.getColor(this, R.color.colorDarkGrey)
        val weak = ContextCompat.getColor(this, R.color.passwordWeak)
        val medium = ContextCompat.getColor(this, R.color.passwordMedium)
        val strong = ContextCompat.getColor(this, R.color.success)

        when {
            level == 0 -> {
                binding.vSecurity1.setBackgroundColor(grey)
                binding.vSecurity2.setBackgroundColor(grey)
                binding.vSecurity3.setBackgroundColor(grey)
            }
            level == 1 -> {
                binding.vSecurity1.setBackgroundColor(weak)
                binding.vSecurity2.setBackgroundColor(grey)
                binding.vSecurity3.setBackgroundColor(grey)
            }
            level == 2 -> {
                binding.vSecurity1.setBackgroundColor(medium)
                binding.vSecurity2.setBackgroundColor(grey)
                binding.vSecurity3.setBackgroundColor(grey)
            }
            level == 3 -> {
                binding.vSecurity1.setBackgroundColor(medium)
                binding.vSecurity2.setBackgroundColor(medium)
                binding.vSecurity3.setBackgroundColor(grey)
            }
            level > 3 -> {
                binding.vSecurity1.setBackgroundColor(strong)
                binding.vSecurity2.setBackgroundColor(strong)
                binding.vSecurity3.setBackgroundColor(strong)
            }
        }
    }

    private fun changePassword() {
        // Fields are trimmed, so leading and trailing spaces are neither checked nor sent.
        val oldPassword = binding.etOldPassword.text.trim().toString()
        val newPassword = binding.etNewPassword.text.trim().toString()
        val confirmPassword = binding.etConfirmPassword.text.trim().toString()

        // Only the first failing check is reported, in this order: old empty, new empty, new under
        // 6 characters, confirmation mismatch. For example, new "abc12" with a matching
        // confirmation stops at the length check.
        when {
            oldPassword.isEmpty() -> ToastHelper.showToastWithStringId(this, R.string.profile_page_old_password_input)
            newPassword.isEmpty() -> ToastHelper.showToastWithStringId(this, R.string.profile_page_new_password_input)
            newPassword.length < 6 -> ToastHelper.showToastWithStringId(this, R.string.profile_page_new_password_length)
            newPassword != confirmPassword -> ToastHelper.showToastWithStringId(this, R.string.profile_page_confirm_password_no_match)
            newPassword == confirmPassword -> {
                // The local val shadows the field, so the field is set through this.
                this.newPassword = newPassword
                hideKeyBoardGeneral()
                viewmodel?.dataLoading?.postValue(true)
                // The empty-id fallback is not reached from Save, which calls this only when
                // profile is non-null.
                viewmodel?.changePassword(profile?.id ?: "", oldPassword, newPassword)
            }
        }
    }
}
