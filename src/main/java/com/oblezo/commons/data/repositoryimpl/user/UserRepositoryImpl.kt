/*
 * Backs the user repository with the API service: child users are fetched over the network and
 * mapped into domain User objects.
 */
package com.oblezo.commons.data.repositoryimpl.user

import com.oblezo.commons.data.service.user.UserApiService
import com.oblezo.commons.domain.models.user.User
import com.oblezo.commons.domain.models.user.toUsers
import com.oblezo.commons.domain.repository.user.UserRepository

class UserRepositoryImpl(
    private val apiService: UserApiService
) : UserRepository {

    override suspend fun getChildUsers(): List<User> {
        // No arguments are passed, so the service's declared query defaults are sent.
        return apiService.getChildrenUsers().toUsers()
    }
}
