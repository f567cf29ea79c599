/*
 * Wraps the token in a DTO and posts it through the remote service, logging the outcome and
 * turning any thrown exception into a failed Result.
 */
package com.evnonex.seafarers.data.repository.device

import android.util.Log
import com.evnonex.seafarers.data.model.TokenDto
import com.evnonex.seafarers.data.networking.CMSRemoteService
import javax.inject.Inject

class FirebaseTokenRepositoryImpl @Inject constructor(
    private val service: CMSRemoteService
) : FirebaseTokenRepository {
    companion object {
        private val TAG = FirebaseTokenRepositoryImpl::class.simpleName
    }

    override suspend fun postToken(token: String): Result<Unit> {
        return kotlin.runCatching {
            // The Result carries no payload, so success only means this call returned without
            // throwing.
            service.postFirebaseToken(TokenDto(token))
        }.onSuccess {
            Log.d(TAG, "postToken: Success")
        }.onFailure {
            Log.e(TAG, "postToken: $it")
        }
    }
}
