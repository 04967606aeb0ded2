/*
 * Opens a privacy policy link and then closes. onCreate injects dependencies and sends Load to the
 * view model's store. It then collects state while started and waits for a loaded state before
 * opening the link in a custom tab or web view.
 */
package com.solveren.healthconnect.ui.permissions.privacypolicy

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.WebService
import com.solveren.android.showCustomTabOrWebView
import com.solveren.healthconnect.di.ViewModels
import com.solveren.healthconnect.di.healthConnectComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class HealthConnectPrivacyPolicyActivity : ComponentActivity() {

    @Inject
    @ViewModels
    internal lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var webService: WebService

    private val viewModel by viewModels<HealthConnectPrivacyPolicyViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before viewModel is first read at the send below, because the lazy
        // delegate reads factory then and an unset lateinit would throw.
        healthConnectComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        viewModel.store.send(HealthConnectPrivacyPolicy.Action.Load)

        lifecycleScope.launch {
            // The block is cancelled when the activity falls below STARTED, which also cancels a
            // pending await. It starts over each time the activity returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Once loaded, show the policy if one is available, then close this screen.
                viewModel.store.state.filter { it.isLoaded }.collect {
                    it.privacyPolicyUrl?.let { url ->
                        webService.showCustomTabOrWebView(url, this@HealthConnectPrivacyPolicyActivity).await()
                    }
                    // Runs for the loaded state, URL or not; with a URL, only after the tab or web
                    // view call completes.
                    finish()
                }
            }
        }
    }
}
