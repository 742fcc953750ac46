/*
 * onCreate puts a FeatureFeedbackViewModel from ViewModelProviders into the binding.
 * setupViewModel then copies it into the activity field before setupObservers runs, so the
 * observer has a model to watch. Send trims the text and hands it to the model; the sendResult
 * observer shows a toast and closes the screen only on success.
 */
package com.oblezo.appbasic.modules.features.feedback

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivityFeatureFeedbackBinding
import com.oblezo.commons.extension.hideKeyBoardGeneral
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseActivity
import com.oblezo.commons.toast.ToastHelper

/**
 * Feedback form opened from the account menu; sends the typed text and closes on success.
 */
class FeatureFeedbackActivity : BaseActivity() {

    private lateinit var binding: ActivityFeatureFeedbackBinding
    private var viewmodel: FeatureFeedbackViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeatureFeedbackBinding.inflate(layoutInflater).apply {
            // Inside apply the binding is the receiver, so this sets the binding's viewmodel, not
            // the activity field.
            viewmodel = ViewModelProviders.of(this@FeatureFeedbackActivity).get(FeatureFeedbackViewModel::class.java)
            lifecycleOwner = this@FeatureFeedbackActivity
        }
        setContentView(binding.root)

        setupViewModel()
        setupClickListeners()
        setupObservers()
    }

    fun setupViewModel() {
        viewmodel = binding.viewmodel
    }

    fun setupClickListeners() {
        binding.btnBack.setSafeOnClickListener {
            finish()
        }
        binding.btnSend.setSafeOnClickListener {
            sendFeedback()
        }
    }

    fun setupObservers() {
        // A null result is shown as a failure and keeps the screen open.
        viewmodel?.sendResult?.observe(this, Observer {
            ToastHelper.showToastWithResult(this, it ?: false)
            if (it == true) {
                finish()
            }
        })
    }

    private fun sendFeedback() {
        val content = binding.etContent.text.toString().trim()
        // Whitespace-only input, such as three spaces, trims to empty and gets the warning without
        // sending a request.
        if (content.isEmpty()) {
            ToastHelper.showToastWithStringId(this, R.string.feedback_content_empty)
            return
        }
        hideKeyBoardGeneral()
        viewmodel?.sendFeedback(content)
    }
}
