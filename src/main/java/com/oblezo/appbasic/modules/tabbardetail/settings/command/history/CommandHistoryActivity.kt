/*
 * Shows one device's sent-command history as a paged list with pull-to-refresh, reading the device
 * and an optional user id from the launching intent. onCreate wires the screen in order: the view
 * model comes from the binding, then the adapter, then observers that push the command list into
 * the adapter and the refreshing flag into the spinner. After that the first page is loaded.
 * Scrolling to the last fully visible row asks the view model for more rows until totalRecord rows
 * are loaded. Tapping a row opens the detail screen for that Command.
 */
package com.oblezo.appbasic.modules.tabbardetail.settings.command.history

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivityCommandHistoryBinding
import com.oblezo.appbasic.modules.search.adapter.SearchDeviceListAdapter
import com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel
import com.oblezo.appbasic.modules.tabbardetail.settings.command.history.detail.CommandDetailActivity
import com.oblezo.commons.AppState
import com.oblezo.commons.domain.models.command.Command
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseActivity

class CommandHistoryActivity : BaseActivity(),
    CommandHistoryAdapter.ItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    var profile: UserProfile? = null
    private var device: Device? = null
    var deviceUserId: String? = null
    private var viewmodel: CommandViewModel? = null
    private var adapterHistory: SearchDeviceListAdapter? = null
    lateinit var binding: ActivityCommandHistoryBinding
    private lateinit var adapter: CommandHistoryAdapter
    var onScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Index of the last row at which a next page was requested, so one list size triggers at most
     * one getMore call; -1 means none yet.
     */
    private var loadMoreRequestedAt = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommandHistoryBinding.inflate(layoutInflater)
        binding.viewmodel = ViewModelProviders.of(this).get(CommandViewModel::class.java)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        device = intent.getParcelableExtra("INTENT_DEVICE_DETAIL")
        deviceUserId = intent.getStringExtra("INTENT_USER_ID")
        setupUI()
        setupViewModel()
        setupAdapter()
        setupObservers()
        setupClickListeners()
        loadData()
    }

    fun setupUI() {
        profile = AppState.profile
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val size = (viewmodel?.commandList?.value?.size ?: 0) - 1
                // Fires once per list size while the last row is fully visible and fewer rows
                // than the server's total are loaded.
                if (layoutManager != null && size + 1 < (viewmodel?.totalRecord?.value ?: 0) &&
                    layoutManager.findLastCompletelyVisibleItemPosition() == size &&
                    size != loadMoreRequestedAt) {
                    // load more data
                    loadMoreRequestedAt = size
                    Log.d("Alex", "need to load more")
                    // Example: 20 rows loaded and totalRecord 45 gives size 19; once row 19 is
                    // fully visible the marker becomes 19 and getMore runs, and later scroll
                    // events skip until the list grows to 40 rows.
                    loadDataMore()
                }
            }
        }

        binding.commandHistoryRv.addOnScrollListener(onScrollListener!!)
        binding.swipeRefreshLayout
            .setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshLayout
            .setOnRefreshListener(this);

    }

    fun setupViewModel() {
        // Safe to unwrap because onCreate sets binding.viewmodel before calling this, and
        // setupAdapter depends on this field being set first.
        viewmodel = binding.viewmodel!!
    }

    fun setupAdapter() {
        // Leaves adapter uninitialised when there is no view model.
        if (viewmodel == null) return
        adapter = CommandHistoryAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        binding.commandHistoryRv.layoutManager = linearLayoutManager
        binding.commandHistoryRv.addItemDecoration(
            DividerItemDecoration(this, linearLayoutManager.orientation)
        )
        // The click listener is attached to the adapter after it is set on the RecyclerView.
        binding.commandHistoryRv.adapter = adapter
        adapter.setClickListener(this)
    }

    fun setupObservers() {
        viewmodel?.commandList?.observe(this, Observer<List<Command>?> {
            adapter.updateList(it ?: listOf())
        })
        viewmodel?.isRefreshing?.observe(this, Observer<Boolean?> {
            binding.swipeRefreshLayout.isRefreshing = it ?: false
        })
    }

    fun setupClickListeners() {
        binding.btnBack.setSafeOnClickListener {
            finish()
        }
    }

    private fun loadData() {
        // Uses the intent's user id first, then the signed-in profile's id, else an empty string;
        // the same fallback is used when paging.
        val userId = deviceUserId ?: profile?.id ?: ""
        val imei = device?.imei ?: ""
        // A full reload can bring the list back to an index already used, so the marker is cleared
        // to let paging fire again.
        loadMoreRequestedAt = -1
        viewmodel?.getCommandHistoryList(userId, imei)
    }

    private fun loadDataMore() {
        val userId = deviceUserId ?: profile?.id ?: ""
        val imei = device?.imei ?: ""
        viewmodel?.getMore(userId, imei)
    }

    override fun onItemClick(view: View, position: Int) {
        // Returns early when isDoubleClick reports true, so no detail screen opens for that tap.
        if (isDoubleClick()) return
        val history = adapter.getItem(position)
        // The tapped Command goes to the detail screen under the INTENT_COMMAND_DETAIL key.
        val intent = Intent(AppState.appContext, CommandDetailActivity::class.java)
        intent.putExtra("INTENT_COMMAND_DETAIL", history)
        startActivity(intent)
    }

    override fun onRefresh() {
        // refresh data
        viewmodel?.isRefreshing?.value = true
        loadData()
    }
}
