/*
 * Turns a throwable into a Signal that carries one ErrorOccurred event, used as the error fallback
 * when an effect becomes a Signal.
 */
package com.solveren.toolbelt.ui.coursepack.moreinfo

import com.solveren.toolbelt.domain.coursepack.moreinfo.Event
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.empty
import org.notests.sharedsequence.just

class SignalFeedbackErrorEvent : (Throwable) -> Signal<Event> {

    override fun invoke(throwable: Throwable): Signal<Event> =
        Signal.just(Event.ErrorOccurred(throwable)) ?: Signal.empty()
}
