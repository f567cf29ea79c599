package com.evnonex.feature_finder

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Tab onClick and scroll implementation.
 *
 * @param tab tab label.
 * @param context android context obj.
 * @param eventHandler event handler lambda.
 * @param pagerState pager state.
 * @param index index nr.
 */
internal class TabChangeAndScrollAction(
    private val tab: String,
    private val context: Context,
    private val eventHandler: (FinderEvent) -> Unit,
    private val pagerState: PagerState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The tab event is sent before scrolling, so it still goes out if the suspended scroll is
        // cancelled.
        sendTabChangedEvent(tab, context, eventHandler)
        pagerState.scrollToPage(index)
    }
}
