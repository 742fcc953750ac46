/*
 * Shows the fences for the user profile passed in the intent as a scrolling, refreshable list,
 * with the data held in FenceViewModel. onCreate sets up the binding, then runs the setup steps in
 * order: scroll listener, view model with its first load, adapter, buttons and observers. The view
 * model's LiveData fills the adapter, drives the refresh spinner and shows a result toast.
 * Scrolling to the last row asks for the next page, and the guard field is reset on resume and
 * pull-to-refresh. Tapping a row opens its detail, and a long press asks before deleting it.
 */
package com.oblezo.appbasic.modules.tabbar.account.fence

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
import com.oblezo.appbasic.databinding.ActivityFenceBinding
import com.oblezo.appbasic.modules.tabbar.account.fence.adapter.FenceListAdapter
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseActivity
import com.oblezo.commons.toast.ToastHelper

class FenceActivity : BaseActivity(),
    FenceListAdapter.ItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var adapter: FenceListAdapter
    private var viewmodel: FenceViewModel? = null
    private var userId = ""
    private var profile: UserProfile? = null
    private lateinit var binding: ActivityFenceBinding
    var onScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Holds the last row index that getMore was asked for, and -1 means no request. With 20 rows,
     * lastItem is 19, so getMore runs once until the list grows to 40 and lastItem becomes 39. An
     * empty list gives lastItem -1, which equals the reset value, so an empty list never requests
     * more.
     */
    private var loadMoreRequestedAt = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFenceBinding.inflate(layoutInflater)
        binding.viewmodel = ViewModelProviders.of(this).get(FenceViewModel::class.java)
        binding.lifecycleOwner = this

        setContentView(binding.root)

        profile = intent.getParcelableExtra("INTENT_USER_PROFILE")

        setupUI()
        setupViewModel()
        setupAdapter()
        setupClickListeners()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()

        // After a refresh the list may come back the same size as before, so the guard is cleared
        // to let the end of the list request again.
        loadMoreRequestedAt = -1
        viewmodel?.refresh(profile?.id.toString())
    }

    fun setupUI() {
        // userId is captured once here and later passed to refresh by onRefresh.
        userId = profile?.id.toString()
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                // Load the next page once the last item is fully visible
                val lastItem =
                    (viewmodel?.fenceList?.value?.size ?: 0) - 1
                // This fires once per list size while the last row stays fully visible, so getMore
                // is not asked for the same page again before it arrives.
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == lastItem &&
                    lastItem != loadMoreRequestedAt) {
                    loadMoreRequestedAt = lastItem
                    viewmodel?.getMore()
                }
            }
        }
        // The listener runs before setupViewModel assigns viewmodel, so its safe calls do nothing
        // until then.
        binding.geofenceListRv.addOnScrollListener(onScrollListener!!)
        binding.swRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swRefreshLayout.setOnRefreshListener(this)
    }

    fun setupViewModel() {
        // This relies on onCreate having put the view model into the binding before this runs.
        viewmodel = binding.viewmodel!!
        viewmodel?.getFenceList()
    }

    private fun setupAdapter() {
        adapter =
            FenceListAdapter()
        val layoutManager = LinearLayoutManager(this)
        binding.geofenceListRv.layoutManager = layoutManager
        binding.geofenceListRv.addItemDecoration(
            DividerItemDecoration(
                this,
                layoutManager.orientation
            )
        )
        binding.geofenceListRv.adapter = adapter
        adapter.setClickListener(this)
    }

    fun setupClickListeners() {
        binding.btnBack.setSafeOnClickListener { finish() }

        binding.btnAdd.setSafeOnClickListener {
            val intent = Intent(this, FenceDetailActivity::class.java)
            startActivity(intent)
        }
    }

    fun setupObservers() {
        viewmodel?.fenceList?.observe(this, Observer {
            // A null list is shown as an empty one.
            adapter.updateList(it ?: emptyList())
        })

        viewmodel?.isRefreshing?.observe(this, Observer {
            binding.swRefreshLayout.isRefreshing = it ?: false
        })

        viewmodel?.updateResult?.observe(this, Observer {
            // A null result is shown as a failure.
            ToastHelper.showToastWithResult(this, it ?: false)
        })
    }

    override fun onItemClick(view: View, position: Int) {
        // Returns early when the base class reports a repeated click, so the detail screen is not
        // opened twice.
        if (isDoubleClick()) {
            return
        }
        val fence = adapter.getItem(position)
        val intent = Intent(this, FenceDetailActivity::class.java)
        // The add button opens the same activity without this extra.
        intent.putExtra("INTENT_FENCE_DETAIL", fence)
        startActivity(intent)
    }

    override fun onItemLongClick(view: View, position: Int) {
        if (isDoubleClick()) {
            return
        }
        val fence = adapter.getItem(position)
        // The fence is only deleted from the positive button, and cancel just closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.common_confirm)
            .setMessage(R.string.common_are_you_sure_delete)
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }.setPositiveButton(R.string.common_ok) { _, _ ->
                viewmodel?.deleteFence(fence)
            }.show()
    }

    override fun onRefresh() {
        // This clears the guard for the same reason as in onResume.
        loadMoreRequestedAt = -1
        viewmodel?.refresh(userId)
    }
}
