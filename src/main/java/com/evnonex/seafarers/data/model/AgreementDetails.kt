/*
 * Carries one agreement's vessel, dates, signatories, status and certificate fields as plain
 * strings, with no parsing or checks, for kotlinx.serialization to encode and decode.
 */
package com.evnonex.seafarers.data.model

import kotlinx.serialization.Serializable

/**
 * No property is nullable or has a default, so decoding throws if any of the twelve keys is
 * missing or null.
 */
@Serializable
data class AgreementDetails(
    val vesselId: String,
    val startDate: String,
    val endDate: String,
    val signatoryAffiliateGuid: String,
    val signatoryAffiliate: String,
    val signatoryCompany: String,
    val agreementStatus: String,
    val agreementType: String,
    val certificateNumber: String,
    val certificateType: String,
    val certificateStatus: String,
    val coSignatoryAffiliate: String
)
