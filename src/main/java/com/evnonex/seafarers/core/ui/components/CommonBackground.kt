/*
 * Builds a full-screen Compose screen frame: a top-aligned column for the caller's content, a
 * green-tinted wave image and a header row with the title and optional back and menu icons. The
 * Box stacks its children in declaration order, so the wave and the header are drawn over the top
 * of the content column. Top padding keeps the content clear of the bar area. Clicks on the icons
 * go only to the callbacks the caller passes in.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.AppGreen
import com.evnonex.seafarers.core.ui.theme.SeafarersTheme

/**
 * The callbacks default to empty lambdas. With the defaults, the menu icon is shown and does
 * nothing when tapped, and the back icon is hidden.
 */
@Composable
fun CommonBackground(
    topAppBarTitle: String,
    startBeneath: Boolean = false,
    onMenuClicked: () -> Unit = {},
    shouldShowMenu: Boolean = true,
    onBackClicked: () -> Unit = {},
    shouldShowBackButton: Boolean = false,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The padding is picked once per composition from startBeneath. It is placed after align,
        // so it shifts the column down inside the Box and does not change where the column is
        // anchored.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .then(
                    if (startBeneath) {
                        Modifier.padding(top = dimensionResource(id = R.dimen.start_beneath_top_bar_height))
                    } else {
                        Modifier.padding(top = dimensionResource(id = R.dimen.top_bar_height))
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
           content()
        }
        // ContentScale.FillWidth scales the drawable to the full width and takes its height from
        // the image's aspect ratio. The image is drawn after the column, so it covers the top of
        // the content and does not push it down.
        Image(
            painter = painterResource(id = R.drawable.wavey_shape_flipped),
            contentDescription = null,
            modifier = Modifier
                .rotate(180f)
                .fillMaxWidth()
                .offset(y = 1.dp),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(AppGreen)
        )
        // SpaceBetween keeps the back button and title group at the start and the menu icon at the
        // end. When shouldShowMenu is false the group is the only child and stays at the start.
        Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.normal_100))
                .padding(top = dimensionResource(id = R.dimen.large_200))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (shouldShowBackButton) {
                    AppImage(
                        modifier = Modifier
                            .padding(end = dimensionResource(id = R.dimen.normal_100))
                            .clickable { onBackClicked.invoke() }
                            .offset(y = (-2).dp),
                        resId = R.drawable.ic_left_chevron,
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
                Text(
                    text = topAppBarTitle,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2.copy(color = Color.White)
                )
            }
            // When this is false the icon is left out of the layout, so it takes no space, rather
            // than being hidden.
            if (shouldShowMenu) {
                AppImage(
                    modifier = Modifier.clickable { onMenuClicked.invoke() },
                    resId = R.drawable.vertical_menu,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun Preview_CommonBackground() {
    SeafarersTheme {
    }
}
