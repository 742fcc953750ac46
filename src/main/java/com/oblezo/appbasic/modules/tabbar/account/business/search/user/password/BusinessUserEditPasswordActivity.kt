/*
 * Lets a new password be set for a user passed in through intent extras. onCreate inflates the
 * binding, attaches a BusinessViewModel to it, reads the extras, then wires clicks, copies the
 * view model reference back out and registers observers. Typing in the new-password field
 * recolours three strength bars from PasswordHelper's level. Save checks the input locally and
 * only then calls the view model's editPassword, whose editPassResult LiveData shows a toast and,
 * on a non-null result, closes the screen.
 */
package com.oblezo.appbasic.modules.tabbar.account.business.search.user.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivityBusinessUserEditPasswordBinding
import com.oblezo.appbasic.modules.tabbar.account.business.BusinessViewModel
import com.oblezo.appbasic.modules.tabbar.account.general.changepass.PasswordHelper
import com.oblezo.commons.domain.models.user.User
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.hideKeyBoardGeneral
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseActivity
import com.oblezo.commons.toast.ToastHelper
import java.util.Timer
import java.util.TimerTask
import org.jetbrains.anko.backgroundColor

class BusinessUserEditPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityBusinessUserEditPasswordBinding
    private var viewmodel: BusinessViewModel? = null
    private var selectedUser: User? = null
    private var profile: UserProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessUserEditPasswordBinding.inflate(layoutInflater).apply {
            // The view model lives on the binding first; setupViewModel later copies it into the
            // field, so it must run before setupObservers or the safe calls there would find null
            // and register nothing.
            this.viewmodel = ViewModelProviders.of(this@BusinessUserEditPasswordActivity).get(BusinessViewModel::class.java)
            this.lifecycleOwner = this@BusinessUserEditPasswordActivity
        }
        setContentView(binding.root)

        // These keys must match the ones the launching screen uses; a missing extra leaves the
        // field null.
        selectedUser = intent.getParcelableExtra("INTENT_USER_TREE_SELECTED")
        profile = intent.getParcelableExtra("INTENT_USER_PROFILE")

        setupUI()
        setupClickListeners()
        setupViewModel()
        setupObservers()
    }

    fun setupUI() {
    }

    fun setupClickListeners() {
        binding.btnBack.setSafeOnClickListener { finish() }
        binding.btnSave.setSafeOnClickListener { editPassword() }
    }

    fun setupViewModel() {
        viewmodel = binding.viewmodel
    }

    fun setupObservers() {
        viewmodel?.editPassResult?.observe(this, Observer<UserProfile?> {
            // A null profile from the view model counts as a failed change.
            val success = it != null
            ToastHelper.showToastWithResult(this, success)
            if (success) {
                // Finishing waits 500 ms so the result toast is seen before the screen closes; the
                // TimerTask runs off the main thread.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        finish()
                    }
                }, 500)
            }
        })

        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val level = PasswordHelper.getSecurityLevel(s.toString())
                updateSecurityBars(level)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    private fun updateSecurityBars(level: Int) {
        val grey = ContextCompat.getColor(this, R.color.colorDarkGrey)
        val red = ContextCompat.getColor(this, R.color.passwordWeak)
        val yellow = ContextCompat.getColor(this, R.color.passwordMedium)
        val green = ContextCompat.getColor(this, R.color.success)

        // Maps the level to three bars: 0 all grey, 1 first red, 2 first yellow, 3 first two
        // yellow, above 3 all green. For example level 3 gives yellow, yellow, grey; a negative
        // level matches no branch and leaves the bars as they were.
        when {
            level == 0 -> {
                binding.vSecurity1.backgroundColor = grey
                binding.vSecurity2.backgroundColor = grey
                binding.vSecurity3.backgroundColor = grey
            }

            level == 1 -> {
                binding.vSecurity1.backgroundColor = red
                binding.vSecurity2.backgroundColor = grey
                binding.vSecurity3.backgroundColor = grey
            }

            level == 2 -> {
                binding.vSecurity1.backgroundColor = yellow
                binding.vSecurity2.backgroundColor = grey
                binding.vSecurity3.backgroundColor = grey
            }

            level == 3 -> {
                binding.vSecurity1.backgroundColor = yellow
                binding.vSecurity2.backgroundColor = yellow
                binding.vSecurity3.backgroundColor = grey
            }

            level > 3 -> {
                binding.vSecurity1.backgroundColor = green
                binding.vSecurity2.backgroundColor = green
                binding.vSecurity3.backgroundColor = green
            }
        }
    }

    private fun editPassword() {
        // Both fields are trimmed before comparing, so "abc123 " and "abc123" match and the
        // trimmed value is what gets sent.
        val newPass = binding.etNewPassword.text.trim().toString()
        val confirmPass = binding.etConfirmPassword.text.trim().toString()

        // Checks run in order and only the first failure is shown: "abc" reports the length
        // message even if the confirmation differs.
        when {
            newPass.isEmpty() -> {
                ToastHelper.showToastWithStringId(this, R.string.profile_page_new_password_input)
            }

            newPass.length < 6 -> {
                ToastHelper.showToastWithStringId(this, R.string.profile_page_new_password_length)
            }

            newPass != confirmPass -> {
                ToastHelper.showToastWithStringId(this, R.string.profile_page_confirm_password_no_match)
            }

            else -> {
                hideKeyBoardGeneral()
                // A missing selected user sends an empty id; if the view model is null no request
                // is made.
                viewmodel?.editPassword(selectedUser?.id ?: "", newPass)
            }
        }
    }
}
