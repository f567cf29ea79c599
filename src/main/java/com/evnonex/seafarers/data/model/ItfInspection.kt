/*
 * Serializable record of one vessel inspection, with its date, port and country.
 */
package com.evnonex.seafarers.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ItfInspection(
    val vesselId : String,
    val inspectionDate : String,
    val port : String,
    val country : String
)
