/*
 * Serializable record pairing a vessel id with a union guid and affiliatedUnion value.
 */
package com.evnonex.seafarers.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AffiliatedUnion(
    val vesselId: String,
    val unionGuid: String,
    val affiliatedUnion: String
)
