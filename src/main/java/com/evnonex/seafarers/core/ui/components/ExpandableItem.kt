/*
 * Shows a collapsible section: a tappable heading row with a chevron toggles an open flag, which
 * animates the caller's content in and out above a thin divider. ExpandableItem owns the flag and
 * passes it down to HeadingAndChevronRow, which reports taps back through its callback.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evnonex.seafarers.core.ui.R

@Composable
fun ExpandableItem(
    modifier: Modifier = Modifier,
    heading: String,
    isFirstItem: Boolean = false,
    expandedContent: @Composable () -> Unit
) {
    // remember reads isFirstItem only on first composition, so later changes to that argument do
    // not reopen or close the item.
    var isOpened by remember { mutableStateOf(isFirstItem) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadingAndChevronRow(
            heading = heading,
            isOpened = isOpened,
            onClick = { isOpened = !isOpened }
        )

        // With the default animations, the content is removed from composition once the exit
        // animation ends.
        AnimatedVisibility(
            visible = isOpened
        ) {
            expandedContent()
        }
        // This sits outside AnimatedVisibility, so it is drawn whether the item is open or closed.
        DividerThin()
    }
}

@Composable
private fun HeadingAndChevronRow(
    heading: String,
    isOpened: Boolean,
    onClick: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(isOpened) }
            .padding(
                vertical = dimensionResource(id = R.dimen.normal_100)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        HeadingText(heading = heading)
        // An up chevron means open and a down chevron means closed; both use the same content
        // description.
        if (isOpened) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_up),
                contentDescription = stringResource(R.string.close_open_content_description)
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = stringResource(R.string.close_open_content_description)
            )
        }
    }
}

@Composable
private fun HeadingText(heading: String) {
    Text(
        text = heading,
        style = MaterialTheme.typography.subtitle2
    )
}
