package com.evnonex.seafarers.data.util

import android.os.Build

/** True below Android 13, where posting notifications needs no runtime permission. */
fun versionPreAndroid13(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
