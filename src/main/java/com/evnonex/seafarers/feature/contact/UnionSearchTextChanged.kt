/*
 * Text-change callback that ignores its argument and does nothing.
 */
package com.evnonex.seafarers.feature.contact

internal object UnionSearchTextChanged : (String) -> Unit {

    override fun invoke(text: String) = Unit
}
