/*
 * Defines Arrow optics that narrow a LogPast.LogPastActions value to its Log, SelectActivity or
 * Close case, and lets any larger optic that already points at a LogPastActions reach those cases.
 * The three companion prisms at the top hold all the matching; every extension below only composes
 * its receiver with one of them through Arrow's + operator. The kind of each result follows
 * Arrow's composition rules: a lens plus a prism weakens to an optional, an iso plus a prism
 * becomes a prism, and the other kinds stay as they were. No state is shared, and each inline
 * getter builds a new optic on every access.
 */
package com.solveren.activities.domain.start

import arrow.core.Either
import arrow.core.identity
import arrow.core.left
import arrow.core.right

/**
 * On a Log, the match step returns Right with the value as a Log. On any other action it returns
 * Left with the original action untouched, so modify or set on a Close gives back that same Close.
 * The build step is identity because a Log already is a LogPastActions.
 */
val LogPast.LogPastActions.Companion.log: arrow.optics.PPrism<com.solveren.activities.domain.start.LogPast.LogPastActions, com.solveren.activities.domain.start.LogPast.LogPastActions, com.solveren.activities.domain.start.LogPast.LogPastActions.Log, com.solveren.activities.domain.start.LogPast.LogPastActions.Log>
    inline get() {
        return arrow.optics.PPrism.Companion.invoke(fun(it: LogPast.LogPastActions): Either<LogPast.LogPastActions, LogPast.LogPastActions.Log> =
            when (it) {
                is LogPast.LogPastActions.Log -> it.right()
                else -> it.left()
            }, ::identity)
    }

/**
 * Same shape as log: only a SelectActivity yields Right, so getOrNull on a Log or a Close gives
 * null.
 */
val LogPast.LogPastActions.Companion.selectActivity: arrow.optics.PPrism<com.solveren.activities.domain.start.LogPast.LogPastActions, com.solveren.activities.domain.start.LogPast.LogPastActions, com.solveren.activities.domain.start.LogPast.LogPastActions.SelectActivity, com.solveren.activities.domain.start.LogPast.LogPastActions.SelectActivity>
    inline get() {
        return arrow.optics.PPrism.Companion.invoke(fun(it: LogPast.LogPastActions): Either<LogPast.LogPastActions, LogPast.LogPastActions.SelectActivity> =
            when (it) {
                is LogPast.LogPastActions.SelectActivity -> it.right()
                else -> it.left()
            }, ::identity)
    }

/**
 * Focuses on Close only; the else branch sends every other action to Left, so another action type
 * would also miss here.
 */
val LogPast.LogPastActions.Companion.close: arrow.optics.PPrism<com.solveren.activities.domain.start.LogPast.LogPastActions, com.solveren.activities.domain.start.LogPast.LogPastActions, com.solveren.activities.domain.start.LogPast.LogPastActions.Close, com.solveren.activities.domain.start.LogPast.LogPastActions.Close>
    inline get() {
        return arrow.optics.PPrism.Companion.invoke(fun(it: LogPast.LogPastActions): Either<LogPast.LogPastActions, LogPast.LogPastActions.Close> =
            when (it) {
                is LogPast.LogPastActions.Close -> it.right()
                else -> it.left()
            }, ::identity)
    }

/**
 * A setter composed with a prism stays a setter: modify applies the function only where the
 * focused action is a Log and leaves other actions as they were.
 */
val <S> arrow.optics.PSetter<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.log: arrow.optics.PSetter<S, S, LogPast.LogPastActions.Log, LogPast.LogPastActions.Log>
    inline get() {
        return this + LogPast.LogPastActions.log
    }

val <S> arrow.optics.PSetter<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.selectActivity: arrow.optics.PSetter<S, S, LogPast.LogPastActions.SelectActivity, LogPast.LogPastActions.SelectActivity>
    inline get() {
        return this + LogPast.LogPastActions.selectActivity
    }

val <S> arrow.optics.PSetter<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.close: arrow.optics.PSetter<S, S, LogPast.LogPastActions.Close, LogPast.LogPastActions.Close>
    inline get() {
        return this + LogPast.LogPastActions.close
    }

/**
 * A fold composed with the prism only reads and skips actions that are not Log. If the source
 * yields Log, Close, Log, getAll returns the two Log values.
 */
val <S> arrow.optics.Fold<S, LogPast.LogPastActions>.log: arrow.optics.Fold<S, LogPast.LogPastActions.Log>
    inline get() {
        return this + LogPast.LogPastActions.log
    }

val <S> arrow.optics.Fold<S, LogPast.LogPastActions>.selectActivity: arrow.optics.Fold<S, LogPast.LogPastActions.SelectActivity>
    inline get() {
        return this + LogPast.LogPastActions.selectActivity
    }

val <S> arrow.optics.Fold<S, LogPast.LogPastActions>.close: arrow.optics.Fold<S, LogPast.LogPastActions.Close>
    inline get() {
        return this + LogPast.LogPastActions.close
    }

/**
 * PEvery keeps its kind after composition, so reading and modifying both visit only the Log
 * entries among the focused actions.
 */
val <S> arrow.optics.PEvery<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.log: arrow.optics.PEvery<S, S, LogPast.LogPastActions.Log, LogPast.LogPastActions.Log>
    inline get() {
        return this + LogPast.LogPastActions.log
    }

