/*
 * Applies a feedback's query to the current state and wraps the result for reactSafe: a null query
 * gives None, any other value gives Some.
 */
package com.solveren.toolbelt.ui.coursepack.stories

import com.solveren.util.rx.Feedback

import org.notests.rxfeedback.Optional

internal class FeedbackQueryMapper(
    private val feedback: Feedback<*, *, *>
) : (Any) -> Optional<Any> {

    override fun invoke(state: Any): Optional<Any> {
        val query = (feedback.query as (Any) -> Any?)(state)

        return if (query != null) {
            Optional.Some(query)
        } else {
            Optional.None()
        }
    }

}
