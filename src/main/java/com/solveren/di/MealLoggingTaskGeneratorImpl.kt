/*
 * Implements MealLoggingTaskGenerator by delegating to ExperimentManager and NoomTrainerSettings,
 * building a new one from the given context on each call.
 */
package com.solveren.di

import android.content.Context

import com.solveren.android.experiments.ExperimentManager
import com.solveren.common.utils.DateUtils
import com.solveren.foodlogging.utils.MealLoggingTaskGenerator
import com.lorbebex.noom.trainer.NoomTrainerSettings

import java.util.Calendar

class MealLoggingTaskGeneratorImpl : MealLoggingTaskGenerator {
    override fun addMealLoggingTask(context: Context, date: Calendar) {
        // The Calendar becomes a local date, which selects the day's task generator. The second
        // argument is always null.
        ExperimentManager(context)
            .getExperimentTaskGenerator(DateUtils.getLocalDateFromCalendar(date), null)
            .addMealLoggingTask()
    }

    override fun setTasksUiNeedsRefresh(context: Context) {
        NoomTrainerSettings(context).setTasksUiNeedsRefresh(true)
    }
}
