/*
 * Lets the user search either customer accounts or devices by text and hands the picked result on.
 * onCreate binds the layout to a GlobalSearchViewModel, reads the profile and business flag from
 * the intent, then runs the setup steps in a fixed order. The viewmodel's isSearchUser LiveData
 * decides which hint, toggle styling and result list are shown. Typing, the keyboard search action
 * and the search button all go through performSearch, whose results come back through userList and
 * deviceList into the two adapters. A picked user is opened or broadcast, while a picked device
 * leads to getTracking and, via selectedDevice, to the activity result.
 */
package com.oblezo.appbasic.modules.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivityGlobalSearchBinding
import com.oblezo.appbasic.modules.search.adapter.SearchDeviceListAdapter
import com.oblezo.appbasic.modules.search.adapter.SearchUserListAdapter
import com.oblezo.appbasic.modules.tabbar.account.business.search.user.BusinessUserActivity
import com.oblezo.commons.domain.models.device.DeviceDetail
import com.oblezo.commons.domain.models.user.User
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.EditTextFlow
import com.oblezo.commons.extension.addTextWatcher
import com.oblezo.commons.extension.hideKeyBoardGeneral
import com.oblezo.commons.modules.BaseActivity
import com.oblezo.commons.utils.SentryHelper
import com.oblezo.commons.utils.UserHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GlobalSearchActivity : BaseActivity(), SearchUserListAdapter.ItemUserClickListener, SearchDeviceListAdapter.ItemDeviceClickListener {
    private lateinit var binding: ActivityGlobalSearchBinding

    /**
     * Starts as a plain instance so the field is never uninitialised; onCreate replaces it with
     * the instance held by the binding, so layout expressions and this code share one viewmodel.
     */
    private var viewmodel: GlobalSearchViewModel = GlobalSearchViewModel()

    private lateinit var adapterUser: SearchUserListAdapter
    private lateinit var adapterDevice: SearchDeviceListAdapter
    private var profile: UserProfile? = null
    /**
     * Read once from the intent; handleSelectedUser uses it to choose between opening
     * BusinessUserActivity and broadcasting the user.
     */
    private var isBusiness: Boolean = false

    /**
     * Last clicked user, read by handleSelectedUser.
     */
    private var currentSelectedUser: User? = null
    private var currentSelectedDevice: DeviceDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGlobalSearchBinding.inflate(layoutInflater).apply {
            // Taking the viewmodel from ViewModelProviders scopes it to this activity, so it
            // outlives configuration changes instead of being rebuilt with the screen.
            viewmodel = ViewModelProviders.of(this@GlobalSearchActivity).get(GlobalSearchViewModel::class.java)
            lifecycleOwner = this@GlobalSearchActivity
        }
        setContentView(binding.root)
        // Falls back to a fresh instance only if the binding holds no viewmodel.
        this.viewmodel = binding.viewmodel ?: GlobalSearchViewModel()
        profile = intent.getParcelableExtra("INTENT_USER_PROFILE")
        isBusiness = intent.getBooleanExtra("INTENT_BUSINESS", false)
        // setupAdapter must run before setupObservers, because the observers use the lateinit
        // adapters. setupUI posts the first mode before any observer exists; LiveData still hands
        // that latest value to the observer once the activity is started.
        setupUI()
        setupViewModel()
        setupAdapter()
        setupClickListeners()
        setupObservers()
        setupRx()
    }

    /**
     * Non-distributors lose the toggle row and are locked to device search; distributors start in
     * user search.
     */
    fun setupUI() {
        // Only distributors can switch to searching users
        if (!UserHelper.isDistributor(profile)) {
            binding.llSearchSection.visibility = View.GONE
            viewmodel.isSearchUser.postValue(false)
        } else {
            viewmodel.isSearchUser.postValue(true)
        }
    }

    @SuppressLint("CheckResult")
    private fun setupRx() {
        // Only AFTER events are kept, repeated queries are dropped and the 500 ms debounce emits
        // once typing pauses, so typing "abc" quickly gives one search. performSearch then reads
        // the field's current text rather than the emitted query. Stream errors go to
        // SentryHelper.
        binding.etSearchText.addTextWatcher()
            .filter { it.type == EditTextFlow.Type.AFTER }
            .map { it.query }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    SentryHelper.capture(it)
                },
                onNext = {
                    performSearch()
                }
            )
    }

    fun setupViewModel() {
        viewmodel = binding.viewmodel!!
    }

    private fun setupAdapter() {
        adapterUser = SearchUserListAdapter()
        val layoutManager = LinearLayoutManager(this)
        binding.searchUserListRv.layoutManager = layoutManager
        binding.searchUserListRv.addItemDecoration(DividerItemDecoration(this, layoutManager.orientation))
        binding.searchUserListRv.adapter = adapterUser
        adapterUser.setClickListener(this)

        adapterDevice = SearchDeviceListAdapter()
        val layoutDeviceManager = LinearLayoutManager(this)
        binding.searchDeviceListRv.layoutManager = layoutDeviceManager
        binding.searchDeviceListRv.addItemDecoration(DividerItemDecoration(this, layoutDeviceManager.orientation))
        binding.searchDeviceListRv.adapter = adapterDevice
        adapterDevice.setClickListener(this)

        // Any scroll state change on either list hides the keyboard.
        binding.searchUserListRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyBoardGeneral()
            }
        })

        binding.searchDeviceListRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyBoardGeneral()
            }
        })
    }

    fun setupClickListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        // Posting a new mode makes the isSearchUser observer restyle the screen and search again
        // with the current text.
        binding.llSearchTypeUser.setOnClickListener {
            viewmodel.isSearchUser.postValue(true)
        }
        binding.llSearchTypeDevice.setOnClickListener {
            viewmodel.isSearchUser.postValue(false)
        }

        // Returns true only for the search action, so other editor actions keep their default
        // handling.
        binding.etSearchText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.btnSearch.setOnClickListener {
            performSearch()
        }
    }

    /**
     * Trims the text, so "  abc " searches "abc". Blank input does nothing and leaves the old
     * results on screen. A null mode counts as device search.
     */
    private fun performSearch() {
        val keySearch = binding.etSearchText.text.trim()
        if (keySearch.isNotEmpty()) {
            if (viewmodel.isSearchUser.value == true) {
                viewmodel.searchChildUsers(keySearch.toString())
            } else {
                viewmodel.searchGlobalDevices(keySearch.toString())
            }
        }
    }

    /**
     * The active side gets the filled drawable and white text and icon, the other side the
     * transparent drawable and primary colour; only the matching result panel stays visible.
     */
    private fun handleToggleSearchType(isSearchUser: Boolean) {
        binding.etSearchText.hint = getSearchHint(isSearchUser)

        /* Set background view */
        binding.llSearchTypeUser.background = getSearchDrawable(isSearchUser)
        binding.tvSearchTypeUser.setTextColor(getSearchColorText(isSearchUser))
        binding.ivSearchTypeUser.setColorFilter(getSearchColorText(isSearchUser))

        binding.llSearchTypeDevice.background = getSearchDrawable(!isSearchUser)
        binding.tvSearchTypeDevice.setTextColor(getSearchColorText(!isSearchUser))
        binding.ivSearchTypeDevice.setColorFilter(getSearchColorText(!isSearchUser))

        binding.rlSearchResultUser.visibility = if (isSearchUser) View.VISIBLE else View.GONE
        binding.rlSearchResultDevice.visibility = if (!isSearchUser) View.VISIBLE else View.GONE
    }

    fun setupObservers() {
        // Each mode change both restyles and re-runs the search, so switching tabs searches the
        // same text in the other category.
        viewmodel.isSearchUser.observe(this, { isSearchUser ->
            isSearchUser?.let {
                handleToggleSearchType(isSearchUser)
                performSearch()
            }
        })

        // A null list counts as empty, which shows the no-data view.
        viewmodel.userList.observe(this, {
            val userList = it ?: mutableListOf()
            adapterUser.updateList(userList)
            binding.llNoDataUser.visibility = if (userList.isEmpty()) View.VISIBLE else View.GONE
        })

        viewmodel.deviceList.observe(this, {
            val devices = it ?: listOf()
            // The device adapter is always replaced, including by an empty list.
            adapterDevice.updateList(devices)
            binding.llNoDataDevice.visibility = if (devices.isEmpty()) View.VISIBLE else View.GONE
        })

        // A non-null device ends the screen: it returns RESULT_OK with the device under
        // "INTENT_DEVICE_DETAIL" to the caller.
        viewmodel.selectedDevice.observe(this, {
            it?.let {
                val intent = Intent()
                intent.putExtra("INTENT_DEVICE_DETAIL", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    /**
     * Null counts as device mode and gets the device hint.
     */
    private fun getSearchHint(isSearchUser: Boolean?): String {
        return if (isSearchUser == true) resources.getString(R.string.common_search_customer_hint)
        else resources.getString(R.string.common_search_device_hint)
    }

    private fun getSearchColorText(isActive: Boolean): Int {
        return if (isActive) ContextCompat.getColor(this, R.color.colorWhite)
        else ContextCompat.getColor(this, R.color.colorPrimary)
    }

    private fun getSearchDrawable(isActive: Boolean): Drawable? {
        return if (isActive) ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_search)
        else ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_search_transparent)
    }

    /**
     * In business mode BusinessUserActivity is started and this screen stays open. Otherwise the
     * user is sent as a local broadcast whose action and extra key are both
     * "INTENT_USER_TREE_SELECTED", and the screen closes. Only receivers inside this app that are
     * registered for that action get it.
     */
    private fun handleSelectedUser() {
        if (isBusiness) {
            val intent = Intent(this, BusinessUserActivity::class.java).apply {
                putExtra("INTENT_USER_TREE_SELECTED", currentSelectedUser)
            }
            startActivity(intent)
        } else {
            val intent = Intent("INTENT_USER_TREE_SELECTED")
            intent.putExtra("INTENT_USER_TREE_SELECTED", this.currentSelectedUser)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            finish()
        }
    }

    /**
     * Returns early when isDoubleClick reports a repeated tap, so one tap cannot open the user
     * twice.
     */
    override fun onItemUserClick(view: View?, position: Int) {
        if (isDoubleClick()) return
        currentSelectedUser = adapterUser.getItem(position)
        handleSelectedUser()
    }

    /**
     * A device tap does not close the screen itself; it asks the viewmodel for tracking by the id
     * as a string. The activity finishes only once the selectedDevice observer receives a device.
     */
    override fun onItemDeviceClick(view: View?, position: Int) {
        if (isDoubleClick()) return
        currentSelectedDevice = adapterDevice.getItem(position)
        currentSelectedDevice?.let {
            viewmodel.getTracking(it.id.toString())
        }
    }
}
