/*
 * Declares sending a token string, with the outcome reported as a Result.
 */
package com.evnonex.seafarers.data.repository.device

interface FirebaseTokenRepository {
    suspend fun postToken(token: String) : Result<Unit>
}
