/*
 * Serializable shape of an info article, which nests an asset plus lists of sections and links.
 */
package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only articleUuid and isPriority get snake_case keys; the other properties use their own names.
 * Every field lacks a default, so decoding fails if any key is absent.
 */
@Serializable
data class InfoArticleDto(
    @SerialName("article_uuid")
    val articleUuid: String,
    val title: String,
    val body: String,
    val asset: AssetDto,
    @SerialName("is_priority")
    val isPriority: Boolean,

    val sections: List<InfoArticleSectionDto>,
    val links: List<InfoArticleLinkDto>,
)
