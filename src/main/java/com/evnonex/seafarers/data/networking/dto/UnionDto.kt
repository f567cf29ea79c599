/*
 * Decodes one union record from the ITF responses, whose keys are capitalised, into nullable
 * properties. The companion's toModel then turns it into the non-null Union model. Each record
 * carries its own PageNumber and TotalRecords, so paging figures travel with every item, not once
 * per page.
 */
package com.evnonex.seafarers.data.networking.dto

import com.evnonex.seafarers.data.model.Union
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a response that omits a key still decodes.
 */
@Serializable
data class UnionDto(
    @SerialName("ISO3CountryCode") val iSO3CountryCode: String? = null,
    @SerialName("AccountID") val accountId: String? = null,
    @SerialName("Name") val name: String? = null,
    @SerialName("CountryID") val countryId: String? = null,
    @SerialName("Country") val country: String? = null,
    @SerialName("Telephone") val telephone: String? = null,
    @SerialName("Fax") val fax: String? = null,
    @SerialName("EmailAddress") val emailAddress: String? = null,
    @SerialName("AddressLine1") val addressLine1: String? = null,
    @SerialName("AddressLine2") val addressLine2: String? = null,
    @SerialName("AddressLine3") val addressLine3: String? = null,
    @SerialName("AddressLine4") val addressLine4: String? = null,
    @SerialName("AddressCity") val addressCity: String? = null,
    @SerialName("AddressCounty") val addressCounty: String? = null,
    @SerialName("AddressPostCode") val addressPostCode: String? = null,
    @SerialName("AddressCountry") val addressCountry: String? = null,
    @SerialName("AppsEmail") val appsEmail: String? = null,
    @SerialName("Website") val website: String? = null,
    @SerialName("PageNumber") val pageNumber: Int? = null,
    @SerialName("TotalRecords") val totalRecords: Int? = null,
) {
    /**
     * toModel is called as UnionDto.toModel(dto). A missing key and an empty string both end up as
     * "", so the model cannot tell them apart. For example, a record that has only Name and
     * TotalRecords 40 becomes a Union with that name, 17 empty strings, pageNumber 1 and
     * totalRecords 40.
     */
    companion object {
        /** Each null becomes "" (or 1 for pageNumber, 0 for totalRecords), as InspectorDto's toModel does. */
        fun toModel(dto: UnionDto) = Union(
            iSO3CountryCode = dto.iSO3CountryCode ?: "",
            accountId = dto.accountId ?: "",
            name = dto.name ?: "",
            countryId = dto.countryId ?: "",
            country = dto.country ?: "",
            telephone = dto.telephone ?: "",
            fax = dto.fax ?: "",
            emailAddress = dto.emailAddress ?: "",
            addressLine1 = dto.addressLine1 ?: "",
            addressLine2 = dto.addressLine2 ?: "",
            addressLine3 = dto.addressLine3 ?: "",
            addressLine4 = dto.addressLine4 ?: "",
            addressCity = dto.addressCity ?: "",
            addressCounty = dto.addressCounty ?: "",
            addressPostCode = dto.addressPostCode ?: "",
            addressCountry = dto.addressCountry ?: "",
            appsEmail = dto.appsEmail ?: "",
            website = dto.website ?: "",
            pageNumber = dto.pageNumber ?: 1,
            totalRecords = dto.totalRecords ?: 0,
        )
    }
}
