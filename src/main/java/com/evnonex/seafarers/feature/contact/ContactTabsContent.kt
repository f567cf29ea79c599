/*
 * Lays out the contact screen as a tab row above a horizontal pager, and both read the same
 * PagerState. It is used as a composable by calling the instance. Page 0 shows the form, which is
 * bound to the current state and forwards its events. Page 1 shows contact details and only
 * forwards events.
 */
package com.evnonex.seafarers.feature.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.components.VerticalSpacer

@OptIn(ExperimentalPagerApi::class)
internal class ContactTabsContent(
    private val tabs: List<String>,
    private val pagerState: PagerState,
    private val state: ContactState,
    private val eventHandler: (ContactEvent) -> Unit,
) {

    @Composable
    operator fun invoke() {
        @Suppress("MagicNumber")
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.normal_100),
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TabRow(
                tabs = tabs,
                state = pagerState,
            )

            // The gap matches the horizontal padding used on the column.
            VerticalSpacer(dimensionResource(R.dimen.normal_100))

            // The page count follows tabs.size, but only pages 0 and 1 have content. Any higher
            // index renders nothing because the when has no other branch.
            HorizontalPager(
                count = tabs.size,
                modifier = Modifier.fillMaxWidth(),
                state = pagerState,
            ) { page ->
                when (page) {
                    0 -> FormContent(
                        state = state,
                        onEvent = eventHandler,
                    )
                    1 -> ContactDetailsContent(
                        onEvent = eventHandler,
                    )
                }
            }
        }
    }
}
