/*
 * Decodes one JSON object with capitalised keys into a vessel's details plus its agreement, crew
 * summary, ITF inspections and affiliated unions.
 */
package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * VesselDetails must be a non-null object; the other four keys accept JSON null.
 */
@Serializable
data class VesselDetailsDataDto(
    @SerialName("VesselDetails") val vesselDetails: VesselDetailsDto,
    @SerialName("AgreementDetails") val agreementDetails: AgreementDetailsDto?,
    @SerialName("CrewListSummary") val crewListSummary: CrewListSummaryDto?,
    @SerialName("ITFInspections") val itfInspections: List<ItfInspectionsDto>?,
    @SerialName("AffiliatedUnions") val affiliatedUnions: List<AffiliatedUnionDto>?
)
