/*
 * Forgot-password screen: gets a LoginViewModel scoped to this activity, hands it to the binding
 * and wires up the email field and buttons. Submitting by the reset button or the keyboard's Done
 * action hides the keyboard, trims the email and calls forgotPassword. The resetPassResult
 * observer opens the success screen on true and shows a result toast otherwise. The lateinit
 * viewmodel field is set only in setupViewModel, so that call must come before setupObservers and
 * before any click.
 */
package com.oblezo.appbasic.modules.login.forgot

import android.os.Bundle
import android.content.Intent
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.oblezo.appbasic.databinding.ActivityForgotPasswordBinding
import com.oblezo.appbasic.modules.login.LoginViewModel
import com.oblezo.commons.extension.hideKeyBoardGeneral
import com.oblezo.commons.toast.ToastHelper

class ForgotPasswordActivity: AppCompatActivity() {

    private lateinit var binding: ActivityForgotPasswordBinding
    private lateinit var viewmodel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inside apply, viewmodel and lifecycleOwner resolve to the binding's properties, not this
        // activity's field; the lifecycleOwner lets bound LiveData refresh the layout.
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater).apply {
            viewmodel = ViewModelProviders.of(this@ForgotPasswordActivity).get(LoginViewModel::class.java)
            lifecycleOwner = this@ForgotPasswordActivity
        }
        setContentView(binding.root)

        setupUI()
        setupViewModel()
        setupObservers()
        setupClickListeners()
    }

    fun setupUI() {
        // Focus on email field
        binding.etEmail.requestFocus()
    }

    fun setupViewModel() {
        // Reads back the instance stored on the binding in onCreate; !! fails if the binding has
        // none.
        viewmodel = binding.viewmodel!!
    }

    fun setupObservers() {
        // success is nullable, and a null value is passed to the toast as false.
        viewmodel.resetPassResult.observe(this) { success ->
            if (success == true) {
                // This activity is not finished, so it stays on the back stack beneath the success
                // screen.
                startActivity(Intent(this, ForgotPasswordSuccessActivity::class.java))
            } else {
                ToastHelper.showToastWithResult(this, success ?: false)
            }
        }
    }

    fun setupClickListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnCancel.setOnClickListener {
            finish()
        }

        binding.btnResetPassword.setOnClickListener {
            handleResetPassword()
        }

        // Handle keyboard actions
        binding.etEmail.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Returning true consumes Done; any other action returns false and gets the
                // default handling.
                EditorInfo.IME_ACTION_DONE -> {
                    handleResetPassword()
                    true
                }
                else -> false
            }
        }
    }

    private fun handleResetPassword() {
        // Ẩn bàn phím trước khi submit form
        hideKeyBoardGeneral(this)
        val emailUser = binding.etEmail.text.toString().trimStart().trimEnd()
        viewmodel.forgotPassword(emailUser)
    }

}
