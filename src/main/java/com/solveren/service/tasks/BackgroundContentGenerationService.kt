/*
 * Decides whether content should be generated in the background. The result is true only when both
 * the inactivity check and the remote parameter allow it.
 */
package com.solveren.service.tasks

import android.content.Context
import com.solveren.parameters.Parameters
import io.reactivex.Single
import javax.inject.Inject

class BackgroundContentGenerationService @Inject constructor(
    private val appContext: Context,
    private val parameters: Parameters
) {

    /**
     * The bound is inclusive: with a threshold of 14, 14 idle days passes and 15 fails. The day
     * count is read again on each subscription.
     */
    val shouldGenerateContentInBackground: Single<Boolean>
        get() = appContext.getDaysOfInactivity().map { daysInactive ->
            daysInactive <= INACTIVITY_DAYS_THRESHOLD
                    && parameters[isBackgroundTaskGenerationEnabledParameter]
        }
}
