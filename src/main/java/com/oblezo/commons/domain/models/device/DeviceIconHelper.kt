/*
 * Maps vehicle icon keys and numeric ids to DeviceIcon records, each holding an id, a name and
 * three drawables (side view, top view, filled top view). A single static table, built once in the
 * companion object, serves every lookup. getIconByName does a direct keyed get, while the Device,
 * DeviceDetail, id and name lookups scan the table's values and stop at the first match. A lookup
 * that matches nothing returns defaultIcon, so callers always get a non-null icon, and each public
 * resource getter takes one drawable field from the resolved icon.
 */
package com.oblezo.commons.domain.models.device

import com.oblezo.commons.R

/**
 * The class has no instance members, so callers use it through its companion functions without
 * creating an instance.
 */
class DeviceIconHelper {

    companion object {
        /**
         * Fallback icon for names and ids that match nothing. It has the same id 7 and DIRECTION
         * key as the table entry, but its side drawable is direction_side while the table entry
         * uses icon_direction, so the side image a caller gets depends on whether a lookup hit the
         * table or fell through to this value.
         */
        private var defaultIcon = DeviceIcon(
            id = 7,
            name = VehicleIcon.DIRECTION.key,
            resourceSideId = R.drawable.direction_side,
            resourceTopId = R.drawable.direction_top,
            resourceTopIdFill = R.drawable.direction_top_fill
        )

        /**
         * Lookup table keyed by VehicleIcon key, and each value's name repeats its key. Ids run
         * from 1 to 24, then 27 and 28, so getDeviceIconById falls back to defaultIcon for 25, 26
         * or any id with no entry. If hashMapOf is given a repeated key, it keeps only the last
         * pair.
         */
        private var hashmap = hashMapOf(
            VehicleIcon.TAXI.key to DeviceIcon(
                id = 1,
                name = VehicleIcon.TAXI.key,
                resourceSideId = R.drawable.taxi_side,
                resourceTopId = R.drawable.taxi_top,
                resourceTopIdFill = R.drawable.taxi_top_fill
            ),
            VehicleIcon.CAR.key to DeviceIcon(
                id = 2,
                name = VehicleIcon.CAR.key,
                resourceSideId = R.drawable.car_side,
                resourceTopId = R.drawable.car_top,
                resourceTopIdFill = R.drawable.car_top_fill
            ),
            VehicleIcon.TRUCK.key to DeviceIcon(
                id = 3,
                name = VehicleIcon.TRUCK.key,
                resourceSideId = R.drawable.truck_side,
                resourceTopId = R.drawable.truck_top,
                resourceTopIdFill = R.drawable.truck_top_fill
            ),
            VehicleIcon.CONTAINER.key to DeviceIcon(
                id = 4,
                name = VehicleIcon.CONTAINER.key,
                resourceSideId = R.drawable.container_side,
                resourceTopId = R.drawable.container_top,
                resourceTopIdFill = R.drawable.container_top_fill
            ),
            VehicleIcon.MOTORBIKE.key to DeviceIcon(
                id = 5,
                name = VehicleIcon.MOTORBIKE.key,
                resourceSideId = R.drawable.motorbike_side,
                resourceTopId = R.drawable.motorbike_top,
                resourceTopIdFill = R.drawable.motorbike_top_fill
            ),
            VehicleIcon.MOTORCYCLES.key to DeviceIcon(
                id = 6,
                name = VehicleIcon.MOTORCYCLES.key,
                resourceSideId = R.drawable.motorcycles_side,
                resourceTopId = R.drawable.motorcycles_top,
                resourceTopIdFill = R.drawable.motorcycles_top_fill
            ),
            VehicleIcon.DIRECTION.key to DeviceIcon(
                id = 7,
                name = VehicleIcon.DIRECTION.key,
                resourceSideId = R.drawable.icon_direction,
                resourceTopId = R.drawable.direction_top,
                resourceTopIdFill = R.drawable.direction_top_fill
            ),
            VehicleIcon.OTHER.key to DeviceIcon(
                id = 8,
                name = VehicleIcon.OTHER.key,
                resourceSideId = R.drawable.icon_other,
                resourceTopId = R.drawable.other_top,
                resourceTopIdFill = R.drawable.other_top_fill
            ),
            VehicleIcon.MINITRUCK.key to DeviceIcon(
                id = 9,
                name = VehicleIcon.MINITRUCK.key,
                resourceSideId = R.drawable.minitruck_side,
                resourceTopId = R.drawable.minitruck_top,
                resourceTopIdFill = R.drawable.minitruck_top_fill
            ),
            VehicleIcon.BULLDOZER.key to DeviceIcon(
                id = 10,
                name = VehicleIcon.BULLDOZER.key,
                resourceSideId = R.drawable.bulldozer_side,
                resourceTopId = R.drawable.bulldozer_top,
                resourceTopIdFill = R.drawable.bulldozer_top_fill
            ),
            VehicleIcon.PASSENGER.key to DeviceIcon(
                id = 11,
                name = VehicleIcon.PASSENGER.key,
                resourceSideId = R.drawable.passenger_side,
                resourceTopId = R.drawable.passenger_top,
                resourceTopIdFill = R.drawable.passenger_top_fill
            ),
            VehicleIcon.SHIP.key to DeviceIcon(
                id = 12,
                name = VehicleIcon.SHIP.key,
                resourceSideId = R.drawable.ship_side,
                resourceTopId = R.drawable.ship_top,
                resourceTopIdFill = R.drawable.ship_top_fill
            ),
            VehicleIcon.SUV.key to DeviceIcon(
                id = 13,
                name = VehicleIcon.SUV.key,
                resourceSideId = R.drawable.suv_side,
                resourceTopId = R.drawable.suv_top,
                resourceTopIdFill = R.drawable.suv_top_fill
            ),
            VehicleIcon.VAN.key to DeviceIcon(
                id = 14,
                name = VehicleIcon.VAN.key,
                resourceSideId = R.drawable.van_side,
                resourceTopId = R.drawable.van_top,
                resourceTopIdFill = R.drawable.van_top_fill
            ),
            VehicleIcon.BUS.key to DeviceIcon(
                id = 15,
                name = VehicleIcon.BUS.key,
                resourceSideId = R.drawable.bus_side,
                resourceTopId = R.drawable.bus_top,
                resourceTopIdFill = R.drawable.bus_top_fill
            ),
            VehicleIcon.PICKUP.key to DeviceIcon(
                id = 16,
                name = VehicleIcon.PICKUP.key,
                resourceSideId = R.drawable.pickup_side,
                resourceTopId = R.drawable.pickup_top,
                resourceTopIdFill = R.drawable.pickup_top_fill
            ),
            VehicleIcon.TRACTOR.key to DeviceIcon(
                id = 17,
                name = VehicleIcon.TRACTOR.key,
                resourceSideId = R.drawable.tractor_side,
                resourceTopId = R.drawable.tractor_top,
                resourceTopIdFill = R.drawable.tractor_top_fill
            ),
            VehicleIcon.MIXER.key to DeviceIcon(
                id = 18,
                name = VehicleIcon.MIXER.key,
                resourceSideId = R.drawable.mixer_side,
                resourceTopId = R.drawable.mixer_top,
                resourceTopIdFill = R.drawable.mixer_top_fill
            ),
            VehicleIcon.EXCAVATOR.key to DeviceIcon(
                id = 19,
                name = VehicleIcon.EXCAVATOR.key,
                resourceSideId = R.drawable.excavator_side,
                resourceTopId = R.drawable.excavator_top,
                resourceTopIdFill = R.drawable.excavator_top_fill
            ),
            VehicleIcon.FORKLIFT.key to DeviceIcon(
                id = 20,
                name = VehicleIcon.FORKLIFT.key,
                resourceSideId = R.drawable.forklift_side,
                resourceTopId = R.drawable.forklift_top,
                resourceTopIdFill = R.drawable.forklift_top_fill
            ),
            VehicleIcon.LIMOUSINE.key to DeviceIcon(
                id = 21,
                name = VehicleIcon.LIMOUSINE.key,
                resourceSideId = R.drawable.limousine_side,
                resourceTopId = R.drawable.limousine_top,
                resourceTopIdFill = R.drawable.limousine_top_fill
            ),
            VehicleIcon.CRAWLER_EXCAVATOR.key to DeviceIcon(
                id = 22,
                name = VehicleIcon.CRAWLER_EXCAVATOR.key,
                resourceSideId = R.drawable.crawler_excavator_side,
                resourceTopId = R.drawable.crawler_excavator_top,
                resourceTopIdFill = R.drawable.crawler_excavator_top_fill
            ),
            VehicleIcon.TANK_TRUCK.key to DeviceIcon(
                id = 23,
                name = VehicleIcon.TANK_TRUCK.key,
                resourceSideId = R.drawable.tank_truck_side,
                resourceTopId = R.drawable.tank_truck_top,
                resourceTopIdFill = R.drawable.tank_truck_top_fill
            ),
            VehicleIcon.TOW_TRUCK.key to DeviceIcon(
                id = 24,
                name = VehicleIcon.TOW_TRUCK.key,
                resourceSideId = R.drawable.tow_truck_side,
                resourceTopId = R.drawable.tow_truck_top,
                resourceTopIdFill = R.drawable.tow_truck_top_fill
            ),
            VehicleIcon.SCISSOR_LIFT.key to DeviceIcon(
                id = 27,
                name = VehicleIcon.SCISSOR_LIFT.key,
                resourceSideId = R.drawable.scissor_lift_side,
                resourceTopId = R.drawable.scissor_lift_top,
                resourceTopIdFill = R.drawable.scissor_lift_top_fill
            ),
            VehicleIcon.BOOM_LIFT.key to DeviceIcon(
                id = 28,
                name = VehicleIcon.BOOM_LIFT.key,
                resourceSideId = R.drawable.boom_lift_side,
                resourceTopId = R.drawable.boom_lift_top,
                resourceTopIdFill = R.drawable.boom_lift_top_fill
            )
        )

        /**
         * Direct keyed get. A null or empty name gives the TAXI entry, not the default. Any other
         * name is uppercased before the get, so it matches only a key stored in upper case:
         * "truck" becomes "TRUCK" and finds an entry only if some key is exactly that string,
         * otherwise defaultIcon comes back.
         */
        fun getIconByName(name: String?): DeviceIcon {
            return when {
                name.isNullOrEmpty() -> hashmap[VehicleIcon.TAXI.key] ?: defaultIcon
                else -> hashmap[name.uppercase()] ?: defaultIcon
            }
        }

        /**
         * Returns a new list of all table entries in ascending id order, since HashMap iteration
         * order is unspecified. defaultIcon itself is not in the list, but the DIRECTION entry
         * with the same id is.
         */
        fun getIconList(): List<DeviceIcon> {
            return hashmap.values.sortedBy { it.id }
        }

        /**
         * Matches by name without regard to case, because both the stored name and the requested
         * name are uppercased, so "Car" and "CAR" reach the same entry. If the device has no icon
         * or the icon has no name, the DIRECTION key from defaultIcon is searched instead, and
         * that finds the table's DIRECTION entry rather than defaultIcon.
         */
        fun getDeviceIcon(device: Device): DeviceIcon {
            val iconName = device.icon?.name ?: defaultIcon.name

            var deviceIcon = defaultIcon
            // any is used only because it stops early: the lambda stores the match in deviceIcon
            // and returns true to end the scan, and the Boolean that any returns is ignored.
            hashmap.values.any { currentIcon ->
                val current = currentIcon.name?.uppercase()
                val name = iconName?.uppercase()
                if (current == name) {
                    deviceIcon = currentIcon
                    return@any true
                } else false
            }

            return deviceIcon
        }

        /**
         * Same scan as the Device overload, with the name taken from DeviceDetail.iconName.
         * Because it is private, outside code reaches it only through the DeviceDetail resource
         * getters.
         */
        private fun getDeviceIcon(device: DeviceDetail): DeviceIcon {
            val iconName = device.iconName ?: defaultIcon.name

            var deviceIcon = defaultIcon
            hashmap.values.any { currentIcon ->
                val current = currentIcon.name?.uppercase()
                val name = iconName?.uppercase()
                if (current == name) {
                    deviceIcon = currentIcon
                    return@any true
                } else false
            }

            return deviceIcon
        }

        /**
         * Scans by numeric id. A null id becomes 7 from defaultIcon, which matches the table's
         * DIRECTION entry, so getSideIconResourceIdById(null) returns icon_direction, not
         * direction_side. An id with no entry, such as 25, returns defaultIcon unchanged.
         */
        private fun getDeviceIconById(iconId: Int?): DeviceIcon {
            val id = iconId ?: defaultIcon.id

            var deviceIcon = defaultIcon
            hashmap.values.any { currentIcon ->
                if (currentIcon.id == id) {
                    deviceIcon = currentIcon
                    return@any true
                } else false
            }

            return deviceIcon
        }

        /**
         * Name scan without a device object, ignoring case like getDeviceIcon. Only null is
         * replaced by the DIRECTION key; an empty string is compared as it is.
         */
        private fun getDeviceIconByName(iconName: String?): DeviceIcon {
            val name = iconName ?: defaultIcon.name

            var deviceIcon = defaultIcon
            hashmap.values.any { currentIcon ->
                val current = currentIcon.name?.uppercase()
                // The initializer still refers to the outer name, because the new val is not in
                // scope within its own initializer. The requested name is uppercased again on
                // every iteration.
                val name = name?.uppercase()
                if (current == name) {
                    deviceIcon = currentIcon
                    return@any true
                } else false
            }

            return deviceIcon
        }


        /**
         * Top-view drawable for a Device, resolved by the name scan, so a missing icon name gives
         * the DIRECTION entry's drawable.
         */
        fun getTopIconResourceId(device: Device): Int {
            return getDeviceIcon(device).resourceTopId
        }

        fun getTopIconResourceId(device: DeviceDetail): Int {
            return getDeviceIcon(device).resourceTopId
        }

        /**
         * Side-view drawable for a Device. When no name matches, this is direction_side from
         * defaultIcon; when the DIRECTION entry matches, it is icon_direction.
         */
        fun getSideIconResourceId(device: Device): Int {
            return getDeviceIcon(device).resourceSideId
        }

        fun getSideIconResourceId(device: DeviceDetail): Int {
            return getDeviceIcon(device).resourceSideId
        }


        /**
         * Public id-based getter that follows getDeviceIconById's fallback rules.
         */
        fun getTopIconResourceIdById(iconId: Int?): Int {
            return getDeviceIconById(iconId).resourceTopId
        }

        private fun getTopIconResourceIdByName(iconName: String?): Int {
            return getDeviceIconByName(iconName).resourceTopId
        }

        fun getSideIconResourceIdById(iconId: Int?): Int {
            return getDeviceIconById(iconId).resourceSideId
        }

        /**
         * Public entry to the name scan. Unlike getIconByName, which turns null or empty into
         * TAXI, a null here resolves to the DIRECTION entry.
         */
        fun getSideIconResourceIdByName(iconName: String?): Int {
            return getDeviceIconByName(iconName).resourceSideId
        }

    }
}
