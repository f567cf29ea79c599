package com.evnonex.seafarers.core.ui.components

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Previews a composable on a phone and on a tablet. */
@Preview(name = "Phone", device = Devices.PHONE, showBackground = true)
@Preview(name = "Tablet", device = Devices.TABLET, showBackground = true)
annotation class DevicePreviews

/** Previews a composable on a whole phone screen with the system UI. */
@Preview(showSystemUi = true)
annotation class FullPreview
