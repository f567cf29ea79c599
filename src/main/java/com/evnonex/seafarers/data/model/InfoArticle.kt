/*
 * Holds one information article with its asset, a priority flag, and lists of sections and links;
 * it is not marked serializable.
 */
package com.evnonex.seafarers.data.model

data class InfoArticle(
    val articleUuid: String,
    val title: String,
    val body: String,
    val asset: Asset,
    val isPriority: Boolean,
    val sections: List<InfoArticleSection>,
    val links: List<InfoArticleLink>,
)
