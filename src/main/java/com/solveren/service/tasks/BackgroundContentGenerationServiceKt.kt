package com.solveren.service.tasks

import android.content.Context
import com.solveren.parameters.BooleanParameterKey
import com.lorbebex.noom.trainer.DayOfTrainingUtils
import io.reactivex.Single

/**
 * Parameter that enables background content generation.
 */
internal val isBackgroundTaskGenerationEnabledParameter = BooleanParameterKey(
    "isBackgroundTaskGenerationEnabled"
)

/**
 * Users inactive for more than this many days are skipped by background content generation.
 */
internal const val INACTIVITY_DAYS_THRESHOLD = 14

/**
 * Deferred until subscription: the day count is read on the subscribing thread, and exceptions
 * surface as the Single's error.
 */
internal fun Context.getDaysOfInactivity() =
    Single.fromCallable {
        DayOfTrainingUtils.getNumberOfDaysSinceLatestScoredTask(this)
    }
