/*
 * Reduces progress screen actions into new state and effects. Load starts a subscription to the
 * program-progress flag and turns each emitted value into a Loaded action, whose content then
 * replaces the screen state. Tab selection logs an analytics event and stores the chosen tab.
 * Navigation requests and acknowledgements set or clear the navigation field, but only once
 * content has loaded.
 */
package com.solveren.progress.main

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.progress.ProgressNavOptionProto
import com.solveren.contracts.android.events.app.progress.ProgressNavTappedProto
import com.solveren.programprogress.ProgramProgressAvailabilityRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class ProgressReducer @Inject constructor(
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val programProgressAvailabilityRepo: ProgramProgressAvailabilityRepo,
) : Reducer<ProgressState, ProgressAction> {
    override fun EffectBuilder<ProgressAction>.reduce(
        state: ProgressState,
        action: ProgressAction,
    ) = when (action) {
        // State is returned unchanged here; the tabs arrive later through Loaded. For example, a
        // flag of true gives Trends and CourseMap, with Trends selected.
        ProgressAction.Load -> {
            subscribe {
                programProgressAvailabilityRepo.isProgramProgressEnabled
                    .map { hasProgramProgressEnabled ->
                        val tabs = buildList {
                            add(ProgressTab.Trends)
                            if (hasProgramProgressEnabled) {
                                add(ProgressTab.CourseMap)
                            }
                        }
                        // Trends is always added first, so tabs.first() never throws and Trends is
                        // the default selection.
                        ProgressAction.Loaded(ScreenState.Content(tabs, tabs.first()))
                    }
            }
            state
        }

        is ProgressAction.Loaded -> {
            state.copy(screenState = action.content)
        }

        is ProgressAction.SelectTab -> {
            val navOption = when (action.tab) {
                ProgressTab.Trends -> ProgressNavOptionProto.Value.TRENDS
                ProgressTab.CourseMap -> ProgressNavOptionProto.Value.COURSE_MAP
            }
            val event = ProgressNavTappedProto(navOption)
            // The event is tracked even before content loads, while the tab itself is stored only
            // when the state is Content.
            internalAnalyticsClient.track(AppEventProto.EventType.ProgressNavTapped(event))

            val content = state.screenState as? ScreenState.Content
            content?.copy(selectedTab = action.tab)?.let { state.copy(screenState = it) } ?: state
        }

        // Requests made before Loaded are dropped, since navigation is only set on Content.
        ProgressAction.OpenTreatDayIntro -> {
            (state.screenState as? ScreenState.Content)
                ?.let { state.copy(navigation = Navigation.TreatDayIntro) }
                ?: state
        }

        // Clears the pending navigation so it is not acted on twice; this has no effect before
        // content loads.
        ProgressAction.Navigated -> {
            (state.screenState as? ScreenState.Content)
                ?.let { state.copy(navigation = null) }
                ?: state
        }
    }
}
