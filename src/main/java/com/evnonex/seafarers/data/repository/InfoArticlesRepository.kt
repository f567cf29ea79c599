/*
 * Declares how article overviews are loaded a page at a time, filtered by category and optional
 * search text, and how one article is loaded by id.
 */
package com.evnonex.seafarers.data.repository

import com.evnonex.seafarers.data.model.InfoArticle
import com.evnonex.seafarers.data.model.InfoArticleCategory
import com.evnonex.seafarers.data.model.InfoArticleOverview

interface InfoArticlesRepository {
    suspend fun getInfoArticlesPaged(
        searchInput: String?,
        perPage: Int,
        page: Int,
        category: InfoArticleCategory
    ): List<InfoArticleOverview>

    suspend fun getArticleById(articleUuid: String?): InfoArticle?
}
