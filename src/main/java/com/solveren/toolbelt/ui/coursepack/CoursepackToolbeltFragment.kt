/*
 * Hosts the coursepack toolbelt flow as a Compose screen that draws whatever State the view model
 * currently holds. Screen events go through triggerEvent, which forwards them to the view model
 * and then logs the ones that matter to analytics. A separate collector, running only while the
 * view is started, picks up states that carry a navigation intent, reports them as handled, and
 * opens the matching activity. onAttach must inject dependencies and build the view model before
 * onCreate or onCreateView touch it, and back presses are passed to the view model as BackPressed
 * events.
 */
package com.solveren.toolbelt.ui.coursepack

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.solveren.activities.domain.Source
import com.solveren.activities.ui.start.StartActivityFragment
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.system.Clock
import com.solveren.toolbelt.DaggerToolbeltComponent
import com.solveren.toolbelt.ToolbeltComponent
import com.solveren.toolbelt.domain.ToolbeltSource
import com.solveren.toolbelt.domain.coursepack.AllTools
import com.solveren.toolbelt.domain.coursepack.Categories
import com.solveren.toolbelt.domain.coursepack.CategoryDetails
import com.solveren.toolbelt.domain.coursepack.CoursepackSource
import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltAnalytics
import com.solveren.toolbelt.domain.coursepack.FavoritesState
import com.solveren.toolbelt.domain.coursepack.Finishing
import com.solveren.toolbelt.domain.coursepack.Loading
import com.solveren.toolbelt.domain.coursepack.OpeningTool
import com.solveren.toolbelt.domain.coursepack.State
import com.solveren.toolbelt.domain.coursepack.StateWithNavigation
import com.solveren.toolbelt.domain.coursepack.ToolOnboarding
import com.solveren.toolbelt.domain.coursepack.TooltipAction
import com.solveren.toolbelt.ui.coursepack.moreinfo.ToolbeltMoreInfoFragment
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.architecture.ui.rememberComposeState
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.ThemedSurface

import javax.inject.Inject

