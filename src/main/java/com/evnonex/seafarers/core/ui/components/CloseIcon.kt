/*
 * Shows a close icon inside an IconButton that passes each tap to the caller's onClick.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.evnonex.seafarers.core.ui.R

@Composable
fun CloseIcon(
    modifier: Modifier = Modifier,

    onClick: () -> Unit,
) {
    IconButton(
        modifier = modifier,
        onClick = { onClick() },
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_24),
            tint = Color.Unspecified,
            contentDescription = null,
        )
    }
}
