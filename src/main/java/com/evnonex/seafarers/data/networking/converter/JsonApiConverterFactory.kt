package com.evnonex.seafarers.data.networking.converter

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads every response body as APIResponse<T> through the delegate and hands on its data, so the
 * service methods declare T itself. Requests are written by the delegate unchanged.
 */
class JsonApiConverterFactory(private val delegate: Converter.Factory) : Converter.Factory() {

    @Suppress("UNCHECKED_CAST")
    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // A Unit response has no body to unwrap; Retrofit's own converter handles it.
        if (type == Unit::class.java) return null
        val envelope = ApiResponseType(APIResponse::class.java, arrayOf(type))
        return JsonApiConverter(
            delegate.responseBodyConverter(envelope, annotations, retrofit) as Converter<ResponseBody, APIResponse<Any>>?
        )
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? = delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
