/*
 * Holds one vessel's identity, flag, type and agreement-status fields together with paging counts,
 * and offers a fixed default instance through its companion.
 */
package com.evnonex.seafarers.data.model

/**
 * As a data class, equality, hashing and copy cover all twenty constructor properties, so two
 * instances are equal only when every field matches.
 */
data class Vessel(
    val vesselId: String,
    val iMONumber: String,
    val vesselName: String,
    val displayMesage: String,
    val vesselFlag: String,
    val affiliateCountry: String,
    val mobileAppsFlagType: Int,
    val vesselType: String,
    val isCruiseVessel: Boolean,
    val isOffshoreVessel: Boolean,
    val isNationalFlag: Boolean,
    val hasLiveAgreement: Boolean,
    val hasPendingAgreement: Boolean,
    val hasProspectAgreement: Boolean,
    val hasTerminatedAgreement: Boolean,
    val hasExpiredAgreement: Boolean,
    val hasAbandonedAgreement: Boolean,
    val agreementType: String,
    val pageNumber: Int,
    val totalRecords: Int
){
    companion object {
        /**
         * Each call builds a new instance with empty strings, mobileAppsFlagType 2,
         * hasLiveAgreement true, every other Boolean false, pageNumber 0 and totalRecords 1.
         */
        fun default(): Vessel = Vessel("","",
            "",
            "",
            "",
            "",
            2,
            "",
            false,
            false,
            false,
            true,
            false,
            false,
            false,
            false,
            false,
            "",
            0,
            1)
    }
}
