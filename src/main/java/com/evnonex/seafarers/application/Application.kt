package com.evnonex.seafarers.application

import dagger.hilt.android.HiltAndroidApp

/**
 * Application to hold [HiltAndroidApp] annotation.
 */

@HiltAndroidApp
class Application : Hilt_Application()
