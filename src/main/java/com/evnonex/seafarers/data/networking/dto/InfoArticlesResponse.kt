package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.Serializable

/**
 * The article list sits under a required top-level data key.
 */
@Serializable
data class InfoArticlesResponse(
    val data: List<InfoArticleOverviewDto>
)
