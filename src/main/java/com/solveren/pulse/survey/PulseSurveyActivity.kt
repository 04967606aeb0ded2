/*
 * Hosts the pulse survey. It builds a Dagger component from the application's dependencies and
 * injects the view-model factory. It renders the store's current screen in Compose, sends the
 * initial load action, and finishes the activity once the screen becomes Closing.
 */
package com.solveren.pulse.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.pulse.di.DaggerPulseComponent
import com.solveren.pulse.di.PulseComponent
import com.solveren.pulse.survey.state.Closing
import com.solveren.pulse.survey.state.Loading
import com.solveren.pulse.survey.state.PulseSurveyAction
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PulseSurveyActivity : AuthenticatedActivity() {

    /**
     * Stays unset until component.inject runs in onCreate, so it must not be read before that.
     */
    @Inject
    lateinit var viewModels: PulseSurveyViewModel.FactoryBuilder

    private lateinit var viewModel: PulseSurveyViewModel

    companion object {

        fun intent(context: Context) = Intent(context, PulseSurveyActivity::class.java)
    }

    private fun navigate() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts each time
            // it returns there.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only emissions whose screen is Closing reach finish; every other screen is
                // dropped.
                viewModel.store.state.map { it.screen }.filterIsInstance<Closing>()
                    .collect {
                        finish()
                    }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException unless the application implements ApplicationWithComponent
        // with PulseComponent.Dependencies.
        @Suppress("UNCHECKED_CAST")
        val component: PulseComponent = DaggerPulseComponent.builder()
            .dependencies((application as ApplicationWithComponent<PulseComponent.Dependencies>).component)
            .build()

        // Must come before the ViewModelProvider call, which reads the lateinit viewModels field.
        component.inject(this)

        val view = ComposeView(this)

        // ViewModelProvider returns the existing view model after a configuration change instead
        // of building a new one.
        viewModel = ViewModelProvider(this, viewModels.build()).get(PulseSurveyViewModel::class.java)

        view.setContent {

            ThemedSurface {

                val store = remember { viewModel.store }
                val state = store.state.collectAsState()
                val screenState = state.value.screen
                // Keying remember on store keeps one send reference across recompositions.
                val send = remember(store) { store::send }

                PulseSurveyScreen(screenState, send)
            }
        }
        setContentView(view)

        // Runs on every onCreate, including recreation with a surviving view model.
        viewModel.store.send(PulseSurveyAction.LoadingAction(Loading.LoadingActions.Load))
        navigate()
    }
}
