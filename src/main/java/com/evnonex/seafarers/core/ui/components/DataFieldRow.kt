/*
 * Lays out a label and its value on one full-width row, label flush left and value flush right,
 * with the gap between them and the bottom padding both set by the normal_100 dimension.
 */
package com.evnonex.seafarers.core.ui.components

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
import com.evnonex.seafarers.core.ui.R

@Composable
fun DataFieldRow(modifier: Modifier = Modifier, fieldName: String, data: String) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(R.dimen.normal_100)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = fieldName,
            style = MaterialTheme.typography.h3,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start
        )
        HorizontalSpacer(dimensionResource(R.dimen.normal_100))
        Text(
            text = data,
            style = MaterialTheme.typography.h3,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End
        )
    }
}
