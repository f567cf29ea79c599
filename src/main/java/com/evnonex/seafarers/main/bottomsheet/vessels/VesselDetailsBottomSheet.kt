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

/**
 * Bottom sheet for one vessel. It reads its state from the view model and closes whenever the view
 * model emits an effect.
 */
@Composable
fun VesselDetailsBottomSheet(
    model: VesselDetailsViewModel = hiltViewModel(),
    onCloseClicked: () -> Unit,
) {
    val state by model.state.collectAsState()

    LaunchedEffect(Unit) {
        // Every effect closes the sheet, whatever it holds. The Unit key means collection starts
        // once and is not restarted when the sheet recomposes.
        model.effects.collect { onCloseClicked() }
    }

    VesselDetailsBottomSheetContent(state, model::postEvent)
}

@Composable
private fun VesselDetailsBottomSheetContent(state: VesselDetailsState, eventHandler: (VesselDetailsEvent) -> Unit) {
    val context = LocalContext.current
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.85f)
                .navigationBarsPadding(),
    ) {
        PullHandle()
        // The share sheet is launched here, before the event is posted, because the view model has
        // no Context to start an activity. The abandoned flag comes from state.vessel, while the
        // other fields come from state.vesselDetail.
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
        LazyColumn {
            item {
                // The vessel section is always present and is the only one that starts expanded.
                ExpandableContent(
                    R.drawable.ic_vessel,
                    stringResource(R.string.vessel_details),
                    content = { VesselDetailsExpandableContent(state) },
                    isExpandedInitially = true,
                )
            }
            // Each optional section is added only when its data is non-null. The `!!` reads in the
            // section bodies depend on these checks.
            if (state.vesselDetail.agreementDetails != null) {
                item {
                    ExpandableContent(
                        R.drawable.ic_agreement_details,
                        stringResource(R.string.agreement_details),
                        content = { AgreementDetailsExpandableContent(state, eventHandler) },
                    )
                }
            }
            if (state.vesselDetail.crewListSummary != null) {
                item {
                    ExpandableContent(
                        R.drawable.ic_crew_list_summary,
                        stringResource(R.string.crew_list_summary),
                        content = { CrewListSummaryExpandableContent(state) },
                    )
                }
            }
            if (state.vesselDetail.itfInspections != null) {
                item {
                    ExpandableContent(
                        R.drawable.ic_itf_inspection_case_history,
                        stringResource(R.string.itf_inspection_case_history),
                        content = { ITFInspectionCaseHistoryExpandableContent(state) },
                    )
                }
            }
            if (state.vesselDetail.affiliatedUnions != null) {
                item {
                    ExpandableContent(
                        R.drawable.ic_affiliated_union_details,
                        stringResource(R.string.affiliated_unions),
                        content = { AffiliatedUnionsExpandableContent(state, eventHandler) },
                    )
                }
            }
        }
    }
}

@Composable
private fun AffiliatedUnionsExpandableContent(
    state: VesselDetailsState,
    eventHandler: (VesselDetailsEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // A null list shows an empty section, and an empty list shows no rows.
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
private fun ITFInspectionCaseHistoryExpandableContent(state: VesselDetailsState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // This relies on the null check before the item was added. The index check marks only the
        // final inspection as last, so only that one gets no divider.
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
        // Converts the "yyyy-MM-dd'T'HH:mm:ss" form to "dd/MM/yyyy". A null result from formatDate
        // shows as an empty value instead of failing.
        DataFieldRow(valueText = case.inspectionDate.formatDate(from = "yyyy-MM-dd'T'HH:mm:ss", to = "dd/MM/yyyy") ?: "", labelText = stringResource(R.string.inspection_date))
        DataFieldRow(valueText = case.port, labelText = stringResource(R.string.inspection_port))
        DataFieldRow(valueText = case.country, labelText = stringResource(R.string.inspection_country))
        // Separator between inspections, left out after the last one
        if (isLast.not()) {
            Divider(
                color = GreyDivider,
                modifier = Modifier.fillMaxWidth(0.5f).padding(bottom = dimensionResource(R.dimen.normal_100)),
                thickness = 1.dp,
            )
        }
    }
}

@Composable
private fun CrewListSummaryExpandableContent(state: VesselDetailsState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // This relies on the crewListSummary null check before the section was added.
        DataFieldRow(valueText = state.vesselDetail.crewListSummary!!.latestCrewListDate, labelText = stringResource(R.string.crew_list_date))
        DataFieldRow(valueText = state.vesselDetail.crewListSummary!!.latestTotalCrew, labelText = stringResource(R.string.total_crew))
        DataFieldRow(valueText = state.vesselDetail.crewListSummary!!.latestCrewList, labelText = stringResource(R.string.nationalities))
    }
}

