/*
 * Supplies the pages for the devices pager. The page count is fixed when the adapter is built, and
 * every position gets a DevicesAllFragment built from its own index, so the pages differ only by
 * that position value.
 */
package com.oblezo.appbasic.modules.tabbar.devices

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.oblezo.appbasic.modules.tabbar.devices.tabs.DevicesAllFragment

class DevicesPageAdapter(fragment: Fragment, private val itemsCount: Int): FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> return DevicesAllFragment.getInstance(position)
            1 -> return DevicesAllFragment.getInstance(position)
            2 -> return DevicesAllFragment.getInstance(position)
        }

        return DevicesAllFragment.getInstance(position)
    }
}
