package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("ktlint:standard:backing-property-naming")
internal object ComposableSingletonsCommonBackgroundKt {
    @JvmField
    val lambda1: @Composable () -> Unit =
        @Composable {
            // Empty surface content
        }

    @JvmField
    val lambda2: @Composable () -> Unit =
        @Composable {
            // lambda1 is read only when this lambda runs, after the object is initialized, so
            // declaration order does not matter.
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.Blue,
                content = ComposableSingletonsCommonBackgroundKt.lambda1,
            )
        }

    @JvmField
    val lambda3: @Composable () -> Unit =
        @Composable {
            // Passing lambda2 nests a full-size blue Surface as the content.
            CommonBackground(
                topAppBarTitle = "Finder",
                shouldShowMenu = false,
                onMenuClicked = {},
                content = ComposableSingletonsCommonBackgroundKt.lambda2,
            )
        }
}
