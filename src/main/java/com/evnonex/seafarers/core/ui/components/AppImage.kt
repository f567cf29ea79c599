/*
 * Wraps Compose Image so callers pass a drawable id instead of a painter; scaling defaults to Fit,
 * and no tint applies unless colorFilter is given.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * A decorative image from a drawable resource; it has no content description.
 */
@Composable
fun AppImage(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    // painterResource loads the drawable for the current configuration, and with a null
    // description accessibility services skip the image.
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}
