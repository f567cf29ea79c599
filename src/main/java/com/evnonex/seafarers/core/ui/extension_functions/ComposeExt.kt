/*
 * Adds Modifier helpers that append a chain built by a lambda picked by a boolean; only the picked
 * lambda runs.
 */
package com.evnonex.seafarers.core.ui.extension_functions

import androidx.compose.ui.Modifier

/**
 * A false value appends the empty Modifier, leaving the chain as it was.
 */
fun Modifier.ifTrue(value: Boolean, builder: () -> Modifier) = then(if (value) builder() else Modifier)

fun Modifier.conditional(
    predicate: Boolean,
    onTrue: () -> Modifier,
    onFalse: () -> Modifier,
): Modifier {
    return then(if (predicate) onTrue() else onFalse())
}
