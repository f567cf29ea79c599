/*
 * Shows one union's contact details in a scrollable bottom sheet and routes user actions through a
 * view model. The public composable listens for the view model's effects and turns close and
 * message-sent effects into the caller's callbacks. The private content composable only posts
 * events to the view model and never reads its state. Phone, email and website rows report copies
 * as events, and a tap on their text opens an external app through Context extensions. Sharing
 * posts an event, then sends a plain-text summary through the system chooser.
 */
package com.evnonex.seafarers.main.bottomsheet.union

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evnonex.seafarers.R
import com.evnonex.seafarers.core.ui.components.CopiableDataFieldItem
import com.evnonex.seafarers.core.ui.components.FirstBottomSheetTopBar
import com.evnonex.seafarers.core.ui.components.PullHandle
import com.evnonex.seafarers.core.ui.components.VerticalSpacer
import com.evnonex.seafarers.data.extension_functions.buildFullAddress
import com.evnonex.seafarers.data.model.Union
import com.evnonex.seafarers.data.util.isNotEmptyOrBlank
import com.evnonex.seafarers.data.util.openEmailAppWithEmailToSend
import com.evnonex.seafarers.data.util.openLink
import com.evnonex.seafarers.data.util.openPhoneAppWithPhoneNumberToCall

@Composable
fun UnionContactDetailsBottomSheet(
    viewModel: UnionContactDetailsViewModel = hiltViewModel(),
    union: Union,
    onMessageSentSuccessfully: () -> Unit,
    onCloseClicked: () -> Unit
) {
    // Keyed on Unit, so collection starts once when the sheet enters composition, is not restarted
    // on recomposition and stops when the sheet leaves. Effects other than the two handled here
    // are ignored.
    LaunchedEffect(Unit) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is UnionContactDetailsEffect.CloseBottomSheet -> onCloseClicked()
                is UnionContactDetailsEffect.MessageSuccessfullySent -> onMessageSentSuccessfully()
                else -> {}
            }
        }
    }

    // The content gets only a function reference, so every user action reaches the view model as a
    // UnionContactDetailsEvent.
    UnionContactDetailsBottomSheetContent(
        union = union,
        eventHandler = viewModel::postEvent
    )
}

@Composable
private fun UnionContactDetailsBottomSheetContent(
    union: Union,
    eventHandler: (action: UnionContactDetailsEvent) -> Unit
) {
    val context = LocalContext.current

    // The height is fixed by a dimension resource, so content taller than the sheet scrolls inside
    // it.
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.normal_100))
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.finder_bottom_sheet_height))
            .verticalScroll(rememberScrollState())
    ) {
        PullHandle()

        // The share lambda's context parameter is the one the top bar supplies, not the outer one.
        // The event is posted before the chooser opens. Close only posts an event, and the sheet
        // closes once the view model emits CloseBottomSheet.
        FirstBottomSheetTopBar({ context ->
                               eventHandler(UnionContactDetailsEvent.OnShareClicked)
                               shareUnionDetails(context, union)
                               }
        ) { eventHandler(UnionContactDetailsEvent.OnCloseClicked) }

        VerticalSpacer(size = dimensionResource(R.dimen.normal_150))

        UnionNameText(union.name)

        VerticalSpacer(size = dimensionResource(R.dimen.normal_100))

        UnionAddressText(union)

        VerticalSpacer(size = dimensionResource(R.dimen.large_100))

        // Phone and email rows are always shown, even when the value is empty.
        CopiableDataFieldItem(
            title = stringResource(R.string.phone_number),
            detail = union.telephone,
            onCopyClicked = { eventHandler(UnionContactDetailsEvent.OnPhoneNumberCopied) },
            onTextClicked = context::openPhoneAppWithPhoneNumberToCall
        )

        VerticalSpacer(size = dimensionResource(R.dimen.normal_150))

        CopiableDataFieldItem(
            title = stringResource(R.string.email),
            detail = union.emailAddress,
            onCopyClicked = { eventHandler(UnionContactDetailsEvent.OnEmailCopied) },
            onTextClicked = context::openEmailAppWithEmailToSend
        )

        VerticalSpacer(size = dimensionResource(R.dimen.normal_150))

        if (union.website.isNotEmptyOrBlank()) {
            CopiableDataFieldItem(
                title = stringResource(R.string.website),
                detail = union.website,
                onCopyClicked = { eventHandler(UnionContactDetailsEvent.OnWebsiteCopied) },
                onTextClicked = context::openLink
            )
        }
    }
}

@Composable
private fun UnionAddressText(union: Union) {
    // The fixed width makes long addresses wrap.
    val textModifier = Modifier
        .width(dimensionResource(R.dimen.union_contact_info_address_width))

    val address = union.buildFullAddress()
    Text(
        modifier = textModifier,
        text = address,
        style = MaterialTheme.typography.body1
    )
}

@Composable
private fun UnionNameText(name: String) {
    // The union name fills the format argument of the contact_the_union string.
    Text(
        text = stringResource(R.string.contact_the_union, name),
        style = MaterialTheme.typography.subtitle2.copy(fontSize = 22.sp)
    )
}


/**
 * The share text uses fixed English labels rather than string resources. Each field goes on its
 * own line, so an empty website produces a final line of just "Union website: ".
 */
private fun shareUnionDetails(context: Context, union: Union) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, "Union name: ${union.name} \nUnion email: ${union.emailAddress} \nUnion phone number: ${union.telephone} \nUnion website: ${union.website}")
        type = "text/plain"
    }
    // A null title leaves the chooser's heading to the system. The chooser runs on the context
    // passed in.
    val shareIntent = Intent.createChooser(sendIntent, null)
    context.startActivity(shareIntent)
}
