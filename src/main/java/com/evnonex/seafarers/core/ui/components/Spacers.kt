/*
 * Fixed-size gaps for Compose layouts; each spacer sets only one axis, so the other takes the
 * parent's minimum, usually zero.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.evnonex.seafarers.core.ui.R

@Composable
fun VerticalSpacer(size: Dp) = Spacer(modifier = Modifier.height(size))

@Composable
fun HorizontalSpacer(size: Dp) = Spacer(modifier = Modifier.width(size))

/**
 * normal_100 is read from resources at composition, so it follows the device's resource
 * qualifiers.
 */
@Composable
fun MediumVerticalSpacer() = VerticalSpacer(size = dimensionResource(R.dimen.normal_100))
