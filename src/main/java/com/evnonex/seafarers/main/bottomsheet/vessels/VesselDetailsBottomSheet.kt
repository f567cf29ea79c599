/*
 * Shows one vessel's details in a bottom sheet driven by a view model, and sends user actions back
 * to it as events. The entry composable collects the model's state and effect stream, then passes
 * the state and model::postEvent to a content composable that holds no view model of its own. That
 * content draws a header row with share and close icons, the vessel name, and a lazy list of
 * sections. Each optional section is added only when its field in vesselDetail is non-null, and
 * the expandable-content composables need that same condition because they dereference those
 * fields with !!.
 */
package com.evnonex.seafarers.main.bottomsheet.vessels

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evnonex.seafarers.R
import com.evnonex.seafarers.core.ui.components.AbandonedCard
import com.evnonex.seafarers.core.ui.components.ClickableDataFieldRow
import com.evnonex.seafarers.core.ui.components.CloseIcon
import com.evnonex.seafarers.core.ui.components.DataFieldRow
import com.evnonex.seafarers.core.ui.components.PullHandle
import com.evnonex.seafarers.core.ui.components.ShareIcon
import com.evnonex.seafarers.core.ui.theme.GreyDivider
import com.evnonex.seafarers.data.model.ItfInspection
import com.evnonex.seafarers.data.model.VesselDetail
import com.evnonex.seafarers.data.util.formatDate

@Composable
fun VesselDetailsBottomSheet(
    model: VesselDetailsViewModel = hiltViewModel(),
    onCloseClicked: () -> Unit,
) {
    // Each new value emitted by the model's state flow triggers a recomposition of the sheet with
    // the updated VesselDetailsState.
    val state by model.state.collectAsState()

    LaunchedEffect(Unit) {
        // CloseBottomSheetCollector closes the sheet on CloseBottomSheet. The Unit key means
        // collection starts once and is not restarted when the sheet recomposes.
        model.effects.collect(CloseBottomSheetCollector(onCloseClicked))
    }

    // Passing model::postEvent as a plain function lets the content and its helpers raise events
    // without holding a reference to the view model.
    VesselDetailsBottomSheetContent(state, model::postEvent)
}

@Composable
private fun VesselDetailsBottomSheetContent(state: VesselDetailsState, eventHandler: (VesselDetailsEvent) -> Unit) {
    val context = LocalContext.current
    // fillMaxHeight(0.85f) limits the sheet to 85% of the height it is given, and
    // navigationBarsPadding keeps the bottom rows clear of the system navigation bar.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.85f)
                .navigationBarsPadding(),
    ) {
        PullHandle()
        // The share lambda opens the system chooser first and only then posts OnShareClicked. The
        // close icon only posts OnCloseClicked, so any closing of the sheet is left to the event
        // handler.
        LabelAndIconsRow(state.vessel.hasAbandonedAgreement, { shareVesselInfo(context, state.vesselDetail); eventHandler(VesselDetailsEvent.OnShareClicked) }) { eventHandler(VesselDetailsEvent.OnCloseClicked) }
        HeadersContent(state, eventHandler)
    }
}

@Composable
private fun HeadersContent(state: VesselDetailsState, eventHandler: (VesselDetailsEvent) -> Unit) {
    Column(
        modifier =
            Modifier
                .padding(horizontal = dimensionResource(R.dimen.normal_100)),
    ) {
        VesselNameText(state.vesselDetail.vesselDetails.vesselName)
        // Only this LazyColumn scrolls, while the vessel name above it stays in place.
        LazyColumn {
            item {
                // VesselDetailsItem(state) returns a function, which is then called with the
                // LazyItemScope receiver of this item. The vessel section is always present.
                VesselDetailsItem(state)(this)
            }
            // The remaining sections are conditional, so a vessel whose agreementDetails and
            // crewListSummary are both null gets a list of only the vessel, inspection and union
            // sections that apply.
            if (state.vesselDetail.agreementDetails != null) {
                item { AgreementDetailsItem(state, eventHandler)(this) }
            }
            if (state.vesselDetail.crewListSummary != null) {
                item { CrewListSummaryItem(state)(this) }
            }
            if (state.vesselDetail.itfInspections != null) {
                item { ITFInspectionCaseHistoryItem(state)(this) }
            }
            if (state.vesselDetail.affiliatedUnions != null) {
                item { AffiliatedUnionsItem(state, eventHandler)(this) }
            }
        }
    }
}

