/*
 * Draws a full-width Material button whose height and corner radius come from dimension resources,
 * labelled with white body1 text. The background defaults to AppGreen but can be overridden, while
 * the disabled background is always Disabled.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.AppGreen
import com.evnonex.seafarers.core.ui.theme.Disabled

@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppGreen,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Only the background colors are overridden; the other button colors keep their ButtonDefaults
    // values.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = color,
        disabledBackgroundColor = Disabled
    )
    // Height, full width and the rounded clip are chained after the caller's modifier, so they are
    // added on top of whatever the caller passes.
    Button(
        onClick = { onClick() },
        modifier = modifier
            .height(dimensionResource(id = R.dimen.button_height))
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.button_radius))),
        enabled = enabled,
        colors = colors
    ) {
        // The text is forced to white over the theme's body1 style, whatever the background color.
        Text(
            text = text,
            style = MaterialTheme.typography.body1.copy(color = Color.White)
        )
    }
}
