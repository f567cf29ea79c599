package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.Serializable

/**
 * The article arrives nested under a top-level "data" key.
 */
@Serializable
data class InfoArticleResponse(
    val data: InfoArticleDto,
)
