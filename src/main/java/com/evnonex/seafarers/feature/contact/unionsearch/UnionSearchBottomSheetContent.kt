/*
 * Shows a bottom sheet for picking a union from a paged list, filtered by search text held in
 * ContactState. Closing, typing, clearing and choosing a row are not handled here; each is sent to
 * eventHandler as a ContactEvent. The search text comes from state and the rows from unionsPaged,
 * so applying the filter and reloading pages happens wherever those events are handled. Each row
 * is drawn by UnionSearchItem, which hands back the Union it was built with.
 */
package com.evnonex.seafarers.feature.contact.unionsearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.paging.compose.LazyPagingItems

import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.components.DividerThin
import com.evnonex.seafarers.core.ui.components.PullHandle
import com.evnonex.seafarers.core.ui.components.SearchTextField
import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.model.Union
import com.evnonex.seafarers.feature.contact.ContactEvent
import com.evnonex.seafarers.feature.contact.ContactState

@Composable
fun UnionSearchBottomSheetContent(
    state: ContactState,
    eventHandler: (ContactEvent) -> Unit,
    unionsPaged: LazyPagingItems<PagingResult<Union>>
) {
    // The sheet takes the full width but only 65% of the available height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.65f)
            .pointerInput(Unit) {
                // pointerInput is keyed on Unit, so this gesture block starts once and is not
                // restarted on recomposition; the drag callback ignores every change and offset.
                detectDragGestures { change, dragAmount ->
                    /**
                     * Prevent dragging from the content to make it only draggable from the pull
                     * handler
                     * */
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PullHandle()
        // With Arrangement.End the close button sits at the trailing edge of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = {
                    eventHandler(ContactEvent.OnUnionSearchBottomSheetCloseClicked)
                },
                content = UnionSearchBottomSheetIcons.closeIcon
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimensionResource(R.dimen.normal_100)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.normal_100)),
                text = stringResource(R.string.search_for_your_union_ellipsis),
                style = MaterialTheme.typography.subtitle1.copy(
                    fontWeight = FontWeight.W700
                )
            )
            // The field shows state.unionSearchText and does not keep its own copy, so typed text
            // only appears once the handler updates state.
            SearchTextField(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.normal_150)),
                searchInput = state.unionSearchText,
                hint = stringResource(R.string.search_unions),
                onValueChanged = {
                    eventHandler(ContactEvent.OnUnionSearchTextChanged(it))
                },
                onClearSearchText = {
                    eventHandler(ContactEvent.OnUnionSearchTextChanged(""))
                }
            )
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // itemCount can include pages not loaded yet; reading unionsPaged[index] also
                // tells the paging library which index is being viewed, which is what prompts it
                // to load more pages.
                items(count = unionsPaged.itemCount) { index ->
                    val item = unionsPaged[index]
                    // A null entry is a placeholder that has not loaded yet, and no row is drawn
                    // for it.
                    if (item != null) {
                        // The Union is taken from PagingResult.data, so the click handler gets the
                        // plain model and not the wrapper.
                        UnionSearchItem(
                            union = item.data,
                            onClick = { union ->
                                eventHandler(ContactEvent.OnUnionSelected(union))
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one clickable row for a union and passes that same Union to onClick when the row is
 * tapped.
 */
@Composable
private fun UnionSearchItem(
    union: Union,
    onClick: (Union) -> Unit
) {
    // Every row has the same fixed height from normal_250, however long the name is, and the whole
    // row area responds to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.normal_250))
            .clickable {
                onClick(union)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.small_100)),
            text = union.name,
            style = MaterialTheme.typography.h3
        )
        // A divider is drawn under every row, including the last one.
        DividerThin()
    }
}
