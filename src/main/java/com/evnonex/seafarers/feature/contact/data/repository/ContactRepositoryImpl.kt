/*
 * Packs the contact-form fields into a ContactSendMessageRequestBody and sends it through
 * ITFRemoteService, returning the service's Result unchanged.
 */
package com.evnonex.seafarers.feature.contact.data.repository

import com.evnonex.seafarers.data.model.ContactSendMessageRequestBody
import com.evnonex.seafarers.data.networking.ITFRemoteService
import javax.inject.Inject

internal class ContactRepositoryImpl @Inject constructor(
    private val service: ITFRemoteService
) : ContactRepository {


    override suspend fun sendContactForm(
        userName: String,
        userEmail: String,
        userLocation: String,
        contactUnion: String,
        problemCategory: String,
        problemText: String,
        imoNumber: String,
        vesselName: String
    ): Result<Unit> {
        // The arguments are positional, so their order must match the request body's constructor
        // parameters; swapping two strings still compiles but fills the wrong fields.
        val contactSendMessageRequestBody = ContactSendMessageRequestBody(
            userName,
            userEmail,
            userLocation,
            contactUnion,
            problemCategory,
            problemText,
            imoNumber,
            vesselName
        )
        // No error handling is added here, so the caller receives exactly what the service
        // reports.
        return service.contactSendMessage(contactSendMessageRequestBody)
    }


    companion object {

        private val TAG = ContactRepositoryImpl::class.simpleName
    }
}
