/*
 * Holds contact strings: email, address, hotline, and technical and customer-care phone numbers,
 * each mutable and nullable.
 */
package com.oblezo.commons.domain.models.user

data class DistributorConfig(
    var email: String?,
    var address: String?,
    var hotline: String?,
    var phoneTechnical: String?,
    var phoneCustomerCare: String?,
)
