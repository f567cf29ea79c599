/*
 * Shows the share vector drawable inside an IconButton and forwards each tap to the caller's
 * onClick; the caller's modifier places and sizes the button.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.evnonex.seafarers.core.ui.R

@Composable
fun ShareIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = { onClick() },
        modifier = modifier
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_share),
            contentDescription = null,
            modifier = Modifier
        )
    }
}
