/*
 * Holds the pure transition function for the step-source screen: reduceOrNull maps a (state,
 * event) pair to the next State, or null when the pair has no transition, and reduce turns that
 * null into an IllegalStateException. Effects live in the feedbacks, which react to the states
 * produced here. When an activation fails, the helpers decide among returning to the previous
 * source, falling back to the first System-aggregator source, deactivating, or just displaying.
 */
package com.solveren.devices.steps

import kotlin.NoWhenBranchMatchedException

/**
 * Each event branch accepts only specific state types and yields null for all others;
 * ErrorOccurred is the only event accepted in every state.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
private fun reduceOrNull(state: State, event: Event): State? {
    return when (event) {
        is Event.Loaded -> {
            when (state) {
                is State.Loading -> {
                    if (event.active == null) {
                        // With nothing active, the first System source in list order is activated
                        // automatically; with no System source the list is simply shown.
                        val candidate = event.available.firstOrNull { source ->
                            source.source.aggregator ==
                                StepSource.Aggregator.System
                        }
                        if (candidate == null) {
                            State.ContentUi.Displaying(
                                availableSources = event.available,
                                activeSource = null,
                            )
                        } else {
                            State.ContentUi.ActivatingFallback(
                                availableSources = event.available,
                                activeSource = null,
                                activating = candidate.source,
                            )
                        }
                    } else {
                        // there was a source active. check whether it is still
                        // one of the available sources.
                        val valid = event.active in event.available.map { it.source }
                        // A source that is still available is verified before it is shown. One no
                        // longer offered is deactivated, so the stored state is cleared as well.
                        if (valid) {
                            State.Verifying(event.available, event.active)
                        } else {
                            State.ContentUi.Deactivating(event.available, event.active)
                        }
                    }
                }
                else -> null
            }
        }

        is Event.ActiveSourceUpdated -> {
            when (state) {
                is State.ContentUi -> {
                    // Any ContentUi subtype, including an activation in progress, is replaced by
                    // Displaying with the new active source.
                    State.ContentUi.Displaying(
                        availableSources = state.availableSources,
                        activeSource = event.source,
                    )
                }
                else -> null
            }
        }

        is Event.Activate -> {
            when (state) {
                is State.ContentUi -> {
                    // The current active source is kept next to the one being activated so that a
                    // failure can return to it.
                    State.ContentUi.Activating(state.availableSources, state.activeSource, event.source)
                }
                else -> null
            }
        }

        is Event.ActivationSuccessful -> {
            when (state) {
                is State.ContentUi -> {
                    // The active source is left as it was here; the newly stored source only
                    // becomes activeSource through a later ActiveSourceUpdated.
                    State.ContentUi.Displaying(
                        availableSources = state.availableSources,
                        activeSource = state.activeSource,
                    )
                }
                else -> null
            }
        }

        is Event.ActivationCancelled -> {
            when (state) {
                is State.ContentUi.Activating -> failedActivationTransition(state)
                is State.ContentUi.ActivatingFallback -> failedActivationTransition(state)
                else -> null
            }
        }

        is Event.VerificationSuccessful -> {
            when (state) {
                is State.Verifying -> {
                    State.ContentUi.Displaying(
                        availableSources = state.availableSources,
                        activeSource = state.activeSource,
                    )
                }
                else -> null
            }
        }

        is Event.VerificationFailed -> {
            when (state) {
                is State.Verifying -> {
                    // A denied source is activated again; since activating equals activeSource, a
                    // later cancellation takes the fallback path in failedActivationTransition.
                    State.ContentUi.Activating(
                        state.availableSources,
                        state.activeSource,
                        activating = state.activeSource,
                    )
                }
                else -> null
            }
        }

        is Event.ErrorOccurred -> {
            // Only ContentUi states are kept for restoring after dismissal; any other state is
            // stored as null, so dismissing leads to Finish.
            State.ErrorUi(event.error, state as? State.ContentUi)
        }

        is Event.ErrorDismissed -> {
            when (state) {
                is State.ErrorUi -> {
                    val content = state.content
                    when {
                        content == null -> State.Finish
                        content is State.ContentUi.Activating -> failedActivationTransition(content)
                        content is State.ContentUi.ActivatingFallback -> failedActivationTransition(content)
                        // Dismissing an error raised while deactivating shows the list with the
                        // old source still marked active.
                        content is State.ContentUi.Deactivating -> {
                            State.ContentUi.Displaying(
                                availableSources = content.availableSources,
                                activeSource = content.activeSource,
                            )
                        }
                        // Displaying has nothing to retry and is restored unchanged.
                        content is State.ContentUi.Displaying -> content
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                else -> null
            }
        }
    }
}

/**
 * Unlike reduceOrNull, an unhandled pair fails fast with both values in the message.
 */
fun reduce(state: State, event: Event): State = reduceOrNull(state, event)
    ?: error("No transition defined for $state and $event")

/**
 * Example: A active, activating B fails, giving Displaying with A. Nothing active, activating
 * non-System B fails, and a System source S is available, giving ActivatingFallback to S.
 */
private fun failedActivationTransition(activating: State.ContentUi.Activating): State.ContentUi = when {

    // at time of requesting source, something was active, but the last activation
    // attempt cannot be said to have fallen back to the active source.
    activating.activeSource != null && activating.activeSource != activating.activating -> {
        State.ContentUi.Displaying(
            availableSources = activating.availableSources,
            activeSource = activating.activeSource,
        )
    }

    else -> {
        // at time of requesting a source, nothing was active or the failed source
        // was the active one. attempt to fall back on the system source.
        val fallbackOrNull = getFallbackOrNull(activating)
        when (fallbackOrNull) {
            null -> {
                // No fallback exists: with nothing active the list is shown, otherwise the failed
                // active source is deactivated.
                if (activating.activeSource == null) {
                    State.ContentUi.Displaying(
                        availableSources = activating.availableSources,
                        activeSource = activating.activeSource,
                    )
                } else {
                    State.ContentUi.Deactivating(activating.availableSources, activating.activeSource)
                }
            }
            else -> State.ContentUi.ActivatingFallback(
                availableSources = activating.availableSources,
                activeSource = activating.activeSource,
                activating = fallbackOrNull,
            )
        }
    }
}

/**
 * A failed fallback is not retried; the result depends only on whether something was active.
 */
private fun failedActivationTransition(activating: State.ContentUi.ActivatingFallback): State.ContentUi {
    return when (activating.activeSource) {
        null -> State.ContentUi.Displaying(
            availableSources = activating.availableSources,
            activeSource = activating.activeSource,
        )
        else -> State.ContentUi.Deactivating(activating.availableSources, activating.activeSource)
    }
}

/**
 * Returns null when the failed source is itself a System source, so the same System source is not
 * tried again as its own fallback.
 */
private fun getFallbackOrNull(activating: State.ContentUi.Activating): StepSource? {
    return when (activating.activating.aggregator) {
        StepSource.Aggregator.System -> null
        else -> {
            activating.availableSources.firstOrNull {
                it.source.aggregator == StepSource.Aggregator.System
            }?.source
        }
    }
}
