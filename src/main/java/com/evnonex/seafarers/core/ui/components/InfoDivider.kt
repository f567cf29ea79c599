/*
 * Draws a full-width horizontal rule one dp thick in the InfoDivider theme colour, which is
 * imported from the theme package under the same name as this function.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnonex.seafarers.core.ui.theme.InfoDivider

@Composable
fun InfoDivider() {
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = InfoDivider,
        thickness = 1.dp,
    )
}
