/*
 * Adds readable negation; isFalse() returns true only when the receiver is false.
 */
package com.evnonex.seafarers.data.extension_functions

fun Boolean.isFalse(): Boolean {
    return this.not()
}