@Composable
internal fun AffiliatedUnionsExpandableContent(
    state: VesselDetailsState,
    eventHandler: (VesselDetailsEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // A null list gives an empty column. Each union becomes underlined clickable text that
        // posts OnAffiliatedUnionClicked with the whole union object, not just its name.
        state.vesselDetail.affiliatedUnions?.forEach { union ->
            Text(
                modifier =
                    Modifier
                        .clickable { eventHandler(VesselDetailsEvent.OnAffiliatedUnionClicked(union)) }
                        .padding(top = dimensionResource(R.dimen.normal_100)),
                text = union.affiliatedUnion,
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}

@Composable
internal fun ITFInspectionCaseHistoryExpandableContent(state: VesselDetailsState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The list must be non-null, or !! throws. isLast is true only at index size - 1, so with
        // three inspections, dividers follow indices 0 and 1 but not 2. An empty list draws
        // nothing.
        state.vesselDetail.itfInspections!!.forEachIndexed { index, itfInspection ->
            ITFInspectionCaseItem(itfInspection, index == state.vesselDetail.itfInspections!!.size - 1)
        }
    }
}

@Composable
private fun ITFInspectionCaseItem(
    case: ItfInspection,
    isLast: Boolean,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The date is reparsed from yyyy-MM-dd'T'HH:mm:ss into dd/MM/yyyy. When formatDate returns
        // null, the row shows an empty string instead.
        DataFieldRow(data = case.inspectionDate.formatDate(inputPattern = "yyyy-MM-dd'T'HH:mm:ss", outputPattern = "dd/MM/yyyy") ?: "", fieldName = stringResource(R.string.inspection_date))
        DataFieldRow(data = case.port, fieldName = stringResource(R.string.inspection_port))
        DataFieldRow(data = case.country, fieldName = stringResource(R.string.inspection_country))
        // Separator between inspections, left out after the last one
        if (isLast.not()) {
            // The separator spans half the width, with bottom padding that spaces it from the next
            // inspection's rows.
            Divider(
                color = GreyDivider,
                modifier = Modifier.fillMaxWidth(0.5f).padding(bottom = dimensionResource(R.dimen.normal_100)),
                thickness = 1.dp,
            )
        }
    }
}

@Composable
internal fun CrewListSummaryExpandableContent(state: VesselDetailsState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // All three rows dereference crewListSummary with !!, so this composable may only run when
        // that field is non-null.
        DataFieldRow(data = state.vesselDetail.crewListSummary!!.latestCrewListDate, fieldName = stringResource(R.string.crew_list_date))
        DataFieldRow(data = state.vesselDetail.crewListSummary!!.latestTotalCrew, fieldName = stringResource(R.string.total_crew))
        DataFieldRow(data = state.vesselDetail.crewListSummary!!.latestCrewList, fieldName = stringResource(R.string.nationalities))
    }
}

