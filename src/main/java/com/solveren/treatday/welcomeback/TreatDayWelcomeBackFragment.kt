package com.solveren.treatday.welcomeback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.treatday.DaggerTreatDayComponent
import com.solveren.treatday.TreatDayComponent
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackState
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TreatDayWelcomeBackFragment : ViewModelFragment() {

    @Inject
    lateinit var factory: TreatDayWelcomeBackViewModel.FactoryBuilder
    internal lateinit var viewModel: TreatDayWelcomeBackViewModel

    override fun onAttach(context: Context) {
        // Injection must come first: factory is lateinit and is read just below to build the view
        // model.
        DaggerTreatDayComponent.builder()
            .dependencies((requireActivity().application as ApplicationWithComponent<TreatDayComponent.Dependencies>).component)
            .build()
            .inject(this)

        // Scoped to this fragment, so the same instance is kept across configuration changes. The
        // factory takes no parameters, hence null.
        viewModel = ViewModelProvider(
            this,
            factory.build(null),
        )[TreatDayWelcomeBackViewModel::class.java]

        super.onAttach(context)

        // Bound to this fragment's lifecycle, so back presses are swallowed only while it is at
        // least started, and the callback is dropped when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // no-op: back navigation is disabled on this screen
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
                    // Remembered per store so recompositions reuse one function reference instead
                    // of creating a new one each time.
                    val send = remember(viewModel.store) { viewModel.store::send }
                    TreatDayWelcomeBackScreen(
                        state = viewState,
                        dispatch = send,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Reaching Finishing closes the hosting activity. Any other state leaves it open.
            viewModel.viewState.collectLatest {
                if (it is TreatDayWelcomeBackState.Finishing) {
                    activity?.finish()
                }
            }
        }
    }
}
