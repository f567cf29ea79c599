/*
 * Holds two composable lambdas as static fields: a label that shows the abandoned string as a
 * white caption with padding taken from dimension resources, and a preview that renders
 * AbandonedCard with no arguments.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.evnonex.seafarers.core.ui.R

@Suppress("ktlint:standard:backing-property-naming")
internal object AbandonedCardContent {
    @JvmField
    val label: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(id = R.string.abandoned),
                modifier =
                    Modifier
                        .padding(vertical = dimensionResource(id = R.dimen.small_25))
                        .padding(horizontal = dimensionResource(id = R.dimen.small_100)),
                color =
                    Color.White,
                style =
                    MaterialTheme.typography.caption,
            )
        }

    @JvmField
    val preview: @Composable () -> Unit =
        @Composable {
            AbandonedCard()
        }
}
