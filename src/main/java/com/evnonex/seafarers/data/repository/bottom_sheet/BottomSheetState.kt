/*
 * Holds what a bottom sheet shows: an article id, inspector, union, vessel or news article, each
 * null by default.
 */
package com.evnonex.seafarers.data.repository.bottom_sheet

import com.evnonex.seafarers.data.model.Inspector
import com.evnonex.seafarers.data.model.NewsArticle
import com.evnonex.seafarers.data.model.Union
import com.evnonex.seafarers.data.model.Vessel

data class BottomSheetState(
    val articleUuid: String? = null,
    val inspector: Inspector? = null,
    val union: Union? = null,
    val vessel: Vessel? = null,
    val newsArticle: NewsArticle? = null,
)
