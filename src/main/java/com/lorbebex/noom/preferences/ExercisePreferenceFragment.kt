/*
 * Builds the exercise tracking settings screen by loading the XML preferences into a field kept by
 * this fragment, then rendering a Compose MoveSettingsScreen inside the fragment's own view.
 * Dependencies are injected in onCreate before the XML is loaded, and onCreateView relies on those
 * injected fields. syncMapper, passed to the screen along with the injected mappers, seeds the
 * screen's shared preferences with the current step target and smart step flag, then listens to
 * those two keys and writes each change back to the settings repo and pedometer settings for as
 * long as lifecycleScope lives. Preference changes go to analytics, with the recommended-videos
 * preference logged under a fixed setting name.
 */
package com.lorbebex.noom.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.preference.PreferenceScreenMapperExtension
import com.solveren.android.preference.trackPreferenceChanged
import com.solveren.android.preference.viewState
import com.solveren.android.settings.SettingsComponent
import com.solveren.android.settings.plus
import com.solveren.datasync.settings.SettingsRepo
import com.solveren.util.coroutines.combine
import com.solveren.wlc.ui.base.BasePreferenceFragment
import com.lorbebex.noom.preferences.move.MoveSettingsScreen
import javax.inject.Inject
import android.content.SharedPreferences
import com.solveren.android.settings.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Analytics setting name reported when the show-recommended-workout-videos preference changes.
 */
public const val SETTING_NAME_SHOW_DAILY_VIDEO: String = "MovementShowDailyVideo"

/**
 * User preferences for Exercise.
 */
@Deprecated("Use MoveSettingsScreen instead")
class ExercisePreferenceFragment : BasePreferenceFragment() {
    @Inject
    lateinit var analyticsClient: InternalAnalyticsClient

    @Inject
    lateinit var pedometerSettings: PedometerSettings

    @Inject
    lateinit var settingsRepo: SettingsRepo

    @Inject
    lateinit var preferenceMappers: PreferenceScreenMapperExtension

    @Inject
    lateinit var workoutScheduleIntentProvider: WorkoutScheduleIntentProvider

    /**
     * Copies the synced step settings into the screen's preferences and writes later changes back.
     */
    private val syncMapper = object : PreferenceScreenMapperExtension {
        override suspend fun invoke(screen: PreferenceScreen) {
            val key_exercise_steps = getString(R.string.key_exercise_steps)
            val key_smart_noom_walk_preference = getString(R.string.key_smart_noom_walk_preference)
            // An unknown smart step state (null) counts as active.
            val isSmartStepActive = settingsRepo.hasSmartStepActive() ?: true
            val currentSteps = pedometerSettings.getPedometerTargetSteps()

            val sharedPreferences = screen.sharedPreferences
            // commit = false applies the edit; the in-memory values update at once, so the reads
            // below see the seeded values before the listeners are registered.
            sharedPreferences!!.edit(commit = false) {
                putInt(key_exercise_steps, currentSteps)
                putBoolean(key_smart_noom_walk_preference, isSmartStepActive)
            }

            // Push changes the user makes on the screen back to the settings
            combine(
                callbackFlow<Boolean> {
                    // Reacts only to the smart walk key; changes to other keys in these
                    // preferences are ignored.
                    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                        if (key == key_smart_noom_walk_preference) {
                            trySend(sharedPreferences.getBoolean(key_smart_noom_walk_preference, isSmartStepActive))
                        }
                    }
                    // Sends the current value once at the start, so setSmartStepsActive receives
                    // the seeded value as soon as this flow is collected, before any user change.
                    trySend(sharedPreferences.getBoolean(key_smart_noom_walk_preference, isSmartStepActive))
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                    // Unregisters the listener when collection is cancelled, e.g. when
                    // lifecycleScope ends.
                    awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
                }.onEach { isActive ->
                    settingsRepo.setSmartStepsActive(isActive)
                },
                callbackFlow<Int> {
                    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                        if (key == key_exercise_steps) {
                            trySend(sharedPreferences.getInt(key_exercise_steps, currentSteps))
                        }
                    }
                    // Same pattern for the step target: the current value goes first, then each
                    // change to the steps key, and an absent key reads back as currentSteps.
                    trySend(sharedPreferences.getInt(key_exercise_steps, currentSteps))
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                    awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
                }.onEach { steps ->
                    pedometerSettings.saveStepsToSettings(steps)
                }
            ).launchIn(lifecycleScope)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before setPreferencesFromResource and before onCreateView
        // reads the injected fields.
        SettingsComponent(requireActivity().application, requireActivity()).inject(this@ExercisePreferenceFragment)
        // The framework hands the inflated screen to setPreferenceScreen, which keeps it in
        // legacyPreferences.
        setPreferencesFromResource(R.xml.exercise_tracker_preferences, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val showRecsKey = getString(R.string.key_show_recommended_workout_videos)
        val superView = super.onCreateView(inflater, container, savedInstanceState)
        // The base view must be a ViewGroup because the Compose view is added to it; the cast
        // throws otherwise.
        val llContent = superView as ViewGroup
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                val extension = preferenceMappers + syncMapper
                // remember keeps the same lambda across recompositions for this fragment instance;
                // going back finishes the whole activity.
                val onBack = remember(this@ExercisePreferenceFragment) {
                    {
                        requireActivity().finish()
                    }
                }
                val onPreferenceChanged = remember(showRecsKey, this@ExercisePreferenceFragment) {
                    { pref: Preference ->
                        if (pref.key == showRecsKey) {
                            analyticsClient.trackPreferenceChanged(SETTING_NAME_SHOW_DAILY_VIDEO, newValue = pref.viewState)
                        } else {
                            analyticsClient.trackPreferenceChanged(pref)
                        }
                    }
                }
                MoveSettingsScreen(
                    onDismiss = onBack,
                    showAppBar = true,
                    onPreferenceChanged = onPreferenceChanged,
                    onPreparePreferences = extension
                )
            }
        }

        // Match-parent size with weight 1 means that in a LinearLayout parent the Compose view
        // takes the space left by the base view's own children.
        llContent.addView(composeView, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        ))

        return superView
    }

    /**
     * Stores the screen locally instead of handing it to the framework.
     */
    override fun setPreferenceScreen(preferenceScreen: PreferenceScreen?) {
        this.legacyPreferences = preferenceScreen
    }

    /**
     * Holds the screen passed to setPreferenceScreen; it stays null until
     * setPreferencesFromResource runs in onCreate.
     */
    private var legacyPreferences: PreferenceScreen? = null
    /**
     * Returns the locally held screen, so callers of getPreferenceScreen get the screen loaded
     * from XML.
     */
    override fun getPreferenceScreen(): PreferenceScreen? {
        return legacyPreferences
    }
}
