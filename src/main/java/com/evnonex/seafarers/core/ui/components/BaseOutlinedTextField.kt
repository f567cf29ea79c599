/*
 * Draws a Material outlined text field in the app's green-bordered style and stretches it to full
 * width. Whatever text the caller passes in is shown, and every edit goes back through a callback.
 * The preview function sets up the app theme so the IDE can render it.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.evnonex.seafarers.core.ui.theme.AppBlack
import com.evnonex.seafarers.core.ui.theme.AppGreen
import com.evnonex.seafarers.core.ui.theme.SeafarersTheme
import com.evnonex.seafarers.core.ui.theme.SubHeading

/**
 * Holds no text state itself: the field only shows a new value once the caller passes the updated
 * string back in after onValueChanged. When singleLine is true, Compose keeps the field to one
 * line whatever maxLines is.
 */
@Composable
fun BaseOutlinedTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    maxLines: Int,
    singleLine: Boolean = false,
    enabled: Boolean = true,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions : KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChanged: (String) -> Unit,
) {
    // The caller's modifier is applied first and fillMaxWidth after it. The border is AppGreen
    // both when focused and unfocused, so focus doesn't change its colour. The label takes body1
    // but overrides its size to 15sp.
    OutlinedTextField(
        value = value,
        onValueChange = {
            onValueChanged(it)
        },
        modifier = modifier
            .fillMaxWidth(),
        enabled = enabled,
        label = {
            Text(
                text = label, style = MaterialTheme.typography.body1.copy(fontSize = 15.sp),
                color = AppBlack
            )
        },
        trailingIcon = trailingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        singleLine = singleLine,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = SubHeading,
            focusedBorderColor = AppGreen,
            unfocusedBorderColor = AppGreen
        )
    )
}

/**
 * Renders in the IDE preview pane with system UI, inside SeafarersTheme.
 */
@Composable
@Preview(showSystemUi = true)
private fun Preview_BaseOutlinedTextField() {
    SeafarersTheme {
    }
}
