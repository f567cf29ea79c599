/*
 * Sealed marker interface; any subtypes must share its module and package.
 */
package com.evnonex.seafarers.main

sealed interface MainEffect
