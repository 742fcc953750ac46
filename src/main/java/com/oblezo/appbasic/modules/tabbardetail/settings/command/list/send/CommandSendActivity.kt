/*
 * Lets the user fill in the parameters of one device command and send the resulting text. onCreate
 * reads the command from the intent and builds the title, the syntax line and one EditText per
 * angle-bracket key found in the template. It then wires up the view model, the buttons and the
 * result observer. Each edit rebuilds paramList and paramsMap from the fields and re-renders the
 * preview into fullCommandText, which is the text the send button passes to the view model; the
 * observer shows the result and closes the screen after a success.
 */
package com.oblezo.appbasic.modules.tabbardetail.settings.command.list.send

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivityCommandSendBinding
import com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel
import com.oblezo.commons.domain.models.command.CommandType
import com.oblezo.commons.domain.models.devicetype.DeviceTypeCommand
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseActivity
import com.oblezo.commons.toast.ToastHelper
import com.oblezo.commons.toast.ToastStatus

import java.util.Timer
import java.util.TimerTask

import org.jetbrains.anko.textColor

class CommandSendActivity : BaseActivity() {
    // variables
    lateinit var binding: ActivityCommandSendBinding
    private var viewmodel: CommandViewModel? = null
    /**
     * Counter that gives each generated EditText its view id, starting at 1.
     */
    private var paramIndex = 0
    /**
     * Keys in template order, one per generated field; index i here matches child i of
     * llParamList.
     */
    private var keyList = listOf<String>()
    /**
     * Holds only trimmed, non-empty field values; its size decides the preview colour and whether
     * sending is allowed.
     */
    private val paramList = arrayListOf<String>()
    private val paramsMap = hashMapOf<String, String>()
    private var command: DeviceTypeCommand? = null
    private var fullCommandText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCommandSendBinding.inflate(layoutInflater).apply {
            // Inside apply this sets the binding's viewmodel; setupViewModel later copies it into
            // the field that setupObservers uses, so that call order must stay.
            viewmodel = ViewModelProviders.of(this@CommandSendActivity).get(CommandViewModel::class.java)
            lifecycleOwner = this@CommandSendActivity
        }
        this.binding = binding
        setContentView(this.binding.root)

        val intent = this.intent
        command = intent.getParcelableExtra("INTENT_COMMAND_TYPE_DETAIL")

