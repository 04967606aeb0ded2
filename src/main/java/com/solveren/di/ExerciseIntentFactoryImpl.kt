/*
 * Builds Intents that open the manual exercise logging screen or the pedometer screen for a given
 * day or exercise. The BaseIntentFactory part of the type is delegated unchanged to the injected
 * instance through Kotlin class delegation.
 */
package com.solveren.di

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred

import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.android.exerciselogging.manualinput.ManualInputActivity
import com.solveren.exercise.nav.ExerciseIntentFactory
import com.solveren.util.asCalendar
import com.solveren.wlc.pedometer.PedometerActivity

import java.time.LocalDate

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ExerciseIntentFactoryImpl @Inject constructor(
  baseIntentFactory: BaseIntentFactory
) : ExerciseIntentFactory, BaseIntentFactory by baseIntentFactory {

  /**
   * The LocalDate is converted to a Calendar with asCalendar before it is handed to
   * ManualInputActivity. The overload below differs only in leaving out the exercise type.
   */
  override fun logNewExercise(context: Context, date: LocalDate, exerciseType: String): Intent =
    ManualInputActivity.getIntentToLaunch(context, date.asCalendar(), exerciseType)

  override fun logNewExercise(context: Context, date: LocalDate): Intent =
    ManualInputActivity.getIntentToLaunch(context, date.asCalendar())

  /**
   * The LocalDate travels as a Serializable extra, so the receiving activity must read it back as
   * a serializable extra rather than as a string.
   */
  override fun adjustSteps(context: Context, date: LocalDate): Intent =
    Intent(context, PedometerActivity::class.java)
      .putExtra(PedometerActivity.INTENT_EXTRA_STEPS_DATE, date)


  override fun editExerciseIntent(context: Context, exerciseId: Int): Intent =
    ManualInputActivity.getIntentToLaunch(context, exerciseId)
}
