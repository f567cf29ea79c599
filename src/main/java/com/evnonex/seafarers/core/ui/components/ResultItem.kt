/*
 * Renders one clickable row of a result list: a heading with a trailing more-info arrow, then an
 * optional sub-heading, an optional role line, and finally a spacer and thin divider. Everything
 * stacks top-down in a full-width Column, and its whole area, including the top padding, triggers
 * onClick. Every gap uses the same small dimension resource, so changing that value shifts all
 * spacing together.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.Heading
import com.evnonex.seafarers.core.ui.theme.SeafarersTheme
import com.evnonex.seafarers.core.ui.theme.SubHeading

@Composable
fun ResultItem(
    modifier: Modifier = Modifier,
    heading: String,
    subHeading: String? = null,
    role: String? = null,
    onClick: () -> Unit
) {
    // Padding comes after clickable, so the top gap falls inside the touch and ripple area.
    // Swapping the two would leave an untappable strip above each item. The caller's modifier is
    // applied before both.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            )
            .padding(
                top = dimensionResource(R.dimen.small_100)
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Capped at 80% of the row width so a long heading wraps before reaching the arrow,
            // which SpaceBetween pins to the far end.
            Text(
                text = heading,
                modifier = Modifier.fillMaxWidth(0.8f),
                style = MaterialTheme.typography.subtitle2.copy(
                    color = Heading
                )
            )

            MoreInfoArrow()
        }
        // A null sub-heading skips both its spacer and its text, so no empty gap is left behind.
        // The role block below works the same way.
        subHeading?.let {
            VerticalSpacer(
                size = dimensionResource(R.dimen.small_100)
            )

            Text(
                text = subHeading,
                style = MaterialTheme.typography.body1.copy(
                    color = SubHeading
                )
            )
        }

        role?.let {
            VerticalSpacer(
                size = dimensionResource(R.dimen.small_100)
            )
            Text(
                text = role,
                style = MaterialTheme.typography.caption.copy(
                    color = SubHeading
                )
            )
        }

        // Drawn whether or not the optional lines appear, so stacked items are always separated by
        // a divider.
        VerticalSpacer(
            size = dimensionResource(R.dimen.small_100)
        )
        DividerThin()
    }
}

@Composable
@Preview(name = "Result item preview")
private fun ResultItemPreview() {
    SeafarersTheme {
        // The trailing empty lambda is the onClick argument, so tapping the preview does nothing.
        ResultItem(
            heading = "Example Union Federation",
            subHeading = "1 Example Street, Example City",
            role = "General Secretary"
        ) {}
    }
}
