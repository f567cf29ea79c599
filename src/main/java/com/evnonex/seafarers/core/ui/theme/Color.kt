/*
 * Declares the app palette as top-level colors in 0xAARRGGBB form, with some names aliasing others
 * and one splash gradient built from them.
 */
package com.evnonex.seafarers.core.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

val AppGreen = Color(0xFF00373D)

val AppBlack = Color(0xFF231F20)
/**
 * Heading and Disabled are aliases, so changing AppBlack or Unselected changes them too.
 */
val Heading = AppBlack
val SubHeading = Color(0xFF1C1A23)

val Unselected = Color(0xFFACB1BF)
val Disabled = Unselected

val EmptyProgress = Color(0xFFE9E9E9)

val UnselectedPagerTab = Color(0xFFE9E9E9)
val TextFieldBorder = Color(0xFFE6EBEB)

val SearchBackground = Color(0xFFEEEEEF)

val DividerColor = Color(0xFF66878A)
val InfoDetailBackground = Color(0xFFE2E8EC)

val OnBoardingBackground = Color(0xFFF5F7F8)
val SplashBlack = Color(0xFF011213)
val SplashDarkGreen = Color(0xFF081C1D)

/**
 * With the default start and end, the gradient runs diagonally from top-left to bottom-right, and
 * the four colors get evenly spaced stops at 0, 1/3, 2/3 and 1. Repeating SplashBlack keeps the
 * first third solid. The color then fades to SplashDarkGreen at 15% alpha and ends on opaque
 * SplashDarkGreen.
 */
val SplashGradient: Brush =
    Brush.linearGradient(
        listOf(
            SplashBlack,
            SplashBlack,
            SplashDarkGreen
                .copy(alpha = 0.15f),
            SplashDarkGreen
        )
    )

val PagerDotSelectedColor = Color(0xFF194B50)
val PagerDotUnSelectedColor = Color(0xFF66878A)

val PullHandle = Color(0xffD8D8D7)

val SnackbarGreen = Color(0xff0DB27A)
val AbandonedRed = Color(0xffCC0707)
val GreyDivider = Color(0xffCCD7D8)
val FinderItemDivider = Color(0xff99AFB1)
val InfoArticleOverviewTextBackground = Color(0xFFF9FCFE)
val InfoDivider = Color(0xFF809B9E)
