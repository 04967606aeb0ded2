package com.solveren.android.exerciselogging.manualinput

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase
import com.lorbebex.setup.AppDefaults
import com.solveren.common.android.configuration.AppConfiguration
import com.solveren.common.android.configuration.NoomAppConfiguration
import com.solveren.di.DaggerAppComponent
import com.solveren.measurement.Energy
import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The manual exercise log as its screen drives it: the screen's view model, built by the app's
 * component as the app builds it, on the app's exercise database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManualInputViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component by lazy { DaggerAppComponent.builder().application(app).build() }

    @Test
    fun loggedWalkIsSavedWithTheCaloriesItsDistanceBurns() {
        // A device has an id, which the app's network set-up reads. The app's start sets its
        // configuration and reads its defaults (the weight of a user who has not weighed in: 80 kg).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        if (AppConfiguration.get() == null) AppConfiguration.initialize(NoomAppConfiguration())
        AppDefaults.initializeFromResources(app)
        val walking = ExerciseTypeDatabase.getDefaultExerciseTypeForCategory(ExerciseType.Category.WALKING)
        val store = storeOfTheScreen(Params.NewLog(forDate = Instant.now(), exerciseType = walking))
        awaitEditing(store) { true }

        // The user sets 3 km, then 40 minutes, on the screen's pickers.
        store.send(Event.DistanceChanged(Measurement(3.0, Length.Kilometers)))
        // Walking burns 0.53 kcal per pound of body weight and mile.
        val kcal = 0.53 / 1609.344 / 0.45359237 * 80 * 3000
        awaitEditing(store) { Math.abs(it.calories.get(Energy.KiloCalories) - kcal) < 0.01 }
        store.send(Event.DurationChanged(Duration.ofMinutes(40)))
        awaitEditing(store) { it.timeSpentExercising == Duration.ofMinutes(40) }

        // Saving stores the exercise, then uploads it; with no account signed in the upload ends
        // in NoAccountException, after the store.
        store.send(Event.SaveRequested)
        val saved = await { component.exerciseRepo().getAll().blockingGet().singleOrNull() }
        assertEquals(walking, saved.exerciseType)
        assertEquals(3000.0, saved.distance, 0.01)
        assertEquals(Duration.ofMinutes(40).toMillis(), saved.timeSpentExercising)
        assertEquals(kcal, saved.calories, 0.01)
    }

    private fun storeOfTheScreen(params: Params) = ManualInputFragment()
        .also { component.inject(it) }
        .viewModels.build(params).create(ManualInputViewModel::class.java).store

    private fun awaitEditing(
        store: com.solveren.tea.Store<State, Event>,
        condition: (ContentState.EditingExercise) -> Boolean,
    ) = await { (store.state.value.content as? ContentState.EditingExercise)?.takeIf(condition) }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        var result = value()
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            result = value()
        }
        assertNotNull("timed out", result)
        return result!!
    }
}
