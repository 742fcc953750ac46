/*
 * Keeps one DeviceFilterItem per filter kind and tracks which one is selected, with all selected
 * at start. Callers read the items through getFilterList and change the selection through
 * updateSelectedItem.
 */
package com.oblezo.commons.domain.models.device

data class DeviceFilterStatistic(
    var all: DeviceFilterItem = DeviceFilterItem(DeviceFilter.ALL, isSelected = true),
    var stopped: DeviceFilterItem = DeviceFilterItem(DeviceFilter.STOPPED),
    var moving: DeviceFilterItem = DeviceFilterItem(DeviceFilter.MOVING),
    var lostGps: DeviceFilterItem = DeviceFilterItem(DeviceFilter.LOST_GPS),
    var lostGprs: DeviceFilterItem = DeviceFilterItem(DeviceFilter.LOST_GPRS),
    var favorite: DeviceFilterItem = DeviceFilterItem(DeviceFilter.FAVORITE)
){
    /**
     * Only item.filter is read, and the item itself is never stored, so any item with that filter
     * kind marks the entry held here; every flag is cleared first so only that entry stays
     * selected.
     */
    fun updateSelectedItem(item: DeviceFilterItem){
        resetSelected()
        when(item.filter){
            DeviceFilter.ALL->{ all.isSelected = true }
            DeviceFilter.MOVING->{ moving.isSelected = true }
            DeviceFilter.STOPPED->{ stopped.isSelected = true }
            DeviceFilter.LOST_GPS->{ lostGps.isSelected = true}
            DeviceFilter.LOST_GPRS->{ lostGprs.isSelected = true }
            DeviceFilter.FAVORITE->{ favorite.isSelected = true }
        }
    }

    /**
     * Builds a new list each call, but it holds the same item objects, so changes to their flags
     * or devices show up here.
     */
    fun getFilterList(): List<DeviceFilterItem>{
        return listOf(all, stopped, moving, lostGps, lostGprs, favorite)
    }
    private fun resetSelected(){
        all.isSelected = false
        stopped.isSelected = false
        moving.isSelected = false
        lostGps.isSelected = false
        lostGprs.isSelected = false
        favorite.isSelected = false
    }
    /**
     * Replaces only the device lists; totalItems and isSelected keep their values.
     */
    fun resetStatistic(){
        all.devices = ArrayList()
        stopped.devices = ArrayList()
        moving.devices = ArrayList()
        lostGps.devices = ArrayList()
        lostGprs.devices = ArrayList()
        favorite.devices = ArrayList()
    }
}
