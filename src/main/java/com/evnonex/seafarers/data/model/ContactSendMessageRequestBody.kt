/*
 * Request body for sending a contact message, serialized through kotlinx.serialization so each
 * property is written under the capitalized key named in its @SerialName, not its Kotlin name.
 */
package com.evnonex.seafarers.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All eight properties are non-null strings with no defaults, so each must be given when building
 * the body.
 */
@Serializable
data class ContactSendMessageRequestBody(
    @SerialName(value = "ContactName")
    val userName: String,

    @SerialName(value = "ContactEmailAddress")
    val userEmail: String,

    @SerialName(value = "ContactLocation")
    val userLocation: String,

    @SerialName(value = "ContactUnion")
    val contactUnion: String,

    @SerialName(value = "ProblemCategory")
    val problemCategory: String,

    @SerialName(value = "ProblemText")
    val problemText: String,

    @SerialName(value = "IMONumber")
    val imoNumber: String,

    @SerialName(value = "VesselName")
    val vesselName: String
)
