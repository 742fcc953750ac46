/*
 * Shows and edits one user's notification settings: whether notifications are received, an
 * optional daily time window, up to three email addresses and the event types picked on a separate
 * screen. The user id comes from an intent extra; the settings are loaded through
 * NotificationsViewModel, and its LiveData observer copies them into the activity's fields and
 * then into the switches, time labels and email fields. Edits change those fields directly, and
 * saveSetting writes them back into the same UserSetting object before asking the view model to
 * store it. After a successful store the screen closes on its own.
 */
package com.oblezo.appbasic.modules.tabbar.notifications.setting

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivityNotificationSettingBinding
import com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel
import com.oblezo.commons.domain.models.datetime.DateTimeRange
import com.oblezo.commons.domain.models.notification.NotificationEvent
import com.oblezo.commons.domain.models.notification.NotificationSchedule
import com.oblezo.commons.domain.models.notification.NotificationSetting
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.domain.models.user.UserSetting
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.toast.ToastHelper
import com.oblezo.commons.utils.DateTimeHelper
import com.oblezo.commons.utils.SentryHelper
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

/**
 * Holds the loaded settings in fields that the observer fills, the widgets and dialogs change, and
 * saveSetting reads back, so the field values are the source of truth at save time.
 */
class NotificationSettingActivity : AppCompatActivity() {

    /**
     * Stays 0 when the intent carries no UserSetting, and that 0 is still sent as the id to load.
     */
    private var userId: Int = 0
    private lateinit var viewmodel: NotificationsViewModel
    private lateinit var binding: ActivityNotificationSettingBinding

    private var userSetting: UserSetting? = null

    /**
     * Mirrors the receive switch; it holds the previous state while the switch listener runs, so
     * the permission request fires only on an off-to-on change.
     */
    private var isReceive: Boolean = false
    /**
     * True when a time window applies, which is the opposite of the all-day switch.
     */
    private var isPeriod: Boolean = false
    private var notificationSetting: NotificationSetting? = null
    private var schedule: NotificationSchedule? = null
    private var profile: UserProfile? = null
    private var periodRange: DateTimeRange? = null
    /**
     * Both calendars start at the current time and are replaced when the settings load; only their
     * hour and minute are read or written here.
     */
    private var calendarFrom = Calendar.getInstance()
    private var calendarTo = Calendar.getInstance()
    private var events: List<NotificationEvent>? = listOf()
    private var emailList = arrayListOf<String>()

    /**
     * Counts every email field ever created, for its hint and view id, and is never reset. After
     * two fields, a reload with two emails gives "Email 3" and "Email 4".
     */
    private var emailHint = 0

    companion object {
        /**
         * Tags the event-type screen's request so onActivityResult can recognise its reply.
         */
        const val TARGET_REQUEST_CODE = 2
    }

