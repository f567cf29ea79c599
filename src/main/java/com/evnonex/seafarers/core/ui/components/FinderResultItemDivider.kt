/*
 * Draws a full-width horizontal rule in the FinderItemDivider theme colour, keeping Divider's
 * default thickness, to separate finder result rows.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evnonex.seafarers.core.ui.theme.FinderItemDivider

@Composable
fun FinderResultItemDivider() {
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = FinderItemDivider,
    )
}
