/*
 * Request payload whose single vessel identifier serializes under the JSON key VesselGUID, not
 * vesselId.
 */
package com.evnonex.seafarers.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VesselDetailRequestBody(
    @SerialName("VesselGUID")
    val vesselId: String
)
