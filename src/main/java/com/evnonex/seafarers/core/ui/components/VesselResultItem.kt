/*
 * Renders one vessel search result as a tappable column. A header row puts the vessel name at the
 * start and groups an optional abandoned badge with an arrow at the end. Below it come the IMO
 * number, then one line joining the bold country and the display message, and a thin divider
 * closes the item.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.Heading
import com.evnonex.seafarers.core.ui.theme.SubHeading

@Composable
fun VesselResultItem(
    vesselName : String,
    displayMessage:String,
    IMONumber:String,
    country:String,
    isAbandoned:Boolean,
    onClick: () -> Unit
) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .clickable { onClick.invoke() }
        .padding(top = dimensionResource(R.dimen.small_100)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = vesselName,
                modifier = Modifier,
                style = MaterialTheme.typography.subtitle2.copy(color = Heading)
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The badge is composed only when isAbandoned is true; otherwise the arrow sits
                // alone at the end.
                if (isAbandoned){
                    AbandonedCard(modifier = Modifier.padding(end = dimensionResource(R.dimen.normal_100)))
                }
                MoreInfoArrow()
            }

        }
        VerticalSpacer(size = dimensionResource(R.dimen.small_100))
        Text(text = IMONumber, style = MaterialTheme.typography.body1.copy(color = SubHeading))
        VerticalSpacer(size = dimensionResource(R.dimen.small_100))

        val annotatedString = buildAnnotatedString {

            // length is the builder's current text length, so the two indices bracket exactly the
            // appended country. With "Panama" they are 0 and 6, and only that range is bold. An
            // empty country gives a zero-length span.
            val countryStartIndex = length
            append(country)
            val countryEndIndex = length
            val countryStyle = SpanStyle(
                fontWeight = FontWeight.Bold
            )
            addStyle(style = countryStyle, start = countryStartIndex, end = countryEndIndex)

            append(" ")
            // The separator is the R.string.dot resource, with a single space on each side.
            append(stringResource(R.string.dot))
            append(" ")

            append(displayMessage)
        }

        Text(
            text = annotatedString,
            style = MaterialTheme.typography.h2
        )
        VerticalSpacer(size = dimensionResource(R.dimen.small_100))
        DividerThin()
    }
}
