/*
 * Builds the settings screen for one device: its name as the title, a back button, and two
 * sections that open the command list and command history screens. onCreateView builds the binding
 * and ViewModel. onViewCreated then reads the device and user id from the fragment arguments
 * before wiring the UI. The click handlers read those fields when tapped, so both screens receive
 * whatever the arguments held.
 */
package com.oblezo.appbasic.modules.tabbardetail.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.oblezo.appbasic.databinding.FragmentDetailSettingsBinding
import com.oblezo.appbasic.modules.tabbardetail.DetailViewModel
import com.oblezo.appbasic.modules.tabbardetail.settings.command.history.CommandHistoryActivity
import com.oblezo.appbasic.modules.tabbardetail.settings.command.list.CommandListActivity
import com.oblezo.commons.AppState
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseFragment

class DetailSettingsFragment : BaseFragment() {
    private var binding: FragmentDetailSettingsBinding? = null
    var deviceUserId: String? = null
    private var device: Device? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated without a parent; the returned root becomes the fragment's view.
        val binding = FragmentDetailSettingsBinding.inflate(inflater)
        // The DetailViewModel is scoped to this fragment, not shared with the host activity.
        binding.viewmodel = ViewModelProviders.of(this).get(DetailViewModel::class.java)
        // viewLifecycleOwner makes LiveData bindings stop when the view is destroyed, even if the
        // fragment object survives.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keys must match the ones the caller put in the arguments; when they are absent,
        // device and deviceUserId stay null.
        device = arguments?.getParcelable("INTENT_DEVICE_DETAIL")
        deviceUserId = arguments?.getString("INTENT_USER_ID")

        setupUI()
        setupClickListeners()
        setupObservers()

    }

    fun setupUI() {
        // With no device the title is left blank rather than showing "null".
        binding?.tvNavigationTitle?.text = device?.name ?: ""
    }

    private fun setupClickListeners() {
        // This finishes the whole host activity instead of popping the fragment.
        binding?.btnBack?.setSafeOnClickListener { activity?.finish() }

        // go to list command page
        binding?.llCommandSection?.setSafeOnClickListener {
            // The property is copied to a local so the null check smart-casts it; a tap with no
            // device does nothing.
            val device = this.device
            if (device != null) {
                startActivity(
                    Intent(
                        AppState.appContext,
                        CommandListActivity::class.java
                    ).also {
                        it.putExtra("INTENT_DEVICE_DETAIL", device)
                    }
                )
            }
        }

        // go to list command history page
        binding?.llCommandHistorySection?.setSafeOnClickListener {
            val device = this.device
            if (device != null) {
                startActivity(
                    Intent(
                        AppState.appContext,
                        CommandHistoryActivity::class.java
                    ).also {
                        it.putExtra("INTENT_DEVICE_DETAIL", device)
                        // Only the history screen receives the user id, which may be null.
                        it.putExtra("INTENT_USER_ID", deviceUserId)
                    }
                )
            }
        }
    }

    fun setupObservers() {

    }
}
