/*
 * Holds one inspector record as decoded from the network and turns it into the app's Inspector
 * model. The JSON keys are PascalCase, and each one is mapped to a property through SerialName.
 * Every property is nullable, so a partial record still decodes. The toModel extension then swaps
 * each null for a fixed fallback value.
 */
package com.evnonex.seafarers.data.networking.dto

import com.evnonex.seafarers.data.model.Inspector
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a key missing from the JSON decodes to null instead of
 * failing. The key RecordOrder is read into recordIndex.
 */
@Serializable
data class InspectorDto(
    @SerialName("ISO3Code")
    val iSO3Code: String? = null,
    @SerialName("ContactID")
    val contactID: String? = null,
    @SerialName("FullName")
    val fullName: String? = null,
    @SerialName("JobTitle")
    val jobTitle: String? = null,
    @SerialName("JobCategory")
    val jobCategory: String? = null,
    @SerialName("SortOrder")
    val sortOrder: Int? = null,
    @SerialName("CountryID")
    val countryID: String? = null,
    @SerialName("Country")
    val country: String? = null,
    @SerialName("Telephone")
    val telephone: String? = null,
    @SerialName("Fax")
    val fax: String? = null,
    @SerialName("MobilePhone")
    val mobilePhone: String? = null,
    @SerialName("EmailAddress")
    val emailAddress: String? = null,
    @SerialName("Port")
    val port: String? = null,
    @SerialName("Organisation")
    val organisation: String? = null,
    @SerialName("OrganisationID")
    val organisationID: String? = null,
    @SerialName("RecordOrder")
    val recordIndex: Int? = null,
    @SerialName("PageNumber")
    val pageNumber: Int? = null,
    @SerialName("TotalPages")
    val totalPages: Int? = null,
    @SerialName("TotalRecords")
    val totalRecords: Int? = null,
)

/**
 * Null strings become empty strings, a null sortOrder or totalRecords becomes 0, and a null
 * pageNumber becomes 1. For example, a record without PageNumber is treated as page 1.
 */
fun InspectorDto.toModel(): Inspector {
    return Inspector(
        contactID = contactID ?: "",
        iSO3Code = iSO3Code ?: "",
        fullName = fullName ?: "",
        jobTitle = jobTitle ?: "",
        jobCategory = jobCategory ?: "",
        sortOrder = sortOrder ?: 0,
        countryID = countryID ?: "",
        country = country ?: "",
        telephone = telephone ?: "",
        fax = fax ?: "",
        mobilePhone = mobilePhone ?: "",
        emailAddress = emailAddress ?: "",
        port = port ?: "",
        organisation = organisation ?: "",
        organisationID = organisationID ?: "",
        pageNumber = pageNumber ?: 1,
        totalRecords = totalRecords ?: 0,
    )
}
