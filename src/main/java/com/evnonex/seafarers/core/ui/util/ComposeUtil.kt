/*
 * Requests focus for a text field and then shows the software keyboard, doing both once for each
 * focus requester given.
 */
package com.evnonex.seafarers.core.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.android.awaitFrame

@Composable
fun KeyboardLauncher(
    focusRequester: FocusRequester,
    controller: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
) {
    // Keyed on focusRequester, so recomposition with the same requester does not refocus or reopen
    // the keyboard.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
        // Let the focus settle for one frame before showing the keyboard
        awaitFrame()
        controller?.show()
    }
}
