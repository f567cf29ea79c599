/*
 * Draws a rounded green button holding a white copy icon and a white label, and calls the caller's
 * onClick on each tap. The caller's modifier is applied first, then the fixed height, rounded
 * clip, green fill and click handling. The content row is centered inside the box, and all sizes
 * come from dimension resources.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.AppGreen

@Composable
fun CopyComponent(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The clip comes before background and clickable, so the green fill and the touch ripple both
    // stay inside the rounded corners.
    Box(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.normal_150))
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.copy_component_radius)))
            .background(AppGreen)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // Padding is applied before height and width, so the row's full extent is the fixed
        // copy_component size plus both paddings.
        Row(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.small_50))
                .padding(horizontal = dimensionResource(id = R.dimen.small_75))
                .height(dimensionResource(id = R.dimen.copy_component_height))
                .width(dimensionResource(id = R.dimen.copy_component_width))
                // Shifts the content up by one dp
                .offset(y = (-1).dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The end padding sits inside the icon_small size, so it shrinks the drawn icon rather
            // than widening its slot.
            AppImage(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.icon_small))
                    .padding(end = dimensionResource(id = R.dimen.small_50)),
                resId = R.drawable.copy_icon,
                colorFilter = ColorFilter.tint(color = Color.White)
            )
            // This spacer adds to the icon's own end padding of the same dimension.
            HorizontalSpacer(size = dimensionResource(id = R.dimen.small_50))
            // Copying the theme caption keeps its other attributes and overrides only the color
            // and weight.
            Text(
                text = stringResource(id = R.string.copy), style = MaterialTheme.typography
                    .caption
                    .copy(color = Color.White, fontWeight = FontWeight.W500)
            )
        }
    }
}
