package com.evnonex.seafarers.core.ui.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:backing-property-naming")
internal object ComposableSingletonsCopiableDataFieldItemKt {
    @JvmField
    val lambda1: @Composable () -> Unit =
        @Composable {
            // Fixed sample title and details; the copy callback does nothing here.
            CopiableDataFieldItem(
                title = "Title",
                details = "Details",
                onCopyButtonClick = {},
            )
        }
}
