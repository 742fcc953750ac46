/*
 * Maps numeric icon ids to LandmarkIcon values that pair a LandmarkType name with drawable and
 * color resources, kept in a companion object. getIconById reads a fixed table with a home
 * fallback, and getIconList returns the whole table.
 */
package com.oblezo.commons.domain.models.landmark

import com.oblezo.commons.R

class LandmarkIconHelper {

    companion object {
        /**
         * Home icon used for a null or unknown id; it is a separate object from table entry 17,
         * and it can be reassigned.
         */
        var defaultIcon: LandmarkIcon = LandmarkIcon(
            17,
            LandmarkType.HOME.typeName,
            R.drawable.ic_home_svgrepo_com,
            R.color.landmark_home
        )

        /**
         * Seven entries, and each key equals the id stored in its LandmarkIcon, so lookup by key
         * and sorting by id agree.
         */
        private var hashmap: HashMap<Int, LandmarkIcon> = hashMapOf(
            17 to LandmarkIcon(
                17,
                LandmarkType.HOME.typeName,
                R.drawable.ic_home_svgrepo_com,
                R.color.landmark_home
            ),
            18 to LandmarkIcon(
                18,
                LandmarkType.COMPANY.typeName,
                R.drawable.office_svgrepo_com,
                R.color.landmark_company
            ),
            19 to LandmarkIcon(
                19,
                LandmarkType.SUPERMARKET.typeName,
                R.drawable.supermarket_cart_svgrepo_com,
                R.color.landmark_supermarket
            ),
            10 to LandmarkIcon(
                10,
                LandmarkType.RESTAURANT.typeName,
                R.drawable.restaurant_svgrepo_com,
                R.color.landmark_restaurant
            ),
            9 to LandmarkIcon(
                9,
                LandmarkType.STADIUM.typeName,
                R.drawable.football_field_stadium_svgrepo_com,
                R.color.landmark_stadium
            ),
            8 to LandmarkIcon(
                8,
                LandmarkType.SCHOOL.typeName,
                R.drawable.school_svgrepo_com,
                R.color.landmark_school
            ),
            7 to LandmarkIcon(
                7,
                LandmarkType.HOSPITAL.typeName,
                R.drawable.hospital_svgrepo_com,
                R.color.landmark_hospital
            )
        )

        fun getIconById(id: Int?): LandmarkIcon {
            if (id == null) return defaultIcon
            // An id missing from the table, such as 5, also yields defaultIcon.
            return hashmap[id] ?: defaultIcon
        }

        fun getIconList(): List<LandmarkIcon> {
            // Sorted ascending by id because HashMap order is unspecified, giving 7, 8, 9, 10, 17,
            // 18, 19.
            return hashmap.values.sortedWith(compareBy { it.id })
        }
    }
}
