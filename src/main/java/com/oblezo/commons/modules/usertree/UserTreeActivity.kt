/*
 * Shows the child users of the user passed in the launching intent, lets the person search among
 * them, and sends the chosen user back as a local broadcast before closing. onCreate reads that
 * user and asks the view model for its children. Observers copy the view model's userList and
 * searchList into the adapter. A search runs when the keyboard's search action is pressed, or 800
 * ms after typing pauses. The more action on a row opens another instance of this screen for that
 * row's user, which walks down the tree one level at a time.
 */
package com.oblezo.commons.modules.usertree

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblezo.commons.AppState
import com.oblezo.commons.databinding.ActivityUserTreeBinding
import com.oblezo.commons.domain.models.user.User
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.EditTextFlow
import com.oblezo.commons.extension.addTextWatcher
import com.oblezo.commons.extension.hideKeyBoardGeneral
import com.oblezo.commons.modules.BaseActivity
import com.oblezo.commons.modules.usertree.adapter.UserListAdapter
import com.oblezo.commons.utils.SentryHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class UserTreeActivity : BaseActivity(), UserListAdapter.ItemClickListener {

    private lateinit var binding: ActivityUserTreeBinding
    /**
     * This placeholder instance is replaced in onCreate by the provider-owned view model, so only
     * that one receives the requests and feeds the observers.
     */
    private var viewmodel: UserViewModel = UserViewModel()
    private lateinit var adapter: UserListAdapter
    private var profile: UserProfile? = null
    private var currentSelectedUser: User? = null
    private var users: List<User> = emptyList()
    private var searchList: List<User> = emptyList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserTreeBinding.inflate(layoutInflater)
        // Getting the view model from ViewModelProviders ties it to this activity, so its LiveData
        // outlives configuration changes.
        binding.viewmodel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        viewmodel = binding.viewmodel ?: UserViewModel()
        // If the extra is missing this stays null: both name labels show an empty string and no
        // child users are requested.
        currentSelectedUser = intent.getParcelableExtra("INTENT_USER_TREE")
        // The order matters: setupUI and setupViewModel need currentSelectedUser. setupAdapter
        // must run before setupObservers, because the observers call the lateinit adapter.
        setupUI()
        setupViewModel()
        setupAdapter()
        setupClickListeners()
        setupObservers()
    }

    fun setupUI() {
        profile = AppState.profile
        binding.tvLoginAccount.text = profile?.username ?: ""
        binding.tvAccountName.text = currentSelectedUser?.name ?: ""
    }

    fun setupViewModel() {
        viewmodel = binding.viewmodel!!
        currentSelectedUser?.let { user ->
            viewmodel.getChildUsers(user.id.toString())
        }
    }

    private fun setupAdapter() {
        adapter = UserListAdapter()
        val mLayoutMgr = LinearLayoutManager(this)
        binding.userListRv.layoutManager = mLayoutMgr
        binding.userListRv.addItemDecoration(
            DividerItemDecoration(
                this,
                mLayoutMgr.orientation
            )
        )
        binding.userListRv.adapter = adapter
        adapter.setClickListener(this)
        // The keyboard is hidden on every scroll state change, so dragging the list dismisses it.
        binding.userListRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyBoardGeneral(this@UserTreeActivity)
            }
        })
    }

    fun setupClickListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnCancel.setOnClickListener {
            finish()
        }

        // Tapping the parent row picks the user whose children are listed, not a child.
        binding.llParentUser.setOnClickListener {
            handleSelectedUser()
        }

        // Returning false for other IME actions leaves them to the default handling.
        binding.etSearchText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                true
            } else {
                false
            }
        }

        // Clearing the search puts back the last child list without making a new request.
        binding.tvSearchCancel.setOnClickListener {
            binding.etSearchText.setText("")
            adapter.updateList(users)
        }
    }

    private fun performSearch() {
        // Text that is empty after trimming triggers nothing, so the list keeps its previous
        // contents.
        val searchText = binding.etSearchText.text.trim()
        if (searchText.isNotEmpty()) {
            viewmodel.searchChildUsers(searchText.toString())
        }
    }

    /**
     * Whichever of the two observers fires last decides what the adapter shows. For the
     * auto-search, typing "ab" quickly and then pausing gives one AFTER query. It reaches
     * performSearch 800 ms after the last change, and performSearch reads the field's current text
     * rather than the emitted query.
     */
    fun setupObservers() {
        viewmodel.userList.observe(this) { list ->
            users = list ?: emptyList()
            adapter.updateList(users)
        }

        viewmodel.searchList.observe(this) { list ->
            searchList = list ?: emptyList()
            adapter.updateList(searchList)
        }

        // Search automatically once typing pauses
        binding.etSearchText.addTextWatcher()
            .filter { it.type === EditTextFlow.Type.AFTER }
            .map { it.query }
            .distinctUntilChanged()
            .debounce(800, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    performSearch()
                },
                onError = {
                    SentryHelper.capture(it)
                }
            )
    }

    private fun handleSelectedUser() {
        // The broadcast action and the extra key are the same string. The payload can be null if
        // no user was passed in.
        val mIntent = Intent("INTENT_USER_TREE_SELECTED")
        mIntent.putExtra("INTENT_USER_TREE_SELECTED", currentSelectedUser)
        LocalBroadcastManager.getInstance(this).sendBroadcast(mIntent)
        finish()
    }

    override fun onItemClick(view: View?, position: Int) {
        // isDoubleClick comes from BaseActivity. Here it drops repeated taps so that only one
        // selection or launch happens.
        if (isDoubleClick()) return
        currentSelectedUser = adapter.getItem(position)
        handleSelectedUser()
    }

    override fun onMoreClick(view: View?, position: Int) {
        if (isDoubleClick()) return
        adapter.getItem(position)?.let { selectedUser ->
            val mIntent = Intent(this, UserTreeActivity::class.java)
            mIntent.putExtra("INTENT_USER_TREE", selectedUser)
            // With FLAG_ACTIVITY_NO_HISTORY the child screen is not kept in the back stack once
            // the person leaves it.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            startActivity(mIntent)
        }
    }
}
