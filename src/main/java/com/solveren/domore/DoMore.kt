/*
 * Reduces DoMore screen events into states, with loading done through a one-shot effect. On
 * Created while still Loading, it combines the trackers config, the foodie game item and the
 * soft-blocked features, and builds the item list from the config. The foodie game item is
 * appended when the parameter allows it, and log-meals is filtered out using the day's curriculum,
 * before a single DataLoaded event is emitted. DataLoaded replaces the state with Content, and the
 * navigation events set or clear navigateTo only on Content.
 */
package com.solveren.domore

import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.featureblocking.FeatureBlocker
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.config.DoMoreItem
import com.solveren.program.config.doMoreItems
import com.solveren.program.trackers.TrackerType
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.util.coroutines.combine
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import com.solveren.tea.reducers.Reducer as TeaReducer

object DoMore {
    class Reducer @Inject constructor(
        private val clock: Clock,
        private val curriculumContentRepo: CurriculumContentRepo,
        private val foodieItemProvider: FoodieDoMoreItemProvider,
        private val parameters: Parameters,
        private val programConfigRepo: ProgramConfigRepo,
        private val featureBlocker: FeatureBlocker,
    ) : TeaReducer<State, Event> {
        override fun EffectBuilder<Event>.reduce(
            state: State,
            action: Event,
        ): State {
            return when (action) {
                is Event.Created -> {
                    if (state is State.Loading) {
                        single {
                            // Evaluated once when the effect runs, so a screen loaded for the
                            // clock's current date keeps isToday true even if the date later
                            // changes.
                            val isToday = (state.date == clock.date)

                            // flatMapLatest drops the inner flow of an older combination, and
                            // first() takes the first list produced, so the effect yields exactly
                            // one DataLoaded. A null trackersConfig maps to emptyFlow, so the
                            // effect waits for a later non-null config, and first() throws
                            // NoSuchElementException if the upstream completes without one.
                            combine(
                                programConfigRepo.trackersConfig,
                                foodieItemProvider.provide(),
                                featureBlocker.softBlockedFeatures(),
                            ).flatMapLatest { (trackersConfig, foodieGameItem, softBlockedFeatures) ->
                                trackersConfig?.let {
                                    trackersConfig.doMoreItems()
                                        .appendFoodieGameItem(foodieGameItem)
                                        .filterByTrackers(on = state.date)
                                        .map { items ->
                                            Event.DataLoaded(
                                                date = state.date,
                                                isToday = isToday,
                                                items = items,
                                                softBlockedFeatures = softBlockedFeatures,
                                            )
                                        }
                                } ?: emptyFlow()
                            }.first()
                        }
                    }
                    // The state is returned unchanged and stays Loading until DataLoaded arrives;
                    // Created in any other state starts nothing.
                    state
                }

                is Event.ErrorOccurred -> state

                is Event.DataLoaded -> State.Content(
                    date = action.date,
                    isToday = action.isToday,
                    items = action.items,
                    softBlockedFeatures = action.softBlockedFeatures,
                    navigateTo = null,
                )

                // Resets navigateTo after the navigation has been carried out, so Content keeps no
                // pending target.
                Event.Navigated -> {
                    if (state is State.Content) {
                        state.copy(navigateTo = null)
                    } else {
                        // Outside Content the state is kept and an ErrorOccurred event is
                        // dispatched; ErrorOccurred itself also leaves the state as it is.
                        single {
                            Event.ErrorOccurred(IllegalStateException("No transition defined for $state and $action"))
                        }
                        state
                    }
                }

                is Event.NavigationRequested -> {
                    // Stores the requested target on Content, where it stays until a Navigated
                    // event clears it.
                    if (state is State.Content) {
                        state.copy(navigateTo = action.navigateTo)
                    } else {
                        single {
                            Event.ErrorOccurred(IllegalStateException("No transition defined for $state and $action"))
                        }
                        state
                    }
                }
            }
        }

        /**
         * A null item or a disabled parameter leaves the list unchanged; otherwise, for example,
         * [A, LogMeals] becomes [A, LogMeals, FoodieGame].
         */
        private fun List<DoMoreItem>.appendFoodieGameItem(foodieGameItem: DoMoreItem.FoodieGame?): List<DoMoreItem> = this +
                if (foodieGameItem == null || !parameters.get(DoMoreParameters.isFoodieGameItemEnabled)) {
                    emptyList()
                } else {
                    listOf(foodieGameItem)
                }

        // Drops the log-meals item when the day's curriculum already contains a meal tracker.
        private fun List<DoMoreItem>.filterByTrackers(on: LocalDate): Flow<List<DoMoreItem>> =
            curriculumContentRepo.get(on).map { content ->
                content.trackers.any { it.tracker == TrackerType.Meal }
            }.map { shouldRemoveMealNavigation ->
                if (shouldRemoveMealNavigation) {
                    // List minus removes only the first LogMeals entry and returns the list
                    // unchanged when there is none.
                    this - DoMoreItem.LogMeals
                } else {
                    this
                }
            }

    }
}
