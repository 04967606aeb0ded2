/*
 * Shows the move details screen in Compose and turns the store's pending destination into activity
 * launches. onAttach injects the dependencies and then gets the view model. onCreateView renders
 * the store state through the view-state mapper and sends Load with the date taken from the
 * fragment arguments. onViewCreated starts collecting navigationIntent; each new destination is
 * acknowledged with Navigated before navigate picks the matching intent factory. The companion
 * builds the intent that opens the hosting activity for a given date.
 */
package com.solveren.move.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.settings.SettingsIntentProvider
import com.solveren.android.settings.UserSetting
import com.solveren.articlereader.ArticleIntentFactory
import com.solveren.exercise.nav.ExerciseIntentFactory
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory
import com.solveren.fitnessworkouts.ZumbaIntentFactory
import com.solveren.fitnessworkouts.data.WorkoutMedia
import com.solveren.move.DaggerMoveComponent
import com.solveren.move.MoveComponent
import com.solveren.move.details.model.MoveDetailsViewStateMapper
import com.solveren.move.workoutvideo.details.WorkoutVideoDetailsActivity
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compass.CompassTheme
import com.solveren.usertasks.mapper.toExerciseTypeData
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

private const val MOVE_DATE_EXTRA = "MOVE_DATE_EXTRA"

public class MoveDetailsFragment : ViewModelFragment() {
    @Inject
    public lateinit var intentFactory: ExerciseIntentFactory

    @Inject
    public lateinit var articleIntentFactory: ArticleIntentFactory

    @Inject
    public lateinit var zumbaIntentFactory: ZumbaIntentFactory

    @Inject
    public lateinit var fitnessWorkoutsIntentFactory: FitnessWorkoutsIntentFactory

    @Inject
    public lateinit var settingsIntents: SettingsIntentProvider

    @Inject
    public lateinit var viewModels: MoveDetailsViewModel.FactoryBuilder

    @Inject
    public lateinit var viewStateMapper: MoveDetailsViewStateMapper

    private lateinit var viewModel: MoveDetailsViewModel

    /**
     * Injection runs first because viewModels is read further down in this method.
     * ViewModelProvider scopes the view model to this fragment, so the same store survives
     * configuration changes.
     */
    override fun onAttach(context: Context) {
        DaggerMoveComponent.builder()
            .dependencies((requireActivity().application as ApplicationWithComponent<MoveComponent.Dependencies>).component)
            .build()
            .inject(this)

        super.onAttach(context)

        viewModel =
            ViewModelProvider(this, viewModels.build(null))[MoveDetailsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // collectAsState recomposes on each store state change, and the mapper turns that raw
            // state into what MoveDetailsScreen draws. Screen events go straight back into the
            // store through send.
            setContent {
                CompassTheme {
                    val state = viewModel.store.state.collectAsState()
                    val viewState = viewStateMapper.toMoveDetailsViewState(state.value)

                    MoveDetailsScreen(viewState, viewModel.store::send)
                }
            }

            // Load is sent on every view creation, including a return from the back stack. The
            // arguments must hold a LocalDate under this key; otherwise requireArguments or the
            // cast throws.
            viewModel.store.send(
                MoveDetailsAction.Load(
                    requireArguments().getSerializable(MOVE_DATE_EXTRA) as LocalDate,
                ),
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleNavigationIntent()
    }

    /**
     * Collection runs only while the view is at least STARTED and restarts on each start. Because
     * the state keeps its current value, clearing it through Navigated is what stops a replay.
     * distinctUntilChanged runs before filterNotNull, so after A, null, A the second A still
     * passes and launches again.
     */
    private fun handleNavigationIntent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state
                    .map { it.navigationIntent }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collect { navigationIntent ->
                        viewModel.store.send(MoveDetailsAction.Navigated)
                        // Navigated is sent first so the pending destination is already cleared
                        // when the new activity takes the fragment out of STARTED.
                        navigate(navigationIntent)
                    }
            }
        }
    }

    /**
     * Maps each destination to an intent from its factory and starts it. The Settings and Article
     * branches start nothing when their provider returns null.
     */
    private fun navigate(navigationIntent: NavigationIntent) {
        when (navigationIntent) {
            is NavigationIntent.EditActivity -> {
                startActivity(intentFactory.editExerciseIntent(requireContext(), navigationIntent.id))
            }

            is NavigationIntent.LogActivity -> {
                // A favorite tap carries an exercise type, which is passed as its string form. A
                // plain add-activity tap has none and uses the overload without it.
                navigationIntent.exerciseType?.let {
                    startActivity(intentFactory.logNewExercise(requireContext(), navigationIntent.date, it.toExerciseTypeData().stringRepresentation))
                } ?: startActivity(intentFactory.logNewExercise(requireContext(), navigationIntent.date))
            }

            is NavigationIntent.AdjustSteps -> {
                startActivity(intentFactory.adjustSteps(requireContext(), navigationIntent.date))
            }

            NavigationIntent.Settings -> {
                // The source extra is added only when the provider returns an intent; with no
                // intent nothing is started.
                settingsIntents.intent(UserSetting.ExerciseTracking, requireContext())
                    ?.putExtra(EXTRA_SOURCE, SOURCE_MOVE)
                    ?.let { startActivity(it) }
            }

            // The reducer rewrites WorkoutLibrary to FitnessWorkouts(null) when fitness workouts
            // are enabled, so this branch is reached only when that flag is off.
            NavigationIntent.WorkoutLibrary -> {
                startActivity(zumbaIntentFactory.library(requireContext()))
            }

            is NavigationIntent.WorkoutVideo -> {
                // Only the first WEBLINK media entry is checked. If it has a location, that URL
                // opens the fitness library. If it has no location, or there is no WEBLINK entry
                // at all, the video details screen opens by video id.
                startActivity(
                    (
                        navigationIntent.media.firstOrNull { it.type == WorkoutMedia.Type.WEBLINK }?.location?.let { videoUrl ->
                            fitnessWorkoutsIntentFactory.library(
                                requireContext(),
                                SOURCE_MOVE,
                                videoUrl,
                            )
                        }
                            ?: WorkoutVideoDetailsActivity.intent(
                                navigationIntent.id.id,
                                "MoveHomeRecommendedVideo",
                                requireContext(),
                            )
                    ),
                )
            }

            is NavigationIntent.FitnessWorkouts -> {
                // location can be null, as it is when the reducer redirects WorkoutLibrary here.
                startActivity(fitnessWorkoutsIntentFactory.library(requireContext(), SOURCE_MOVE, navigationIntent.location))
            }

            is NavigationIntent.Article -> {
                articleIntentFactory.intent(requireContext(), navigationIntent.url.toString())?.let { startActivity(it) }
            }
        }
    }

    public companion object {
        private const val SOURCE_MOVE = "move"
        private const val EXTRA_SOURCE = "com.solveren.extra.source"
        private const val MOVE_DATE_EXTRA = "MOVE_DATE_EXTRA"

        /**
         * Builds the intent that opens MoveDetailsActivity, with the date stored as a Serializable
         * extra.
         */
        fun intent(context: Context, date: LocalDate): Intent =
            Intent(context, MoveDetailsActivity::class.java)
                .putExtra(MOVE_DATE_EXTRA, date)
    }
}
