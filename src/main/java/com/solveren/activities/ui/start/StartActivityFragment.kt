/*
 * Hosts the start-activity flow in a modal card: it reads launch Params from its arguments, builds
 * the view model, and sends the first loading action. The view model's store is the only source of
 * screen state. The Compose UI renders that state and sends user actions back to the store. A
 * separate lifecycle-bound collector watches for a Navigating screen, launches the matching
 * intent, tells the store navigation happened, and finishes the host activity. Playback is stopped
 * when the view is torn down.
 */
package com.solveren.activities.ui.start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.activities.di.activitiesComponent
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.start.Loading
import com.solveren.activities.domain.start.Navigating
import com.solveren.activities.domain.start.NavigatingActions
import com.solveren.activities.domain.start.NavigationIntent
import com.solveren.activities.domain.start.StartActivityAction
import com.solveren.activities.domain.start.SuccessKitArticleLauncher
import com.solveren.activities.ui.ActivitiesIntentFactory
import com.solveren.activities.ui.start.StartActivityViewModel.Params
import com.solveren.activities.ui.start.viewstate.StartActivityViewState
import com.solveren.activities.ui.start.viewstate.toViewState
import com.solveren.mediaplayer.MediaPlayerLauncher
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compose.ThemedSurface
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.activity.ActivityDefinition
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

private const val ARGS = "StartActivityFlowFragment.arguments"

/**
 * Built only through the companion intent factories, which put the Params this fragment needs into
 * its arguments.
 */
class StartActivityFragment : ViewModelFragment() {
    @Inject
    lateinit var viewModels: StartActivityViewModel.FactoryBuilder

    @Inject
    lateinit var intentFactory: ActivitiesIntentFactory

    @Inject
    lateinit var mediaPlayerLauncher: MediaPlayerLauncher

    @Inject
    lateinit var articleLauncher: SuccessKitArticleLauncher

    /**
     * Assigned in onAttach, which runs before onCreateView and before handleNavigation starts, so
     * those can read it without a check.
     */
    private lateinit var viewModel: StartActivityViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            ThemedSurface {
                // remember keeps the same store instance across recompositions of this content.
                val store = remember { viewModel.store }

                // Replaces the default back behaviour, so the store decides what back means for
                // the current screen.
                BackHandler {
                    viewModel.store.send(StartActivityAction.NavigationAction(NavigatingActions.Back))
                }

                // Collects state only while the view lifecycle is at least STARTED, and recomposes
                // with each new value.
                val state by store.state.collectAsStateWithLifecycle()
                val viewState: StartActivityViewState = state.screen.toViewState()

                StartActivityScreen(viewState, store::send)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before anything else here, because every
        // lateinit field below is read right after.
        activitiesComponent().inject(this)
        super.onAttach(context)

        // The value stored under KEY_ARGS by the companion factories must be a serializable
        // Params, or this cast fails.
        val params = requireArguments().getSerializable(KEY_ARGS) as Params
        val viewModelFactory = viewModels.build(params)
        // ViewModelProvider scopes the view model to this fragment, so a new fragment instance
        // gets a new one built from its own params.
        viewModel = ViewModelProvider(this, viewModelFactory)[StartActivityViewModel::class.java]

        // Chooses the loading action from the kind of Params: a user-initiated start loads by
        // activity id, and an assigned start loads by task id.
        viewModel.store.send(StartActivityAction.LoadingAction(
            when (params) {
                is Params.LoadUserInit -> Loading.LoadingActions.LoadUserInitiated(params.activityId)
                is Params.LoadAssigned -> Loading.LoadingActions.LoadAssigned(
                    params.taskId
                )
            }
        ))

        handleNavigation()
    }

    private fun handleNavigation() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is STARTED and restarts on each return to
            // STARTED. distinctUntilChanged drops a repeated equal intent only within one run of
            // the collector.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state
                    .map { it.screen }
                    .filterIsInstance<Navigating>()
                    .map { it.navigationIntent }
                    .distinctUntilChanged()
                    .collect {
                        // Navigation runs first, then Navigated is reported, so the store can move
                        // off the Navigating screen after the intent has been handled.
                        navigate(it)
                        viewModel.store.send(
                            StartActivityAction.NavigationAction(
                                NavigatingActions.Navigated
                            )
                        )
                    }
            }
        }
    }

    private fun navigate(intent: NavigationIntent) {
        when (intent) {
            // Close starts nothing; the finish call below still closes the host.
            NavigationIntent.Close -> Unit
            is NavigationIntent.LogMood -> startActivity(
                intentFactory.moodLoggingIntent(
                    requireContext(),
                    MoodLoggingOrigin.Activity,
                    intent.forDate
                )
            )

            is NavigationIntent.Article -> startActivity(
                articleLauncher.launchArticle(requireContext(), intent.url)
            )

            NavigationIntent.CoursePackToolbelt -> {
                startActivity(intentFactory.coursepackToolbeltIntent(requireContext()))
            }
        }

        // Every intent ends by finishing the host activity, so the flow never stays on screen
        // after it navigates.
        activity?.finish()
    }

    override fun onDestroyView() {
        // Runs before super so playback stops while the view is still being torn down.
        mediaPlayerLauncher.stopPlayback()
        super.onDestroyView()
    }

    companion object {
        private const val KEY_ARGS = "StartActivityFlowFragment.arguments"

        /**
         * Opens SimpleModalCardActivity with this fragment class and args, so args become this
         * fragment's arguments.
         */
        private fun intent(context: Context, args: Bundle): Intent =
            SimpleModalCardActivity.getIntentToStartActivity(context, StartActivityFragment::class.java, args)

        /**
         * Both factories store their Params under KEY_ARGS, the key onAttach reads; the two differ
         * only in the Params subtype and id they carry.
         */
        fun assignedActivityIntent(
            context: Context,
            forDate: LocalDate,
            taskId: ActivityDayTask.Id,
            source: Source
        ): Intent = intent(
            context,
            bundleOf(KEY_ARGS to Params.LoadAssigned(forDate, source, taskId))
        )

        fun userInitActivityIntent(
            context: Context,
            forDate: LocalDate,
            activityId: ActivityDefinition.Id,
            source: Source
        ): Intent = intent(
            context,
            bundleOf(KEY_ARGS to Params.LoadUserInit(forDate, source, activityId))
        )
    }
}
