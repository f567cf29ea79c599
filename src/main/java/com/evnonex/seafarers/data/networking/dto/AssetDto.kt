/*
 * Serializable asset record; its snake_case JSON keys map to camelCase properties, while url keeps
 * its own name.
 */
package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssetDto(
    @SerialName("asset_uuid") val assetUuid: String,
    @SerialName("asset_type") val assetType: String,
    val url: String
)
