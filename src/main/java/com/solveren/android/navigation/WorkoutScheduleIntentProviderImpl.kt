/*
 * Gives callers of the WorkoutScheduleIntentProvider interface an explicit Intent for
 * EditWorkoutScheduleActivity, built from the Context they pass, with no extras or flags added.
 */
package com.solveren.android.navigation

import android.content.Context
import android.content.Intent

import com.solveren.android.exerciselogging.scheduler.EditWorkoutScheduleActivity
import com.lorbebex.noom.preferences.WorkoutScheduleIntentProvider

import javax.inject.Inject

class WorkoutScheduleIntentProviderImpl @Inject constructor() : WorkoutScheduleIntentProvider {
    override fun intent(context: Context): Intent {
        return Intent(context, EditWorkoutScheduleActivity::class.java)
    }
}
