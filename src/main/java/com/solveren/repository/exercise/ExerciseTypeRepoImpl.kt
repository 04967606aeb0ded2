/*
 * Gives the exercise type chosen for manual logging. It reads the type from the application's
 * private shared preferences under key_manual_exercise_type on every access, so a changed
 * preference shows up at once.
 */
package com.solveren.repository.exercise

import android.content.Context
import com.solveren.android.settings.UserSettings
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeRepo
import com.lorbebex.common.android.utils.ApplicationPreferences
import javax.inject.Inject

class ExerciseTypeRepoImpl @Inject constructor(
    private val context: Context,
) : ExerciseTypeRepo {

    override val manualExerciseType: ExerciseType
        get() {
            val prefs = context.getSharedPreferences(ApplicationPreferences.getApplicationPrefsName(), Context.MODE_PRIVATE)
            return UserSettings.getExerciseTypeFromPreference(prefs, "key_manual_exercise_type")
        }
}
