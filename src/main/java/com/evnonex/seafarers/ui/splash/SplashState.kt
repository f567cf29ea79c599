/*
 * Stateless splash state singleton that holds no data.
 */
package com.evnonex.seafarers.ui.splash

object SplashState
