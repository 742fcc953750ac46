/*
 * Edits a user profile passed in through the intent and saves it through ProfileViewModel.
 * onCreate has to run setupViewModel before setupObservers, because observing goes through the
 * activity's viewmodel field, which stays null until then. Saving checks the name, copies the form
 * back into the same UserProfile object and hands it to the view model. Its updateResult then
 * shows a result toast and, on success, closes the screen.
 */
package com.oblezo.appbasic.modules.tabbar.account.profile

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivityProfileBinding
import com.oblezo.commons.custom.makeClearableEditText
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.toast.ToastHelper
import java.util.Timer
import java.util.TimerTask

class ProfileActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProfileBinding
    private var viewmodel: ProfileViewModel? = null
    private var profile: UserProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(layoutInflater).apply {
            // Inside apply this sets the binding's viewmodel, not the activity field of the same
            // name, so setupViewModel copies it across later.
            viewmodel = ViewModelProviders.of(this@ProfileActivity).get(ProfileViewModel::class.java)
            lifecycleOwner = this@ProfileActivity
        }

        setContentView(binding.root)

        // Null when the extra is missing; the form then stays empty and saving only shows a
        // failure toast.
        profile = intent.getParcelableExtra("INTENT_USER_PROFILE")

        setupUI()
        setupViewModel()
        setupClickListeners()
        setupObservers()
    }

    fun setupUI() {
        // Only name and email get the delete drawable, and only when it can be loaded.
        ContextCompat.getDrawable(this, R.drawable.delete_new)?.let {
            makeClearableEditText(binding.etName, null, null, it)
            makeClearableEditText(binding.etEmail, null, null, it)
        }
        makeClearableEditText(binding.etPhone, null, null)
        makeClearableEditText(binding.etAddress, null, null)

        // The account field is filled in but never made clearable.
        if (profile == null) return

        binding.etAccount.setText(profile?.username ?: "")
        binding.etName.setText(profile?.name ?: "")
        binding.etPhone.setText(profile?.phone ?: "")
        binding.etEmail.setText(profile?.email ?: "")
        binding.etAddress.setText(profile?.address ?: "")
    }

    fun setupViewModel() {
        // Not null here, because onCreate stored the ViewModel in the binding before this runs.
        viewmodel = binding.viewmodel!!
    }

    fun setupClickListeners() {
        binding.btnBack.setSafeOnClickListener{
            finish()
        }
        binding.btnSave.setSafeOnClickListener{
            if (profile != null) {
                updateProfile()
            } else {
                ToastHelper.showToastWithResult(context = this, isSuccess = false)
            }
        }
    }

    fun setupObservers() {

        viewmodel?.updateResult?.observe(this, Observer {
            // A null result is shown as a failure.
            ToastHelper.showToastWithResult(context = this, isSuccess = it ?: false)

            if (it == true) {
                // close the screen shortly after the success toast
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        finish()
                    }
                }, 500)
            }

        })

    }

    // MARK:- ACTION
    private fun updateProfile() {
        val name = binding.etName.text.toString().trim()
        // The name is trimmed before the empty check, so a name of only spaces is rejected and
        // nothing is sent.
        if (name.isEmpty()) {
            var strMessage = resources.getString(R.string.warning_name_not_empty)
            ToastHelper.showToastWithMessage(context = this, message = strMessage)
        } else {
            // These writes change the profile object this activity holds, so the edits stay on it
            // even if the request fails; fields other than the name are not trimmed.
            profile?.name = name
            profile?.phone = binding.etPhone.text.toString()
            profile?.email = binding.etEmail.text.toString()
            profile?.address = binding.etAddress.text.toString()

            Log.d("Jordan", "update $profile")
            // profile is not null here, because the save button only calls updateProfile after
            // checking it.
            viewmodel?.updateProfile(profile = profile!!)
        }

    }
}
