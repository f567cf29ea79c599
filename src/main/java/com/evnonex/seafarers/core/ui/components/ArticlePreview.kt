/*
 * Renders a clickable, shadowed, rounded card with an image filling the card and the title laid
 * over a tinted background along its bottom edge. The title's measured height flows upward:
 * TitleContent reports the text's pixel height through a callback, and ArticlePreview stores it as
 * state to choose the image height. TitleContent keeps its own copy to size the background. Both
 * heights start at zero, so the first frame shows the short image and no background until the text
 * is measured and recomposition follows.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.evnonex.seafarers.core.ui.R

/**
 * The card's size comes from the image, and the title overlays it rather than adding height.
 */
@Composable
fun ArticlePreview(title: String, imageUrl: String, onClick: () -> Unit) {
    // Pixel height of the title as last reported, used only to choose between the two image
    // heights.
    var textHeight by remember { mutableStateOf(0) }
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .shadow(dimensionResource(id = R.dimen.small_50), RoundedCornerShape(dimensionResource(id = R.dimen.small_100)))
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.small_100)))
            .clickable { onClick() },
    ) {
        // A title of 90 px or more, such as 100 px, gets the 160 dp image; anything below,
        // including the initial 0, gets 120 dp.
        AppCoilImage(
            modifier = Modifier.height(if (textHeight < 90) 120.dp else 160.dp),
            imageUrl,
            contentScale = ContentScale.FillBounds,
        )
        // Aligned to the card's bottom so the title sits over the lower edge of the image.
        TitleContent(
            modifier = Modifier.align(Alignment.BottomCenter),
            title = title,
            updateCardHeight = {
                textHeight = it
            },
        )
    }
}

@Composable
private fun TitleContent(modifier: Modifier, title: String, updateCardHeight: (Int) -> Unit) {
    // Kept separately from the parent's state so the background can be sized without going back
    // through ArticlePreview.
    var textHeight by remember { mutableStateOf(0) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomStart,
    ) {
        // Stays at 0 dp until the text reports a nonzero height, so the background is hidden
        // before the first measurement.
        AppImage(
            modifier = Modifier
                .height(if (textHeight != 0) calculateTextBackgroundHeight(textHeight).dp else 0.dp)
                .fillMaxWidth(1f),
            resId = R.drawable.article_preview_text_bg,
            colorFilter = ColorFilter.tint(com.evnonex.seafarers.core.ui.theme.InfoArticleOverviewTextBackground),
            contentScale = ContentScale.FillBounds,
        )
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .onSizeChanged {
                    // This modifier comes before padding in the chain, so the reported height
                    // includes the padding; each change updates both local and parent state.
                    textHeight = it.height
                    updateCardHeight(it.height)
                }
                .padding(
                    start = dimensionResource(id = R.dimen.small_100),
                    end = dimensionResource(id = R.dimen.small_100),
                    bottom = dimensionResource(id = R.dimen.small_50),
                ),
            style = MaterialTheme.typography.body1,
        )
    }
}

// Background is 1.6 times the text height, converted to density-independent units.
private fun calculateTextBackgroundHeight(textHeight: Int): Int {
    // A 100 px title gives 160 before the conversion.
    return (textHeight * 1.6).toInt().toDensityInt()
}
