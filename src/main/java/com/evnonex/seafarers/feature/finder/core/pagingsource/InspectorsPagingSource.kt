/*
 * Feeds Paging 3 with inspector search results. Each load asks InspectorRepository for one
 * numbered page matching searchInput and wraps every inspector in a PagingResult that carries the
 * response's page number and total record count. Keys start at 1 and step by one, and an empty
 * page ends forward paging. getRefreshKey reads the page number stored on an item to reload near
 * the user's position.
 */
package com.evnonex.seafarers.feature.finder.core.pagingsource

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evnonex.seafarers.data.model.Inspector
import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.repository.inspector.InspectorRepository

/**
 * A class that extends [PagingSource], used to load the data and provide in the UI.
 *
 * @param searchInput a string that is entered
 * @param inspectorRepository an interface that communicates with api for inspector data
 */
internal class InspectorsPagingSource(
    private val searchInput: String,
    private val inspectorRepository: InspectorRepository
) : PagingSource<Int, PagingResult<Inspector>>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PagingResult<Inspector>> {
        // A null key means the first load, or a refresh with no refresh key, so paging starts at
        // page 1.
        val page = params.key ?: 1

        return try {
            val inspectors =
                inspectorRepository.getInspectorsByNamePaged(
                    searchInput = searchInput,
                    page = page,
                    10
                )
            val inspectorsWithMeta = inspectors.data.map {
                PagingResult(
                    pageNumber = inspectors.meta.pageNumber,
                    totalSearchResults = inspectors.meta.totalRecords,
                    data = it
                )
            }
            // For example, page 1 gives prevKey null and nextKey 2, while an empty page 3 gives
            // prevKey 2 and nextKey null.
            LoadResult.Page(
                data = inspectorsWithMeta,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (inspectors.data.isNotEmpty()) page + 1 else null
            )
        } catch (exception: Exception) {
            // Any exception becomes LoadResult.Error, so Paging shows an error state instead of
            // the app crashing.
            Log.e(TAG, "load: $exception")
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PagingResult<Inspector>>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestItem = state.closestItemToPosition(anchorPosition)
        // If there is no anchor or no loaded item near it, this returns null, and the refresh
        // falls back to page 1.
        return closestItem?.pageNumber
    }

    companion object {
        private val TAG = InspectorsPagingSource::class.simpleName
    }
}
