/*
 * Serializable vessel record whose property names are used unchanged as JSON keys, since none
 * carry a SerialName override.
 */
package com.evnonex.seafarers.data.model

import kotlinx.serialization.Serializable

@Serializable
data class VesselDetails(
    val vesselId: String,
    val imoNumber: String,
    val vesselName: String,
    val vesselFlag: String,
    val vesselFlagType: String,
    val vesselType: String,
    val displayMessage: String
)
