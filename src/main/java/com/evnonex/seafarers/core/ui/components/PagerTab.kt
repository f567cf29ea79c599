package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.AppGreen
import com.evnonex.seafarers.core.ui.theme.UnselectedPagerTab

/**
 * A reusable Composable function that represents a tab in a pager.
 *
 * @param modifier modifier for the tab
 * @param title for the tab
 * @param isSelected is true if tab is selected, false otherwise
 * @param resultAvailable shows an indicator next to the title when true
 * @param onClick called when the tab is clicked
 */
@Composable
fun PagerTab(
    modifier: Modifier, title: String, isSelected: Boolean,
    resultAvailable: Boolean = false, onClick: () -> Unit
) {
    // The click handler is on the whole column, so taps on the bar under the title also select the
    // tab.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .clickable { onClick() },
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_50)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The title is pinned to the bottom of the row while the indicator is pinned to the
            // top. The indicator therefore sits raised beside the title.
            Text(
                modifier = Modifier.align(Alignment.Bottom),
                text = title,
                style = MaterialTheme.typography.body1.copy(
                    color = AppGreen,
                    fontSize = 15.sp,
                    fontWeight = if (isSelected) FontWeight.W600 else FontWeight.W400
                )
            )
            if (resultAvailable) {
                ResultAvailableIndicator(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .padding(
                            start = dimensionResource(R.dimen.small_25)
                        )
                )
            }
        }

        // Both bars fill the width that the caller's modifier gives the tab.
        if (isSelected) {
            SelectedPagerIndicator()
        } else {
            UnselectedPagerIndicator()
        }
    }
}

/**
 * a ui component to be placed below the selected pager
 */
@Composable
private fun SelectedPagerIndicator() {
    // Clip comes before background so the green bar gets rounded ends. Reversing the order would
    // paint the full rectangle before clipping.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.pager_tab_indicator_height))
            .clip(CircleShape)
            .background(AppGreen)
    )
}

/**
 * a ui component to be placed below the unselected pagers
 */
@Composable
private fun UnselectedPagerIndicator() {
    // This bar is not clipped, so it keeps square ends. It has the same height as the selected
    // bar, so the tab does not change height when selection changes.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.pager_tab_indicator_height))
            .background(UnselectedPagerTab)
    )
}
