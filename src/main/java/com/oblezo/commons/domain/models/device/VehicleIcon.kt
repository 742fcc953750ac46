/*
 * Maps each vehicle type to a string key, a numeric id and three drawables: side view, top view
 * and filled top view. Each property is a getter over an exhaustive when, so its value is worked
 * out again on every access and nothing is cached. The id is kept separate from the ordinal, so
 * reordering the constants does not change any id. Adding a constant will not compile until every
 * when below handles it.
 */
package com.oblezo.commons.domain.models.device

import com.oblezo.commons.R

/**
 * Each key repeats its constant's name exactly; for example, TOW_TRUCK has the key "TOW_TRUCK".
 */
enum class VehicleIcon(val key: String) {
    TAXI("TAXI"),
    CAR("CAR"),
    TRUCK("TRUCK"),
    CONTAINER("CONTAINER"),
    MOTORBIKE("MOTORBIKE"),
    MOTORCYCLES("MOTORCYCLES"),
    DIRECTION("DIRECTION"),
    OTHER("OTHER"),
    MINITRUCK("MINITRUCK"),
    BULLDOZER("BULLDOZER"),
    PASSENGER("PASSENGER"),
    SHIP("SHIP"),
    SUV("SUV"),
    VAN("VAN"),
    BUS("BUS"),
    PICKUP("PICKUP"),
    TRACTOR("TRACTOR"),
    MIXER("MIXER"),
    EXCAVATOR("EXCAVATOR"),
    FORKLIFT("FORKLIFT"),
    LIMOUSINE("LIMOUSINE"),
    CRAWLER_EXCAVATOR("CRAWLER_EXCAVATOR"),
    TANK_TRUCK("TANK_TRUCK"),
    TOW_TRUCK("TOW_TRUCK"),
    SCISSOR_LIFT("SCISSOR_LIFT"),
    BOOM_LIFT("BOOM_LIFT"),
    ;

    /**
     * Numeric id for the type, independent of declaration order: ids run from 1 to 24 in
     * declaration order and then skip 25 and 26.
     */
    val id: Int
        get() {
            return when(this) {
                TAXI -> 1
                CAR -> 2
                TRUCK -> 3
                CONTAINER -> 4
                MOTORBIKE -> 5
                MOTORCYCLES -> 6
                DIRECTION -> 7
                OTHER -> 8
                MINITRUCK -> 9
                BULLDOZER -> 10
                PASSENGER -> 11
                SHIP -> 12
                SUV -> 13
                VAN -> 14
                BUS -> 15
                PICKUP -> 16
                TRACTOR -> 17
                MIXER -> 18
                EXCAVATOR -> 19
                FORKLIFT -> 20
                LIMOUSINE -> 21
                CRAWLER_EXCAVATOR -> 22
                TANK_TRUCK -> 23
                TOW_TRUCK -> 24
                // From this point the id and the ordinal differ. SCISSOR_LIFT has ordinal 24 but
                // id 27, and BOOM_LIFT has ordinal 25 but id 28, so ordinal must never stand in
                // for id.
                SCISSOR_LIFT -> 27
                BOOM_LIFT -> 28
            }
        }

    /**
     * Side-view drawable, taken from Android's generated R class. These ints are assigned at build
     * time, so persist the key or id rather than the resource id.
     */
    val sideIconResourceId: Int
        get() = when(this) {
            TAXI -> R.drawable.taxi_side
            CAR -> R.drawable.car_side
            TRUCK -> R.drawable.truck_side
            CONTAINER -> R.drawable.container_side
            MOTORBIKE -> R.drawable.motorbike_side
            MOTORCYCLES -> R.drawable.motorcycles_side
            // DIRECTION and OTHER have no vehicle-specific artwork and use icon_direction and
            // icon_other in all three views.
            DIRECTION -> R.drawable.icon_direction
            OTHER -> R.drawable.icon_other
            MINITRUCK -> R.drawable.minitruck_side
            BULLDOZER -> R.drawable.bulldozer_side
            PASSENGER -> R.drawable.passenger_side
            SHIP -> R.drawable.ship_side
            SUV -> R.drawable.suv_side
            VAN -> R.drawable.van_side
            BUS -> R.drawable.bus_side
            PICKUP -> R.drawable.pickup_side
            TRACTOR -> R.drawable.tractor_side
            MIXER -> R.drawable.mixer_side
            EXCAVATOR -> R.drawable.excavator_side
            FORKLIFT -> R.drawable.forklift_side
            LIMOUSINE -> R.drawable.limousine_side
            CRAWLER_EXCAVATOR -> R.drawable.crawler_excavator_side
            TANK_TRUCK -> R.drawable.tank_truck_side
            TOW_TRUCK -> R.drawable.tow_truck_side
            SCISSOR_LIFT -> R.drawable.scissor_lift_side
            BOOM_LIFT -> R.drawable.boom_lift_side
        }

