/*
 * Request body holding a union id, which is serialized under the JSON key AffiliateGUID rather
 * than unionId.
 */
package com.evnonex.seafarers.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetUnionBuUnionIdRequestBody(
    @SerialName("AffiliateGUID")
    val unionId: String
)
