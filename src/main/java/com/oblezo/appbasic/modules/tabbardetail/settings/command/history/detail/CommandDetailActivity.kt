/*
 * Shows one command's details on a read-only screen. onCreate builds the binding and its view
 * model, reads the Command passed under the "INTENT_COMMAND_DETAIL" extra, fills the text views
 * and wires the back button. setupUI converts the three timestamps from UTC strings to local time
 * through DateTimeHelper.
 */
package com.oblezo.appbasic.modules.tabbardetail.settings.command.history.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.oblezo.appbasic.databinding.ActivityCommandDetailBinding
import com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel
import com.oblezo.commons.domain.models.command.Command
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseActivity
import com.oblezo.commons.utils.DateTimeHelper

class CommandDetailActivity : BaseActivity() {
    private var viewmodel: CommandViewModel? = null
    private var command: Command? = null
    lateinit var binding: ActivityCommandDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCommandDetailBinding.inflate(layoutInflater)
        binding.run {
            // Inside binding.run, viewmodel and lifecycleOwner resolve to the binding's own
            // properties, not the activity's fields.
            viewmodel = ViewModelProviders.of(this@CommandDetailActivity).get(CommandViewModel::class.java)
            lifecycleOwner = this@CommandDetailActivity
        }

        setContentView(binding.root)
        // If the extra is missing, command stays null and setupUI leaves every view as the layout
        // defines it.
        command = intent.getParcelableExtra("INTENT_COMMAND_DETAIL")

        // setup UI
        setupUI()
        // listen click events
        setupClickListeners()
    }

    fun setupUI() {
        // Each missing field falls back to an empty string, and the three timestamp fields pass
        // that fallback to DateTimeHelper.
        if(command != null) {
            binding.tvDeviceName.text = command?.deviceName ?: ""
            binding.tvDeviceIMEI.text = command?.imei ?: ""
            binding.tvCommandContent.text = command?.commandText ?: ""
            binding.tvCreatedAt.text = DateTimeHelper.toLocalTimeFromDateUTCString(command?.createdAt ?: "")
            binding.tvCreatedBy.text = command?.createdBy ?: ""
            binding.tvCommandSentAt.text = DateTimeHelper.toLocalTimeFromDateUTCString(command?.sendTime ?: "")
            binding.tvCommandResponseAt.text = DateTimeHelper.toLocalTimeFromDateUTCString(command?.responseTime ?: "")
            binding.tvCommandResponse.text = command?.responseText ?: ""
        }
    }

    fun setupClickListeners() {
        // Back only finishes this activity, so the user returns to whatever screen started it.
        binding.btnBack.setSafeOnClickListener {
            finish()
        }
    }
}
