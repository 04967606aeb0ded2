/*
 * Hosts the workout library Compose screen on top of a ViewModel whose store holds the screen
 * state and accepts actions. onCreate injects dependencies, obtains the ViewModel, renders the
 * store's state and sends screen actions back to the store. It then starts a lifecycle-bound
 * collector that turns navigation intents in the content state into activity launches, finishing,
 * or opening a web link. Each intent is acknowledged with NavigationHandled before it is acted on.
 */
package com.solveren.move.workoutvideo.library

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration
import com.solveren.fitnessworkouts.ui.library.NavigationIntent
import com.solveren.fitnessworkouts.ui.library.WorkoutLibraryAction
import com.solveren.fitnessworkouts.ui.library.WorkoutLibraryScreen
import com.solveren.fitnessworkouts.ui.library.WorkoutLibraryState
import com.solveren.fitnessworkouts.ui.library.WorkoutLibraryViewModel
import com.solveren.fitnessworkouts.ui.library.toViewState
import com.solveren.move.DaggerMoveComponent
import com.solveren.move.MoveComponent
import com.solveren.move.workoutvideo.details.WorkoutVideoDetailsActivity
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class WorkoutLibraryActivity : AuthenticatedActivity() {

    @Inject lateinit var viewModels: WorkoutLibraryViewModel.FactoryBuilder
    @Inject lateinit var baseIntentFactory: BaseIntentFactory
    @Inject lateinit var externalLinkService: ExternalLinkServiceMigration

    private lateinit var viewModel: WorkoutLibraryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to run before the ViewModel lookup below, because viewModels is lateinit
        // and reading it uninjected throws. The cast requires the application to implement
        // ApplicationWithComponent for MoveComponent.Dependencies.
        DaggerMoveComponent.builder()
            .dependencies((application as ApplicationWithComponent<MoveComponent.Dependencies>).component)
            .build().inject(this)

        // The provider is scoped to this activity, so it hands back the same ViewModel, and
        // therefore the same store, after recreation. The Load check further down relies on that.
        viewModel = ViewModelProvider(this, viewModels.build())[WorkoutLibraryViewModel::class.java]

        setContentView(ComposeView(this).apply {
            setContent {
                ThemedSurface {
                    // remember keeps one store reference across recompositions instead of reading
                    // the property again on each pass.
                    val store = remember { viewModel.store }
                    // collectAsState recomposes on each emitted state, and toViewState converts it
                    // to the screen's view state on every such pass.
                    val workoutsViewState = store.state.collectAsState().value
                        .toViewState()

                    WorkoutLibraryScreen(workoutsViewState) { action ->
                        store.send(action)
                    }
                }
            }
        })

        // Sent only while the store has no content yet, so a retained store keeps its content and
        // selected filter across recreation.
        if (viewModel.store.state.value !is WorkoutLibraryState.Content) {
            viewModel.store.send(WorkoutLibraryAction.Load)
        }

        handleNavigationIntent()
    }

    // While started, reacts to each new navigation intent of the content state and acknowledges it.
    private fun handleNavigationIntent() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarted when it
            // returns, so no navigation is launched while the activity is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // States that are not Content map to null and are filtered out.
                // distinctUntilChanged means later state updates that still carry the same intent,
                // for example a PlayVideo for one video, start only one activity.
                viewModel.store.state
                    .map { (it as? WorkoutLibraryState.Content)?.navigationIntent }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collect { navigationIntent ->
                        viewModel.store.send(WorkoutLibraryAction.NavigationHandled)
                        // The acknowledgement goes out before the intent is acted on, so it is
                        // sent even on Close, where finish ends the activity.
                        when (navigationIntent) {
                            is NavigationIntent.PlayVideo -> startActivity(
                                WorkoutVideoDetailsActivity.intent(
                                    navigationIntent.videoId.id,
                                    "WorkoutLibrary",
                                    this@WorkoutLibraryActivity,
                                ),
                            )

                            NavigationIntent.Close -> finish()
                            is NavigationIntent.WebLink -> {
                                val url = navigationIntent.url
                                // The parsed URL decides the route: an internal intent built by
                                // baseIntentFactory, or otherwise a generic view intent.
                                val intent = if (externalLinkService.shouldBeInternallyHandled(Uri.parse(url))) {
                                    baseIntentFactory.getIntentForUrl(
                                        this@WorkoutLibraryActivity,
                                        url,
                                        true,
                                    )
                                } else {
                                    // ACTION_VIEW with no target component lets the system choose
                                    // the app that handles the URL.
                                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                }
                                startActivity(intent)
                            }
                        }
                    }
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this activity, so callers need only a Context.
         */
        fun intent(context: Context) = android.content.Intent(context, WorkoutLibraryActivity::class.java)
    }
}
