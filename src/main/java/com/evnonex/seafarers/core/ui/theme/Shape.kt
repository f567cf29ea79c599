/*
 * Exposes the Material default Shapes unchanged, to be passed to the app theme.
 */
package com.evnonex.seafarers.core.ui.theme

import androidx.compose.material.Shapes

val AppShapes =
    Shapes()
