/*
 * Lets the user choose which basic notification event types are on, starting from a
 * NotificationSetting passed in the launching intent and returning it edited. onCreate binds the
 * layout, reads the extra, wires the view model, list adapter and observer, then asks the view
 * model for the event-type list. When that list arrives it is merged with the saved events into
 * settingEvents, which the adapter displays. Toggle callbacks change settingEvents by row
 * position. The back button, system back and onStop all put settingEvents into the setting, return
 * it as the result and finish.
 */
package com.oblezo.appbasic.modules.tabbar.notifications.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblezo.appbasic.databinding.ActivityNotificationTypeBinding
import com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel
import com.oblezo.appbasic.modules.tabbar.notifications.adapter.NotificationTypeListAdapter
import com.oblezo.commons.domain.models.notification.EventType
import com.oblezo.commons.domain.models.notification.NotificationEvent
import com.oblezo.commons.domain.models.notification.NotificationSchedule
import com.oblezo.commons.domain.models.notification.NotificationSetting
import com.oblezo.commons.log.LogHelper

class NotificationTypeActivity : AppCompatActivity(),
    NotificationTypeListAdapter.ItemClickListener {

    private lateinit var binding: ActivityNotificationTypeBinding

    private lateinit var viewmodel: NotificationsViewModel
    private lateinit var adapter: NotificationTypeListAdapter
    /**
     * Null when the launching intent carried no setting under the key; sendResultBack then builds
     * an empty default before returning.
     */
    private var notificationSetting: NotificationSetting? = null
    /**
     * Holds the saved events until the type list loads, then one entry per basic event type in
     * adapter order, so row position i indexes entry i.
     */
    private var settingEvents: List<NotificationEvent> = emptyList()

    // -------------------------------------------------------------------------------
    // Lifecycle Events
    // -------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationTypeBinding.inflate(layoutInflater)
        binding.viewmodel = ViewModelProviders.of(this).get(NotificationsViewModel::class.java)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // The same key is used to return the edited setting, so the caller reads its result under
        // it.
        notificationSetting = intent.getParcelableExtra("INTENT_NOTIFICATION_SETTINGS")

        // Order matters: setupViewModel assigns the lateinit viewmodel that setupAdapter and
        // setupObservers read, and setupUI needs notificationSetting already read.
        this.setupUI()
        this.setupViewModel()
        this.setupAdapter()
        this.setupClickListeners()
        this.setupObservers()

        // The fetched list comes back through the eventTypeList observer registered just above.
        viewmodel.dataLoading.value = true
        viewmodel.fetchEventTypeList()
    }

    override fun onStop() {
        super.onStop()
        this.sendResultBack()
    }

    override fun onBackPressed() {
        // super is not called; sendResultBack ends the activity itself with a result.
        this.sendResultBack()
    }

    // -------------------------------------------------------------------------------
    // Init
    // -------------------------------------------------------------------------------
    private fun setupUI() {
        settingEvents = notificationSetting?.events ?: emptyList()
    }

    private fun setupViewModel() {
        viewmodel = binding.viewmodel!!
    }

    private fun setupAdapter() {
        adapter = NotificationTypeListAdapter(viewmodel)
        val layoutManager = LinearLayoutManager(this)
        binding.notificationTypeListRv.layoutManager = layoutManager

        val dividerItemDecoration = DividerItemDecoration(
            this,
            layoutManager.orientation
        )
        binding.notificationTypeListRv.addItemDecoration(dividerItemDecoration)

        binding.notificationTypeListRv.adapter = adapter
        adapter.setClickListener(this)
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener { this.sendResultBack() }
    }

    private fun setupObservers() {
        viewmodel.eventTypeList.observe(this) { list ->
            this.handleEventTypeList(list ?: emptyList())
        }
    }

    // -------------------------------------------------------------------------------
    // Handlers
    // -------------------------------------------------------------------------------
    private fun handleEventTypeList(items: List<EventType>) {
        // On an empty list settingEvents stays as the saved events, so those are returned
        // unchanged.
        if (items.isEmpty()) return

        LogHelper.logDebug(
            this@NotificationTypeActivity::class.java,
            "found eventType list: ${items.size}"
        )

        // only 'basic' event
        val basicItems = items.filter { it.parameterValue?.alertBasic == true }

        LogHelper.logDebug(
            this@NotificationTypeActivity::class.java,
            "found eventType list basic: ${basicItems.size}"
        )

        // update app enabled (by received settings)
        basicItems.forEach { item ->
            item.isAppEnabled = isAppEnabledForEventType(item, settingEvents)
        }

        // map to received events structure
        settingEvents = basicItems.map { item ->
            val saved = settingEvents.firstOrNull { it.type?.lowercase() == item.key?.lowercase() }
            // Example: saved event type "Alarm" with app true and email true, basic item key
            // "alarm", gives ("alarm", true, true, false, false). Saved events whose type matches
            // no basic item are dropped from the result.
            NotificationEvent(
                item.key,
                item.isAppEnabled ?: false,
                saved?.email ?: false,
                saved?.sms ?: false,
                saved?.telegram ?: false
            )
        }

        adapter.updateList(settingEvents)
    }

    private fun isAppEnabledForEventType(
        eventType: EventType,
        events: List<NotificationEvent>
    ): Boolean {
        // Types are matched ignoring case and the first match wins; a null type also matches a
        // null key, since both sides compare as null.
        for (event in events.withIndex()) {
            if (event.value.type?.lowercase() == eventType.key?.lowercase()) {
                return event.value.app ?: false
            }
        }

        return false
    }


    private fun sendResultBack() {
        // Defaults are off, empty lists and an off schedule with zero values.
        if (notificationSetting == null) {
            notificationSetting = NotificationSetting(
                false,
                emptyList(),
                emptyList(),
                NotificationSchedule(false, 0, 0, null),
                emptyList()
            )
        }

        // Replaces the events in the setting with the current edited list, whether or not the type
        // list ever loaded.
        notificationSetting?.events = settingEvents

        // send back to master
        val returnIntent = Intent()
        returnIntent.putExtra("INTENT_NOTIFICATION_SETTINGS", notificationSetting)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    // -------------------------------------------------------------------------------
    // Adapter ItemClickListener
    // -------------------------------------------------------------------------------
    override fun onItemClick(view: View?, position: Int) {
    }

    override fun onAppClick(button: CompoundButton, position: Int, isChecked: Boolean) {
        // The entry is changed in place and the list is then copied, so settingEvents points to a
        // new list holding the same objects; position must be a valid index into it.
        val setting = settingEvents[position]
        setting.app = isChecked

        val event = settingEvents.toMutableList()
        event[position] = setting
        settingEvents = event
    }

    /**
     * Only app and email have toggles here; sms and telegram keep the values carried over from the
     * saved events.
     */
    override fun onEmailClick(button: CompoundButton, position: Int, isChecked: Boolean) {
        val setting = settingEvents[position]
        setting.email = isChecked

        val event = settingEvents.toMutableList()
        event[position] = setting
        settingEvents = event
    }
}
