/*
 * Renders one search result as a full-width column: the title in body1 style, then a small spacer
 * and a thin divider beneath it. The whole column is clickable, so a tap anywhere on the row, not
 * just on the text, reports the row's own title to the caller through onClicked.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.evnonex.seafarers.core.ui.R

@Composable
fun SearchItem(title: String, onClicked: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                // Passing the title back lets one shared callback serve every row in a list
                // without per-row lambdas.
                onClicked(title)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.body1
        )
        VerticalSpacer(size = dimensionResource(id = R.dimen.small_100))
        DividerThin()
    }
}
