/*
 * Holds what state-machine logging needs: the logger, a tag, and how to turn states and events
 * into properties.
 */
package com.solveren.service.analytics

import com.solveren.legacylogger.Logger

/**
 * The in-variance lets a logger built for broader state or event types be used where narrower ones
 * are expected.
 */
class StateMachineLogger<in StateType : Any, in EventType : Any>(
    val logger: Logger,
    val tag: Event,
    stateLoggable: Loggable<StateType>,
    eventLoggable: Loggable<EventType>
) {
  val stateLoggable = stateLoggable
  val eventLoggable = eventLoggable
}
