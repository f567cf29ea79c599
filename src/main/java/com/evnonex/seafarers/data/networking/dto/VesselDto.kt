/*
 * Decodes a vessel record from serialized data and converts it into the app's Vessel model. Every
 * property is nullable and defaults to null, so a missing key decodes without error. The
 * conversion then replaces each null with an empty string, zero or false.
 */
package com.evnonex.seafarers.data.networking.dto

import com.evnonex.seafarers.data.model.Vessel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key names differ from the property names in places. For example, the
 * "DisplayText" key fills displayMessage.
 */
@Serializable
data class VesselDto(

    @SerialName("VesselID")
    val vesselID: String? = null,

    @SerialName("IMONumber")
    val iMONumber: String? = null,

    @SerialName("VesselName")
    val vesselName: String? = null,
    @SerialName("DisplayText")
    val displayMessage: String? = null,

    @SerialName("VesselFlag")
    val vesselFlag: String? = null,

    @SerialName("AffiliateCountry")
    val affiliateCountry: String? = null,

    @SerialName("MobileAppsFlagType")
    val mobileAppsFlagType: Int? = null,

    @SerialName("VesselType")
    val vesselType: String? = null,

    @SerialName("IsCruiseVessel")
    val isCruiseVessel: Boolean? = null,

    @SerialName("IsOffshoreVessel")
    val isOffshoreVessel: Boolean? = null,

    @SerialName("IsNationalFlag")
    val isNationalFlag: Boolean? = null,

    @SerialName("HasLiveAgreement")
    val hasLiveAgreement: Boolean? = null,

    @SerialName("HasPendingAgreement")
    val hasPendingAgreement: Boolean? = null,

    @SerialName("HasProspectAgreement")
    val hasProspectAgreement: Boolean? = null,

    @SerialName("HasTerminatedAgreement")
    val hasTerminatedAgreement: Boolean? = null,

    @SerialName("HasExpiredAgreement")
    val hasExpiredAgreement: Boolean? = null,

    @SerialName("HasAbandonedAgreement")
    val hasAbandonedAgreement: Boolean? = null,

    @SerialName("AgreementType")
    val agreementType: String? = null,

    ) {
    /**
     * The extension is a companion member, so callers outside the class need it in scope, for
     * example by importing VesselDto.Companion.toModel.
     */
    companion object {
        /**
         * The arguments are passed by position, so their order must match Vessel's constructor. A
         * DTO holding only VesselName gives a Vessel with that name, empty strings, 0 and false
         * elsewhere. The final two arguments are always the constants 1 and -1, whatever the
         * input.
         */
        fun VesselDto.toModel() =
            Vessel(
                vesselID ?: "",
                iMONumber ?: "",
                vesselName ?: "",
                displayMessage ?: "",
                vesselFlag ?: "",
                affiliateCountry ?: "",
                mobileAppsFlagType ?: 0,
                vesselType ?: "",
                isCruiseVessel ?: false,
                isOffshoreVessel ?: false,
                isNationalFlag ?: false,
                hasLiveAgreement ?: false,
                hasPendingAgreement ?: false,
                hasProspectAgreement ?: false,
                hasTerminatedAgreement ?: false,
                hasExpiredAgreement ?: false,
                hasAbandonedAgreement ?: false,
                agreementType ?: "",
                1,
                -1,
            )
    }
}
