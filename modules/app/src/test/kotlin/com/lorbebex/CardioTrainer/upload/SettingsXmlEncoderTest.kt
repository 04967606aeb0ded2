/*
 * Writes the voice output intervals into the shared preferences as the strings the settings
 * screens store, then reads them back through the upload encoders. The first test builds the voice
 * output settings with CardioTrainer's encoder and with the exercise-logging encoder, and compares
 * the distances in meters. The second test encodes a new Exercise and searches the resulting XML
 * for its trainer element. Both tests commit the same four preference strings first, so the values
 * are written before any settings object reads them.
 */
package com.lorbebex.CardioTrainer.upload

import android.app.Application
import com.lorbebex.CardioTrainer.settings.UserSettings
import com.lorbebex.CardioTrainer.settings.VoiceOutputSettings
import com.lorbebex.common.android.utils.ApplicationPreferences
import com.lorbebex.resources.R
import com.solveren.android.exerciselogging.exercise.Exercise
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.solveren.android.exerciselogging.settings.UserSettings as LoggingUserSettings
import com.solveren.android.exerciselogging.settings.VoiceOutputSettings as LoggingVoiceOutputSettings
import com.solveren.android.exerciselogging.upload.SettingsXmlEncoder as LoggingSettingsXmlEncoder

/**
 * The voice output settings that an uploaded exercise carries, read from the settings screens'
 * preferences by CardioTrainer's encoder and by the exercise-logging one; and the trainer it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsXmlEncoderTest {

    @Test
    fun theRaysDistanceIntervalIsTheRaysOwnSetting() {
        val app = RuntimeEnvironment.getApplication()
        // Metric units: spoken every 1 km, and the ray every 0.5 km.
        ApplicationPreferences.getApplicationPrefs(app).edit()
            .putString(app.getString(R.string.key_notification_time_interval), "60")
            .putString(app.getString(R.string.key_ray_notification_time_interval), "30")
            .putString(app.getString(R.string.key_notification_distance_interval), "1")
            .putString(app.getString(R.string.key_ray_notification_distance_interval), "0.5")
            .commit()

        // Both settings objects read the shared preferences that the block above committed, so the
        // encoder converts exactly those strings.
        val cardio = SettingsXmlEncoder.VoiceOutputUserSettings.createFromSettings(UserSettings(app), VoiceOutputSettings(app))
        assertEquals(1000.0, cardio.unguidedDistanceIntervalInUnits, 0.01)
        // The ray's 500.0 comes from its own 0.5 key times 1000. A value of 1000.0 here would mean
        // the ray had taken the unguided 1 key instead.
        assertEquals(500.0, cardio.rayDistanceIntervalInMeters, 0.01)

        val logging = LoggingSettingsXmlEncoder.VoiceOutputUserSettings.createFromSettings(
            LoggingUserSettings(app), LoggingVoiceOutputSettings(app))
        // For the exercise-logging encoder, only the ray interval is checked, with the same 0.01
        // tolerance.
        assertEquals(500.0, logging.rayDistanceIntervalInMeters, 0.01)
    }

    @Test
    fun anUploadedExerciseNamesItsTrainer() {
        val app = RuntimeEnvironment.getApplication()
        // The voice output intervals that the settings screens store.
        ApplicationPreferences.getApplicationPrefs(app).edit()
            .putString(app.getString(R.string.key_notification_time_interval), "60")
            .putString(app.getString(R.string.key_ray_notification_time_interval), "30")
            .putString(app.getString(R.string.key_notification_distance_interval), "1")
            .putString(app.getString(R.string.key_ray_notification_distance_interval), "0.5")
            .commit()
        val exercise = Exercise(app)
        // The encoder writes the trainer type set here as the trainerType attribute.
        exercise.setExerciseTrainerType(ExerciseTrainerType.TIME_GOAL_TRAINER)

        val xml = ExerciseXmlEncoder(app, exercise, UserSettings(app), VoiceOutputSettings(app), -1).next()
        // The XML doubles as the failure message, so a mismatch prints the whole encoded output.
        assertTrue(xml, xml.contains("<ExerciseTrainer trainerType=\"TIME_GOAL_TRAINER\"/>"))
    }
}
