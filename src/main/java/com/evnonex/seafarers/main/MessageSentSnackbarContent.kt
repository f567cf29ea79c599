/*
 * Snackbar content slot that ignores the supplied SnackbarData and always shows the fixed
 * message-sent snackbar.
 */
package com.evnonex.seafarers.main

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import com.evnonex.seafarers.core.ui.components.MessageSentSnackbar

internal val messageSentSnackbarContent: @Composable (SnackbarData) -> Unit = { MessageSentSnackbar() }
