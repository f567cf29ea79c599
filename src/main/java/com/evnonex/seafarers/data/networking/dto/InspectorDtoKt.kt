@file:JvmName("InspectorDtoKt")

package com.evnonex.seafarers.data.networking.dto

import com.evnonex.seafarers.data.model.Inspector

/**
 * Each null field gets a default: an empty string for text, 0 for sortOrder and totalRecords, and
 * 1 for pageNumber.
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
