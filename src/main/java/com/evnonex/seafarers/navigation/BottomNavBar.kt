/*
 * Renders a bottom navigation row of icon-and-label items, highlights the item whose route equals
 * the current route, and reports clicks as route strings. BottomNavBar walks the fixed item list,
 * decides selection by string equality and hands each item to BottomBarItem. BottomBarItem stacks
 * an indicator bar, an icon and a caption. No selection state is kept here: the caller must
 * recompose with the new currentRoute after onClick, or the highlight stays where it was. Both
 * visual states draw on the shared color constants at the end of the file.
 */
package com.evnonex.seafarers.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.evnonex.seafarers.R

/**
 * Entries appear left to right in this order, and SpaceBetween spreads them across the full width.
 */
val bottomBarItems = listOf(
    BottomNavBarItem.Finder,
    BottomNavBarItem.Info,
    BottomNavBarItem.News,
    BottomNavBarItem.Contact
)

/**
 * Navigation bottom navigation bar, provides clickable icons linked to navigation routes
 *
 * @param currentRoute route of the page that is currently visible
 * @param onClick called when an icon from the bar is clicked, newRoute is the page to be navigated to
 */
@Composable
fun BottomNavBar(
    currentRoute: String,
    onClick: (newRoute: String) -> Unit
) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = dimensionResource(R.dimen.normal_100))
            .padding(bottom = dimensionResource(R.dimen.small_100)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        bottomBarItems.forEach {
            // Exact string match; if currentRoute matches no item, every item renders unselected.
            val isSelected = it.route == currentRoute
            BottomBarItem(
                isSelected = isSelected,
                item = it
            ) {
                // route is nullable, so clicking an item without a route calls nothing and
                // navigation does not happen.
                it.route?.let(onClick)
            }
        }
    }
}

/**
 * A selectable item in the [BottomNavBar]
 *
 * @param isSelected true if the current page correspond to the item, false otherwise
 * @param item a bottomBarItem corresponding to the current item
 * @param onClick called when the item is clicked
 */
@Composable
private fun BottomBarItem(isSelected: Boolean, item: BottomNavBarItem, onClick: () -> Unit) {
    // The whole column, including the indicator and label, is the click target, not just the icon.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The indicator always takes up its height, transparent when unselected, so icons stay
        // aligned whether or not an item is selected.
        TopIndicator(isSelected = isSelected)
        Spacer(Modifier.height(dimensionResource(R.dimen.small_125)))
        // Selection swaps to the filled drawable and tints it; contentDescription is null because
        // the caption below names the item.
        Image(
            painter = if (isSelected) painterResource(item.filledImageRes)
            else painterResource(item.imageRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(if (isSelected) SelectedColor else UnselectedColor)
        )
        Text(
            text = stringResource(item.stringRes),
            style = MaterialTheme.typography.caption.copy(
                color = if (isSelected) SelectedColor else UnselectedColor,
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
            )
        )
    }
}

/**
 * Draws a rounded bar filled with SelectedColor when selected and Color.Transparent otherwise,
 * with fixed height and width from dimension resources.
 */
@Composable
fun TopIndicator(isSelected: Boolean) {
    Box(
        modifier = Modifier
            .height(dimensionResource(R.dimen.bottom_nav_bar_selected_top_indicator_height))
            .width(dimensionResource(R.dimen.bottom_nav_bar_selected_tab_width))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.rounded_divider_border_radius)))
            .background(color = if (isSelected) SelectedColor else Color.Transparent)
    )
}

/**
 * ARGB values with full alpha; shared by the indicator, the icon tint and the caption color.
 */
val SelectedColor = Color(0XFF00373D)
val UnselectedColor = Color(0XFF66878A)
