/*
 * Wraps the single non-null VesselDetailsDataDto that the JSON response carries under "Data".
 */
package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VesselDetailDto(
    @SerialName("Data") val data: VesselDetailsDataDto
)
