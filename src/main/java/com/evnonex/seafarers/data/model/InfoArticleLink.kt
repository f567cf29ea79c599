/*
 * Pairs a link's label with its URL, both kept as plain strings with no checks.
 */
package com.evnonex.seafarers.data.model

data class InfoArticleLink(
    val label: String,
    val url: String,
)
