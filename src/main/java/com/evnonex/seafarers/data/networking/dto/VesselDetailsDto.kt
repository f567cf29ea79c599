/*
 * Holds one vessel's details decoded from JSON by kotlinx.serialization, with one nullable string
 * for each key.
 */
package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName maps a PascalCase JSON key onto a camelCase property, and because every property
 * is nullable, a JSON null decodes as null rather than failing.
 */
@Serializable
data class VesselDetailsDto(
    @SerialName("VesselID") val vesselId: String?,
    @SerialName("IMONumber") val imoNumber: String?,
    @SerialName("VesselName") val vesselName: String?,
    @SerialName("VesselFlag") val vesselFlag: String?,
    @SerialName("VesselFlagType") val vesselFlagType: String?,
    @SerialName("VesselType") val vesselType: String?,
    @SerialName("DisplayMessage") val displayMessage: String?
)