    /**
     * Top-down drawable; most types use a resource whose name ends in _top.
     */
    val topIconResourceId: Int
        get() = when(this) {
            TAXI -> R.drawable.taxi_top
            CAR -> R.drawable.car_top
            TRUCK -> R.drawable.truck_top
            CONTAINER -> R.drawable.container_top
            MOTORBIKE -> R.drawable.motorbike_top
            MOTORCYCLES -> R.drawable.motorcycles_top
            DIRECTION -> R.drawable.icon_direction
            OTHER -> R.drawable.icon_other
            MINITRUCK -> R.drawable.minitruck_top
            BULLDOZER -> R.drawable.bulldozer_top
            PASSENGER -> R.drawable.passenger_top
            SHIP -> R.drawable.ship_top
            SUV -> R.drawable.suv_top
            VAN -> R.drawable.van_top
            BUS -> R.drawable.bus_top
            PICKUP -> R.drawable.pickup_top
            TRACTOR -> R.drawable.tractor_top
            MIXER -> R.drawable.mixer_top
            EXCAVATOR -> R.drawable.excavator_top
            FORKLIFT -> R.drawable.forklift_top
            LIMOUSINE -> R.drawable.limousine_top
            CRAWLER_EXCAVATOR -> R.drawable.crawler_excavator_top
            TANK_TRUCK -> R.drawable.tank_truck_top
            TOW_TRUCK -> R.drawable.tow_truck_top
            SCISSOR_LIFT -> R.drawable.scissor_lift_top
            BOOM_LIFT -> R.drawable.scissor_lift_top
        }

    /**
     * Filled form of the top view; most types use a _top_fill resource, and DIRECTION and OTHER
     * again fall back to the generic icons.
     */
    val topFilledIconResourceId: Int
        get() = when(this) {
            TAXI -> R.drawable.taxi_top_fill
            CAR -> R.drawable.car_top_fill
            TRUCK -> R.drawable.truck_top_fill
            CONTAINER -> R.drawable.container_top_fill
            MOTORBIKE -> R.drawable.motorbike_top_fill
            MOTORCYCLES -> R.drawable.motorcycles_top_fill
            DIRECTION -> R.drawable.icon_direction
            OTHER -> R.drawable.icon_other
            MINITRUCK -> R.drawable.minitruck_top_fill
            BULLDOZER -> R.drawable.bulldozer_top_fill
            PASSENGER -> R.drawable.passenger_top_fill
            SHIP -> R.drawable.ship_top_fill
            SUV -> R.drawable.suv_top_fill
            VAN -> R.drawable.van_top_fill
            BUS -> R.drawable.bus_top_fill
            PICKUP -> R.drawable.pickup_top_fill
            TRACTOR -> R.drawable.tractor_top_fill
            MIXER -> R.drawable.mixer_top_fill
            EXCAVATOR -> R.drawable.excavator_top_fill
            FORKLIFT -> R.drawable.forklift_top_fill
            LIMOUSINE -> R.drawable.limousine_top_fill
            CRAWLER_EXCAVATOR -> R.drawable.crawler_excavator_top_fill
            TANK_TRUCK -> R.drawable.tank_truck_top_fill
            TOW_TRUCK -> R.drawable.tow_truck_top_fill
            SCISSOR_LIFT -> R.drawable.scissor_lift_top
            BOOM_LIFT -> R.drawable.scissor_lift_top
        }
}
