package com.evnonex.seafarers.data.model

/**
 * One expandable section of an info article.
 */
data class InfoArticleSection(
    val title: String,
    val body: String,
)