@Composable
private fun AgreementDetailsExpandableContent(
    state: VesselDetailsState,
    eventHandler: (VesselDetailsEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Every `!!` in this section relies on the agreementDetails null check before the section
        // was added.
        DataFieldRow(valueText = state.vesselDetail.agreementDetails!!.agreementType, labelText = stringResource(R.string.agreement_type))
        DataFieldRow(valueText = state.vesselDetail.agreementDetails!!.agreementStatus, labelText = stringResource(R.string.agreement_status))
        // take(10) keeps the first ten characters, which is the date part when the value starts
        // with yyyy-MM-dd. Shorter strings are kept whole.
        DataFieldRow(valueText = state.vesselDetail.agreementDetails!!.startDate.take(10), labelText = stringResource(R.string.start_date))
        DataFieldRow(valueText = state.vesselDetail.agreementDetails!!.endDate.take(10), labelText = stringResource(R.string.end_date))
        DataFieldRow(valueText = state.vesselDetail.agreementDetails!!.certificateNumber, labelText = stringResource(R.string.certificate_number))
        DataFieldRow(valueText = state.vesselDetail.agreementDetails!!.certificateStatus, labelText = stringResource(R.string.certificate_validation))
        // Tapping the affiliate posts its GUID, not the displayed name.
        ClickableDataFieldRow(
            valueText = state.vesselDetail.agreementDetails!!.signatoryAffiliate,
            labelText = stringResource(R.string.signatory_affiliate),
            onValueClicked = {
                eventHandler(
                    VesselDetailsEvent.OnSignatoryAffiliateClicked(
                        state.vesselDetail.agreementDetails!!.signatoryAffiliateGuid,
                    ),
                )
            },
        )
        DataFieldRow(valueText = state.vesselDetail.agreementDetails!!.signatoryCompany, labelText = stringResource(R.string.signatory_company))
        DataFieldRow(valueText = state.vesselDetail.agreementDetails!!.coSignatoryAffiliate, labelText = stringResource(R.string.co_signatory_affiliate))
    }
}

@Composable
private fun VesselDetailsExpandableContent(state: VesselDetailsState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        DataFieldRow(valueText = state.vesselDetail.vesselDetails.imoNumber, labelText = stringResource(R.string.imo))
        DataFieldRow(valueText = state.vesselDetail.vesselDetails.vesselType, labelText = stringResource(R.string.type))
        DataFieldRow(valueText = state.vesselDetail.vesselDetails.vesselFlag, labelText = stringResource(R.string.flag))
        DataFieldRow(valueText = state.vesselDetail.vesselDetails.vesselFlagType, labelText = stringResource(R.string.flag_type))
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
            ShareIcon(onItemClicked = onShareClicked)
            CloseIcon(onItemClicked = onCloseClicked)
        }
    }
}

/**
 * The suppression covers the long share-text line below.
 */
@Suppress("ktlint:standard:max-line-length")
private fun shareVesselInfo(
    context: Context,
    vesselDetail: VesselDetail,
) {
    val sendIntent: Intent =
        Intent().apply {
            action = Intent.ACTION_SEND
            // The plain-text share body has name, IMO number and flag each on its own line,
            // followed by the display message.
            putExtra(
                Intent.EXTRA_TEXT,
                "Vessel Name: ${vesselDetail.vesselDetails.vesselName} \nVessel IMO Number: ${vesselDetail.vesselDetails.imoNumber} \nVessel Flag: ${vesselDetail.vesselDetails.vesselFlag} \n" +
                    "${vesselDetail.vesselDetails.displayMessage}",
            )
            type = "text/plain"
        }

    // Wrapping in a chooser with a null title shows the app picker on every share instead of
    // reusing a default app.
    val shareIntent = Intent.createChooser(sendIntent, null)
    context.startActivity(shareIntent)
}
