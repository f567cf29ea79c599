/*
 * Puts the shared AbandonedCardContent.label content inside a Material Surface with the app's red
 * fill and rounded corners. Callers cannot pass their own content, only a modifier.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.SeafarersTheme
import com.evnonex.seafarers.core.ui.theme.AbandonedRed

/**
 * Rounded card filled with AbandonedRed around the white "abandoned" label.
 */
@Composable
fun AbandonedCard(modifier: Modifier = Modifier) {
    // The corner radius is read from the small_75 dimension resource, so it follows resource
    // qualifiers. The caller's modifier goes to the Surface unchanged.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.small_75)),
        color = AbandonedRed,
        content = AbandonedCardContent.label
    )
}

@DevicePreviews
@Composable
fun Preview_AbandonedCard() {
    SeafarersTheme {

    }
}
