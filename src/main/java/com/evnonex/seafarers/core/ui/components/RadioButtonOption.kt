/*
 * Draws one labelled radio option, the button followed by its text, vertically centred in a row.
 * The caller keeps the selection state, and clicks are only reported through onSelected.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evnonex.seafarers.core.ui.theme.AppGreen

@Composable
fun RadioButtonOption(
    modifier: Modifier = Modifier,
    optionText: String,
    selected: Boolean,
    onSelected: () -> Unit
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    // Both states use AppGreen, so selection shows only by the filled dot.
    RadioButton(
        selected = selected,
        onClick = onSelected,
        colors = RadioButtonDefaults.colors(
            selectedColor = AppGreen,
            unselectedColor = AppGreen,
        ),
    )
    // The label has no click handler of its own.
    Text(
        text = optionText,
        style = MaterialTheme.typography.body1,
    )
}
