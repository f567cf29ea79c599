/*
 * Declares contact-form submission as a single suspend call that takes eight strings and returns a
 * Result<Unit> for success or failure.
 */
package com.evnonex.seafarers.feature.contact.data.repository

/**
 * Interface of contact repository to communicate with api
 */
interface ContactRepository {

    suspend fun sendContactForm(
        userName: String,
        userEmail: String,
        userLocation: String,
        contactUnion: String,
        problemCategory: String,
        problemText: String,
        imoNumber: String,
        vesselName: String
    ): Result<Unit>
}
