/*
 * Extensions that drive paged loading for a lazy list: one load runs on first composition, then
 * another whenever scrolling starts or stops while the last item is visible.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun LazyListState.paginate(
    lastPage: Int,
    loadNextData: suspend (Int, Boolean) -> Unit,
): LazyListState {
    // Next page to request; it advances only after each load returns.
    var currentPage by remember {
        mutableStateOf(1)
    }

    LaunchedEffect(Unit) {
        loadNextData(
            currentPage,
            true,
        )
        currentPage++
    }

    LaunchedEffect(isScrollInProgress) {
        // With lastPage 3, pages 2 and 3 load on end-of-list scroll changes, leaving currentPage
        // at 4.
        if (isScrolledToEnd() && currentPage <= lastPage) {
            loadNextData(
                currentPage,
                false,
            )
            currentPage++
        }
    }
    return this
}

@Composable
fun LazyListState.autoCompletePaginate(
    currentPage: Int,
    lastPage: Int,
    loadNextData: suspend (Boolean) -> Unit,
): LazyListState {
    LaunchedEffect(Unit) {
        loadNextData(true)
    }

    LaunchedEffect(isScrollInProgress) {
        if (isScrolledToEnd() && currentPage < lastPage) {
            loadNextData(false)
        }
    }
    return this
}

fun LazyListState.isScrolledToEnd(): Boolean {
    val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
    // An empty list yields null, which never equals -1, so this is false.
    return lastItem?.index == layoutInfo.totalItemsCount - 1
}
