package com.evnonex.seafarers.main.drawermenu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.evnonex.seafarers.R

/**
 * The RowScope receiver matches the content slot of Material buttons, so this lambda can be passed
 * directly as button content.
 */
val NotificationPreferencesButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.notification_preferences),
        style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W500),
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.large_150))
    )
}

/**
 * Shares the h3 W500 style with NotificationPreferencesButtonText; only the top padding differs.
 */
val HowToUseButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.how_to_use_the_app),
        style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W500),
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.large_400))
    )
}

/**
 * The null contentDescription marks this icon as decorative, so accessibility services skip it.
 */
val CloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.close_icon),
        contentDescription = null
    )
}
