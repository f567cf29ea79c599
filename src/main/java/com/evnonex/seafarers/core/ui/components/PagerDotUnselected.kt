/*
 * Draws the two states of a page indicator dot as nested circles: an outer circle sized by
 * normal_150 with a small_100 circle centred inside it. The two functions differ only in colours,
 * so every dot keeps the same layout slot whichever state it shows.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.PagerDotSelectedColor
import com.evnonex.seafarers.core.ui.theme.PagerDotUnSelectedColor

@Composable
fun PagerDotUnselected() {
    // The outer circle is transparent here but the same size as the selected dot's white one, so
    // switching states does not shift neighbouring dots.
    Box (
        modifier = Modifier
            .clip(CircleShape)
            .size(dimensionResource(R.dimen.normal_150))
            .background(Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        Box (
            modifier = Modifier
                .size(dimensionResource(R.dimen.small_100))
                .clip(CircleShape)
                .background(PagerDotUnSelectedColor)
        )
    }
}

@Composable
fun PagerDotSelected() {
    // The outer circle is filled white, and it shows around the inner dot wherever normal_150 is
    // larger than small_100.
    Box (
        modifier = Modifier
            .clip(CircleShape)
            .size(dimensionResource(R.dimen.normal_150))
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        Box (
            modifier = Modifier
                .size(dimensionResource(R.dimen.small_100))
                .clip(CircleShape)
                .background(PagerDotSelectedColor)
        )
    }
}
