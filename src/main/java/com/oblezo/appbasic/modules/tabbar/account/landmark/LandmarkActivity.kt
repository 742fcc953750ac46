/*
 * Lists the user's landmarks with pull-to-refresh and paging on scroll. Tapping a row opens its
 * detail, and a long press asks to confirm deletion. onCreate binds the layout to a
 * LandmarkViewModel and reads the profile from the intent, then runs its setup steps in order.
 * setupUI sets userId before setupViewModel loads the first page with it, and setupAdapter creates
 * the adapter before setupObservers writes lists into it. loadMoreRequestedAt guards paging. It is
 * reset to -1 on resume and on pull-to-refresh, so reaching the end of a fresh list triggers
 * getMore again.
 */
package com.oblezo.appbasic.modules.tabbar.account.landmark

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivityLandmarkBinding
import com.oblezo.appbasic.modules.tabbar.account.landmark.adapter.LandmarkListAdapter
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseActivity
import com.oblezo.commons.toast.ToastHelper

class LandmarkActivity : BaseActivity(), LandmarkListAdapter.ItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: ActivityLandmarkBinding
    private var viewmodel: LandmarkViewModel? = null

    var onScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Index of the last item for which getMore was requested; -1 means none yet.
     */
    private var loadMoreRequestedAt = -1

    private lateinit var adapter: LandmarkListAdapter

    private var userId = ""

    private var profile: UserProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLandmarkBinding.inflate(layoutInflater).apply {
            // Inside apply, the viewmodel is stored on the binding. setupViewModel later copies it
            // into the field, so the field is still null while setupUI runs. The scroll listener
            // only reads it when a scroll happens.
            viewmodel = ViewModelProviders.of(this@LandmarkActivity).get(LandmarkViewModel::class.java)
            lifecycleOwner = this@LandmarkActivity
        }

        setContentView(binding.root)
        /********* set base data *********/
        profile = intent.getParcelableExtra("INTENT_USER_PROFILE")
        setupUI()
        setupViewModel()
        setupAdapter()
        setupClickListeners()
        setupObservers()

    }

    /**
     * onResume also follows onCreate on first start, so a refresh is issued right after
     * getLandmarkList. Resetting the guard lets paging start over on the reloaded list.
     */
    override fun onResume() {
        super.onResume()
        loadMoreRequestedAt = -1
        viewmodel?.refresh(profile?.id.toString())
    }

    /**
     *  setup UI
     */

    fun setupUI() {
        // With a null profile, toString gives the text "null", so userId is never empty after this
        // line.
        userId = profile?.id.toString()

        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When the list is empty lastAdapterItemIndex is -1, which matches the value
                // returned when no item is fully visible; loadMoreRequestedAt starts at -1, so
                // getMore does not fire then.
                val resultsLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val lastAdapterItemIndex = (viewmodel?.landmarkList?.value?.size ?: 0) - 1
                // onScrolled runs repeatedly while the last item stays fully visible, so getMore
                // is called once per list size, not several times for one page.
                resultsLayoutManager?.findLastCompletelyVisibleItemPosition().let {
                    if (it == lastAdapterItemIndex && it != loadMoreRequestedAt) {
                        loadMoreRequestedAt = it
                        viewmodel?.getMore(userId)
                    }
                }
            }
        }
        binding.landmarkListRv.addOnScrollListener(onScrollListener!!)

        binding.swRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swRefreshLayout.setOnRefreshListener(this)
    }

    /**
     *  setup ViewModel and Adapter
     */

    fun setupViewModel() {
        // init Viewmodel
        viewmodel = binding.viewmodel!!
        // Loads the first page with the userId that setupUI has just derived.
        viewmodel?.getLandmarkList(userId)
    }

    private fun setupAdapter() {
        adapter = LandmarkListAdapter()
        val layoutManager = LinearLayoutManager(this)
        binding.landmarkListRv.layoutManager = layoutManager
        binding.landmarkListRv.addItemDecoration(
            DividerItemDecoration(
                this,
                layoutManager.orientation
            )
        )
        binding.landmarkListRv.adapter = adapter
        adapter.setClickListener(this@LandmarkActivity)
    }


    fun setupClickListeners() {
        binding.btnBack.setSafeOnClickListener {
            finish()
        }
        binding.btnAdd.setSafeOnClickListener {
            // Opens the detail screen without a landmark extra, unlike onItemClick, which passes
            // the tapped item.
            startActivity(Intent(this, LandmarkDetailActivity::class.java))
        }
    }

    fun setupObservers() {
        viewmodel?.landmarkList?.observe(this, {
            // A null list is shown as empty, which clears the rows.
            adapter.updateList(it ?: emptyList())
        })

        viewmodel?.isRefreshing?.observe(this, Observer { loading ->
            binding.swRefreshLayout.isRefreshing = loading ?: false
        })

        // A null result is shown as a failure toast.
        viewmodel?.updateResult?.observe(this, Observer { result ->
            ToastHelper.showToastWithResult(this, result ?: false)
        })
    }

    override fun onItemClick(view: View, position: Int) {
        // Returns early when isDoubleClick reports true, so a quick second tap does not open two
        // detail screens.
        if (isDoubleClick()) return
        val item = adapter.getItem(position)
        val intent = Intent(this, LandmarkDetailActivity::class.java)
        intent.putExtra("INTENT_LANDMARK_DETAIL", item)
        startActivity(intent)
    }

    override fun onItemLongClick(view: View, position: Int) {
        if (isDoubleClick()) return

        // The item is fetched before the dialog opens, so OK deletes the row that was
        // long-pressed, even if the list reloads while the dialog is showing.
        val item = adapter.getItem(position)
        AlertDialog.Builder(this)
            .setTitle(R.string.common_confirm)
            .setMessage(R.string.common_are_you_sure_delete)
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.cancel() }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                viewmodel?.deleteLandmark(item)
            }.show()
    }

    /**
     * Resets the paging guard before reloading, for the same reason as onResume, but uses the
     * cached userId.
     */
    override fun onRefresh() {
        loadMoreRequestedAt = -1
        viewmodel?.refresh(userId)
    }

}
