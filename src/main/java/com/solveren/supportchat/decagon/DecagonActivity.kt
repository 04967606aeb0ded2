/*
 * Shows the Decagon chat screen. It injects itself from a support chat component built on the
 * application's dependencies, gets its view model through the injected factory builder and renders
 * a Compose screen from the store's state. The screen's actions go back into the store, and the
 * web view slot inflates a fragment container and hands the loaded url and headers to its
 * fragment. When the activity is finishing, an unread count refresh starts in an IO scope that
 * outlives it.
 */
package com.solveren.supportchat.decagon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.supportchat.di.DaggerSupportChatComponent
import com.solveren.supportchat.di.SupportChatComponent
import com.solveren.ui.compose.setContent
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Support chat in Decagon's web view. The page is loaded with a signature token fetched on
 * start; leaving the screen refreshes the unread message count.
 */
class DecagonActivity : AuthenticatedActivity() {

    @Inject
    lateinit var viewModels: DecagonViewModel.FactoryBuilder

    @Inject
    lateinit var decagonWebFragmentProvider: DecagonWebFragmentProvider

    @Inject
    lateinit var decagonRepo: DecagonRepo

    @Inject
    @IoSupervisor
    lateinit var ioScope: CoroutineScope

    private lateinit var viewModel: DecagonViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, which reads the base activity's injected members.
        @Suppress("UNCHECKED_CAST")
        DaggerSupportChatComponent.builder()
            .dependencies((application as ApplicationWithComponent<SupportChatComponent.Dependencies>).component)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the instance kept for this activity, so a configuration change
        // reuses the existing store.
        viewModel = ViewModelProvider(this, viewModels.build(null))[DecagonViewModel::class.java]

        setContent {
            // Collects only while the activity is at least started.
            val state by viewModel.store.state.collectAsStateWithLifecycle()
            // Sent once when the content first composes.
            LaunchedEffect(key1 = true) {
                viewModel.store.send(DecagonAction.Load)
            }
            DecagonScreen(
                state = state,
                dispatch = viewModel.store::send,
                decagonWebView = { content, modifier ->
                    AndroidViewBinding(decagonWebFragmentProvider.get(), modifier) {
                        // When the container holds no fragment, or holds one that is not a loader,
                        // nothing is loaded.
                        val container = root as FragmentContainerView
                        (container.getFragment<androidx.fragment.app.Fragment?>() as? DecagonWebFragmentUrlLoader)
                            ?.load(content.url, content.headers)
                    }
                },
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing tells a final exit apart from a destroy caused by a configuration change.
        if (isFinishing) {
            // Launched in ioScope rather than a lifecycle scope, so the refresh is not cancelled
            // along with this activity.
            ioScope.launch { decagonRepo.refreshUnreadMessageCount() }
        }
    }

    companion object {
        fun intent(context: Context) = Intent(context, DecagonActivity::class.java)
    }
}
