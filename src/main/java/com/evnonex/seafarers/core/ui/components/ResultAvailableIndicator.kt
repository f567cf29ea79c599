/*
 * Draws a filled AppGreen circle with no content, its diameter taken from a dimension resource and
 * applied after any caller modifier.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.AppGreen

/**
 * Clipping comes before the background so the fill stays circular; with the background first, the
 * whole square would be painted.
 */
@Composable
fun ResultAvailableIndicator(
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier
        .size(dimensionResource(R.dimen.result_available_indicator_size))
        .clip(shape = CircleShape)
        .background(color = AppGreen)
)
