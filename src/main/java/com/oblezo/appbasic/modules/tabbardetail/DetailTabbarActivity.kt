/*
 * Hosts a detail screen whose bottom navigation switches among four tab fragments kept in one
 * container. onCreate reads the device and user id from intent extras, and pushFragments copies
 * them into the arguments of each fragment it builds. pushFragments adds a tab's fragment only the
 * first time its tag is seen. It then hides every fragment the manager holds and shows the
 * requested one, so hidden tabs keep their state. The extras must be read before the first push,
 * or the initial tab gets null arguments.
 */
package com.oblezo.appbasic.modules.tabbardetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivityTabbarDetailBinding
import com.oblezo.appbasic.modules.tabbardetail.info.DetailInfoFragment
import com.oblezo.appbasic.modules.tabbardetail.playback.DetailPlaybackFragment
import com.oblezo.appbasic.modules.tabbardetail.settings.DetailSettingsFragment
import com.oblezo.appbasic.modules.tabbardetail.tracking.BaseTrackingFragment
import com.oblezo.commons.domain.models.device.Device

class DetailTabbarActivity : AppCompatActivity() {
    /**
     * These strings also serve as fragment-manager tags, so each tab has at most one added
     * instance.
     */
    companion object {
        const val TAB_KEY_INFO = "Info"
        const val TAB_KEY_TRACKING = "Tracking"
        const val TAB_KEY_PLAYBACK = "Playback"
        const val TAB_KEY_SETTINGS = "Settings"
    }

    private var currentSelectItemId = R.id.navigation_map

    /**
     * Returning true marks the tapped item as selected; any id outside the four tabs returns false
     * and the selection is left unchanged.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        currentSelectItemId = item.itemId
        when (item.itemId) {
            R.id.navigation_info -> {
                pushFragments(TAB_KEY_INFO, DetailInfoFragment())
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_tracking -> {
                pushFragments(TAB_KEY_TRACKING, BaseTrackingFragment())
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_playback -> {
                pushFragments(TAB_KEY_PLAYBACK, DetailPlaybackFragment())
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_settings -> {
                pushFragments(TAB_KEY_SETTINGS, DetailSettingsFragment())
                return@OnNavigationItemSelectedListener true
            }
        }
        false
    }

    private lateinit var binding: ActivityTabbarDetailBinding
    private lateinit var viewmodel: DetailViewModel

    private var device: Device? = null
    private var deviceUserId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTabbarDetailBinding.inflate(layoutInflater).apply {
            // The ViewModel is scoped to this activity, so it survives configuration changes;
            // setting lifecycleOwner lets bound LiveData refresh the layout.
            viewmodel = ViewModelProviders.of(this@DetailTabbarActivity).get(DetailViewModel::class.java)
            lifecycleOwner = this@DetailTabbarActivity
        }

        setContentView(binding.root)

        binding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        device = intent.getParcelableExtra("INTENT_DEVICE_DETAIL")
        deviceUserId = intent.getStringExtra("INTENT_USER_ID")

        // After recreation the fragment manager restores the tab fragments itself, so only a fresh
        // start pushes the default Tracking tab.
        if (savedInstanceState == null) {
            pushFragments(TAB_KEY_TRACKING, BaseTrackingFragment())
        }

        setupUI()
        setupViewModel()
        setupObservers()
    }

    private fun pushFragments(tag: String, tabFragment: Fragment) {
        val bundle = Bundle()
        bundle.putParcelable("INTENT_DEVICE_DETAIL", device)
        bundle.putString("INTENT_USER_ID", deviceUserId ?: "")
        tabFragment.arguments = bundle
        val ft = supportFragmentManager.beginTransaction()
        // A new instance is built on every selection, but when the tag already exists that
        // instance is dropped, and the existing fragment keeps the arguments it was first given.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            ft.add(R.id.container, tabFragment, tag)
        }

        // Hide every tab, then show only the requested one
        val fragments = supportFragmentManager.fragments
        // A fragment added in this same uncommitted transaction is not yet in this list or found
        // by tag below, so it is neither hidden nor shown here; it appears because newly added
        // fragments are visible.
        for (fragment in fragments) {
            ft.hide(fragment)
            fragment.onPause()
        }

        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            ft.show(fragment)
            // Only the Tracking tab gets onResume called directly; other tabs receive onPause when
            // hidden but no matching onResume here.
            if (fragment.tag == TAB_KEY_TRACKING) {
                fragment.onResume()
            }
        }
        // This commit still goes through after the activity's state has been saved, at the cost
        // that the change may not be restored.
        ft.commitAllowingStateLoss()
    }

    private fun setupViewModel() {}
    private fun setupUI() {}
    private fun setupObservers() {}
}
