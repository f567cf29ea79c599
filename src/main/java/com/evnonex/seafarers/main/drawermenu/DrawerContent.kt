/*
 * Draws the contents of a navigation drawer: a white area holding a fixed-width column with a
 * close icon button and two text buttons. The caller supplies three click callbacks, and each one
 * is passed straight to its matching button; the file holds no state of its own. The button labels
 * and the icon are top-level composable lambdas that the private wrappers hand to each button's
 * content slot.
 */
package com.evnonex.seafarers.main.drawermenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.evnonex.seafarers.R

/**
 * The RowScope receiver matches TextButton's content slot type, so this lambda can be passed as
 * content without wrapping. Its top padding of large_150 spaces this entry below the how-to-use
 * entry.
 */
val NotificationPreferencesButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.notification_preferences),
        style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W500),
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.large_150))
    )
}

/**
 * Its top padding of large_400 is larger than the notification entry's, which separates this first
 * text entry from the close button above it.
 */
val HowToUseButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.how_to_use_the_app),
        style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W500),
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.large_400))
    )
}

val CloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.close_icon),
        contentDescription = null
    )
}

@Composable
fun DrawerContent(
    onCloseClicked: () -> Unit,
    onHowToUseClicked: () -> Unit,
    onNotificationPreferencesClicked: () -> Unit,
) {
    // The row fills the whole drawer area and paints it white, while the inner column takes only
    // drawer_menu_width, so the rest of the width stays white.
    Row(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Center arrangement places the three children as one group in the middle of the height.
        // The bottom padding shortens that height, so the group sits above the true middle.
        Column(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .width(dimensionResource(id = R.dimen.drawer_menu_width))
                    .padding(horizontal = dimensionResource(id = R.dimen.normal_100))
                    .padding(bottom = dimensionResource(id = R.dimen.drawer_menu_bottom_padding)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // align(End) overrides the column's Start alignment for this child only, which puts
            // the close button at the column's right edge.
            CloseIconButton(
                modifier = Modifier.align(Alignment.End),
                onCloseClicked = { onCloseClicked() },
            )

            HowToUseTextButton { onHowToUseClicked() }

            NotificationPreferencesTextButton { onNotificationPreferencesClicked() }
        }
    }
}

@Composable
private fun NotificationPreferencesTextButton(onNotificationPreferencesClicked: () -> Unit) {
    TextButton(onClick = onNotificationPreferencesClicked, content = NotificationPreferencesButtonText)
}

@Composable
private fun HowToUseTextButton(onHowToUseClicked: () -> Unit) {
    TextButton(onClick = onHowToUseClicked, content = HowToUseButtonText)
}

@Composable
private fun CloseIconButton(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
) {
    // The caller's modifier is applied here, which is how the End alignment from DrawerContent
    // reaches the button.
    IconButton(
        onClick = { onCloseClicked() },
        modifier = modifier,
        content = CloseIcon,
    )
}
