/*
 * Holds a preview lambda that renders BaseOutlinedTextField with an empty label and value, a
 * one-line limit and a change callback that ignores input.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:backing-property-naming")
internal object BaseOutlinedTextFieldContent {
    @JvmField
    val preview: @Composable () -> Unit =
        @Composable {
            BaseOutlinedTextField(
                label = "",
                value = "",
                maxLines = 1,
                onValueChanged = {},
            )
        }
}
