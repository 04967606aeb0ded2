/*
 * Models the steps of completing an activity as a closed set of three action cases and gives Arrow
 * prisms for picking out each one. Each companion prism succeeds only when the value is its
 * subtype and otherwise hands the value back untouched, and its reverse direction is a plain
 * upcast. Every prism is also offered on each outer optic kind focused on
 * CompletingActivityActions, so a path such as CompletingActivityAction.inner.completeRecorded
 * composes in one chain. The kind of the resulting optic follows Arrow's composition rules.
 */
package com.solveren.activities.domain.start

import arrow.core.identity
import arrow.core.left
import arrow.core.right
import arrow.optics.Fold
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * Sealed, so the when checks below run over a known set of cases. Because each one falls back to
 * else, a new case compiles without changes here but has no prism of its own until one is added.
 */
sealed interface CompletingActivityActions {
    /**
     * A singleton with no data: every instance is the same object, so setting through its prism
     * can only ever write this value.
     */
    object RecordActivityCompleted : CompletingActivityActions

    /**
     * The only case that carries data, so equality and copy depend on completedState, and its
     * prism lets callers read or replace that Completed value.
     */
    data class CompleteRecorded(val completedState: Completed) : CompletingActivityActions

    object CompleteActivity : CompletingActivityActions

    /**
     * This empty companion exists so that the prisms below can be declared as
     * CompletingActivityActions.completeActivity and so on.
     */
    companion object
}

/**
 * reverseGet is identity because a CompleteActivity already is a CompletingActivityActions, so no
 * conversion is needed.
 */
val CompletingActivityActions.Companion.completeActivity: PPrism<CompletingActivityActions, CompletingActivityActions, CompletingActivityActions.CompleteActivity, CompletingActivityActions.CompleteActivity>
    get() = PPrism({
        // Right carries the smart-cast match, and Left returns the original value, so modify on
        // any other case is a no-op. For example, getOrNull(RecordActivityCompleted) gives null.
        when (it) {
            is CompletingActivityActions.CompleteActivity -> it.right()
            else -> it.left()
        }
    }, ::identity)

val CompletingActivityActions.Companion.completeRecorded: PPrism<CompletingActivityActions, CompletingActivityActions, CompletingActivityActions.CompleteRecorded, CompletingActivityActions.CompleteRecorded>
    get() = PPrism({
        // For CompleteRecorded(c), getOrModify yields Right, so set with CompleteRecorded(d)
        // returns the new instance; for CompleteActivity it yields Left and set returns
        // CompleteActivity unchanged.
        when (it) {
            is CompletingActivityActions.CompleteRecorded -> it.right()
            else -> it.left()
        }
    }, ::identity)

val CompletingActivityActions.Companion.recordActivityCompleted: PPrism<CompletingActivityActions, CompletingActivityActions, CompletingActivityActions.RecordActivityCompleted, CompletingActivityActions.RecordActivityCompleted>
    get() = PPrism({
        // Matches only the RecordActivityCompleted singleton, and any other case comes back as
        // Left.
        when (it) {
            is CompletingActivityActions.RecordActivityCompleted -> it.right()
            else -> it.left()
        }
    }, ::identity)

/**
 * An iso followed by a prism is still a prism, so reverseGet can build an S from a
 * CompleteActivity alone.
 */
val <S> PIso<S, S, CompletingActivityActions, CompletingActivityActions>.completeActivity: PPrism<S, S, CompletingActivityActions.CompleteActivity, CompletingActivityActions.CompleteActivity>
    get() = this + CompletingActivityActions.completeActivity

val <S> PIso<S, S, CompletingActivityActions, CompletingActivityActions>.completeRecorded: PPrism<S, S, CompletingActivityActions.CompleteRecorded, CompletingActivityActions.CompleteRecorded>
    get() = this + CompletingActivityActions.completeRecorded

val <S> PIso<S, S, CompletingActivityActions, CompletingActivityActions>.recordActivityCompleted: PPrism<S, S, CompletingActivityActions.RecordActivityCompleted, CompletingActivityActions.RecordActivityCompleted>
    get() = this + CompletingActivityActions.recordActivityCompleted

/**
 * A lens followed by a prism can miss, so the result is an optional. Through
 * CompletingActivityAction.inner.completeActivity, an action wrapping CompleteActivity gives
 * getOrNull = CompleteActivity, while one wrapping CompleteRecorded(c) gives null, and set then
 * returns that action unchanged.
 */
val <S> PLens<S, S, CompletingActivityActions, CompletingActivityActions>.completeActivity: POptional<S, S, CompletingActivityActions.CompleteActivity, CompletingActivityActions.CompleteActivity>
    get() = this + CompletingActivityActions.completeActivity

val <S> PLens<S, S, CompletingActivityActions, CompletingActivityActions>.completeRecorded: POptional<S, S, CompletingActivityActions.CompleteRecorded, CompletingActivityActions.CompleteRecorded>
    get() = this + CompletingActivityActions.completeRecorded

val <S> PLens<S, S, CompletingActivityActions, CompletingActivityActions>.recordActivityCompleted: POptional<S, S, CompletingActivityActions.RecordActivityCompleted, CompletingActivityActions.RecordActivityCompleted>
    get() = this + CompletingActivityActions.recordActivityCompleted

/**
 * An optional followed by a prism stays optional, and a miss at either step leaves S as it was.
 */
val <S> POptional<S, S, CompletingActivityActions, CompletingActivityActions>.completeActivity: POptional<S, S, CompletingActivityActions.CompleteActivity, CompletingActivityActions.CompleteActivity>
    get() = this + CompletingActivityActions.completeActivity

