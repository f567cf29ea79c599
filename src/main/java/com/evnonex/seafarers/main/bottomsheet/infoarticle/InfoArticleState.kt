package com.evnonex.seafarers.main.bottomsheet.infoarticle

import com.evnonex.seafarers.data.model.Asset
import com.evnonex.seafarers.data.model.InfoArticle

data class InfoArticleState(
    val article: InfoArticle
) {
    companion object {
        /**
         * Empty placeholder with no languages or localizations, held until a lookup finds the
         * article.
         */
        val Initial = InfoArticleState(
            article = InfoArticle(
                "",
                "",
                "",
                asset = Asset(
                    publicUrl = "",
                    id = "",
                    type = ""
                ),
                cached = false,
                languages = emptyList(),
                fileLocalizations = emptyList(),
            ),
        )
    }
}
