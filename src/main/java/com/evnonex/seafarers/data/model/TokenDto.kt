package com.evnonex.seafarers.data.model

import kotlinx.serialization.Serializable

//WARNING - do not change field name
@Serializable
data class TokenDto(val token: String)
