/*
 * Shows a fixed confirmation bar: a full-width SnackbarGreen surface with rounded corners, holding
 * the bold white message_sent string from resources. It takes no parameters and holds no state, so
 * the caller decides when it appears and for how long.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.SnackbarGreen

@Composable
fun MessageSentSnackbar() {

    // systemBarsPadding comes before the outer padding, so the bar first clears the status and
    // navigation bar insets and then gets the normal_100 margin on every side.
    Surface(
        modifier = Modifier
            .systemBarsPadding()
            .padding(dimensionResource(R.dimen.normal_100))
            .fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.small_50)),
        color = SnackbarGreen,
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.small_50)))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.small_100)),
        ) {
            // The end padding keeps the text away from the right edge of the row.
            TopText(
                modifier = Modifier.padding(end = dimensionResource(R.dimen.normal_100)),
                text = stringResource(R.string.message_sent),
                color = Color.White,
                fontWeight = FontWeight.Bold,
            )
        }
        MediumVerticalSpacer()
    }
}
