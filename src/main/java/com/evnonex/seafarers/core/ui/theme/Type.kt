/*
 * Builds the app's Material typography on a Poppins family loaded from bundled font resources.
 * Each overridden style sets AppBlack and Poppins with its own size and weight. Styles that are
 * not passed, such as h1, button and overline, keep the Material defaults.
 */
package com.evnonex.seafarers.core.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.evnonex.seafarers.core.ui.R

/**
 * Only weights W400 to W700 have a face here. A style that asks for W300, as h3, body1 and body2
 * do, is resolved by the font matcher to the nearest mapped face, which is W400.
 */
val Poppins =
    FontFamily(
        Font(R.font.poppins_medium, FontWeight.W500),
        Font(R.font.poppins_semibold, FontWeight.W600),
        Font(R.font.poppins_bold, FontWeight.W700),
        Font(R.font.poppins_regular, FontWeight.W400),
    )

/**
 * Sizes do not shrink with the heading number: h2 is 10 sp, h4 is 36 sp, h5 is 30 sp and h6 is 24
 * sp. Subtitle1 at 22 sp is larger than h2 and h3. Pick a style by its size and weight, not by its
 * name. Changing a value here changes every text that reads that slot from
 * MaterialTheme.typography.
 */
val SeafarersTypography =
    Typography(
        h2 =
            TextStyle(
                color = AppBlack,
                fontSize = 10.sp,
                fontWeight = FontWeight.W400,
                fontFamily = Poppins,
            ),
        h3 =
            TextStyle(
                color = AppBlack,
                fontSize = 15.sp,
                fontWeight = FontWeight.W300,
                fontFamily = Poppins,
            ),
        h4 =
            TextStyle(
                color = AppBlack,
                fontSize = 36.sp,
                fontWeight = FontWeight.W700,
                fontFamily = Poppins,
            ),
        h5 =
            TextStyle(
                color = AppBlack,
                fontSize = 30.sp,
                fontWeight = FontWeight.W400,
                fontFamily = Poppins,
            ),
        h6 =
            TextStyle(
                color = AppBlack,
                fontSize = 24.sp,
                fontWeight = FontWeight.W400,
                fontFamily = Poppins,
            ),
        subtitle1 =
            TextStyle(
                color = AppBlack,
                fontSize = 22.sp,
                fontWeight = FontWeight.W400,
                fontFamily = Poppins,
            ),
        subtitle2 =
            TextStyle(
                color = AppBlack,
                fontSize = 18.sp,
                fontWeight = FontWeight.W600,
                fontFamily = Poppins,
            ),
        body1 =
            TextStyle(
                color = AppBlack,
                fontSize = 16.sp,
                fontWeight = FontWeight.W300,
                fontFamily = Poppins,
            ),
        body2 =
            TextStyle(
                color = AppBlack,
                fontSize = 14.sp,
                fontWeight = FontWeight.W300,
                fontFamily = Poppins,
            ),
        caption =
            TextStyle(
                color = AppBlack,
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                fontFamily = Poppins,
            ),
    )
