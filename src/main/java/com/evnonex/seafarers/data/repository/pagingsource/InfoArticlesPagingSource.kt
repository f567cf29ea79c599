/*
 * Supplies Paging with article overviews for one category and search text, using page numbers as
 * keys. Each page is fetched through the repository. Only an IOException becomes LoadResult.Error,
 * and any other exception leaves load.
 */
package com.evnonex.seafarers.data.repository.pagingsource

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evnonex.seafarers.data.model.InfoArticleCategory
import com.evnonex.seafarers.data.model.InfoArticleOverview
import com.evnonex.seafarers.data.repository.InfoArticlesRepository
import java.io.IOException

class InfoArticlesPagingSource(
    private val searchInput: String,
    private val infoArticlesRepository: InfoArticlesRepository,
    private val category: InfoArticleCategory
) : PagingSource<Int, InfoArticleOverview>() {

    companion object {
        private val TAG = InfoArticlesPagingSource::class.simpleName
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InfoArticleOverview> {
        return try {
            // A null key marks the initial load, which starts at page 1.
            val page = params.key ?: 1
            val result = infoArticlesRepository.getInfoArticlesPaged(
                category = category,
                searchInput = searchInput,
                page = page,
                perPage = params.loadSize,
            )
            // An empty result ends appending: if page 3 returns nothing, nextKey is null. Page 1
            // has no previous key.
            LoadResult.Page(
                data = result,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (result.isNotEmpty()) page + 1 else null,
            )
        } catch (exception: IOException) {
            Log.e(TAG, "load: $exception", )
            return LoadResult.Error(exception)
        }
    }

    /**
     * Returning null makes a refresh start again from page 1 instead of near the current position.
     */
    override fun getRefreshKey(state: PagingState<Int, InfoArticleOverview>): Int? = null
}
