package com.evnonex.seafarers.data.networking.converter

import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * A Converter that wraps a delegate returning APIResponse<T>
 * and unwraps its `data` field.
 */
class JsonApiConverter<T>(
    private val delegate: Converter<ResponseBody, APIResponse<T>>?
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        // With no delegate, or a null result, convert returns null instead of throwing.
        val apiResponse = delegate?.convert(value)
        return apiResponse?.data
    }
}
