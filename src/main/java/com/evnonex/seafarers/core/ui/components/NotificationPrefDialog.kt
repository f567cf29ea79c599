/*
 * Shows a Material alert dialog asking about notification preferences, with a title, body text and
 * two text actions. Tapping outside the dialog and tapping the negative text both call dismiss,
 * while the positive text only calls positiveButtonClicked. The dialog stays on screen for as long
 * as it is composed, so the caller must stop composing it after either callback.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.AppGreen

@Composable
fun NotificationPrefDialog(
    dismiss: () -> Unit,
    positiveButtonClicked: () -> Unit,
) {
    // Both actions are plain Text with clickable rather than buttons. Because padding comes before
    // clickable, the padded margin is not tappable and only the text bounds respond. The confirm
    // action is green and has a larger bottom padding (normal_100) than the dismiss action
    // (small_100).
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            Text(
                text = stringResource(id = R.string.notification_dialog_positive_button_text),
                modifier = Modifier
                    .padding(
                        bottom = dimensionResource(id = R.dimen.normal_100),
                        end = dimensionResource(id = R.dimen.normal_100),
                    )
                    .clickable { positiveButtonClicked() },
                style = MaterialTheme.typography.body1.copy(color = AppGreen)
            )
        },
        dismissButton = {
            Text(
                text = stringResource(id = R.string.notification_dialog_negative_button_text),
                modifier = Modifier
                    .padding(
                        bottom = dimensionResource(id = R.dimen.small_100),
                        end = dimensionResource(id = R.dimen.normal_100),
                    )
                    .clickable { dismiss() },
                style = MaterialTheme.typography.body1,
            )
        },
        title = {
            Text(text = stringResource(id = R.string.notification_dialog_title))
        },
        text = {
            Text(text = stringResource(id = R.string.notification_dialog_text))
        }
    )
}
