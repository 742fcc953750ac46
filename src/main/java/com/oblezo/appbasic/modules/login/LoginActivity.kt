/*
 * Runs the login screen: it prefills the username and password fields from the last saved login,
 * keeps LoginViewModel in step with them, and can sign in on its own. A successful sign-in goes
 * through loginModelLive, which stores the token and saves the login, then asks for the profile.
 * profileLive then stores the profile and permissions and calls checkProfile. That step either
 * routes through ContactInfoActivity or goes straight to TabbarActivity. Switch-account and
 * QR-scan results come back through result launchers that fill the fields. In onCreate,
 * setupViewModel must run before anything that reads loginVM, which includes the text watchers
 * fired by init.
 */
package com.oblezo.appbasic.modules.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivityLoginBinding
import com.oblezo.appbasic.modules.login.forgot.ForgotPasswordActivity
import com.oblezo.appbasic.modules.login.switchAccount.SwitchAccountActivity
import com.oblezo.appbasic.modules.tabbar.TabbarActivity
import com.oblezo.commons.AppState
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.domain.models.permission.PermissionHelper
import com.oblezo.commons.domain.models.utils.Login
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.modules.contactInfo.ContactInfoActivity
import com.oblezo.commons.scanner.ScannerActivity
import com.oblezo.commons.storage.LocalStorage
import com.oblezo.commons.toast.ToastHelper
import com.oblezo.commons.utils.OtherUtils
import com.oblezo.commons.utils.RegexHelper
import com.oblezo.commons.utils.SentryHelper

