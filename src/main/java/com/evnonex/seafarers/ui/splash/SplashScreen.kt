/*
 * Connects the splash view model to navigation and draws the splash visuals. SplashComposable gets
 * the Hilt view model, passes each emitted effect to the matching navigation callback, and shows
 * the stateless SplashScreen.
 */
package com.evnonex.seafarers.ui.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.evnonex.seafarers.core.ui.components.AppImage
import com.evnonex.seafarers.core.ui.theme.SplashGradient

@Composable
fun SplashComposable(
    navigateToOnBoarding: () -> Unit,
    navigateToFinder: () -> Unit,
) {
    val model = hiltViewModel<SplashViewModel>()
    // Keyed on the effects stream, so collection restarts only if that instance changes, and stops
    // when this composable leaves composition.
    LaunchedEffect(model.effects) {
        model.effects.collect {
            when (it) {
                SplashEffect.NavigateToOnBoarding -> navigateToOnBoarding()
                SplashEffect.NavigateToFinder -> navigateToFinder()
            }
        }
    }
    SplashScreen()
}

@Composable
fun SplashScreen() {
    // Box stacks children in order, so the photo comes first, the gradient covers it, and the logo
    // sits on top.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AppImage(
            modifier = Modifier.fillMaxSize(),
            resId = R.drawable.splash_background,
            contentScale = ContentScale.FillBounds
        )
        Box(modifier = Modifier
            .fillMaxSize()
            .background(SplashGradient))
        // The logo ignores the Box's centre alignment and is pinned top-centre.
        AppImage(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.splash_top_offset))
                .align(Alignment.TopCenter), resId = R.drawable.splash_brand_logo
        )
    }
}
