/*
 * Reduces weekly insights screen events into a new State, with side work pushed into effects. On
 * Create, a single effect reads the repo status, takes the last week that has a report, marks that
 * week as seen and then emits InsightsLoaded, or ErrorOccurred if no week exists. Navigation
 * events go to the state-machine extensions. Navigated and TrackedAnalytics clear one-shot fields
 * once the UI has consumed them.
 */
package com.solveren.weeklyinsights

import com.solveren.logger.NoomLogger
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepo
import com.solveren.weeklyinsights.repo.WeeklyInsightsStatus
import com.solveren.weeklyinsights.service.WeeklyInsightsReportService

import javax.inject.Inject

object WeeklyInsightReport {

    class Reducer @Inject constructor(
        private val weeklyInsightsReportRepo: WeeklyInsightsReportRepo,
        private val weeklyInsightsReportService: WeeklyInsightsReportService,
    ) : com.solveren.tea.reducers.Reducer<State, Event> {

        override fun EffectBuilder<Event>.reduce(state: State, action: Event): State =
            when (action) {
                is Event.Create -> {
                    // The effect falls back to ErrorOccurred when the status is not Active or
                    // weeksWithReport is empty, and that error closes the screen. The report is
                    // marked seen before it is loaded.
                    single {
                        (weeklyInsightsReportRepo.status() as? WeeklyInsightsStatus.Active)
                            ?.weeksWithReport
                            ?.lastOrNull()
                            ?.let { week ->
                                weeklyInsightsReportService.seenReport(week)

                                Event.InsightsLoaded(
                                    weeklyInsightsReport = weeklyInsightsReportRepo.weeklyInsightsReport(week),
                                )
                            }
                            ?: Event.ErrorOccurred(NoWeeklyInsightsWeekAvailable())
                    }

                    // The state is returned unchanged here, and content is filled only when the
                    // effect's InsightsLoaded event arrives.
                    state
                }
                is Event.InsightsLoaded -> state.copy(
                    content = Insights(
                        weeklyInsightsReport = action.weeklyInsightsReport
                    )
                )
                is Event.BackClicked -> state.toPreviousInsight()
                is Event.ForwardClicked -> state.toNextInsight()
                is Event.Navigated -> state.copy(
                    navigationIntent = null
                )
                is Event.TrackAnalytics -> state.copy(
                    analyticsEvent = action.analyticsEvent,
                )
                is Event.TrackedAnalytics -> state.copy(
                    analyticsEvent = null,
                )
                is Event.ErrorOccurred -> state.copy(
                    navigationIntent = NavigationIntent.Close
                ).also {
                    // Logging happens in also, so the copied state with the Close intent is still
                    // what the reducer returns.
                    NoomLogger.log(action.throwable)
                }
            }
    }
}
