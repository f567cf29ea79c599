/*
 * Serializable body for a paged free-text search request, with each field written under a
 * capitalized JSON key.
 */
package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The perPage property is sent under the key PageSize, not PerPage.
 */
@Serializable
data class FinderSearchRequestDto(
    @SerialName("FreeText")
    val freeText: String,
    @SerialName("PageNumber")
    val pageNumber: Int,
    @SerialName("PageSize")
    val perPage: Int,
)
