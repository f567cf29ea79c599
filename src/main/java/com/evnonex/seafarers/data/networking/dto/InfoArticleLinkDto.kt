/*
 * Serializable label and URL pair for a link received over the network.
 */
package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.Serializable

@Serializable
data class InfoArticleLinkDto(val label: String, val url: String)
