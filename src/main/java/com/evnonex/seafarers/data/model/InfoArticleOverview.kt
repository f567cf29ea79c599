/*
 * Serializable summary of an info article, pairing its UUID and title with an Asset.
 */
package com.evnonex.seafarers.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InfoArticleOverview(
    val articleUuid: String,
    val title: String,
    val asset: Asset,
)
