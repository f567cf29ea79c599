/*
 * Draws a circular green badge, sized by the more_info_size dimension, with a white-tinted right
 * chevron centred inside it through AppImage.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.AppGreen

@Composable
fun MoreInfoArrow() {
    // Clip comes before background, so the green fill is painted only inside the circle; with the
    // two swapped, the fill would be a square.
    Box(
        modifier = Modifier
            .size(dimensionResource(R.dimen.more_info_size))
            .clip(CircleShape)
            .background(AppGreen),
        contentAlignment = Alignment.Center,
    ) {
        // scale(1.05f) enlarges the drawn chevron by 5% about its centre without changing its
        // measured layout size.
        AppImage(
            modifier = Modifier.scale(1.05f),
            resId = R.drawable.chevron_right_icon,
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}
