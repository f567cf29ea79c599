/*
 * Parses a response whose "data" key holds a list of overview DTOs, and maps overview and asset
 * DTOs into model objects field by field.
 */
package com.evnonex.seafarers.data.networking.dto

import com.evnonex.seafarers.data.model.Asset
import com.evnonex.seafarers.data.model.InfoArticleOverview
import kotlinx.serialization.Serializable

@Serializable
data class InfoArticlesResponse(
    val data: List<InfoArticleOverviewDto>
)

/**
 * Converts the nested asset through toAsset, so one call maps the whole overview.
 */
fun InfoArticleOverviewDto.toInfoArticleOverview() = InfoArticleOverview(
    articleUuid = this.articleUuid,
    title = this.title,
    asset = this.asset.toAsset()
)

fun AssetDto.toAsset() = Asset(
    assetUuid = this.assetUuid,
    assetType = this.assetType,
    url = this.url
)
