/*
 * Holds one union's identifiers, contact details and postal address, together with the page number
 * and total record count that come with it. The companion object supplies a ready-made instance
 * filled with placeholder text.
 */
package com.evnonex.seafarers.data.model

/**
 * Every property is a non-null val with no default value, so all twenty must be passed in.
 * Equality and copy() therefore cover paging values as well as details.
 */
data class Union(
    val iSO3CountryCode: String,
    val accountId: String,
    val name: String,
    val countryId: String,
    val country: String,
    val telephone: String,
    val fax: String,
    val emailAddress: String,
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val addressLine4: String,
    val addressCity: String,
    val addressCounty: String,
    val addressPostCode: String,
    val addressCountry: String,
    val appsEmail: String,
    val website: String,
    val pageNumber: Int,
    val totalRecords: Int
) {
    companion object {
        /**
         * Created once with the companion and shared by every caller. Because all properties are
         * vals, variants come from copy(), for example default.copy(pageNumber = 2).
         */
        val default = Union(
            iSO3CountryCode = "",
            accountId = "",
            name = "Union Name",
            countryId = "",
            country = "Union Country",
            telephone = "1234567890",
            fax = "who uses this?",
            emailAddress = "emailAddress@not.fake",
            addressLine1 = "addressLine1",
            addressLine2 = "addressLine2",
            addressLine3 = "addressLine3",
            addressLine4 = "addressLine4",
            addressCity = "London",
            addressCounty = "BIGLondon",
            addressPostCode = "SW17 2HH",
            addressCountry = "United Kingdom",
            appsEmail = "",
            website = "www.union.website.com",
            pageNumber = 1,
            totalRecords = 0
        )
    }
}
