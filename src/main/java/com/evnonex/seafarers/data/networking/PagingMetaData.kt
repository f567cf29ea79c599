/*
 * Paging metadata decoded from the "Meta" object of a list response.
 */
package com.evnonex.seafarers.data.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field reads a capitalized JSON key and has no default, so decoding fails if a key is
 * missing.
 */
@Serializable
data class PagingMetaData(
    @SerialName("PageNumber") val pageNumber: Int,
    @SerialName("PageSize") val pageSize: Int,
    @SerialName("TotalPages") val totalPages: Int,
    @SerialName("TotalRecords") val totalRecords: Int,
)
