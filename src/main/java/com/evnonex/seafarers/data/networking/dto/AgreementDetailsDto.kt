/*
 * Holds one agreement's details as decoded from JSON by kotlinx.serialization, with dates,
 * statuses and identifiers all kept as raw nullable strings.
 */
package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps each PascalCase JSON key to a camelCase property. Because the fields are
 * nullable but have no defaults, an explicit null decodes fine, but a missing key fails decoding
 * unless the Json configuration allows it.
 */
@Serializable
data class AgreementDetailsDto(
    @SerialName("VesselID") val vesselId: String?,
    @SerialName("StartDate") val startDate: String?,
    @SerialName("EndDate") val endDate: String?,
    @SerialName("SignatoryAffiliateGUID") val signatoryAffiliateGuid: String?,
    @SerialName("SignatoryAffiliate") val signatoryAffiliate: String?,
    @SerialName("CoSignatoryAffiliate") val coSignatoryAffiliate: String?,
    @SerialName("SignatoryCompany") val signatoryCompany: String?,
    @SerialName("AgreementStatus") val agreementStatus: String?,
    @SerialName("AgreementType") val agreementType: String?,
    @SerialName("CertificateNumber") val certificateNumber: String?,
    @SerialName("CertificateType") val certificateType: String?,
    @SerialName("CertificateStatus") val certificateStatus: String?
)
