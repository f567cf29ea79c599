/*
 * Holds the single article an info article screen shows, with an empty default that stands before
 * and during each lookup.
 */
package com.evnonex.seafarers.main.bottomsheet.infoarticle

import com.evnonex.seafarers.data.model.Asset
import com.evnonex.seafarers.data.model.InfoArticle

/**
 * Updates go through copy, replacing the whole article at once.
 */
data class InfoArticleState(
    val article: InfoArticle
) {
    companion object {
        /**
         * Empty placeholder with no sections or links, held until a lookup finds the
         * article.
         */
        val Initial = InfoArticleState(
            article = InfoArticle(
                "",
                "",
                "",
                asset = Asset(
                    assetUuid = "",
                    assetType = "",
                    url = ""
                ),
                isPriority = false,
                sections = emptyList(),
                links = emptyList(),
            ),
        )
    }
}
