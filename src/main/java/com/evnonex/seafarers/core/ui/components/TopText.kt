/*
 * A thin wrapper over Material Text that fixes the typography and exposes only text, color and
 * weight.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * A line of heading text in the theme's subtitle style.
 */
@Composable
fun TopText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
) {
    // An unspecified color and a null fontWeight leave subtitle1 and the surrounding content color
    // in charge; passing either overrides the style.
    Text(text = text, modifier = modifier, color = color, fontWeight = fontWeight, style = MaterialTheme.typography.subtitle1)
}
