/*
 * Shows the user's notifications as a paged list with pull-to-refresh, a "mark all as read" action
 * and a link to notification settings. onCreateView inflates the binding and obtains the view
 * model, and onViewCreated runs the setup steps, then requests the first page and the user
 * setting. setupViewModel copies the view model out of the binding, so it must run before
 * setupAdapter, setupObservers and the fetch, which all read the lateinit field. LiveData
 * observers push list, refresh and mark-all results into the adapter, the swipe spinner and
 * toasts. Item clicks open the detail screen and mark that item read locally.
 */
package com.oblezo.appbasic.modules.tabbar.notifications

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.FragmentNotificationsBinding
import com.oblezo.appbasic.modules.tabbar.notifications.adapter.NotificationListAdapter
import com.oblezo.appbasic.modules.tabbar.notifications.detail.NotificationDetailActivity
import com.oblezo.appbasic.modules.tabbar.notifications.setting.NotificationSettingActivity
import com.oblezo.commons.AppState
import com.oblezo.commons.domain.models.notification.Notification
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.domain.models.user.UserSetting
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.modules.BaseFragment

class NotificationsFragment : BaseFragment(), NotificationListAdapter.ItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewmodel: NotificationsViewModel
    private lateinit var adapter: NotificationListAdapter
    var profile: UserProfile? = null
    var userSetting: UserSetting? = null
    var onScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * List size at the last getMore request, so that repeated scroll events at the same size ask
     * for the next page only once; onRefresh clears it.
     */
    private var moreRequestedAtSize: Int? = null

    /**
     * Nullable because it is cleared in onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    private var binding: FragmentNotificationsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationsBinding.inflate(inflater).apply {
            // Inside apply this assigns the binding's viewmodel variable; the fragment's own field
            // is filled later by setupViewModel.
            viewmodel = ViewModelProviders.of(this@NotificationsFragment).get(
                NotificationsViewModel::class.java)
            // Lets data binding expressions observe LiveData for the view's lifetime.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profile = AppState.profile

        setupUI()
        setupViewModel()
        setupAdapter()
        setupObservers()
        setupClickListeners()

        viewmodel.getNotificationList()

        if (profile != null) {
            viewmodel.getUserSetting("${profile?.id ?: 0}")
        }
    }

    private fun setupUI() {
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Paging waits until the last item is fully visible. Example: with 20 items,
                // position 19 fully visible calls getMore and stores 20; later events at size 20
                // are skipped, and the next call comes at position 39 once 40 items are loaded.
                // With an empty list the target is -1, which equals RecyclerView.NO_POSITION, so
                // one request is made at size 0.
                val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (viewmodel.isAllRecordsLoaded.value == false) {
                    // load the next page once the last item is fully visible
                    if (mLayoutManager != null && mLayoutManager.findLastCompletelyVisibleItemPosition() ==
                        (viewmodel.notificationList.value?.size ?: 0) - 1)
                    {
                        val currentSize = viewmodel.notificationList.value?.size ?: 0
                        if (moreRequestedAtSize != currentSize) {
                            moreRequestedAtSize = currentSize
                            LogHelper.logDebug("need to load more notifications")
                            viewmodel.getMore()
                        }
                    }
                } else {
                    LogHelper.logDebug("already loaded all notifications")
                }
            }
        }
        binding?.notificationListRv?.addOnScrollListener(onScrollListener!!)
        binding?.swipeRefreshLayout?.setColorSchemeResources(R.color.colorPrimary)
        // Pull-to-refresh gestures are routed to onRefresh below.
        binding?.swipeRefreshLayout?.setOnRefreshListener(this)
    }

    private fun setupViewModel() {
        // Throws if the binding is already null, so this must run after onCreateView.
        viewmodel = binding?.viewmodel!!
    }

    private fun setupAdapter() {
        adapter = NotificationListAdapter(viewmodel)
        val context = activity
        val layoutMgr = LinearLayoutManager(context)
        binding?.notificationListRv?.layoutManager = layoutMgr
        binding?.notificationListRv?.addItemDecoration(
            DividerItemDecoration(context, layoutMgr.orientation))
        binding?.notificationListRv?.adapter = adapter
        // Row taps come back to onItemClick.
        adapter.setClickListener(this)
    }

    private fun setupObservers() {
        // Cached so the settings button can pass it on; stays null until loaded, and is never
        // loaded when there is no profile.
        viewmodel.userSetting.observe(viewLifecycleOwner, Observer { setting ->
            userSetting = setting
        })

        viewmodel.notificationList.observe(viewLifecycleOwner, Observer { updatedList ->
            adapter.updateList(updatedList)
        })

        // A null value means there is no result yet, so no toast is shown.
        viewmodel.markAllAsRead.observe(viewLifecycleOwner, Observer { isSuccess ->
            if (isSuccess != null)
            {
                val message = if (isSuccess) {
                    resources.getString(R.string.common_success)
                } else {
                    resources.getString(R.string.common_failed)
                }
                val toast = Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }

            // On success every loaded item is marked read in place, and the same list is
            // reassigned so its observer pushes it to the adapter again.
            if (isSuccess == true)
            {
                val list = viewmodel.notificationList.value?: emptyList()
                list.forEachIndexed { index, _ ->
                    list[index].setRead(1)
                }
                viewmodel.notificationList.value = list
            }
        })

        viewmodel.isRefreshing.observe(viewLifecycleOwner, Observer {
            binding?.swipeRefreshLayout?.isRefreshing = it
        })
    }

    private fun setupClickListeners() {
        // Only the positive button sends the request; cancel just closes the dialog.
        binding?.btnReadAll?.setSafeOnClickListener {
            AlertDialog.Builder(requireActivity())
                .setTitle(R.string.notification_mark_all_as_read)
                .setMessage(R.string.common_are_you_sure)
                .setNegativeButton(R.string.common_cancel) { dialog, which ->
                    dialog.cancel()
                }
                .setPositiveButton(R.string.common_ok) { dialog, which ->
                    viewmodel.markAllAsRead()
                }
                .show()
        }

        binding?.btnSetting?.setSafeOnClickListener {
            val intent = Intent(requireActivity(), NotificationSettingActivity::class.java)
            // May carry null if the setting has not arrived.
            intent.putExtra("INTENT_USER_SETTINGS", userSetting)
            requireActivity().startActivity(intent)
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        // isDoubleClick comes from BaseFragment; a repeated tap opens nothing.
        if (isDoubleClick()) {
            return
        }

        val item = adapter.getItem(position)
        val intent = Intent(requireActivity(), NotificationDetailActivity::class.java)
        intent.putExtra("INTENT_NOTIFICATION_DETAIL", item)
        requireActivity().startActivity(intent)

        // The item is marked read locally right after the detail screen is launched.
        updateNotificationList(position)
    }

    /**
     * toMutableList copies only the list, so setRead changes the objects already shown. get throws
     * for a position outside the list. The search by id picks the first item with that id, which
     * can be an earlier duplicate rather than the tapped row. postValue publishes the new list to
     * the observer.
     */
    private fun updateNotificationList(position: Int) {
        val value = viewmodel.notificationList.value
        val list = value?.toMutableList()
        val notification = list?.get(position)

        if (list?.get(position) != null)
        {
            val matchedNotification = list.firstOrNull{ item-> item.id == notification?.id }
            if (matchedNotification != null)
            {
                matchedNotification.setRead(1)
            }
            viewmodel.notificationList.postValue(list)
        }
    }

    override fun onRefresh() {
        // Cleared so the first page after a refresh can trigger getMore again even at a size
        // requested before.
        moreRequestedAtSize = null
        viewmodel.refresh()
    }
}
