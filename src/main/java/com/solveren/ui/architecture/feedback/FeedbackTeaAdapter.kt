package com.solveren.ui.architecture.feedback

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancel
import com.solveren.tea.effects.cancellable
import java.util.UUID

/**
 * Runs [effect] as a cancellable Tea effect under [key] whenever the query derived from the
 * state changes, and cancels it when the query becomes null.
 */
class FeedbackTeaAdapter<State, Query : Any, Event : Any>(
    private val key: UUID = UUID.randomUUID(),
    private val query: (State) -> Query?,
    private val areEqual: (lhs: Query, rhs: Query) -> Boolean = { lhs, rhs -> lhs == rhs },
    private val effect: EffectBuilder<Event>.(Query) -> Unit
) {

    // Holds the last query, so one adapter instance must serve one loop only.
    private var priorQuery: Query? = null

    fun applyFeedback(builder: EffectBuilder<Event>, state: State): Unit = with(builder) {
        // A local copy lets the var be smart-cast below.
        val priorQuery = priorQuery
        val query = query(state)

        when {
            priorQuery == null -> {
                if (query != null) cancellable(key) {
                    effect(query)
                }
            }
            query == null -> {
                cancel(key)
            }
            // Equal queries leave the running effect alone.
            areEqual(priorQuery, query).not() -> {
                cancellable(key) {
                    effect(query)
                }
            }
        }

        // Null is stored too, so a later non-null query starts the effect again.
        this@FeedbackTeaAdapter.priorQuery = query
    }
}
