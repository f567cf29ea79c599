/*
 * Serializable article summary whose UUID comes from the JSON key article_uuid, while the other
 * keys match the property names.
 */
package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InfoArticleOverviewDto(
    @SerialName("article_uuid") val articleUuid: String,
    val title: String,
    val asset: AssetDto,
)
