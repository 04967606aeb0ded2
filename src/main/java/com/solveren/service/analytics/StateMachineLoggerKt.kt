/*
 * Logs a stream of state-machine notifications and passes on only the states. Initial
 * notifications log the state. Transitions log the event, then the new state. Other notifications
 * log nothing.
 */
@file:JvmName("StateMachineLoggerKt")

package com.solveren.service.analytics

import androidx.annotation.CheckResult
import com.solveren.legacylogger.LogLevel
import com.solveren.legacylogger.log
import com.solveren.util.StateNotification
import io.reactivex.Completable
import io.reactivex.Observable

private const val LOG_TYPE_PARAM = "type_"
private const val LOG_NAME_PARAM = "name_"

fun <State : Any, Event : Any> Observable<StateNotification<State, Event>>.logAndUnwrap(
        logger: StateMachineLogger<State, Event>
): Observable<State> =
        flatMap {
          // flatMap emits each state only after its logging Completable finishes, so a failed log
          // call ends the stream with an error.
          when (it) {
            is StateNotification.Initial -> logState(logger, it.state)
            is StateNotification.Transition -> logEvent(logger, it.event).andThen(logState(logger, it.state))
            else -> Completable.complete()
          }.andThen(Observable.just(it.state))

        }

/**
 * Event records are logged at Info level.
 */
@CheckResult
@Suppress("DEPRECATION")
private fun <Event : Any> logEvent(
        logger: StateMachineLogger<*, Event>,
        event: Event
): Completable =
        logger.logger.log(logger.tag, LogLevel.Info) {
          // The type and name entries come first, so any same-named key from the loggable's
          // properties replaces them. For example, an event class named Tap gives name_ "Tap".
          mapOf(
                  LOG_TYPE_PARAM to "event",
                  LOG_NAME_PARAM to event.javaClass.simpleName
          ) + logger.eventLoggable.properties(event)
        }

/**
 * State records are logged at Warn level.
 */
@Suppress("DEPRECATION")
private fun <State : Any> logState(
        logger: StateMachineLogger<State, *>,
        state: State
): Completable =
        logger.logger.log(logger.tag, LogLevel.Warn) {
          mapOf(
                  LOG_TYPE_PARAM to "state",
                  LOG_NAME_PARAM to state.javaClass.simpleName
          ) + logger.stateLoggable.properties(state)
        }
