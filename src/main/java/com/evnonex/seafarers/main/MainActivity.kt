/*
 * Hosts the app's Compose UI, rebuilding it from the view model's state on each emission and
 * passing the analytics manager and the view model's event handler down to it.
 */
package com.evnonex.seafarers.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evnonex.seafarers.data.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject lateinit var mixPanelManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out edge to edge, under the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val viewModel by viewModels<MainViewModel>()
        lifecycleScope.launch {
            // Collection is cancelled below STARTED and begins anew each time the activity is
            // started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    setContent {
                        MainApplication(
                            state,
                            mixPanelManager,
                            viewModel::postEvent,
                        )
                    }
                }
            }
        }
    }
}
