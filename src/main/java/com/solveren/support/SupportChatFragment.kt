/*
 * Shows the support messaging screen in Compose and drives it from SupportChatViewModel's store.
 * Android calls onAttach before onCreateView, so injection and ViewModel creation finish before
 * the composition reads viewModel. State flows from the store to SupportMessagingScreen, and user
 * actions return through dispatch into store.send.
 */
package com.solveren.support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.supportchat.SupportMessagingScreen
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.injector
import javax.inject.Inject

class SupportChatFragment : ViewModelFragment() {
    /**
     * It is assigned in onAttach. Any read that happens before attach throws.
     */
    private lateinit var viewModel: SupportChatViewModel

    @Inject
    lateinit var viewModels: SupportChatViewModel.FactoryBuilder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            ThemedSurface {
                // The store state is collected only while the fragment's lifecycle is at least
                // STARTED, so the collection pauses in the background and resumes with the latest
                // value.
                val state by viewModel.store.state.collectAsStateWithLifecycle()
                val store = viewModel.store
                SupportMessagingScreen(
                    state = state,
                    dispatch = remember(store) { store::send }
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        context.injector().inject(this)
        // The ViewModel is scoped to this fragment, so the same instance and store survive
        // configuration changes. The factory is built with a null argument.
        viewModel = ViewModelProvider(this, viewModels.build(null))[SupportChatViewModel::class.java]
    }
}
