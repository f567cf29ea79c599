/*
 * The info screen's search text and selected category tab, starting empty on the RIGHTS tab.
 */
package com.evnonex.feature_info

import com.evnonex.seafarers.data.model.InfoArticleCategory

data class InfoState(
    val searchInput: String,
    val currentTab: InfoArticleCategory,
) {
    companion object {
        val default: InfoState = InfoState(
                "",
                InfoArticleCategory.RIGHTS,
            )
    }
}
