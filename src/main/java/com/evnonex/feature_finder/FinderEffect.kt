/*
 * Sealed set of finder effects with exactly one member, a stateless singleton.
 */
package com.evnonex.feature_finder

sealed interface FinderEffect {
    object UpdatePagingSources : FinderEffect
}
