/*
 * Declares one suspending call that loads a list of child users.
 */
package com.oblezo.commons.domain.repository.user

import com.oblezo.commons.domain.models.user.User

interface UserRepository {
    suspend fun getChildUsers(): List<User>
}
