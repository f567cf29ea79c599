/*
 * Draws one full-width row with a field label on the left and its value on the right, where only
 * the value reacts to taps. The two texts split the row's width evenly, with a fixed gap between
 * them.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.evnonex.seafarers.core.ui.R

@Composable
fun ClickableDataFieldRow(
    modifier: Modifier = Modifier,

    fieldName: String,
    data: String,
    dataDecoration: TextDecoration = TextDecoration.Underline,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, so full width and the bottom spacing are always added
    // after whatever the caller supplies.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.normal_100)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both texts use weight 1f, so each gets half of the width left after the spacer, and long
        // text wraps inside its half.
        Text(
            modifier = Modifier.weight(weight = 1f),
            text = fieldName,
            style = MaterialTheme.typography.h3,
            textAlign = TextAlign.Start,
        )

        HorizontalSpacer(
            size = dimensionResource(id = R.dimen.normal_100),
        )

        // Only this value text is clickable, so tapping the label does nothing. Callers can pass
        // TextDecoration.None to drop the default underline.
        Text(
            modifier = Modifier
                .weight(weight = 1f)
                .clickable { onClick() },
            text = data,
            style = MaterialTheme.typography.h3,
            textDecoration = dataDecoration,
            textAlign = TextAlign.End,
        )
    }
}
