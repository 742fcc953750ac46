package com.oblezo.commons.utils

import com.oblezo.commons.AppState
import com.oblezo.commons.R
import com.oblezo.commons.domain.models.user.User
import com.oblezo.commons.domain.models.user.UserIcon
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.domain.models.user.UserType

class UserHelper {
    companion object {
        /** Whether the signed-in user (AppState.profile) is a distributor. */
        fun isDistributor(): Boolean = isDistributor(AppState.profile)

        fun isDistributor(profile: UserProfile?): Boolean =
            profile?.type == UserType.DISTRIBUTOR.type

        /**
         * Any type other than distributor counts as an end user in getUserIcon.
         */
        fun isDistributor(user: User): Boolean = user.type == UserType.DISTRIBUTOR.type

        /** Distributors and end users get their own icon and tint in user lists. */
        fun getUserIcon(user: User): UserIcon =
            if (isDistributor(user)) UserIcon(R.drawable.icon_user_distributor, R.color.colorPrimary)
            else UserIcon(R.drawable.icon_user_end, R.color.colorDarkGrey)

        /** The profile as a User of the tree, or null when there is no profile. */
        fun getUserFromProfile(profile: UserProfile?): User? {
            // Only id, name, username and type carry over; other User fields keep their defaults.
            profile ?: return null
            return User(id = profile.id, name = profile.name, username = profile.username, type = profile.type)
        }
    }
}
