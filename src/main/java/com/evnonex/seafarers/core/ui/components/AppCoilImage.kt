/*
 * Loads an image from a URL string with Coil's AsyncImage, exposing only a modifier and a content
 * scale.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

@Composable
fun AppCoilImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentScale: ContentScale
) {
    // A null contentDescription makes accessibility services treat the image as decorative.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale
    )
}
