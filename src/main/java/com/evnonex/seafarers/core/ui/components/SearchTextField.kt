/*
 * Draws the app's search box as a controlled Material TextField: it shows searchInput and reports
 * each edit through onValueChanged, so the caller must feed the new text back as searchInput or
 * typing shows nothing. The clear button only calls onClearSearchText; emptying the text is the
 * caller's job.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.AppGreen
import com.evnonex.seafarers.core.ui.theme.SearchBackground

/**
 * A one-line search field; the clear button shows only while there is text to clear.
 */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    searchInput: String,
    hint: String,
    onValueChanged: (String) -> Unit,
    onClearSearchText: () -> Unit,
) {
    // The caller's modifier comes first and fillMaxWidth is appended after it, so the field always
    // asks for the full available width.
    TextField(
        value = searchInput,
        onValueChange = onValueChanged,
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(hint) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null, tint = AppGreen) },
        trailingIcon = {
            if (searchInput.isNotEmpty()) {
                // The button returns as soon as searchInput is non-empty again; a single space
                // counts as text.
                IconButton(onClick = onClearSearchText) {
                    // The trailing icon gets a localized description for screen readers, while the
                    // leading search icon is decorative and has none.
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.clear_search))
                }
            }
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        colors = TextFieldDefaults.textFieldColors(backgroundColor = SearchBackground),
    )
}
