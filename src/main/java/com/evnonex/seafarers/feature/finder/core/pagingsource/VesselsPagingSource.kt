/*
 * Supplies Paging 3 with vessel search results for searchInput. Each load fetches one page from
 * VesselRepository and tags every vessel with the response's page number and total record count.
 * It returns keys that move between neighbouring pages, starting from 1. A refresh resumes from
 * the page of the item nearest the anchor.
 */
package com.evnonex.seafarers.feature.finder.core.pagingsource

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.model.Vessel
import com.evnonex.seafarers.data.repository.vessel.VesselRepository

/**
 * A class that extends [PagingSource], used to load the data and provide in the UI.
 *
 * @param searchInput a string that is entered
 * @param vesselRepository an interface that communicates with api for vessel data
 */
internal class VesselsPagingSource(
    private val searchInput: String,
    private val vesselRepository: VesselRepository
) : PagingSource<Int, PagingResult<Vessel>>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PagingResult<Vessel>> {
        val page = params.key ?: 1

        return try {
            val vessels =
                vesselRepository.getVesselByNameOrIMOPaged(
                    searchInput = searchInput,
                    page = page,
                    10
                )
            val vesselsWithMeta = vessels.data.map { vessel ->
                PagingResult(
                    pageNumber = vessels.meta.pageNumber,
                    totalSearchResults = vessels.meta.totalRecords,
                    data = vessel
                )
            }
            // nextKey checks the mapped list, which has the same size as vessels.data. For
            // example, page 2 with four vessels gives prevKey 1 and nextKey 3, and an empty page
            // stops appending.
            LoadResult.Page(
                data = vesselsWithMeta,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (vesselsWithMeta.isNotEmpty()) page + 1 else null
            )
        } catch (exception: Exception) {
            Log.e(TAG, "load: $exception")
            // Failures are logged and returned as LoadResult.Error rather than thrown out of load.
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PagingResult<Vessel>>): Int? {
        // A missing anchor or no nearby item gives null, so the refresh load starts again from
        // page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.pageNumber
        }
    }

    companion object {
        private val TAG = VesselsPagingSource::class.simpleName
    }
}
