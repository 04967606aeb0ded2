/*
 * Shows a workout video screen made of a Media3 PlayerView and a Compose details panel, both
 * driven by one store on the view model. onCreate injects dependencies, builds the view model,
 * sets up the window for the current orientation, binds the player and the Compose UI to the
 * store's state, then sends a Load action built from the intent's extras. A separate collector
 * watches the state for a navigation intent, acknowledges it with NavigationHandled and then acts
 * on it. The companion builds the launching Intent with the extras that onCreate reads.
 */
package com.solveren.move.workoutvideo.details

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.annotation.OptIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import com.solveren.exercise.nav.ExerciseIntentFactory
import com.solveren.fitnessworkouts.ui.WorkoutVideoId
import com.solveren.move.databinding.ActivityWorkoutVideoDetailsBinding
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.compassColors
import com.solveren.ui.compass.compassTypography
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WorkoutVideoDetailsActivity : ComponentActivity() {

    private lateinit var viewModel: WorkoutVideoDetailsViewModel
    @Inject lateinit var viewModels: WorkoutVideoDetailsViewModel.FactoryBuilder
    @Inject lateinit var exerciseIntentFactory: ExerciseIntentFactory

    @OptIn(UnstableApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars. In portrait,
        // setPortrait then pushes the player below the status bar.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        /*
        set up dagger injection
         */
        this.workoutVideoDetailsComponent().inject(this)
        // Injection must run first, because viewModels is lateinit and reading it before inject
        // throws UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(
            owner = this,
            factory = viewModels.build(),
        )[WorkoutVideoDetailsViewModel::class.java]

        val binding = ActivityWorkoutVideoDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Portrait keeps the system bars visible and offsets the player. Landscape hides them for
        // full-screen video, and a swipe shows them only briefly.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortrait(binding.player)
        } else {
            // hide system bars in landscape
            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        }

        // Runs in lifecycleScope without repeatOnLifecycle, so it keeps collecting until the
        // activity is destroyed. Each emission replaces the PlayerView's player with the one from
        // the player scope state.
        lifecycleScope.launch {
            viewModel.store
                .playerScope()
                .state
                .collect {
                    binding.player.player = it.player
                }
        }

        binding.details.setContent {
            WorkoutTheme {
                val store = remember { viewModel.store }
                val state by store.state.collectAsStateWithLifecycle()
                // Keyed on store so the screen gets the same function reference across
                // recompositions instead of a new lambda each time.
                val onAction = remember(store) { store::send }
                WorkoutVideoDetailsScreen(
                    state = state,
                    onAction = onAction,
                )
            }
        }

        /*
        keep screen on
         */
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        /*
        load video
         */
        intent.getStringExtra(KEY_VIDEO_ID)?.let {
            // Load is sent only when the video id extra is present. intent() accepts a null id,
            // and in that case nothing is loaded. The source extra may still be null.
            viewModel.store.send(
                WorkoutVideoDetailsAction.Load(
                    WorkoutVideoId(it),
                    intent.getStringExtra(KEY_SOURCE),
                )
            )
        }

        handleNavigationIntent()
    }

    private fun handleNavigationIntent() {
        lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED. Non-Content states and
            // Content without an intent map to null and are dropped by filterNotNull.
            // distinctUntilChanged keeps the same intent from being handled twice in a row while
            // collection runs.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store
                    .state
                    .map { (it as? WorkoutVideoDetailsState.Content)?.navigationIntent }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collect {
                        // NavigationHandled is sent before acting, so the store is told first,
                        // even when the action finishes the activity.
                        viewModel.store.send(WorkoutVideoDetailsAction.NavigationHandled)
                        when (it) {
                            // Close is the only branch, so any other NavigationIntent value gets
                            // no handling here.
                            NavigationIntent.Close -> finish()
                        }
                    }
            }
        }
    }

    @Composable
    fun WorkoutTheme(content: @Composable () -> Unit) {
        // Copies the shared colors and typography, changing only the on-background and on-surface
        // text colors and body2.
        MaterialTheme(
            colors = compassColors.copy(
                // text on background and surface is hardcoded to almost black
                onBackground = NoomColor.almostBlack(),
                onSurface = NoomColor.almostBlack(),
            ),
            typography = compassTypography.copy(
                body2 = NoomTypography.p3
            ),
            content = content,
        )
    }

    private fun setPortrait(playerView: PlayerView) {
        // Sets the player's top margin to the system bar top inset. For example, a 63px status bar
        // gives a 63px margin. The insets are returned unchanged, so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(playerView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
            }
            windowInsets
        }
    }

    companion object {
        /**
         * Either argument may be null. The extra is then stored as null, and getStringExtra in
         * onCreate returns null for it.
         */
        fun intent(videoId: String?, source: String?, context: Context): Intent {
            return Intent(context, WorkoutVideoDetailsActivity::class.java).apply {
                putExtra(KEY_VIDEO_ID, videoId)
                putExtra(KEY_SOURCE, source)
            }
        }

        private const val KEY_VIDEO_ID = "video_id"
        private const val KEY_SOURCE = "source"
    }
}
