/*
 * Draws a centered horizontal bar, styled as a drag handle, at the top of a full-width row padded
 * above and below.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.PullHandle

@Composable
fun PullHandle(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so the full width and vertical padding come after
    // any size or padding it sets.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen.small_100)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // A Divider gives a filled bar whose thickness sets the handle height and whose width
        // fixes its length, and the clip rounds its corners by 3 dp.
        Divider(
            modifier = Modifier
                .width(dimensionResource(R.dimen.large_125))
                .clip(RoundedCornerShape(3.dp)),
            color = PullHandle,
            thickness = dimensionResource(R.dimen.pull_handle_height)
        )
    }
}
