/*
 * Feeds the Paging library with union search results, ten per load, keyed by page number starting
 * at 1. Each union is wrapped with the page number and total count the server reports. That lets
 * the list show totals, and lets getRefreshKey recover a page from any loaded item.
 */
package com.evnonex.seafarers.data.repository.union

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evnonex.seafarers.data.model.Union
import com.evnonex.seafarers.data.model.PagingResult

class UnionsPagingSource(
    private val searchInput: String,
    private val unionRepository: UnionRepository,
) : PagingSource<Int, PagingResult<Union>>() {
    companion object {
        private val TAG = UnionsPagingSource::class.simpleName
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PagingResult<Union>> {
        // A null key means the first load, which starts at page 1.
        val pageNumber = params.key ?: 1

        return try {
            val finderResultWithMeta = unionRepository.getUnionsByNameOrCountryPaged(
                searchInput = searchInput,
                page = pageNumber,
                perPage = 10
            )

            val unions =
                finderResultWithMeta.data.map {
                    PagingResult(
                        pageNumber = finderResultWithMeta.meta.pageNumber,
                        totalSearchResults = finderResultWithMeta.meta.totalRecords,
                        data = it
                    )
                }

            LoadResult.Page(
                data = unions,
                prevKey = if (pageNumber == 1) null else pageNumber - 1,
                nextKey = if (unions.isEmpty()) null else pageNumber + 1
            )
        } catch (e: Exception) {
            Log.e(TAG, "load: $e")
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PagingResult<Union>>): Int? {
        // Reloads from the page of the item nearest the anchor, using the server-reported page
        // number stored in that item.
        return state.anchorPosition?.let { state.closestItemToPosition(it)?.pageNumber }
    }
}
