/*
 * Lets the user edit the phone number of the profile taken from AppState. The number is checked
 * against a regex on every edit, and the update button is enabled only while it is valid. onCreate
 * inflates the binding, fills the fields, takes the view model from the binding, observes update
 * results and then hooks up the buttons. A successful update shows a toast and closes with
 * RESULT_OK after one second, while cancel closes at once with the same result.
 */
package com.oblezo.commons.modules.contactInfo

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.oblezo.commons.AppState
import com.oblezo.commons.R
import com.oblezo.commons.databinding.ActivityContactInfoBinding
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.hideKeyBoardGeneral
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseActivity
import com.oblezo.commons.modules.usertree.UserViewModel
import com.oblezo.commons.toast.ToastHelper
import com.oblezo.commons.utils.RegexHelper

import java.util.Timer
import java.util.TimerTask

import org.jetbrains.anko.textColor

class ContactInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityContactInfoBinding
    /**
     * Overwritten in setupViewModel by the instance held on the binding, so the observers and
     * updateProfile use that one.
     */
    private var viewmodel: UserViewModel = UserViewModel()
    private var profile: UserProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactInfoBinding.inflate(layoutInflater).apply {
            // Inside apply this assigns the binding's viewmodel property, not the activity field,
            // so setupViewModel must run after this to copy it over.
            viewmodel = ViewModelProviders.of(this@ContactInfoActivity).get(UserViewModel::class.java)
            lifecycleOwner = this@ContactInfoActivity
        }
        setContentView(binding.root)
        setupUI()
        setupViewModel()
        setupObservers()
        setupClickListeners()
    }

    private fun setupUI() {
        profile = AppState.profile
        binding.etPhoneNumber.setText(profile?.phone ?: "")
        binding.tvAccountName.text = profile?.name ?: ""

        // Runs once on the stored number so the button state and text colour are right before any
        // edit.
        validatePhone(profile?.phone ?: "")

        // Add text change listeners for validation
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validatePhone(s.toString())
            }
        })
    }

    private fun validatePhone(phoneText: String) {
        val isValid = RegexHelper.isValidPhoneNumber(phoneText)
        binding.btnUpdate.isEnabled = isValid
        binding.btnUpdate.background = if (isValid)
            ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_primary)
        else ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_gray_medium)

        binding.etPhoneNumber.textColor =
            if (isValid) ContextCompat.getColor(this, R.color.success)
            else ContextCompat.getColor(this, R.color.common_error)
    }

    private fun setupViewModel() {
        viewmodel = binding.viewmodel ?: UserViewModel()
    }

    private fun setupObservers() {
        with(viewmodel) {
            updateResult.observe(this@ContactInfoActivity, Observer { result ->
                val isSuccess = result == true
                ToastHelper.showToastWithResult(this@ContactInfoActivity, isSuccess)
                if (isSuccess) {
                    // Timer runs this task on its own background thread after 1000 ms.
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            this@ContactInfoActivity.setResult(RESULT_OK, Intent())
                            this@ContactInfoActivity.finish()
                        }
                    }, 1000)
                }
            })
        }
    }

    private fun setupClickListeners() {
        binding.btnCancel.setSafeOnClickListener {
            this@ContactInfoActivity.setResult(RESULT_OK, Intent())
            this@ContactInfoActivity.finish()
        }
        binding.btnUpdate.setSafeOnClickListener {
            updateProfile()
        }
    }

    private fun updateProfile() {
        this.hideKeyBoardGeneral()
        val phoneText = binding.etPhoneNumber.text.toString().trim()
        // Invalid text returns without sending any request or showing any message.
        if (!RegexHelper.isValidPhoneNumber(phoneText)) {
            return
        }
        // With no profile loaded, both the assignment and the update request are skipped.
        profile?.phone = phoneText

        profile?.let { viewmodel.updateProfile(it) }
    }
}
