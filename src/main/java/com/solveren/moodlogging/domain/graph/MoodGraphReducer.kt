/*
 * Reducer for a mood graph screen: each event yields a new State, and Init starts two flow
 * subscriptions whose values come back as events. Repository results become DataLoaded or
 * NotificationBadgeLoaded, while a failure in either flow becomes ErrorOccurred, which is only
 * logged.
 */
package com.solveren.moodlogging.domain.graph

import com.solveren.logger.NoomLogger
import com.solveren.program.navbar.NavBarItemRepo
import com.solveren.program.navbar.hasAnyBadges
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.util.time.LocalDates
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class MoodGraphReducer @Inject constructor(
    private val moodGraphRepo: MoodGraphRepo,
    private val navBarItemRepo: NavBarItemRepo,
) : Reducer<State, Event> {
    override fun EffectBuilder<Event>.reduce(state: State, action: Event): State = when (action) {
        is Event.DataLoaded -> state.copy(content = ContentState.Content(action.dataPoints))
        is Event.NotificationBadgeLoaded -> state.copy(notificationBadgeShown = action.isShown)
        is Event.ErrorOccurred -> {
            // Logging is a fire-and-forget effect, so the unchanged state returns without waiting
            // for it.
            fireAndForget {
                NoomLogger.log(action.error)
            }
            state
        }
        // State stays unchanged here; each Init calls subscribe twice more.
        Event.Init -> state.also { onInit() }
    }

    private fun EffectBuilder<Event>.onInit() {
        subscribe {
            navBarItemRepo.hasAnyBadges()
                .map<Boolean, Event> { Event.NotificationBadgeLoaded(it) }
                .catch { emit(Event.ErrorOccurred(it)) }
        }
        subscribe {
            // Because catch follows map, an error from the repository or the mapping emits one
            // ErrorOccurred, then this flow completes.
            moodGraphRepo.moodDataPoints(LocalDates.safeRange)
                .map<List<MoodDataPoint>, Event> { Event.DataLoaded(it) }
                .catch { emit(Event.ErrorOccurred(it)) }
        }
    }
}
