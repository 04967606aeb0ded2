/*
 * Turns a throwable from a failing feedback stream into a Signal carrying one ErrorOccurred event
 * with that throwable, for use as error recovery.
 */
package com.solveren.toolbelt.ui.coursepack.stories

import com.solveren.toolbelt.domain.coursepack.stories.Event

import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.empty
import org.notests.sharedsequence.just

internal class FeedbackErrorSignal : (Throwable) -> Signal<Event> {

    override operator fun invoke(e: Throwable): Signal<Event> {
        val event = Event.ErrorOccurred(e)
        val signal: Signal<Event>? = Signal.just(event)
        return signal ?: Signal.empty()
    }

}