    /**
     * Registered as a field so it exists before the activity starts. The callback is empty, so the
     * user's answer changes nothing here and the switch stays as the user set it.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationSettingBinding.inflate(layoutInflater).apply {

            // Inside apply the binding is the innermost receiver, so this sets the binding's
            // viewmodel variable; setupViewModel later copies it into the activity's field.
            viewmodel = ViewModelProviders.of(this@NotificationSettingActivity).get(NotificationsViewModel::class.java)

            lifecycleOwner = this@NotificationSettingActivity

            setContentView(root)
        }

        userSetting = intent.getParcelableExtra<UserSetting>("INTENT_USER_SETTINGS")

        // The order matters: setupUI needs the intent's user id before setupViewModel requests the
        // settings. LiveData hands its latest value to a new observer, so a result posted before
        // setupObservers runs still reaches the UI.
        setupUI()
        setupViewModel()
        setupClickListeners()
        setupObservers()
    }

    private fun setupUI() {
        try {
            userId = userSetting?.userId ?: 0
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    private fun setupViewModel() {
        // Reads back the instance that onCreate stored in the binding, so both refer to one view
        // model.
        viewmodel = binding.viewmodel!!
        viewmodel.getUserSetting(userId.toString())
    }

    private fun setupClickListeners() {
        binding.root.setSafeOnClickListener { // Hide keyboard when touch outside
            hideKeyboardEmailTextViewList()
        }

        binding.btnBack.setSafeOnClickListener {
            finish()
        }

        binding.btnSave.setSafeOnClickListener {
            saveSetting()
        }

        // A switch change only records the choice; nothing is stored until Save is pressed.
        binding.swNotificationReceive.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked && !isReceive) {
                askForNotificationPermission()
            }

            isReceive = isChecked
        }

        // Checking all-day hides both time rows and clears isPeriod; the times themselves are kept
        // and still saved.
        binding.swNotificationAllDay.setOnCheckedChangeListener { _, isChecked ->

            binding.llStartTime.visibility = if (isChecked) View.GONE else View.VISIBLE
            binding.llEndTime.visibility = if (isChecked) View.GONE else View.VISIBLE

            isPeriod = !isChecked
        }

        binding.tvNotificationReceiveStart.setSafeOnClickListener {
            showDialog(isFrom = true, calendar = calendarFrom)
        }

        binding.tvNotificationReceiveEnd.setSafeOnClickListener {
            showDialog(isFrom = false, calendar = calendarTo)
        }

        // Sends the current setting to the event-type screen; its reply is handled in
        // onActivityResult under TARGET_REQUEST_CODE.
        binding.llOptions.setSafeOnClickListener {
            val intent: Intent = Intent(this, NotificationTypeActivity::class.java)
            intent.putExtra("INTENT_NOTIFICATION_SETTINGS", notificationSetting)
            startActivityForResult(intent, TARGET_REQUEST_CODE)
        }

        binding.ivAddEmail.setSafeOnClickListener {
            createEditTextView(null)
        }
    }

    private fun askForNotificationPermission() {

        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions ask
        // for nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // The app can post notifications. Do nothing
                    LogHelper.logDebug(javaClass, "POST_NOTIFICATIONS: GRANTED")
                }

                // When the system reports that a rationale should be shown, this opens the app's
                // details page in system settings instead of showing the request dialog.
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    // Open the app settings screen so the user can allow the permission.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }

                else -> {
                    // Ask for the permission directly.
                    LogHelper.logDebug(javaClass, "POST_NOTIFICATIONS: NOT GRANTED")
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * Rebuilds emailList from the text of the email fields, trimmed, with blank fields skipped.
     * Fields "a@x ", "" and "b@y" give ["a@x", "b@y"].
     */
    private fun updateEmailTextViewList() {
        emailList.clear()
        for (i in 0 until binding.llEmailList.childCount) {
            val email = (binding.llEmailList.getChildAt(i) as TextView).text.toString().trim()
            if (email.isNotEmpty()) emailList.add(email)
        }
    }

    private fun hideKeyboardEmailTextViewList() {

        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Every field sits in the same window, so any one token would do; looping covers whichever
        // field holds focus.
        for (i in 0 until binding.llEmailList.childCount) {
            val textView = binding.llEmailList.getChildAt(i) as TextView
            inputManager.hideSoftInputFromWindow(textView.windowToken, 0)
        }
    }

    private fun isOverMaxEmailNumber(): Boolean {
        // Counts fields, not addresses, so three fields block a fourth even when some are blank.
        return binding.llEmailList.childCount >= 3
    }

