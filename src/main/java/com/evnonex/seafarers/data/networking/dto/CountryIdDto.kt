package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No default is given, so a response without this key fails to decode.
 */
@Serializable
data class CountryIdDto(
    // This expects the exact key name from the API: "CountryGUID"
    @SerialName("CountryGUID") val id: String
)
