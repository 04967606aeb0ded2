/*
 * Lets a class with a StateMachineLogger call logAndUnwrap on notification streams without passing
 * the logger each time.
 */
package com.solveren.service.analytics

import com.solveren.legacylogger.Logger
import com.solveren.util.StateNotification
import io.reactivex.Observable

interface StateMachineLoggerSyntax<State : Any, Event : Any> {
  val stateMachineLogger: StateMachineLogger<State, Event>

  /**
   * Delegates to the top-level logAndUnwrap using this type's stateMachineLogger.
   */
  fun Observable<StateNotification<State, Event>>.logAndUnwrap(): Observable<State> =
          logAndUnwrap(stateMachineLogger)

  companion object {
    // Lets callers write StateMachineLoggerSyntax(logger) to get an anonymous implementation that
    // wraps the given logger.
    operator fun <StateType : Any, EventType : Any> invoke(
            logger: StateMachineLogger<StateType, EventType>): StateMachineLoggerSyntax<StateType, EventType> =
            object : StateMachineLoggerSyntax<StateType, EventType> {
              override val stateMachineLogger: StateMachineLogger<StateType, EventType> = logger
            }

    // Builds the StateMachineLogger from its parts, then wraps it through the overload above.
    operator fun <StateType : Any, EventType : Any> invoke(
            logger: Logger,
            tag: com.solveren.service.analytics.Event,
            stateLoggable: Loggable<StateType>,
            eventLoggable: Loggable<EventType>
    )
            : StateMachineLoggerSyntax<StateType, EventType> =
            invoke(StateMachineLogger(logger, tag, stateLoggable, eventLoggable))
  }
}
