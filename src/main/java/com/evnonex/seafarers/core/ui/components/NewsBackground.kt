/*
 * Lays a waved image, stretched over a full-size green fill, beneath the caller's content; Box
 * stacks children in call order, so the content paints last.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.AppGreen

@Composable
fun NewsBackground(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppGreen),
        contentAlignment = Alignment.TopStart,
    ) {
        // FillBounds stretches the image on both axes to the Box, ignoring its aspect ratio.
        AppImage(
            modifier = Modifier.fillMaxSize(),
            resId = R.drawable.waved_background,
            contentScale = ContentScale.FillBounds,
        )
        // Drawn on top of the waved background
        content()
    }
}