import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class CoursepackToolbeltFragment : ViewModelFragment() {
    @Inject
    lateinit var viewModelFactory: CoursepackToolbeltViewModel.FactoryBuilder
    @Inject
    lateinit var clock: Clock
    @Inject
    lateinit var analytics: CoursepackToolbeltAnalytics
    /**
     * Assigned in onAttach; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CoursepackToolbeltViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    // Each new state from the view model recomposes Workflow, so the UI is always
                    // drawn from the latest State.
                    val state by viewModel.rememberComposeState()
                    Workflow(state)
                }
            }
        }
    }

    private fun handleNavigationIntent() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts when it starts again, so no
            // activity is launched while the fragment is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state
                    .asObservable()
                    .asFlow()
                    .mapNotNull { (it as? StateWithNavigation)?.intent }
                    .collect { intent ->
                        viewModel.triggerEvent(StateWithNavigation.NavigationEvent.NavigationHandled)
                        when (intent) {
                            is StateWithNavigation.Intent.OpenMoreInfo -> {
                                // A tooltip tap is logged as the tooltip's CTA action; a normal
                                // tap is logged as manage-tools with the tool's name. Both paths
                                // then open the same more-info screen.
                                if (intent.isFromTooltip) {
                                    analytics.firstToolbeltMoreMenuTooltipTapped(
                                        action = TooltipAction.Cta,
                                        source = intent.source
                                    )
                                } else {
                                    analytics.manageToolsTapped(
                                        tool = intent.tool.name,
                                        source = intent.source
                                    )
                                }
                                startActivity(
                                    ToolbeltMoreInfoFragment.intent(
                                        context = requireContext(),
                                        toolId = intent.tool.id,
                                        category = intent.category,
                                        source = intent.source,
                                    )
                                )
                            }
                            is StateWithNavigation.Intent.OpenTool -> {
                                analytics.toolSelected(intent.tool.name, intent.source)
                                // The tool launch always passes Source.CoursepackToolbelt and
                                // today's date from the injected clock; intent.source is only used
                                // for analytics.
                                startActivity(
                                    StartActivityFragment.userInitActivityIntent(
                                        context = requireContext(),
                                        forDate = clock.date,
                                        activityId = intent.tool.id,
                                        source = Source.CoursepackToolbelt,
                                    )
                                )
                                // Finishing the host activity after the launch takes the toolbelt
                                // off the back stack, so leaving the tool does not come back here.
                                activity?.finish()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Maps a subset of events to analytics calls. For example, ToggleEditMode with enableEditMode
     * true logs FavoritesState.Edit, and false logs Done. Events that are not analytics fall
     * through to the else branch and are ignored.
     */
    private fun track(event: State.Event) {
        when (event) {
            // Analytics
            is Categories.Event.DismissTooltip -> {
                analytics.firstFavoritedToolTooltipTapped(
                    tool = event.tool.name,
                    action = TooltipAction.Dismissed
                )
            }
            is CategoryDetails.Event.DismissTooltip -> {
                // Tooltip dismissals on the category details screen and on the all-tools screen
                // use the same analytics call and differ only in the source they report.
                analytics.firstToolbeltMoreMenuTooltipTapped(
                    action = TooltipAction.Dismissed,
                    source = CoursepackSource.ProblemSpace
                )
            }
            is AllTools.Event.DismissTooltip -> {
                analytics.firstToolbeltMoreMenuTooltipTapped(
                    action = TooltipAction.Dismissed,
                    source = CoursepackSource.AllTools
                )
            }
            is Categories.Event.OpenCategory -> {
                analytics.selectedProblemSpace(event.category)
                analytics.problemSpaceToolPresented(event.category)
            }
            is Categories.Event.OpenAllTools -> {
                analytics.allToolsTapped()
            }
            is Categories.Event.ToggleEditMode -> {
                analytics.favoritesEditButtonTapped(
                    if (event.enableEditMode) FavoritesState.Edit else FavoritesState.Done
                )
            }
            // Not analytics
            else -> Unit
        }
    }

    /**
     * This is the dispatch function handed to every screen. The view model gets the event first
     * and analytics second. Back presses go straight to the view model, so they are never tracked.
     */
    fun triggerEvent(event: State.Event) {
        viewModel.triggerEvent(event)
        track(event)
    }

    @Composable
    fun Workflow(state: State) {
        // The trailing also turns the when into an expression, so the compiler checks that it
        // covers every State case. OpeningTool keeps showing the previous screen while navigation
        // happens; if previous is null, the !! throws.
        when (state) {
            is Loading -> LoadingScreen()
            is Categories -> CategoriesScreen(
                state = state,
                dispatch = ::triggerEvent,
            )
            is CategoryDetails -> CategoryDetailsScreen(
                state = state,
                dispatch = ::triggerEvent,
            )
            is AllTools -> AllToolsScreen(
                state = state,
                dispatch = ::triggerEvent,
            )
            is ToolOnboarding -> ToolOnboardingScreen(
                state = state,
                dispatch = ::triggerEvent,
            )
            is OpeningTool -> Workflow(state.previous!!)
            is Finishing -> LoadingScreen()
        }.also { /*exhaust*/ }
    }

    /**
     * Dependencies come from the application's component, so the application must implement
     * ApplicationWithComponent for ToolbeltComponent.Dependencies or the cast fails. Injection has
     * to run before the factory is used below.
     */
    override fun onAttach(context: Context) {
        DaggerToolbeltComponent.builder()
            .dependencies((requireActivity().application as ApplicationWithComponent<ToolbeltComponent.Dependencies>).component)
            .build()
            .inject(this)
        super.onAttach(context)
        // Scoped to this fragment, so the same view model survives configuration changes and the
        // factory is only used when none exists yet. The Params come from the arguments set in
        // intent(); without arguments requireArguments throws.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory.build(requireArguments().getSerializable(PARAMS) as CoursepackToolbeltViewModel.Params)
        )[CoursepackToolbeltViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start and tied to the fragment's lifecycle, so while
        // the fragment is started it takes every back press and leaves the outcome to the view
        // model.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.triggerEvent(State.Event.BackPressed)
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here because the collector depends on viewLifecycleOwner, which exists only once
        // the view has been created.
        handleNavigationIntent()
    }

    companion object {
        /**
         * Builds an intent for a modal card activity that hosts this fragment, with the given
         * source wrapped in Params as its argument.
         */
        fun intent(context: Context, source: ToolbeltSource): Intent = SimpleModalCardActivity.getIntentToStartActivity(
            context,
            CoursepackToolbeltFragment::class.java,
            bundleOf(
                PARAMS to CoursepackToolbeltViewModel.Params(source)
            ),
        )

        /**
         * Shared key between the arguments written in intent() and the arguments read back in
         * onAttach.
         */
        private const val PARAMS = "params"
    }
}
