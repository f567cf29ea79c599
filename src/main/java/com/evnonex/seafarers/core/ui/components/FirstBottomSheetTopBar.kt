/*
 * Lays out a right-aligned row of two green-tinted icons, share then close, with a fixed
 * normal_150 gap between them. Each icon is clickable and forwards its tap to the matching
 * callback. The share callback also receives the current Android Context, so the caller can start
 * sharing without looking one up itself.
 */
package com.evnonex.seafarers.core.ui.components

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.AppGreen

/**
 * @param onShareClicked will trigger sharing of content
 * @param onCloseClicked will be triggered when user press dismiss icon
 * */
@Composable
fun FirstBottomSheetTopBar(
    onShareClicked: (context: Context) -> Unit,
    onCloseClicked: () -> Unit
) {
    // The Context is read here during composition because composition locals cannot be read inside
    // the click lambda, which is not composable; the captured value is what onShareClicked gets.
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppImage(
            modifier = Modifier
                .clickable {
                    onShareClicked(context)
                },
            resId = R.drawable.share_icon,
            colorFilter = ColorFilter.tint(AppGreen),
        )
        HorizontalSpacer(dimensionResource(R.dimen.normal_150))
        AppImage(
            modifier = Modifier.clickable {
                onCloseClicked()
            },
            resId = R.drawable.close_icon,
            colorFilter = ColorFilter.tint(AppGreen),
        )
    }
}
