/*
 * Declares the suspend operations for finding unions: a paged free-text search, and a lookup of
 * one union by id that returns Result.
 */
package com.evnonex.seafarers.data.repository.union

import com.evnonex.seafarers.data.model.FinderResultWithMeta
import com.evnonex.seafarers.data.model.Union

interface UnionRepository {

    suspend fun getUnionsByNameOrCountryPaged(
        searchInput: String,
        page: Int,
        perPage: Int,
    ): FinderResultWithMeta<Union>

    suspend fun getUnionById(
        unionId: String,
    ): Result<Union?>
}
