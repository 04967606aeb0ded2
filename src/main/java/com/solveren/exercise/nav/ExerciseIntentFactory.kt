package com.solveren.exercise.nav

import android.content.Context
import android.content.Intent
import java.time.LocalDate

/** ExerciseIntentFactory is used to navigate to Exercise screens. */
interface ExerciseIntentFactory {

  /**
   * logNewExercise creates an Intent which will open the "Log Exercise" view.
   *
   * @param context Context which will be used to launch the Intent.
   * @param date LocalDate for which to log exercise
   */
  fun logNewExercise(context: Context, date: LocalDate): Intent

  /**
   * logNewExercise creates an Intent which will open the "Log Exercise" view of [exerciseType].
   *
   * @param context Context which will be used to launch the Intent.
   * @param date LocalDate for which to log exercise
   */
  fun logNewExercise(context: Context, date: LocalDate, exerciseType: String): Intent

  /**
   * adjustSteps creates an Intent which will open the view for adjusting steps
   *
   * @param context Context which will be used to launch the Intent.
   * @param date LocalDate for which to adjust steps
   */
  fun adjustSteps(context: Context, date: LocalDate): Intent


  /**
   * Creates an [Intent] which opens the 'Edit Exercise' view.
   *
   * @param context Context which will be used to launch the Intent.
   * @param exerciseId id of the exercise to edit
   */
  fun editExerciseIntent(context: Context, exerciseId: Int): Intent
}