class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var loginVM: LoginViewModel
    /**
     * Defaults to auto sign-in. onCreate replaces it with the INTENT_LOGIN_ISAUTO extra, which
     * also falls back to true when absent.
     */
    private var isAutoLogin = true
    lateinit var rootView: LinearLayout
    private var lastLoginList: List<Login> = emptyList()

    /**
     * The launcher is registered as a field initializer, so it exists before the activity starts,
     * as registerForActivityResult requires. Cancelled or non-OK results are ignored.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val login = data?.getParcelableExtra<Login>("INTENT_LOGIN_ACCOUNT")
                // Only fills the fields; the user still has to tap login.
                this.handleSwitchAcount(login)
            }
        }

    internal val resultQRScanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val codeScan =
                    data?.getStringExtra("INTENT_CODE_SCAN_RESULT") ?: ""
                // Example: "alice\n  secret" becomes "alice   secret", which splits on runs of
                // whitespace into ["alice", "secret"]. Any tokens after the second are ignored.
                val cleanCode = codeScan.replace("\n", " ").trim()
                val credentials = cleanCode.split("\\s+".toRegex())
                // An empty scan splits to [""], and a single word such as "alice" gives one token;
                // both are size 1 and show the failure toast.
                if (cleanCode.isNotEmpty() && credentials.size > 1) {
                    this.handleScanQRCode(credentials[0], credentials[1]) // user name, password
                } else {
                    ToastHelper.showToastWithMessage(
                        this, resources.getString(R.string.login_scan_bar_qr_code_failed)
                    )
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater).apply {
            viewmodel = ViewModelProviders.of(this@LoginActivity).get(LoginViewModel::class.java)
            lifecycleOwner = this@LoginActivity
        }
        setContentView(binding.root)
        isAutoLogin = intent.getBooleanExtra("INTENT_LOGIN_ISAUTO", true)
        LogHelper.logDebug(javaClass, "AUTO LOGIN = $isAutoLogin")
        setupUI()
        setupViewModel()
        setupClickListeners()
        setupObservers()
        init()
    }

    override fun onResume() {
        super.onResume()
        loadLastLoginList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Relies on setupViewModel having set loginVM during onCreate.
        loginVM.dataLoading.value = false
    }

    /**
     * Setting the field text fires the text watchers, which copy the values into loginVM before
     * signIn runs. Auto sign-in happens only when a saved login exists and auto mode was not
     * turned off by the intent.
     */
    private fun init() {
        val loginStorage = LocalStorage.getLastLogin()
        binding.etUsername.setText(loginStorage?.username ?: "")
        binding.etPassword.setText(loginStorage?.password ?: "")
        if (loginStorage != null && this.isAutoLogin) {
            LogHelper.logDebug(javaClass, "AUTO LOGIN ....")
            loginVM.signIn()
        }
    }

    /**
     * Runs in setupUI and again in onResume, so the switch-account button reflects changes made
     * while another screen was in front. An empty list hides the button.
     */
    private fun loadLastLoginList() {
        lastLoginList = LocalStorage.lastLoginList
        LogHelper.logDebug(javaClass, lastLoginList.toString())
        binding.btnSwitchAccount.visibility =
            if (lastLoginList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun setupViewModel() {
        // The non-null assertion holds because onCreate sets viewmodel on the binding before this
        // is called.
        loginVM = binding.viewmodel!!
    }

    private fun setupUI() {
        loadLastLoginList()
        binding.btnScanQRCode.visibility =
            if (ThemeHelper.currentTheme.enableScanForLogin) View.VISIBLE else View.GONE
        // Starts disabled; the isFormValid observer is the only place that enables it.
        binding.btnLogin.isEnabled = false
        binding.tvVersionName.text = OtherUtils.getVersionName()
        binding.etUsername.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // loginVM.username mirrors the field on every edit. The clear icon shows only
                // while there is text.
                loginVM.username = s?.toString() ?: ""
                if (loginVM.username?.isNotEmpty() == true) {
                    binding.deleteUsername.visibility = View.VISIBLE
                } else {
                    binding.deleteUsername.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                loginVM.password = s?.toString() ?: ""
                if (loginVM.password?.isNotEmpty() == true) {
                    binding.showPassword.visibility = View.VISIBLE
                } else {
                    binding.showPassword.visibility = View.INVISIBLE
                }

                // An empty password field is shown as plain text; once typing starts, the text is
                // masked again unless the eye was tapped to show it.
                if (loginVM.password?.isEmpty() == true) {
                    binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
                } else if (loginVM.showPassword.value != true && binding.etPassword.inputType == InputType.TYPE_CLASS_TEXT) {
                    binding.etPassword.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // Moves the cursor back to the end of the text after the input type is
                    // switched.
                    binding.etPassword.setSelection(binding.etPassword.text.toString().length)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupClickListeners() {
        binding.btnLogin.setSafeOnClickListener {
            this@LoginActivity.loginVM.signIn()
        }

        // Tapping the background hides the keyboard for whichever field had it.
        binding.root.setSafeOnClickListener {
            val inputManager =
                this@LoginActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(binding.etPassword.windowToken, 0)
            inputManager.hideSoftInputFromWindow(binding.etUsername.windowToken, 0)
        }

        binding.showPassword.setSafeOnClickListener {
            // The non-null assertion needs showPassword to hold a value already. The toggle is
            // only posted here; the showPassword observer applies the input type and icon.
            if (loginVM.showPassword.value!!) {
                loginVM.showPassword.postValue(false)
            } else {
                loginVM.showPassword.postValue(true)
            }
        }

        binding.deleteUsername.setSafeOnClickListener {
            binding.etUsername.setText("")
            binding.deleteUsername.visibility = View.INVISIBLE
        }

        binding.tvForgotPassword.setSafeOnClickListener {
            val intent = Intent(this@LoginActivity, ForgotPasswordActivity::class.java)
            this@LoginActivity.startActivity(intent)
        }

        binding.llCallCustomerService.setSafeOnClickListener {
            // The dial action runs only after the user confirms.
            AlertDialog.Builder(this)
                .setTitle(R.string.login_call_customer_care)
                .setMessage(R.string.common_are_you_sure)
                .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.cancel() }
                .setPositiveButton(R.string.common_ok) { _, _ -> this.makeAPhoneCall() }
                .show()
        }

        binding.llCallTechnicalService.setSafeOnClickListener {
            AlertDialog.Builder(this)
                .setTitle(R.string.login_call_technical_support)
                .setMessage(R.string.common_are_you_sure)
                .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.cancel() }
                .setPositiveButton(R.string.common_ok) { _, _ -> this.makeAPhoneCallTechnical() }
                .show()
        }

        binding.btnSwitchAccount.setSafeOnClickListener {
            val intent = Intent(this@LoginActivity, SwitchAccountActivity::class.java)
            resultLauncher.launch(intent)
        }

        binding.btnScanQRCode.setSafeOnClickListener {
            // The scanner opens only once the camera permission is granted.
            this@LoginActivity.runWithPermissions(Permission.CAMERA) {
                val intent = Intent(this@LoginActivity, ScannerActivity::class.java)
                this@LoginActivity.resultQRScanLauncher.launch(intent)
            }
        }
    }

    /**
     * Each setText fires the text watchers, so loginVM holds the scanned credentials before signIn
     * is called.
     */
    private fun handleScanQRCode(username: String, password: String) {
        binding.etUsername.setText(username)
        binding.etPassword.setText(password)
        loginVM.signIn()
    }

    /**
     * A result without a Login extra leaves the fields unchanged.
     */
    private fun handleSwitchAcount(login: Login?) {
        if (login == null) return
        binding.etUsername.setText(login.username ?: "")
        binding.etPassword.setText(login.password ?: "")
    }

    private fun makeAPhoneCall() {
        // ACTION_DIAL opens the dialer with the number without placing the call. Any failure, such
        // as no app to handle the intent, is sent to SentryHelper instead of crashing the screen.
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data =
                Uri.parse(resources.getString(R.string.app_customer_care_phone_number_value))
            startActivity(intent)
        } catch (e: Throwable) {
            SentryHelper.capture(e)
        }
    }

    /**
     * Same pattern as makeAPhoneCall, using the technical support number resource.
     */
    private fun makeAPhoneCallTechnical() {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(resources.getString(R.string.app_technical_phone_number_value))
            startActivity(intent)
        } catch (e: Throwable) {
            SentryHelper.capture(e)
        }
    }


    private fun setupObservers() {
        // When shown, the password is plain text and the icon is eye_hint. When hidden, the icon
        // is eye and the text is masked, except that an empty field stays plain text, matching the
        // rule in the password watcher.
        loginVM.showPassword.observe(this) {
            if (loginVM.showPassword.value!!) {
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
                binding.etPassword.setSelection(binding.etPassword.text.toString().length)
                binding.showPassword.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@LoginActivity,
                        R.drawable.eye_hint
                    )
                )
            } else {
                binding.etPassword.setSelection(binding.etPassword.text.toString().length)
                binding.showPassword.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@LoginActivity,
                        R.drawable.eye
                    )
                )
                if (loginVM.password.length == 0) {
                    binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
                } else {
                    binding.etPassword.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
        }

        // Fires after a successful sign-in. The saved login uses the lowercased username, so
        // "Alice" is stored as "alice", together with the password and true. This is what init and
        // auto sign-in read next time.
        loginVM.loginModelLive.observe(this) {
            AppState.accessToken = it.token
            val loginAccount = Login(loginVM.username.lowercase(), loginVM.password, true)
            LocalStorage.setLastLogin(loginAccount)
            // Fetching the profile leads to profileLive, which continues the chain.
            loginVM.getProfile()
        }

        loginVM.profileLive.observe(this) {
            val userProfile = loginVM.profileLive.value!!
            AppState.setProfile(userProfile)
            // A null permission string is parsed as empty.
            val permissionStr = userProfile.permission.orEmpty()
            PermissionHelper.parsePermissionFromProfile(permissionStr)
            this.checkProfile()
        }

        loginVM.isFormValid.observe(this) {
            // A null value disables the button. The background drawable also switches between the
            // secondary and gray styles.
            binding.btnLogin.isEnabled = it ?: false
            binding.btnLogin.background = if (it) ContextCompat.getDrawable(
                this@LoginActivity,
                R.drawable.rounded_rectangle_secondary
            ) else ContextCompat.getDrawable(
                this@LoginActivity,
                R.drawable.rounded_rectangle_gray
            )
        }

        loginVM.responseCode.observe(this) {
            // Any code other than 200 shows the same generic account error; 200 clears it.
            if (it != 200) {
                val message = resources.getString(R.string.login_error_account)
                binding.tvError.text = message
            } else {
                binding.tvError.text = ""
            }
        }

        loginVM.dataLoading.observe(this) {
            LogHelper.logDebug(javaClass, "Login->Is Loading ? : $it")
        }
    }

    /**
     * Contact info is demanded when the app or this user requires a profile check and the phone
     * fails validation. Example: the app check is off, isCheckProfile() returns 1 and the phone is
     * missing, so an empty string is validated; if it fails, ContactInfoActivity opens. With both
     * checks off, the user goes to the main module whatever the phone is.
     */
    private fun checkProfile() {
        val profile = AppState.profile
        val isCheckProfileForUser = profile?.isCheckProfile() == 1
        val isCheckProfileForApp = ThemeHelper.isCheckProfileForApp()
        val phone = profile?.phone ?: ""
        val isMissingPhoneNumber = !RegexHelper.isValidPhoneNumber(phone)
        if (isCheckProfileForApp || isCheckProfileForUser) {
            if (isMissingPhoneNumber) {
                val intent = Intent(this@LoginActivity, ContactInfoActivity::class.java)
                contactInfoResult.launch(intent)
            } else {
                this.navigateToMainModule()
            }
        } else {
            this.navigateToMainModule()
        }
    }

    /**
     * Navigates to the main module whatever result ContactInfoActivity returns, so cancelling does
     * not block login.
     */
    private val contactInfoResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            LogHelper.logDebug("contactInfoResult -> navigate to main module, with : $it")
            this.navigateToMainModule()
        }

    /**
     * Passes the profile already stored in AppState as an extra. finish() removes the login
     * screen, so Back from TabbarActivity does not return here.
     */
    private fun navigateToMainModule() {
        val profile = AppState.profile
        val intent = Intent(this@LoginActivity, TabbarActivity::class.java).apply {
            putExtra("INTENT_USER_PROFILE", profile)
        }
        this@LoginActivity.startActivity(intent)
        this@LoginActivity.finish()
    }
}
