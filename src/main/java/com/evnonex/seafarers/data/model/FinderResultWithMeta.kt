/*
 * Wraps a list of items of any type T together with a single MetaData value describing them.
 */
package com.evnonex.seafarers.data.model

data class FinderResultWithMeta<T>(
    val meta: MetaData,
    val data: List<T>
)
