/*
 * Groups an id, name, user id, description and nested DistributorConfig; every field is mutable
 * and nullable.
 */
package com.oblezo.commons.domain.models.user

data class Distributor(
    var id: Int?,
    var name: String?,
    var userId: Int?,
    var config: DistributorConfig?,
    var description: String?,
)
