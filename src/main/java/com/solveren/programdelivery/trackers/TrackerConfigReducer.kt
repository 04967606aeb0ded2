/*
 * Turns tracker-config events into state. A Created event leaves the state as it is and subscribes
 * to the article and tracker feedback streams for that event, merging them into Loaded events. A
 * Loaded event replaces the whole state with Content built from the event's config, dates and both
 * maps.
 */
package com.solveren.programdelivery.trackers

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

class TrackerConfigReducer @Inject constructor(
    private val feedbacks: TrackerConfigFeedbacks,
) : Reducer<State, Event> {
    override fun EffectBuilder<Event>.reduce(
        state: State,
        action: Event
    ): State {
        when (action) {
            is Event.Created -> {
                subscribe {
                    // combine starts only after both flows have emitted once. After that it
                    // re-emits with the latest pair whenever either flow emits again, so later
                    // updates keep producing fresh Loaded events.
                    combine(
                        feedbacks.articles(action),
                        feedbacks.trackers(action),
                    ) { articlesById, trackersById ->
                        // emitted whenever both feedbacks have produced a value
                        Event.Loaded(
                            action.config,
                            action.programStart,
                            action.forDate,
                            articlesById = articlesById,
                            trackersById = trackersById,
                        )
                    }
                }

                // The state is returned unchanged here, because Content only appears once the
                // subscription delivers its first Loaded event.
                return state
            }
            is Event.Loaded ->
                return State.Content(
                    config = action.config,
                    programStart = action.programStart,
                    forDate = action.forDate,
                    articlesById = action.articlesById,
                    trackersById = action.trackersById,
                )
        }
    }
}
