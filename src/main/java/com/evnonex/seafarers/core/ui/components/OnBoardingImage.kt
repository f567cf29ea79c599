/*
 * Shows an onboarding drawable through AppImage with ContentScale.FillHeight, so the image scales
 * to the available height and its width follows from the aspect ratio.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun OnBoardingImage(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
) = AppImage(
    resId = imageRes,
    modifier = modifier,
    contentScale = ContentScale.FillHeight,
)
