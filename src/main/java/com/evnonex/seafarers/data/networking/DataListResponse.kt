package com.evnonex.seafarers.data.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON wrapper for list payloads, read from the "Table" field.
 */
@Serializable
data class DataListResponse<T>(
    @SerialName("Table") val data: List<T>
)
