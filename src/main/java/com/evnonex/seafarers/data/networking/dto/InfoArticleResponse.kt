/*
 * Wraps one serialized article under a data key, then maps article DTOs, along with their sections
 * and links, into the app's model types.
 */
package com.evnonex.seafarers.data.networking.dto

import com.evnonex.seafarers.data.model.InfoArticle
import com.evnonex.seafarers.data.model.InfoArticleLink
import com.evnonex.seafarers.data.model.InfoArticleSection
import kotlinx.serialization.Serializable

@Serializable
data class InfoArticleResponse(
    val data: InfoArticleDto,
)

/**
 * Copies scalar fields directly and converts the asset and each section and link, keeping list
 * order; empty lists map to empty lists.
 */
fun InfoArticleDto.toInfoArticle() =
    InfoArticle(
        articleUuid = articleUuid,
        title = title,
        body = body,
        asset = asset.toAsset(),
        isPriority = isPriority,
        sections = sections.map { it.toInfoArticleSection() },
        links = links.map { it.toInfoArticleLink() },
    )

fun InfoArticleSectionDto.toInfoArticleSection() =
    InfoArticleSection(title, body)

fun InfoArticleLinkDto.toInfoArticleLink() =
    InfoArticleLink(label, url)
