/*
 * Wraps the list of UnionDto records that the JSON response carries under "Table".
 */
package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnionResponse(
    @SerialName("Table") val data: List<UnionDto>
)
