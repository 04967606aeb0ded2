/*
 * Hosts a full-screen workout flow whose launch intent carries one parcelable Params value.
 * onCreate reads that value, maps it to a LibrarySource and hands that source and the source
 * string to an injection component, which fills in the view-model factory. The Compose screen and
 * an orientation collector both observe the same view model's state. When the top bar is hidden
 * the activity goes landscape with system bars hidden, and when it shows the activity returns to
 * portrait with the bars visible.
 */
package com.solveren.exercise.video.fiton.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.solveren.exercise.video.fiton.data.LibrarySource
import com.solveren.exercise.video.fiton.di.ViewModels
import com.solveren.exercise.video.fiton.di.fitonComponent
import com.solveren.exercise.video.fiton.domain.WorkoutViewModel
import com.solveren.logger.NoomLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class WorkoutActivity : ComponentActivity() {

    enum class Destination {
        LIBRARY,
        MUSCLE_DEFENSE,
        WORKOUT_PLAN
    }

    @Parcelize
    data class Params(
        val destination: Destination,
        val source: String,
        val location: String?
    ) : Parcelable

    companion object {

        private const val EXTRA_PARAMS = "extras:params"

        /**
         * Packs all three arguments into one Params under EXTRA_PARAMS; leaving location null with
         * LIBRARY opens the browse view.
         */
        fun getIntent(
            context: Context,
            destination: Destination,
            source: String,
            location: String? = null
        ): Intent {
            return Intent(context, WorkoutActivity::class.java)
                .putExtra(EXTRA_PARAMS, Params(destination, source, location))
        }
    }

    @Inject
    @ViewModels
    internal lateinit var factory: ViewModelProvider.Factory

    /**
     * The delegate reads factory only on first access, so the view model must not be touched
     * before inject runs in onCreate, or the lateinit throws.
     */
    private val viewModel: WorkoutViewModel by viewModels { factory }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // requireNotNull throws IllegalArgumentException if the intent lacks the Params extra, for
        // example when it was not built with getIntent.
        val params: Params = requireNotNull(intent.extras?.getParcelable(EXTRA_PARAMS))
        fitonComponent().workoutComponentFactory().create(
            library = params.mapLibrary(),
            source = params.source
        ).inject(
            activity = this
        )
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // setContent comes after injection, so WorkoutScreen can read viewModel safely.
        setContent {
            WorkoutScreen(
                viewModel = viewModel,
                onClose = {
                    finish()
                }
            )
        }
        val windowInsetsController = WindowCompat.getInsetsController(
            window,
            window.decorView
        ).apply {
            // Hidden bars reappear briefly on an edge swipe instead of staying shown.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        // Tied to the activity's lifecycle, so collection stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.state
                .map { it.isTopBarVisible }
                .distinctUntilChanged()
                .collectLatest { isTopBarVisible ->
                    if (isTopBarVisible) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
                    } else {
                        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
                        // USER_LANDSCAPE allows either landscape direction, subject to the user's
                        // rotation setting.
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                    }
                }
        }
    }

    // A library destination with a non-empty location opens that deeplink, otherwise the browse view.
    private fun Params.mapLibrary(): LibrarySource = when (destination) {
        Destination.LIBRARY -> if (!location.isNullOrEmpty()) {
            LibrarySource.Deeplink(location)
        } else {
            LibrarySource.Browse
        }

        Destination.MUSCLE_DEFENSE -> LibrarySource.MuscleDefense

        Destination.WORKOUT_PLAN -> LibrarySource.WorkoutPlan
    }

    /**
     * Runs only for changes the activity handles itself instead of being recreated; it only logs
     * them on top of the default handling.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        NoomLogger.d("WorkoutActivity", "Handling config change: $newConfig")
    }
}
