/*
 * Turns a networking DTO for a vessel into a serializable domain model, and offers an empty
 * instance that needs no DTO. The conversion reads everything from the DTO's data wrapper. Each
 * missing string becomes an empty string, while a whole section missing from the DTO stays null in
 * the model. So callers can tell "section absent" (null) apart from "field absent" (""), but not
 * an empty field from a missing one.
 */
package com.evnonex.seafarers.data.model

import com.evnonex.seafarers.data.networking.dto.VesselDetailDto
import kotlinx.serialization.Serializable

/**
 * Because of this annotation, kotlinx.serialization can encode the model on its own, separately
 * from the DTO it is built from.
 */
@Serializable
data class VesselDetail(
    val vesselDetails: VesselDetails,
    val agreementDetails: AgreementDetails?,
    val crewListSummary: CrewListSummary?,
    val itfInspections: List<ItfInspection>?,
    val affiliatedUnions: List<AffiliatedUnion>?
) {
    companion object {
        /**
         * This extension is a member of the companion, so callers outside this class must import
         * VesselDetail.Companion.toModel to use it. Lists are mapped one to one in their original
         * order: a null list stays null and an empty list stays empty. For example, an agreement
         * that has only startDate set becomes an AgreementDetails with startDate filled and the
         * other eleven fields set to "".
         */
        fun VesselDetailDto.toModel(): VesselDetail {
            return VesselDetail(
                vesselDetails = VesselDetails(
                    vesselId = data.vesselDetails.vesselId ?: "",
                    imoNumber = data.vesselDetails.imoNumber ?: "",
                    vesselName = data.vesselDetails.vesselName ?: "",
                    vesselFlag = data.vesselDetails.vesselFlag ?: "",
                    vesselFlagType = data.vesselDetails.vesselFlagType ?: "",
                    vesselType = data.vesselDetails.vesselType ?: "",
                    displayMessage = data.vesselDetails.displayMessage ?: ""
                ),
                agreementDetails = data.agreementDetails?.let { agreementDto ->
                    AgreementDetails(
                        vesselId = agreementDto.vesselId ?: "",
                        startDate = agreementDto.startDate ?: "",
                        endDate = agreementDto.endDate ?: "",
                        signatoryAffiliateGuid = agreementDto.signatoryAffiliateGuid ?: "",
                        signatoryAffiliate = agreementDto.signatoryAffiliate ?: "",
                        signatoryCompany = agreementDto.signatoryCompany ?: "",
                        agreementStatus = agreementDto.agreementStatus ?: "",
                        agreementType = agreementDto.agreementType ?: "",
                        certificateNumber = agreementDto.certificateNumber ?: "",
                        certificateType = agreementDto.certificateType ?: "",
                        certificateStatus = agreementDto.certificateStatus ?: "",
                        coSignatoryAffiliate = agreementDto.coSignatoryAffiliate ?: ""
                    )
                },
                crewListSummary = data.crewListSummary?.let { crewDto ->
                    CrewListSummary(
                        latestCrewListDate = crewDto.latestCrewListDate ?: "",
                        latestCrewList = crewDto.latestCrewList ?: "",
                        latestTotalCrew = crewDto.latestTotalCrew ?: ""
                    )
                },
                itfInspections = data.itfInspections?.map { itfDto ->
                    ItfInspection(
                        vesselId = itfDto.vesselId ?: "",
                        inspectionDate = itfDto.inspectionDate ?: "",
                        port = itfDto.port ?: "",
                        country = itfDto.country ?: ""
                    )
                },
                affiliatedUnions = data.affiliatedUnions?.map { unionDto ->
                    AffiliatedUnion(
                        vesselId = unionDto.vesselId ?: "",
                        unionGuid = unionDto.unionGuid ?: "",
                        affiliatedUnion = unionDto.affiliatedUnion ?: ""
                    )
                }
            )
        }

        /**
         * The seven empty strings fill VesselDetails in the order its constructor declares them,
         * and all four optional sections are null.
         */
        fun default(): VesselDetail {
            return VesselDetail(
                vesselDetails = VesselDetails("", "", "", "", "", "", ""),
                agreementDetails = null,
                crewListSummary = null,
                itfInspections = null,
                affiliatedUnions = null
            )
        }
    }
}
