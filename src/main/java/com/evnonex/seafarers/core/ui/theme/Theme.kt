/*
 * Wraps content in MaterialTheme with the app typography and shapes, so colors stay at the
 * Material defaults.
 */
package com.evnonex.seafarers.core.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun SeafarersTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        typography = SeafarersTypography,
        shapes = AppShapes,
        content = content
    )
}
