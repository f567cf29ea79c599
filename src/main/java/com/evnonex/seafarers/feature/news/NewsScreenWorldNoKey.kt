/*
 * A key function that ignores its item and always returns null.
 */
package com.evnonex.seafarers.feature.news

private object NewsScreenWorldNoKey : (Any) -> Any? {
    override fun invoke(item: Any) = null
}
