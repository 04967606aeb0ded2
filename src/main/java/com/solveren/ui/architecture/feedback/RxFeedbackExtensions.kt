/*
 * Turns an event stream into a feedback with a constant Unit query.
 */
package com.solveren.ui.architecture.feedback

import com.solveren.util.rx.Feedback
import io.reactivex.Observable

fun <Event : Any> Observable<Event>.asFeedback(): Feedback<Any, Unit, Event> = Feedback(
    query = { Unit },
    effect = { this }
)
