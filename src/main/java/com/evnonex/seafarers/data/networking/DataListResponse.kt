package com.evnonex.seafarers.data.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON wrapper for list payloads, read from the "Table" field, with the paging metadata from "Meta".
 */
@Serializable
data class DataListResponse<T>(
    @SerialName("Meta") val meta: PagingMetaData,
    @SerialName("Table") val data: List<T>
)
