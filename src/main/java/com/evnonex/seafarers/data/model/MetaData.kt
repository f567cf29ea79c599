/*
 * Serializable counters that place one returned page within the full result set.
 */
package com.evnonex.seafarers.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MetaData(
    val pageNumber : Int,
    val pageSize : Int,
    val totalPages : Int,
    val totalRecords : Int
)
