/*
 * Runs a height-editing screen as a reducer that turns each Event and the current State into a new
 * State, with side work done in single effects that send a follow-up Event back. Created in
 * Loading reads the stored profile height and the imperial-or-metric setting, then answers with
 * Loaded or ErrorOccurred. Loaded opens HeightAdjustment, UpdateHeight edits it, and Save writes
 * the height and moves to Saving until Saved gives Finishing. Events that arrive in the wrong
 * state go through illegalStateTransition.
 */
package com.lorbebex.noom.preferences.heightadjustment

import com.solveren.android.settings.UserSettings
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.units.HeightUnit
import javax.inject.Inject

object HeightAdjustment {

    /**
     * Emits an error event for an action the current state cannot handle and keeps the state unchanged.
     */
    private fun EffectBuilder<Event>.illegalStateTransition(state: State, action: Event): State {
        single {
            Event.ErrorOccurred(IllegalStateException("No transition defined for $state and $action"))
        }
        // The ErrorOccurred event sent here is later reduced to an unchanged state as well, so the
        // error does not loop.
        return state
    }

    class Reducer @Inject constructor(
        private val userProfileHeight: UserProfileHeight,
        private val userSettings: UserSettings
    ) : com.solveren.tea.reducers.Reducer<State, Event> {
        override fun EffectBuilder<Event>.reduce(state: State, action: Event): State {
            return when (action) {
                Event.Created -> {
                    when (state) {
                        is State.Loading -> {
                            // The storage and settings reads run inside the effect, so the reducer
                            // returns at once. Any thrown exception becomes ErrorOccurred instead
                            // of escaping.
                            single {
                                runCatching {
                                    val height = userProfileHeight.latestProfileHeight
                                    val unit =  if (userSettings.isDisplayingImperialUnits()) {
                                        HeightUnit.Imperial
                                    } else {
                                        HeightUnit.Metric
                                    }
                                    Event.Loaded(initialHeight = height, unit = unit)
                                }.getOrElse {
                                    Event.ErrorOccurred(it)
                                }
                            }
                        }
                        else -> Unit
                    }
                    // The state stays Loading until the effect's Loaded arrives. Created outside
                    // Loading is ignored without any error being reported.
                    state
                }
                is Event.Loaded -> {
                    when (state) {
                        is State.Loading -> {
                            State.HeightAdjustment(action.initialHeight, action.unit)
                        }
                        else -> illegalStateTransition(state, action)
                    }
                }
                is Event.UpdateHeight -> {
                    when (state) {
                        is State.HeightAdjustment -> {
                            state.copy(height = action.value)
                        }
                        else -> illegalStateTransition(state, action)
                    }
                }
                is Event.Save -> {
                    when (state) {
                        is State.HeightAdjustment -> {
                            // The write uses the height held in the current state, while the
                            // Saving state below carries the Save event's own value.
                            single {
                                runCatching {
                                    userProfileHeight.storeProfileHeight(state.height)
                                    Event.Saved
                                }.getOrElse {
                                    Event.ErrorOccurred(it)
                                }
                            }
                            State.Saving(action.value)
                        }
                        else -> illegalStateTransition(state, action)
                    }
                }
                // Saved is accepted in every state and always leads to Finishing.
                Event.Saved -> {
                    State.Finishing
                }

                /**
                 * Generic error event for if something went unexpectedly wrong
                 */
                is Event.ErrorOccurred -> {
                    state
                }
            }
        }
    }
}
