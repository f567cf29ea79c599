/*
 * Wraps any payload T with its page number and total count of search results.
 */
package com.evnonex.seafarers.data.model

data class PagingResult<T>(
    val pageNumber : Int,
    val totalSearchResults : Int,
    val data : T
)
