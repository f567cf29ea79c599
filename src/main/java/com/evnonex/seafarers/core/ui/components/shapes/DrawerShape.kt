/*
 * Supplies a drawer outline: a rounded rectangle from the top-left origin to a fixed width and the
 * full given height, with only the right corners rounded.
 */
package com.evnonex.seafarers.core.ui.components.shapes

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class DrawerShape : Shape {
    /**
     * Multiplying by density turns dp into pixels, so at density 2 the right edge is 608 px and
     * each right radius is 128 px; size.width and layoutDirection are not used.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline = Outline.Rounded(
        RoundRect(
            left = 0f,
            top = 0f,
            right = 304f * density.density,
            bottom = size.height,
            topRightCornerRadius = CornerRadius(64f * density.density, 64f * density.density),
            bottomRightCornerRadius = CornerRadius(64f * density.density, 64f * density.density)
        )
    )
}
