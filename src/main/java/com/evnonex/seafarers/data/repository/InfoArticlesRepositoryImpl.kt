/*
 * Fetches info articles from the CMS service and maps the response DTOs to app models. A failed
 * result is logged and becomes an empty list or null, so callers get a plain value rather than an
 * error result.
 */
package com.evnonex.seafarers.data.repository

import android.util.Log
import com.evnonex.seafarers.data.model.InfoArticle
import com.evnonex.seafarers.data.model.InfoArticleCategory
import com.evnonex.seafarers.data.model.InfoArticleOverview
import com.evnonex.seafarers.data.networking.CMSRemoteService
import com.evnonex.seafarers.data.networking.dto.toInfoArticle
import com.evnonex.seafarers.data.networking.dto.toInfoArticleOverview
import javax.inject.Inject

class InfoArticlesRepositoryImpl @Inject constructor(
    private val cmsService: CMSRemoteService,
) : InfoArticlesRepository {

    override suspend fun getInfoArticlesPaged(
        searchInput: String?, perPage: Int, page: Int, category: InfoArticleCategory
    ): List<InfoArticleOverview> {
        // Category ids as used by the CMS
        val categoryId = when (category) {
            // The when has no else branch, so a new category value will not compile until it is
            // given a CMS id here.
            InfoArticleCategory.RIGHTS -> 1
            InfoArticleCategory.HEALTH_AND_WELLBEING -> 2
        }
        val result = cmsService.getInfoArticlesPaged(
            categoryId = categoryId, searchInput = searchInput, page = page, perPage = perPage
        )
        // On success, each DTO in the response's data list becomes an overview. On failure, an
        // empty list is returned, so callers cannot tell a failed request from a page with no
        // matches.
        return result.fold(onSuccess = { it.data.map { dto -> dto.toInfoArticleOverview() } },
            onFailure = {
                Log.e(TAG, "getInfoArticlesPaged: $it")
                emptyList()
            })
    }

    override suspend fun getArticleById(articleUuid: String?): InfoArticle? {
        val result = cmsService.getInfoArticleById(articleUuid = articleUuid)
        // A null articleUuid is passed to the service unchanged. On failure, the error is logged
        // and null is returned.
        return result.fold(onSuccess = { it.data.toInfoArticle() }, onFailure = {
            Log.e(TAG, "getArticleById: $it")
            null
        })
    }

    companion object {
        private val TAG = InfoArticlesRepositoryImpl::class.simpleName
    }
}
