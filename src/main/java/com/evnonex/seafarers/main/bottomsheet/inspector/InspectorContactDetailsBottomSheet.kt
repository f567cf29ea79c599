/*
 * Shows an inspector's contact details in a scrollable bottom sheet and passes user actions back
 * to the caller. The public composable gets its view model from Hilt, collects one-shot effects
 * from it and maps them to the caller's close and message-sent callbacks. The private content
 * composable reports clicks to the model as events. Sharing, dialing and emailing are started
 * directly from the UI with an Android context, so for sharing the model only receives the click
 * event. The layout runs top to bottom: handle, top bar, name, location, job title, then the phone
 * and email fields.
 */
package com.evnonex.seafarers.main.bottomsheet.inspector

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evnonex.seafarers.R
import com.evnonex.seafarers.core.ui.components.CopiableDataFieldItem
import com.evnonex.seafarers.core.ui.components.FirstBottomSheetTopBar
import com.evnonex.seafarers.core.ui.components.PullHandle
import com.evnonex.seafarers.core.ui.components.VerticalSpacer
import com.evnonex.seafarers.data.model.Inspector
import com.evnonex.seafarers.data.util.openEmailAppWithEmailToSend
import com.evnonex.seafarers.data.util.openPhoneAppWithPhoneNumberToCall

@Composable
fun InspectorContactDetailsBottomSheet(
    model: InspectorContactDetailsViewModel = hiltViewModel(),
    inspector: Inspector,
    onCloseClicked: () -> Unit,
    onMessageSentSuccessfully: () -> Unit
) {
    // Keyed on Unit, the collection starts once when the sheet enters composition and is cancelled
    // when it leaves. Recomposing with new callbacks does not restart it, so the callbacks
    // captured the first time are the ones invoked.
    LaunchedEffect(Unit) {
        model.effects.collect { effect ->
            when (effect) {
                is InspectorContactDetailsEffect.CloseBottomSheet -> onCloseClicked()
                is InspectorContactDetailsEffect.MessageSentSuccessfully -> onMessageSentSuccessfully()
            }
        }
    }
    InspectorContactDetailsBottomSheetContent(
        inspector = inspector,
        eventHandler = { event -> model.postEvent(event) }
    )
}

@Composable
private fun InspectorContactDetailsBottomSheetContent(
    inspector: Inspector,
    eventHandler: (InspectorContactDetailsEvent) -> Unit
) {
    val context = LocalContext.current
    // The sheet is capped at 65% of the available height. verticalScroll lets longer content
    // scroll inside that limit rather than being cut off.
    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.normal_100),
                vertical = 0.dp
            )
            .fillMaxHeight(0.65f)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(dimensionResource(id = R.dimen.small_100))
        PullHandle()
        VerticalSpacer(dimensionResource(id = R.dimen.small_100))
        // The share lambda receives its own context from the top bar, which shadows the outer one.
        // It posts the event first and then opens the system share sheet itself.
        FirstBottomSheetTopBar(
            onShareClicked = { context ->
                eventHandler(InspectorContactDetailsEvent.OnShareClicked)
                shareInspectorInfo(context, inspector)
            },
            onCloseClicked = { eventHandler(InspectorContactDetailsEvent.OnCloseClicked) }
        )
        VerticalSpacer(dimensionResource(id = R.dimen.normal_100))
        FullNameText(fullName = inspector.fullName)
        VerticalSpacer(dimensionResource(id = R.dimen.small_100))
        BasedInText(port = inspector.port, country = inspector.country)
        VerticalSpacer(dimensionResource(id = R.dimen.small_100))
        JobTitleText(jobTitle = inspector.jobTitle)
        VerticalSpacer(dimensionResource(id = R.dimen.large_100))

        // Copy only posts an event to the model. Tapping the number text opens the phone app with
        // that number instead.
        CopiableDataFieldItem(
            title = stringResource(id = R.string.phone_number),
            detail = inspector.mobilePhone,
            onCopyClicked = { eventHandler(InspectorContactDetailsEvent.OnPhoneNumberCopyClicked) },
            onTextClicked = { phoneNumber -> context.openPhoneAppWithPhoneNumberToCall(phoneNumber) }
        )

        VerticalSpacer(dimensionResource(id = R.dimen.large_100))
        // Works like the phone field: copy posts an event, and tapping the address opens an email
        // app addressed to it.
        CopiableDataFieldItem(
            title = stringResource(id = R.string.email),
            detail = inspector.emailAddress,
            onCopyClicked = { eventHandler(InspectorContactDetailsEvent.OnEmailCopyClicked) },
            onTextClicked = { emailAddress -> context.openEmailAppWithEmailToSend(emailAddress) }
        )

        VerticalSpacer(dimensionResource(id = R.dimen.large_125))
    }
}

@Composable
private fun JobTitleText(jobTitle: String) {
    Text(
        text = jobTitle,
        modifier = Modifier.width(dimensionResource(R.dimen.union_contact_info_address_width)),
        style = MaterialTheme.typography.caption
    )
}

@Composable
private fun BasedInText(port: String, country: String) {
    // The location string resource is formatted with port as its first argument and country as its
    // second.
    Text(
        text = stringResource(R.string.inspector_location, port, country),
        modifier = Modifier.width(dimensionResource(R.dimen.union_contact_info_address_width)),
        style = MaterialTheme.typography.body1
    )
}

@Composable
private fun FullNameText(fullName: String) {
    Text(
        text = fullName,
        style = MaterialTheme.typography.subtitle2.copy(fontSize = 22.sp)
    )
}

/**
 * Builds a plain-text ACTION_SEND intent with name, port, phone and email, each on its own line.
 * Country and job title are not included, and each line except the last ends with a space before
 * the newline.
 */
private fun shareInspectorInfo(context: Context, inspector: Inspector) {
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, "Name: ${inspector.fullName} " +
                "\nLocation: ${inspector.port} " +
                "\nPhone: ${inspector.mobilePhone} " +
                "\nEmail: ${inspector.emailAddress}")
        type = "text/plain"
    }
    // A null title still wraps the send intent in the system chooser, so the user picks the target
    // app rather than a default handler being used.
    val shareIntent = Intent.createChooser(sendIntent, null)
    context.startActivity(shareIntent)
}
