package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("ktlint:standard:backing-property-naming")
internal object CommonBackgroundContent {
    @JvmField
    val emptyContent: @Composable () -> Unit =
        @Composable {
            // Empty surface content
        }

    @JvmField
    val blueSurface: @Composable () -> Unit =
        @Composable {
            // emptyContent is read only when this lambda runs, after the object is initialized, so
            // declaration order does not matter.
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.Blue,
                content = CommonBackgroundContent.emptyContent,
            )
        }

    @JvmField
    val preview: @Composable () -> Unit =
        @Composable {
            // Passing blueSurface nests a full-size blue Surface as the content.
            CommonBackground(
                topAppBarTitle = "Finder",
                shouldShowMenu = false,
                onMenuClicked = {},
                content = CommonBackgroundContent.blueSurface,
            )
        }
}
