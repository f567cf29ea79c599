/*
 * Keeps the union search sheet's close icon as one shared composable lambda, drawn with the core
 * UI close drawable.
 */
package com.evnonex.seafarers.feature.contact.unionsearch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * closeIcon is a var, so any code in the module may replace it, and each later composition draws
 * the new lambda.
 */
internal object UnionSearchBottomSheetIcons {
    /**
     * Close icon shown in the union search bottom sheet
     */
    internal var closeIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(com.evnonex.seafarers.core.ui.R.drawable.close_icon),
                contentDescription = stringResource(com.evnonex.seafarers.core.ui.R.string.navigate_back_content_description)
            )
        }
}
