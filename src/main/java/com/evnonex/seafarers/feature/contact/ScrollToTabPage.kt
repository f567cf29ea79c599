/*
 * Suspend action that jumps the pager to a fixed page index, without animation.
 */
package com.evnonex.seafarers.feature.contact

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
internal class ScrollToTabPage(
    private val pagerState: PagerState,
    private val index: Int,
) {

    suspend operator fun invoke() {
        pagerState.scrollToPage(index)
    }
}
