/*
 * Reads and saves the daily step target through StepGoalRepo. Saving also sends walk-widget update
 * intents carrying today's step count, then records the new target against today's date in
 * DailyStepUtils.
 */
package com.lorbebex.noom.preferences

import android.content.Context
import com.solveren.android.datastore.utils.DailyStepUtils
import com.solveren.goal.StepGoal
import com.solveren.goal.StepGoalRepo
import com.solveren.util.serviceLocator
import com.lorbebex.activitymonitor.widget.WidgetUpdateService
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class PedometerSettingsImpl @Inject constructor(
    private val context: Context,
    private val stepGoalRepo: StepGoalRepo,
) : PedometerSettings {
    override suspend fun getPedometerTargetSteps(): Int {
        // Reads only the first goal the flow emits and then stops collecting, so the call suspends
        // until the repo emits once.
        return stepGoalRepo.stepGoal().first().target
    }

    override suspend  fun saveStepsToSettings(targetSteps: Int) {
        // The goal is always saved with the flag set to true.
        stepGoalRepo.updateStepGoal(StepGoal(targetSteps, true))
        WidgetUpdateService.sendWalkWidgetsUpdateIntents(
            context,
            DailyStepUtils.getStepCountForDate(
                context,
                context.serviceLocator().clock().date
            )
        )
        DailyStepUtils.updateTargetStepsForDate(
            context,
            context.serviceLocator().clock().date,
            targetSteps
        )
    }
}
