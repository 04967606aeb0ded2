/*
 * Adapts a feedback's untyped query to rxfeedback's Optional: a null result becomes None, and any
 * other result is wrapped in Some.
 */
package com.solveren.toolbelt.ui.coursepack.moreinfo

import com.solveren.util.rx.Feedback
import org.notests.rxfeedback.Optional

class SignalFeedbackQuery(
    private val feedback: Feedback<*, *, *>
) : (Any) -> Optional<Any> {

    override fun invoke(state: Any): Optional<Any> = (feedback.query as (Any) -> Any?)(state)?.let { Optional.Some(it) }
        ?: Optional.None()
}
