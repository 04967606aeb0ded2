/*
 * Hosts the pulse intro screen. Dagger injects the view model factory, Compose renders the screen
 * and forwards user actions to the view model's store, and the store state is watched for a
 * navigation intent. Each new non-null intent is reported to the store as Navigated and then
 * closes the activity or opens the survey.
 */
package com.solveren.pulse.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.pulse.di.DaggerPulseComponent
import com.solveren.pulse.di.PulseComponent
import com.solveren.pulse.survey.PulseSurveyActivity
import com.solveren.ui.compass.CompassTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PulseIntroActivity : AuthenticatedActivity() {
    companion object {
        fun intent(context: Context): Intent =
            Intent(context, PulseIntroActivity::class.java)
    }

    private lateinit var viewModel: PulseIntroViewModel

    @Inject
    lateinit var viewModels: PulseIntroViewModel.FactoryBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast requires the application to implement ApplicationWithComponent for
        // PulseComponent.Dependencies, and injection must finish before viewModels is read on the
        // next step.
        @Suppress("UNCHECKED_CAST")
        DaggerPulseComponent.builder()
            .dependencies((application as ApplicationWithComponent<PulseComponent.Dependencies>).component)
            .build()
            .inject(this)

        viewModel = ViewModelProvider(this, viewModels.build()).get(PulseIntroViewModel::class.java)

        setContentView(ComposeView(this).apply {
            setContent {
                CompassTheme {
                    PulseIntroScreen(viewModel.store::send)
                }
            }
        })

        window.statusBarColor = ContextCompat.getColor(this, com.solveren.android.R.color.off_white)

        handleNavigationIntent()
    }

    private fun handleNavigationIntent() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, and it starts again on
            // each return to STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged keeps a repeated identical intent from triggering twice in
                // a row, and filterNotNull skips states that carry no navigation.
                viewModel.store.state
                    .map { it.navigationIntent }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collect { intent ->
                        viewModel.store.send(PulseIntroAction.Navigated)
                        navigate(intent)
                    }
            }
        }
    }

    private fun navigate(navigationIntent: NavigationIntent) = when (navigationIntent) {
        NavigationIntent.Close -> finish()
        // This opens the survey and then finishes this activity, so Back does not return to the
        // intro.
        NavigationIntent.Pulse -> {
            startActivity(PulseSurveyActivity.intent(this))
            finish()
        }
    }
}
