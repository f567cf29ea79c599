/*
 * Holds one inspector contact record: identity, job, country, phone, email, port and organisation
 * fields, plus page number and total record count carried alongside each record, with a shared
 * default instance in the companion object.
 */
package com.evnonex.seafarers.data.model

/**
 * Every one of the 17 properties is non-null and has no default, so each construction must supply
 * all of them.
 */
data class Inspector(
    val contactID: String,
    val iSO3Code: String,
    val fullName: String,
    val jobTitle: String,
    val jobCategory: String,
    val sortOrder: Int,
    val countryID: String,
    val country: String,
    val telephone: String,
    val fax: String,
    val mobilePhone: String,
    val emailAddress: String,
    val port: String,
    val organisation: String,
    val organisationID: String,
    val pageNumber: Int,
    val totalRecords: Int
){
    companion object {
        /**
         * Its sortOrder is -1, pageNumber 1 and totalRecords 0; some text fields hold placeholder
         * labels and the rest are empty, and copy() can override any of them.
         */
        val default = Inspector(
            contactID = "",
            iSO3Code = "",
            fullName = "Full Name",
            jobTitle = "Job Title",
            jobCategory = "",
            sortOrder = -1,
            countryID = "",
            country = "Country",
            telephone = "1234567890",
            fax = "",
            mobilePhone = "1234567890",
            emailAddress = "email@address.com",
            port = "",
            organisation = "",
            organisationID = "",
            pageNumber = 1,
            totalRecords = 0
        )
    }
}