@Composable
internal fun AgreementDetailsExpandableContent(
    state: VesselDetailsState,
    eventHandler: (VesselDetailsEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        DataFieldRow(data = state.vesselDetail.agreementDetails!!.agreementType, fieldName = stringResource(R.string.agreement_type))
        DataFieldRow(data = state.vesselDetail.agreementDetails!!.agreementStatus, fieldName = stringResource(R.string.agreement_status))
        // take(10) keeps the first ten characters, which is the date part for a value in
        // yyyy-MM-ddTHH:mm:ss form. A string shorter than ten characters is shown whole.
        DataFieldRow(data = state.vesselDetail.agreementDetails!!.startDate.take(10), fieldName = stringResource(R.string.start_date))
        DataFieldRow(data = state.vesselDetail.agreementDetails!!.endDate.take(10), fieldName = stringResource(R.string.end_date))
        DataFieldRow(data = state.vesselDetail.agreementDetails!!.certificateNumber, fieldName = stringResource(R.string.certificate_number))
        DataFieldRow(data = state.vesselDetail.agreementDetails!!.certificateStatus, fieldName = stringResource(R.string.certificate_validation))
        // The row shows the affiliate's name, but the click posts signatoryAffiliateGuid, so the
        // event carries the identifier rather than the displayed text.
        ClickableDataFieldRow(
            data = state.vesselDetail.agreementDetails!!.signatoryAffiliate,
            fieldName = stringResource(R.string.signatory_affiliate),
            onClick = {
                eventHandler(
                    VesselDetailsEvent.OnSignatoryAffiliateClicked(
                        state.vesselDetail.agreementDetails!!.signatoryAffiliateGuid,
                    ),
                )
            },
        )
        DataFieldRow(data = state.vesselDetail.agreementDetails!!.signatoryCompany, fieldName = stringResource(R.string.signatory_company))
        DataFieldRow(data = state.vesselDetail.agreementDetails!!.coSignatoryAffiliate, fieldName = stringResource(R.string.co_signatory_affiliate))
    }
}

@Composable
internal fun VesselDetailsExpandableContent(state: VesselDetailsState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        DataFieldRow(data = state.vesselDetail.vesselDetails.imoNumber, fieldName = stringResource(R.string.imo))
        DataFieldRow(data = state.vesselDetail.vesselDetails.vesselType, fieldName = stringResource(R.string.type))
        DataFieldRow(data = state.vesselDetail.vesselDetails.vesselFlag, fieldName = stringResource(R.string.flag))
        DataFieldRow(data = state.vesselDetail.vesselDetails.vesselFlagType, fieldName = stringResource(R.string.flag_type))
        // displayMessage appears below the data rows. The same text is also appended to the shared
        // message in shareVesselInfo.
        Text(
            text = state.vesselDetail.vesselDetails.displayMessage,
            style = MaterialTheme.typography.h3,
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.normal_150)),
        )
    }
}

@Composable
private fun VesselNameText(vesselName: String) {
    Text(
        text = vesselName,
        modifier = Modifier.padding(top = dimensionResource(R.dimen.normal_100)),
        style =
            MaterialTheme.typography.subtitle2.copy(
                fontSize = 22.sp,
            ),
    )
}

@Composable
private fun LabelAndIconsRow(isAbandoned: Boolean, onShareClicked: () -> Unit, onCloseClicked: () -> Unit) {
    // With the abandoned flag set, SpaceBetween places the card at the start and the icons at the
    // end. Without it, only the icons are present and End pushes them right.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (isAbandoned) Arrangement.SpaceBetween else Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isAbandoned) {
            AbandonedCard(modifier = Modifier.padding(start = dimensionResource(R.dimen.normal_100)))
        }
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            ShareIcon(onClick = onShareClicked)
            CloseIcon(onClick = onCloseClicked)
        }
    }
}

/**
 * Suppressed because the share text template below is a single long line.
 */
@Suppress("ktlint:standard:max-line-length")
private fun shareVesselInfo(
    context: Context,
    vesselDetail: VesselDetail,
) {
    val sendIntent: Intent =
        Intent().apply {
            action = Intent.ACTION_SEND
            // The text has three labelled lines, for name, IMO number and flag, each ending in a
            // space before the newline. The display message follows on its own line.
            putExtra(
                Intent.EXTRA_TEXT,
                "Vessel Name: ${vesselDetail.vesselDetails.vesselName} \nVessel IMO Number: ${vesselDetail.vesselDetails.imoNumber} \nVessel Flag: ${vesselDetail.vesselDetails.vesselFlag} \n" +
                    vesselDetail.vesselDetails.displayMessage,
            )
            type = "text/plain"
        }

    // A null title gives the chooser no custom heading. The chooser is started from the context
    // captured by the composable through LocalContext.
    val shareIntent = Intent.createChooser(sendIntent, null)
    context.startActivity(shareIntent)
}