val <S> POptional<S, S, CompletingActivityActions, CompletingActivityActions>.completeRecorded: POptional<S, S, CompletingActivityActions.CompleteRecorded, CompletingActivityActions.CompleteRecorded>
    get() = this + CompletingActivityActions.completeRecorded

val <S> POptional<S, S, CompletingActivityActions, CompletingActivityActions>.recordActivityCompleted: POptional<S, S, CompletingActivityActions.RecordActivityCompleted, CompletingActivityActions.RecordActivityCompleted>
    get() = this + CompletingActivityActions.recordActivityCompleted

/**
 * Two prisms compose into a prism: a match needs both to succeed, and reverseGet runs identity and
 * then the outer reverseGet.
 */
val <S> PPrism<S, S, CompletingActivityActions, CompletingActivityActions>.completeActivity: PPrism<S, S, CompletingActivityActions.CompleteActivity, CompletingActivityActions.CompleteActivity>
    get() = this + CompletingActivityActions.completeActivity

val <S> PPrism<S, S, CompletingActivityActions, CompletingActivityActions>.completeRecorded: PPrism<S, S, CompletingActivityActions.CompleteRecorded, CompletingActivityActions.CompleteRecorded>
    get() = this + CompletingActivityActions.completeRecorded

val <S> PPrism<S, S, CompletingActivityActions, CompletingActivityActions>.recordActivityCompleted: PPrism<S, S, CompletingActivityActions.RecordActivityCompleted, CompletingActivityActions.RecordActivityCompleted>
    get() = this + CompletingActivityActions.recordActivityCompleted

/**
 * Setters only modify: the function runs on CompleteActivity values, and every other case passes
 * through as is.
 */
val <S> PSetter<S, S, CompletingActivityActions, CompletingActivityActions>.completeActivity: PSetter<S, S, CompletingActivityActions.CompleteActivity, CompletingActivityActions.CompleteActivity>
    get() = this + CompletingActivityActions.completeActivity

val <S> PSetter<S, S, CompletingActivityActions, CompletingActivityActions>.completeRecorded: PSetter<S, S, CompletingActivityActions.CompleteRecorded, CompletingActivityActions.CompleteRecorded>
    get() = this + CompletingActivityActions.completeRecorded

val <S> PSetter<S, S, CompletingActivityActions, CompletingActivityActions>.recordActivityCompleted: PSetter<S, S, CompletingActivityActions.RecordActivityCompleted, CompletingActivityActions.RecordActivityCompleted>
    get() = this + CompletingActivityActions.recordActivityCompleted

/**
 * Of all the foci the traversal visits, only those that are CompleteActivity are kept; the others
 * are skipped on read and left untouched on modify.
 */
val <S> PTraversal<S, S, CompletingActivityActions, CompletingActivityActions>.completeActivity: PTraversal<S, S, CompletingActivityActions.CompleteActivity, CompletingActivityActions.CompleteActivity>
    get() = this + CompletingActivityActions.completeActivity

val <S> PTraversal<S, S, CompletingActivityActions, CompletingActivityActions>.completeRecorded: PTraversal<S, S, CompletingActivityActions.CompleteRecorded, CompletingActivityActions.CompleteRecorded>
    get() = this + CompletingActivityActions.completeRecorded

val <S> PTraversal<S, S, CompletingActivityActions, CompletingActivityActions>.recordActivityCompleted: PTraversal<S, S, CompletingActivityActions.RecordActivityCompleted, CompletingActivityActions.RecordActivityCompleted>
    get() = this + CompletingActivityActions.recordActivityCompleted

/**
 * A read-only filter: folding over S yields just the CompleteActivity foci, which is useful for
 * counting them or checking whether any exist.
 */
val <S> Fold<S, CompletingActivityActions>.completeActivity: Fold<S, CompletingActivityActions.CompleteActivity>
    get() = this + CompletingActivityActions.completeActivity

/**
 * This yields each CompleteRecorded focus, and with it the Completed state it holds, without any
 * way to write it back.
 */
val <S> Fold<S, CompletingActivityActions>.completeRecorded: Fold<S, CompletingActivityActions.CompleteRecorded>
    get() = this + CompletingActivityActions.completeRecorded

val <S> Fold<S, CompletingActivityActions>.recordActivityCompleted: Fold<S, CompletingActivityActions.RecordActivityCompleted>
    get() = this + CompletingActivityActions.recordActivityCompleted

/**
 * Under Every, modify reaches only the foci that are CompleteActivity, and the other cases are
 * kept as they are.
 */
val <S> PEvery<S, S, CompletingActivityActions, CompletingActivityActions>.completeActivity: PEvery<S, S, CompletingActivityActions.CompleteActivity, CompletingActivityActions.CompleteActivity>
    get() = this + CompletingActivityActions.completeActivity

val <S> PEvery<S, S, CompletingActivityActions, CompletingActivityActions>.completeRecorded: PEvery<S, S, CompletingActivityActions.CompleteRecorded, CompletingActivityActions.CompleteRecorded>
    get() = this + CompletingActivityActions.completeRecorded

/**
 * Under Every, the same filtering reaches only the RecordActivityCompleted foci, and every other
 * case passes through unchanged.
 */
val <S> PEvery<S, S, CompletingActivityActions, CompletingActivityActions>.recordActivityCompleted: PEvery<S, S, CompletingActivityActions.RecordActivityCompleted, CompletingActivityActions.RecordActivityCompleted>
    get() = this + CompletingActivityActions.recordActivityCompleted
