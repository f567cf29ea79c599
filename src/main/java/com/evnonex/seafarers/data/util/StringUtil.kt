/*
 * Returns true only for strings containing at least one non-whitespace character.
 */
package com.evnonex.seafarers.data.util

fun String.isNotEmptyOrBlank(): Boolean {
    return isNotBlank() && isNotEmpty()
}
