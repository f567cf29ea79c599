/*
 * Serializable record that maps the JSON keys VesselID, UnionGUID and AffiliatedUnion onto
 * nullable Kotlin strings.
 */
package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable types let JSON null values decode without error.
 */
@Serializable
data class AffiliatedUnionDto(
    @SerialName("VesselID")        val vesselId: String?,
    @SerialName("UnionGUID")       val unionGuid: String?,
    @SerialName("AffiliatedUnion") val affiliatedUnion: String?
)