    /**
     * Adds one email field, prefilled with emailValue when it is given. Both the add button and
     * updateEmailList come through here, so the limit of three applies to both.
     */
    private fun createEditTextView(emailValue: String?) {

        if (isOverMaxEmailNumber()) {
            ToastHelper.showToastWithMessage(this, "Over 3 emails !")
            return
        }

        val linearLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        linearLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        // The margins are in pixels, not dp.
        linearLayoutParams.setMargins(10, 10, 10, 10)

        // create edittext dynamically
        val newEditText = EditText(this)

        emailHint += 1
        newEditText.hint = "Email $emailHint"
        newEditText.layoutParams = linearLayoutParams
        newEditText.inputType = InputType.TYPE_CLASS_TEXT
        newEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        newEditText.id = emailHint
        // The text is set before the watcher below is attached, so prefilling does not rebuild
        // emailList while updateEmailList is still iterating over it.
        newEditText.setText(emailValue)
        // The length filter is attached after setText, so it limits later edits but does not
        // shorten a longer loaded address.
        newEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))

        newEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: android.text.Editable?) {
                // Each edit rebuilds the whole list from every field, so emailList always matches
                // what the fields show.
                updateEmailTextViewList()
            }
        })

        binding.llEmailList.addView(newEditText)
    }

    /******************************************************************************
   * LiveData Observers...
   */
    private fun setupObservers() {

        // Falls back to an inactive default setting with an empty schedule when none is stored, so
        // the code below and saveSetting have a setting to work on.
        viewmodel.userSetting.observe(this) { data ->
            userSetting = data

            notificationSetting = data?.notification
            if (notificationSetting == null) {
                val schedule = NotificationSchedule(false, 0, 0, null)
                notificationSetting =
                NotificationSetting(false, listOf(), listOf(), schedule, listOf())
            }

            isReceive = notificationSetting?.active ?: false
            schedule = notificationSetting?.schedule
            events = notificationSetting?.events
            isPeriod = schedule?.periodActive ?: false

            val fromValue = schedule?.periodFrom ?: 0
            val toValue = schedule?.periodTo ?: 0
            // Each stored time is turned into a calendar through DateTimeHelper; when that yields
            // null, the time shown is the current time.
            calendarFrom = DateTimeHelper.toCalendarFromHourMinuteSeconds(fromValue) ?: Calendar.getInstance()
            calendarTo = DateTimeHelper.toCalendarFromHourMinuteSeconds(toValue) ?: Calendar.getInstance()

            // The list is replaced only when the loaded one has entries, so an empty stored list
            // leaves the current emailList as it is.
            if (notificationSetting?.email.isNullOrEmpty().not()) {
                emailList = (notificationSetting?.email as ArrayList<String>?) ?: arrayListOf()
            }

            updateUI()
            updateEmailList()
        }

        viewmodel.updateResult.observe(this) { data ->
            ToastHelper.showToastWithResult(this, data ?: false)

            // On success the activity finishes 500 ms later, which gives the result toast time to
            // appear first.
            if (data == true) {
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        this@NotificationSettingActivity.finish()
                    }
                }, 500)
            }
        }
    }

    private fun saveSetting() {
        // With no loaded UserSetting there is nothing to update, so only the failure toast is
        // shown.
        if (userSetting != null) {

            if (notificationSetting == null) {
                val schedule = NotificationSchedule(false, 0, 0, null)
                notificationSetting =
                NotificationSetting(false, listOf(), listOf(), schedule, listOf())
            }

            notificationSetting?.active = isReceive

            val schedule = notificationSetting?.schedule
            if (schedule != null) {
                schedule.periodActive = isPeriod
                // The window bounds are stored in the form DateTimeHelper produces, and the
                // observer turns that form back into calendars when the settings load again.
                schedule.periodFrom = DateTimeHelper.toSecondsFromHourMinute(calendarFrom)
                schedule.periodTo = DateTimeHelper.toSecondsFromHourMinute(calendarTo)

                notificationSetting?.schedule = schedule
            }

            // Reads the fields again just before saving, so the latest text is stored even if no
            // watcher ran since the last load.
            updateEmailTextViewList()

            notificationSetting?.email = emailList

            // The edited setting is attached to the loaded UserSetting, so the request carries the
            // user's other settings unchanged.
            userSetting?.notification = notificationSetting

            viewmodel.updateNotificationSetting(userSetting!!)
        } else {
            ToastHelper.showToastWithResult(this, false)
        }
    }

    private fun updateEmailList() {
        // Clears the old fields before rebuilding from emailList; because createEditTextView
        // enforces the limit, at most three addresses are shown.
        binding.llEmailList.removeAllViews()
        emailList.forEach { createEditTextView(it) }
    }

    private fun updateUI() {

        if (notificationSetting != null) {

            // Setting this switch fires its change listener; isReceive already holds the loaded
            // value, so loading asks for no permission.
            binding.swNotificationReceive.isChecked = isReceive

            // This also fires the all-day listener, which shows or hides the time rows to match
            // and sets isPeriod to the same value again.
            binding.swNotificationAllDay.isChecked = !isPeriod

            binding.tvNotificationReceiveStart.text = DateTimeHelper.toHourMinuteString(calendarFrom)
            binding.tvNotificationReceiveEnd.text = DateTimeHelper.toHourMinuteString(calendarTo)
        }
    }

    /**
     * Lets the user pick an hour and minute for one end of the window. Confirming writes straight
     * into calendarFrom or calendarTo and refreshes the labels, while cancelling changes nothing.
     */
    private fun showDialog(isFrom: Boolean, calendar: Calendar) {
        val defaultTime = calendar.time

        val dialog = Dialog(this) // Use the current Activity context
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the two buttons close it and a tap outside cannot discard a
        // half-made choice.
        dialog.setCancelable(false)

        // Set the dialog layout
        dialog.setContentView(R.layout.dialog_hour_minute)

        val width = binding.root.width
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Matches the activity's root width; the height wraps the pickers.
        dialog.window?.setLayout(width, height)

        // Find and access views in the dialog layout
        val hourPicker = dialog.findViewById<NumberPicker>(R.id.hourPicker)
        val minutePicker = dialog.findViewById<NumberPicker>(R.id.minutePicker)
        val btnYes = dialog.findViewById<Button>(R.id.btn_yes)
        val btnNo = dialog.findViewById<TextView>(R.id.btn_no)

        val h = calendar.get(Calendar.HOUR_OF_DAY)
        val m = calendar.get(Calendar.MINUTE)

        hourPicker.minValue = 0
        hourPicker.maxValue = 23

        //prevent the number from being selected when enter numberpicker
        hourPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // Opens on the calendar's current hour and minute, so a stored 08:30 shows as 8 and 30.
        hourPicker.value = if (h >= 0) h else 0

        minutePicker.minValue = 0
        minutePicker.maxValue = 59

        //prevent the number from being selected when enter numberpicker
        minutePicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        minutePicker.value = if (m >= 0) m else 0

        btnYes.setOnClickListener {
            // Handle "Yes" button click
            val selectedHour = hourPicker.value
            val selectedMinute = minutePicker.value

            // Writes to the field rather than to the calendar passed in, since the observer can
            // replace the fields with new Calendar objects.
            if (isFrom) {
                calendarFrom.set(Calendar.HOUR_OF_DAY, selectedHour)
                calendarFrom.set(Calendar.MINUTE, selectedMinute)
            } else {
                calendarTo.set(Calendar.HOUR_OF_DAY, selectedHour)
                calendarTo.set(Calendar.MINUTE, selectedMinute)
            }

            // Refreshes the start and end labels; for example, picking 7 and 5 for the start
            // changes its label to DateTimeHelper's text for 07:05.
            updateUI()

            dialog.dismiss() // Dismiss the dialog
        }

        btnNo.setOnClickListener {
            // Handle "No" button click by closing the dialog
            dialog.dismiss()
        }

        // Display the dialog
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed reply from the event-type screen leaves everything unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode ==  TARGET_REQUEST_CODE) {

            val notification: NotificationSetting? = data?.getParcelableExtra("INTENT_NOTIFICATION_SETTINGS")

            //update notification list to notification setting
            events = notification?.events
            // Only the events are taken from the reply; if the reply carries no setting, the
            // events become null. The change stays local until Save is pressed.
            notificationSetting?.events = events
        }
    }
}
