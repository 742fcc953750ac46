/*
 * Confirmation screen shown after a reset request succeeds, with a LoginViewModel bound for the
 * layout. Its only action, Continue, opens LoginActivity with INTENT_LOGIN_ISAUTO set to false.
 */
package com.oblezo.appbasic.modules.login.forgot

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.oblezo.appbasic.databinding.ActivityForgotPasswordSuccessBinding
import com.oblezo.appbasic.modules.login.LoginActivity
import com.oblezo.appbasic.modules.login.LoginViewModel

class ForgotPasswordSuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityForgotPasswordSuccessBinding
    private lateinit var viewmodel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForgotPasswordSuccessBinding.inflate(layoutInflater).apply {
            // Scoped to this activity, so this is a separate instance from the one
            // ForgotPasswordActivity used.
            viewmodel = ViewModelProviders.of(this@ForgotPasswordSuccessActivity).get(LoginViewModel::class.java)
            lifecycleOwner = this@ForgotPasswordSuccessActivity
        }
        setContentView(binding.root)

        setupClickListeners()
    }

    fun setupClickListeners() {
        // No intent flags are added and this screen is not finished, so the earlier screens stay
        // on the back stack under LoginActivity.
        binding.btnContinue.setOnClickListener {
            Intent(this@ForgotPasswordSuccessActivity, LoginActivity::class.java).apply {
                putExtra("INTENT_LOGIN_ISAUTO", false)
            }.also {
                startActivity(it)
            }
        }
    }

}
