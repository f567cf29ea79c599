/*
 * Holds one composable lambda that draws the close_icon drawable as an Icon, with a content
 * description read from string resources.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evnonex.seafarers.core.ui.R

@Suppress("ktlint:standard:backing-property-naming")
internal object CloseIconContent {
    @JvmField
    val icon: @Composable () -> Unit =
        @Composable {
            // The content description lets accessibility services announce the icon, and Icon
            // applies its default tint from the surrounding content color.
            Icon(
                painter = painterResource(id = R.drawable.close_icon),
                contentDescription = stringResource(id = R.string.close_content_description),
            )
        }
}
