/*
 * Serializable envelope that carries a payload of type T in its data field.
 */
package com.evnonex.seafarers.data.networking.converter

import kotlinx.serialization.Serializable

@Serializable
data class APIResponse<T>(
    val data: T
)
