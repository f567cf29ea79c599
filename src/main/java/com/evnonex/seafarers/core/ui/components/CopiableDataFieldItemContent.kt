package com.evnonex.seafarers.core.ui.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:backing-property-naming")
internal object CopiableDataFieldItemContent {
    @JvmField
    val preview: @Composable () -> Unit =
        @Composable {
            // Fixed sample title and details; the copy and text callbacks do nothing here.
            CopiableDataFieldItem(
                title = "Title",
                detail = "Details",
                onCopyClicked = {},
                onTextClicked = {},
            )
        }
}
