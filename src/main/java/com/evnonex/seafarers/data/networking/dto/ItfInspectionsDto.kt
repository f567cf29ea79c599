/*
 * Models one inspection record decoded from JSON, mapping capitalized keys to camelCase
 * properties.
 */
package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four fields are nullable, so a JSON null in any key still decodes.
 */
@Serializable
data class ItfInspectionsDto(
    @SerialName("VesselID")
    val vesselId: String?,
    @SerialName("InspectionDate")
    val inspectionDate: String?,
    @SerialName("Port")
    val port: String?,
    @SerialName("Country")
    val country: String?
)
