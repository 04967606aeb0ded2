/*
 * Builds the treat-day header widget for the progress trends screen as a Flow that follows the
 * feature-availability flow from the repository. While the feature is available, each treat-day
 * balance from the repository is turned into a widget that shows the count and opens the
 * scheduling screen when tapped. While it is not, the flow emits null instead.
 */
package com.solveren.treatday.trends

import android.content.Context

import com.solveren.progress.api.BasicTrendsHeaderWidget
import com.solveren.progress.api.TrendsHeaderWidget
import com.solveren.progress.api.TrendsHeaderWidgetProvider
import com.solveren.treatday.R
import com.solveren.treatday.TreatDayRepo
import com.solveren.treatday.isFeatureAvailable
import com.solveren.treatday.scheduling.TreatDaySchedulingActivity
import com.solveren.treatday.scheduling.TreatDaySchedulingOrigin
import com.solveren.treatday.treatDayBalance

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@Singleton
class TreatDayTrendsHeaderWidgetProvider @Inject constructor(
    private val treatDayRepo: TreatDayRepo,
    context: Context,
) : TrendsHeaderWidgetProvider {

    private val resources = context.resources

    override fun headerWidget(): Flow<TrendsHeaderWidget?> {
        // transformLatest cancels the running inner emitAll whenever availability emits again, so
        // balance collection stops as soon as the feature turns off, and restarts when it turns
        // on.
        return treatDayRepo.isFeatureAvailable().transformLatest { available ->
            if (available) {
                val widget = treatDayRepo.treatDayBalance().map { treatDayBalance ->
                    val title = resources.getQuantityString(
                        R.plurals.progress_treat_days,
                        treatDayBalance
                    )
                    BasicTrendsHeaderWidget(
                        title = title,
                        icon = R.drawable.ic_progress_treat_day,
                        count = treatDayBalance,
                        analyticsName = "treat_day"
                    ) {
                        it.startActivity(
                            TreatDaySchedulingActivity.intent(
                                context = it,
                                origin = TreatDaySchedulingOrigin.ProgressScreen
                            )
                        )
                    }
                }
                emitAll(widget)
            } else {
                // This is a single null, after which nothing more is emitted until availability
                // changes again.
                emitAll(flowOf(null))
            }
        }
    }
}