        setupUI()
        setupViewModel()
        setupClickListeners()
        setupObservers()
    }

    fun setupUI() {
        // Command title
        var commandName = ""
        // Compared exactly with the enum constant name, without the upper-casing the list adapter
        // does; with no match the title stays empty.
        CommandType::class.java.enumConstants?.find { it.name == (command?.name ?: "") }?.let {
            commandName = resources.getString(it.localeId)
        }
        binding.tvNavigationTitle.text = commandName

        // Command Data
        binding.tvCommandSyntax.text = command?.commandStr ?: ""

        // Generate edittext view based on parameters
        createParamViews(command?.commandStr ?: "")

        // Command preview
        prepareCommandText()
    }

    fun setupViewModel() {
        viewmodel = binding.viewmodel
    }

    fun setupClickListeners() {
        binding.btnBack.setSafeOnClickListener {
            finish()
        }
        binding.btnSave.setSafeOnClickListener {
            handleSendCommand()
        }
    }

    fun setupObservers() {
        viewmodel?.commandSentResult?.observe(this, Observer {
            viewmodel?.dataLoading?.postValue(false)
            if (it != null && it) {
                ToastHelper.showToastWithMessage(this, resources.getString(R.string.command_send_success), status = ToastStatus.SUCCESS)
            } else {
                ToastHelper.showToastWithMessage(this, resources.getString(R.string.command_send_failed), status = ToastStatus.ERROR)
            }
            // On success the screen closes after 500 ms so the success toast is seen first; a
            // failure keeps the form open for another try.
            if (it != null && it) {
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        finish()
                    }
                }, 500)
            }
        })
    }

    // ==============
    // = Validation =
    // ==============
    private fun isAbleToSend(): Boolean {
        return if (keyList.size == 1) return paramList.size == 1 else paramList.size >= 1
    }

    private fun handleSendCommand() {
        // One filled parameter is enough to send. A template with no keys never fills paramList,
        // so it always shows the notice instead.
        if (paramList.size >= 1) {
            val deviceId = command?.deviceId ?: ""
            viewmodel?.sendCommand(deviceId, fullCommandText)
        } else {
            val message = resources.getString(R.string.command_detail_params_notice)
            ToastHelper.showToastWithMessage(this, message)
        }
    }
    // ===========================
    // = EditTextView PARAMATERS =
    // ===========================
    /**
     * Create edittext views for each parameter
     */
    private fun createParamViews(input: String) {
        // A key is a run of '<', then letters or digits, then '>'; e.g. "<Phone1>" matches, but a
        // key containing '_' or a space is not picked up and stays in the template as literal
        // text.
        val pattern = Regex("(<)+([A-Z]|[a-z]|[0-9]{0,})+(>)", RegexOption.MULTILINE)
        keyList = pattern.findAll(input).map { it.value }.toList()
        paramIndex = 0
        keyList.forEach {
            // Pre-increment gives ids 1, 2, 3… in key order.
            createEditTextView(it, ++paramIndex)
        }
        keyList.forEach {
            // Every key starts empty, so the preview shows the template with blank parameters
            // before any text is typed.
            paramsMap[it] = ""
        }
    }
    /**
     * Creates a dynamically edittext view based on the passed key
     * @param key key of edittext
     * @param paramIndex unique id of the parameter and gets increased each time a new view is created
     */
    private fun createEditTextView(key: String, paramIndex: Int) {
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        with(layoutParams) {
            // Alignment
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            // Margins
            setMargins(10, 10, 10, 10)
        }
        // EditText
        val text = EditText(this)
        with(text) {
            hint = key
            this.layoutParams = layoutParams
            inputType = InputType.TYPE_CLASS_TEXT
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            id = paramIndex
            // Input for each parameter is capped at 300 characters.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any edit rescans all fields, not only this one.
                    updateParamValues()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            })
        }
        binding.llParamList.addView(text)
    }

    private fun prepareCommandText() {
        var commandStr = command?.commandStr ?: ""
        // The preview is the template with each key replaced by its parameter's value; e.g.
        // template "SOS,<A>,<B>#" with A="1" and B empty gives "SOS,1,#".
        fullCommandText = commandStr
        keyList.forEach {
            // replace swaps every occurrence, so a key repeated in the template gets the same
            // value in each place.
            fullCommandText = fullCommandText.replace(it, paramsMap[it] ?: "")
        }
        binding.tvCommandContent.text = fullCommandText
        // Green once at least one field holds text and red otherwise, the same condition
        // handleSendCommand checks.
        binding.tvCommandContent.textColor = when (paramList.size >= 1) {
            true -> ContextCompat.getColor(this, R.color.success)
            else -> ContextCompat.getColor(this, R.color.common_error)
        }
    }

    /**
     * Clears the parameter list and adds all values of edittext into it.
     */
    fun updateParamValues() {
        paramList.clear()
        // Relies on llParamList holding only the generated fields, added in keyList order; any
        // other child would break the cast or shift the key indices.
        for (i in 0 until binding.llParamList.childCount) {
            val etParam = binding.llParamList.getChildAt(i) as TextView
            val text = etParam.text.trim()
            if (text.isNotEmpty()) {
                paramList.add(text.toString())
                // If a key appears twice, both fields write the same map entry and the later
                // field's value wins, blank included.
                paramsMap[keyList[i]] = text.toString()
            } else {
                paramsMap[keyList[i]] = ""
            }
        }
        prepareCommandText()
    }
}
