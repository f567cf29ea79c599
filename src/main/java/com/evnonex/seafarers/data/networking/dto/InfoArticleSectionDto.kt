/*
 * Serializable holder of a title and body string; kotlinx.serialization treats both as required,
 * non-null fields.
 */
package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.Serializable

@Serializable
data class InfoArticleSectionDto(
    val title: String,
    val body: String
)
