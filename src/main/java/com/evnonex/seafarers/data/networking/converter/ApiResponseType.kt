package com.evnonex.seafarers.data.networking.converter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A ParameterizedType built from a raw class and its type arguments.
 */
class ApiResponseType(
    private val raw: Class<*>,
    args: Array<Type>?
) : ParameterizedType {

    /**
     * Null args become an empty array, never null.
     */
    private val actualTypeArguments: Array<Type> = args ?: arrayOf()

    override fun getRawType(): Type = raw

    override fun getActualTypeArguments(): Array<Type> = actualTypeArguments

    /**
     * Reports no enclosing owner type.
     */
    override fun getOwnerType(): Type? = null

}
