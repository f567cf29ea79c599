package com.evnonex.seafarers.feature.news

private object NewsScreenWorldNoKey : (Any) -> Any? {
    /**
     * Always yields null, whatever argument it is given.
     */
    override fun invoke(p1: Any) = null
}