val <S> arrow.optics.PEvery<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.selectActivity: arrow.optics.PEvery<S, S, LogPast.LogPastActions.SelectActivity, LogPast.LogPastActions.SelectActivity>
    inline get() {
        return this + LogPast.LogPastActions.selectActivity
    }

val <S> arrow.optics.PEvery<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.close: arrow.optics.PEvery<S, S, LogPast.LogPastActions.Close, LogPast.LogPastActions.Close>
    inline get() {
        return this + LogPast.LogPastActions.close
    }

/**
 * An iso never fails but the prism can, so the result is a prism. It yields a Log only when the
 * mapped action is one, and reverseGet rebuilds an S from a Log through the iso.
 */
val <S> arrow.optics.PIso<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.log: arrow.optics.PPrism<S, S, LogPast.LogPastActions.Log, LogPast.LogPastActions.Log>
    inline get() {
        return this + LogPast.LogPastActions.log
    }

val <S> arrow.optics.PIso<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.selectActivity: arrow.optics.PPrism<S, S, LogPast.LogPastActions.SelectActivity, LogPast.LogPastActions.SelectActivity>
    inline get() {
        return this + LogPast.LogPastActions.selectActivity
    }

val <S> arrow.optics.PIso<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.close: arrow.optics.PPrism<S, S, LogPast.LogPastActions.Close, LogPast.LogPastActions.Close>
    inline get() {
        return this + LogPast.LogPastActions.close
    }

/**
 * An optional plus a prism stays an optional; it finds nothing when the outer optional misses or
 * when the action is not a Log.
 */
val <S> arrow.optics.POptional<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.log: arrow.optics.POptional<S, S, LogPast.LogPastActions.Log, LogPast.LogPastActions.Log>
    inline get() {
        return this + LogPast.LogPastActions.log
    }

val <S> arrow.optics.POptional<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.selectActivity: arrow.optics.POptional<S, S, LogPast.LogPastActions.SelectActivity, LogPast.LogPastActions.SelectActivity>
    inline get() {
        return this + LogPast.LogPastActions.selectActivity
    }

val <S> arrow.optics.POptional<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.close: arrow.optics.POptional<S, S, LogPast.LogPastActions.Close, LogPast.LogPastActions.Close>
    inline get() {
        return this + LogPast.LogPastActions.close
    }

/**
 * Two prisms compose into a prism, so reverseGet goes from Log to LogPastActions to S without any
 * check.
 */
val <S> arrow.optics.PPrism<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.log: arrow.optics.PPrism<S, S, LogPast.LogPastActions.Log, LogPast.LogPastActions.Log>
    inline get() {
        return this + LogPast.LogPastActions.log
    }

val <S> arrow.optics.PPrism<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.selectActivity: arrow.optics.PPrism<S, S, LogPast.LogPastActions.SelectActivity, LogPast.LogPastActions.SelectActivity>
    inline get() {
        return this + LogPast.LogPastActions.selectActivity
    }

val <S> arrow.optics.PPrism<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.close: arrow.optics.PPrism<S, S, LogPast.LogPastActions.Close, LogPast.LogPastActions.Close>
    inline get() {
        return this + LogPast.LogPastActions.close
    }

/**
 * A traversal over many actions narrows to the Log ones, so modify touches just those.
 */
val <S> arrow.optics.PTraversal<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.log: arrow.optics.PTraversal<S, S, LogPast.LogPastActions.Log, LogPast.LogPastActions.Log>
    inline get() {
        return this + LogPast.LogPastActions.log
    }

val <S> arrow.optics.PTraversal<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.selectActivity: arrow.optics.PTraversal<S, S, LogPast.LogPastActions.SelectActivity, LogPast.LogPastActions.SelectActivity>
    inline get() {
        return this + LogPast.LogPastActions.selectActivity
    }

val <S> arrow.optics.PTraversal<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.close: arrow.optics.PTraversal<S, S, LogPast.LogPastActions.Close, LogPast.LogPastActions.Close>
    inline get() {
        return this + LogPast.LogPastActions.close
    }

/**
 * A lens always finds its action but the prism may not match, so the result is weakened to an
 * optional. getOrNull returns null when the lens field holds a SelectActivity or a Close.
 */
val <S> arrow.optics.PLens<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.log: arrow.optics.POptional<S, S, LogPast.LogPastActions.Log, LogPast.LogPastActions.Log>
    inline get() {
        return this + LogPast.LogPastActions.log
    }

val <S> arrow.optics.PLens<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.selectActivity: arrow.optics.POptional<S, S, LogPast.LogPastActions.SelectActivity, LogPast.LogPastActions.SelectActivity>
    inline get() {
        return this + LogPast.LogPastActions.selectActivity
    }

/**
 * Same weakening for Close: set through this optional replaces the field only when it already
 * holds a Close, and otherwise returns S unchanged.
 */
val <S> arrow.optics.PLens<S, S, LogPast.LogPastActions, LogPast.LogPastActions>.close: arrow.optics.POptional<S, S, LogPast.LogPastActions.Close, LogPast.LogPastActions.Close>
    inline get() {
        return this + LogPast.LogPastActions.close
    }
