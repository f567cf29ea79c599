/*
 * Serializable record holding an asset's UUID, type string and URL.
 */
package com.evnonex.seafarers.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Asset(
    val assetUuid: String,
    val assetType: String,
    val url: String
)
