/*
 * Lists the commands defined for a device's type and sends a command when the user taps it. The
 * Device comes from the "INTENT_DEVICE_DETAIL" extra. setupData posts the type from
 * DeviceTypeHelper or asks the view model to load it, and the deviceType observer turns that type
 * into deviceCommandList, which the adapter displays. A tapped command whose text contains "<"
 * opens CommandSendActivity, while any other command is sent directly, with the result shown as a
 * toast. onCreate's order matters: setupViewModel must run before setupAdapter and setupObservers,
 * because both do nothing while the viewmodel field is null.
 */
package com.oblezo.appbasic.modules.tabbardetail.settings.command.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivityCommandListBinding
import com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel
import com.oblezo.appbasic.modules.tabbardetail.settings.command.list.send.CommandSendActivity
import com.oblezo.commons.AppState
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.devicetype.DeviceType
import com.oblezo.commons.domain.models.devicetype.DeviceTypeCommand
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseActivity
import com.oblezo.commons.toast.ToastHelper
import com.oblezo.commons.toast.ToastStatus
import com.oblezo.commons.utils.DeviceTypeHelper

class CommandListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, CommandListAdapter.ItemDeviceClickListener {

    var onScrollListener: RecyclerView.OnScrollListener? = null
    var deviceType: DeviceType? = null
    private var viewmodel: CommandViewModel? = null

    private lateinit var adapter: CommandListAdapter

    private var device: Device? = null
    lateinit var binding: ActivityCommandListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCommandListBinding.inflate(layoutInflater)
        // Inside binding.run, viewmodel and lifecycleOwner resolve to the binding's properties;
        // setupViewModel later copies that view model into this activity's field.
        binding.run {
            viewmodel = ViewModelProviders.of(this@CommandListActivity).get(CommandViewModel::class.java)
            lifecycleOwner = this@CommandListActivity
        }

        setContentView(binding.root)
        device = intent.getParcelableExtra("INTENT_DEVICE_DETAIL")

        // setup UI
        setupUI()
        // setup ViewModel
        setupViewModel()
        // set up adapter
        setupAdapter()
        // set up observers
        setupObservers()
        // listen click events
        setupClickListeners()
        // load data
        setupData()
    }

    fun setupUI() {
        binding.tvNavigationTitle.text = device?.name ?: ""
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    fun setupViewModel() {
        // The !! throws if the binding holds no view model.
        viewmodel = binding.viewmodel!!
    }

    fun setupAdapter() {
        // The adapter is created only here. The deviceCommandList observer and onItemDeviceClick
        // both use it, and they are reached only when viewmodel is set.
        if (viewmodel != null) {
            adapter = CommandListAdapter()
            val linearLayoutManager = LinearLayoutManager(this)
            binding.commandListRv.layoutManager = linearLayoutManager
            binding.commandListRv.addItemDecoration(DividerItemDecoration(this, linearLayoutManager.orientation))
            binding.commandListRv.adapter = adapter
            adapter.setClickListener(this)
        }
    }

    fun setupObservers() {
        viewmodel?.isRefreshing?.observe(this, { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing ?: false
        })

        viewmodel?.deviceType?.observe(this, { deviceType ->
            viewmodel?.isRefreshing?.postValue(false)
            this.deviceType = deviceType
            // A null type or a null command list posts an empty list, so the adapter clears rather
            // than keeping stale rows.
            viewmodel?.deviceCommandList?.postValue(deviceType?.command ?: emptyList())
        })

        viewmodel?.deviceCommandList?.observe(this, { list ->
            adapter.updateList(list ?: emptyList())
        })
        viewmodel?.commandSentResult?.observe(this, { isSentSuccess ->
            viewmodel?.dataLoading?.postValue(false)
            // A null result counts as failure and shows the error toast.
            if (isSentSuccess == true) {
                ToastHelper.showToastWithMessage(this, getString(R.string.command_send_success), ToastStatus.SUCCESS)
            } else {
                ToastHelper.showToastWithMessage(this, getString(R.string.command_send_failed), ToastStatus.ERROR)
            }
        })
    }

    fun setupClickListeners() {
        binding.btnBack.setSafeOnClickListener {
            finish()
        }
    }

    private fun setupData() {
        deviceType = DeviceTypeHelper.getTypeById(device?.type.toString())
        // A known type is posted straight to the view model. Otherwise the view model loads it by
        // id, and the result reaches the screen only through the deviceType observer.
        if (deviceType != null) {
            viewmodel?.deviceType?.postValue(deviceType)
        } else {
            reloadDeviceType()
        }
    }

    private fun reloadDeviceType() {
        viewmodel?.loadDeviceTypeById(device?.type.toString())
    }

    private fun handleSendCommand(cmd: DeviceTypeCommand) {
        val commandString = cmd.commandStr
        // Null or blank command strings are ignored silently.
        if (commandString?.isNotBlank() == true) {
            // check has any parameters in command
            if (commandString.contains("<")) {
                // has parameter => display commandSend screen
                cmd.deviceId = device?.id.toString()
                val intent = Intent(AppState.appContext, CommandSendActivity::class.java)
                intent.putExtra("INTENT_COMMAND_TYPE_DETAIL", cmd)
                startActivity(intent)
            } else {
                // doesn't have any param => send command now
                viewmodel?.sendCommand(device?.id.toString(), commandString)
            }
        }
    }

    override fun onItemDeviceClick(view: View, position: Int) {
        // Double taps are dropped, and so is any tap while dataLoading is true, which guards
        // against firing a second send.
        if (isDoubleClick()) return
        if (viewmodel?.dataLoading?.value == true) return
        // Nothing happens when getItem returns null for this position.
        adapter.getItem(position)?.let {
            handleSendCommand(it)
        }
    }

    override fun onRefresh() {
        // The spinner is switched on directly. It goes off again when the deviceType observer runs
        // after the reload posts a type.
        viewmodel?.isRefreshing?.value = true
        reloadDeviceType()
    }
}
