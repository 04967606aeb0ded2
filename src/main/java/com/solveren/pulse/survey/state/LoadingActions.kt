/*
 * Gives each case of Loading.LoadingActions (Load, LoadedSurvey, LoadedResults and ErrorOccurred)
 * a prism that focuses on an action only when it is that case. It also lets any optic that already
 * focuses on a Loading.LoadingActions be extended to one case through a property of the same name.
 * The runtime type test lives only in the four companion prisms at the top, and every extension
 * below simply composes its receiver with one of them through plus. Each extension's result type
 * follows Arrow's composition rules: a lens narrows to an optional, an iso or prism stays a prism,
 * and the other kinds keep their kind. No state is shared, and every access builds a new optic.
 */
package com.solveren.pulse.survey.state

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
 * getOrModify returns a Load as Right, typed as Load, and returns any other action as Left
 * carrying the action unchanged; modify and set hand that Left value back when the focus is
 * missing. reverseGet is identity because a Load already is a Loading.LoadingActions, so
 * rebuilding the source is a plain upcast. For example, load.modify(anErrorOccurred) { ... } never
 * runs the lambda and returns anErrorOccurred as it was.
 */
inline val Loading.LoadingActions.Companion.load: PPrism<Loading.LoadingActions, Loading.LoadingActions, Loading.LoadingActions.Load, Loading.LoadingActions.Load>
    get() =
        PPrism(
            getOrModify = { if (it is Loading.LoadingActions.Load) it.right() else it.left() },
            reverseGet = ::identity
        )

/**
 * Same shape as load, matching LoadedSurvey; because the match is an is-check, a subtype of
 * LoadedSurvey would match as well.
 */
inline val Loading.LoadingActions.Companion.loadedSurvey: PPrism<Loading.LoadingActions, Loading.LoadingActions, Loading.LoadingActions.LoadedSurvey, Loading.LoadingActions.LoadedSurvey>
    get() =
        PPrism(
            getOrModify = { if (it is Loading.LoadingActions.LoadedSurvey) it.right() else it.left() },
            reverseGet = ::identity
        )

inline val Loading.LoadingActions.Companion.loadedResults: PPrism<Loading.LoadingActions, Loading.LoadingActions, Loading.LoadingActions.LoadedResults, Loading.LoadingActions.LoadedResults>
    get() =
        PPrism(
            getOrModify = { if (it is Loading.LoadingActions.LoadedResults) it.right() else it.left() },
            reverseGet = ::identity
        )

/**
 * Same shape as load, matching ErrorOccurred.
 */
inline val Loading.LoadingActions.Companion.errorOccurred: PPrism<Loading.LoadingActions, Loading.LoadingActions, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
    get() =
        PPrism(
            getOrModify = { if (it is Loading.LoadingActions.ErrorOccurred) it.right() else it.left() },
            reverseGet = ::identity
        )


/**
 * An iso followed by a prism is still a prism: the iso always reaches the action, so only the type
 * test can miss, and reverseGet rebuilds S from the case through the iso.
 */
val <S> PIso<S, S, Loading.LoadingActions, Loading.LoadingActions>.load: PPrism<S, S, Loading.LoadingActions.Load, Loading.LoadingActions.Load>
    get() = this + Loading.LoadingActions.load

val <S> PIso<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadedSurvey: PPrism<S, S, Loading.LoadingActions.LoadedSurvey, Loading.LoadingActions.LoadedSurvey>
    get() = this + Loading.LoadingActions.loadedSurvey

val <S> PIso<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadedResults: PPrism<S, S, Loading.LoadingActions.LoadedResults, Loading.LoadingActions.LoadedResults>
    get() = this + Loading.LoadingActions.loadedResults

val <S> PIso<S, S, Loading.LoadingActions, Loading.LoadingActions>.errorOccurred: PPrism<S, S, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
    get() = this + Loading.LoadingActions.errorOccurred


/**
 * A traversal over several actions becomes a traversal over just the Load ones; modify keeps the
 * other actions in place rather than dropping them, because the prism's Left branch returns them
 * unchanged.
 */
val <S> PTraversal<S, S, Loading.LoadingActions, Loading.LoadingActions>.load: PTraversal<S, S, Loading.LoadingActions.Load, Loading.LoadingActions.Load>
    get() = this + Loading.LoadingActions.load

val <S> PTraversal<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadedSurvey: PTraversal<S, S, Loading.LoadingActions.LoadedSurvey, Loading.LoadingActions.LoadedSurvey>
    get() = this + Loading.LoadingActions.loadedSurvey

val <S> PTraversal<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadedResults: PTraversal<S, S, Loading.LoadingActions.LoadedResults, Loading.LoadingActions.LoadedResults>
    get() = this + Loading.LoadingActions.loadedResults

val <S> PTraversal<S, S, Loading.LoadingActions, Loading.LoadingActions>.errorOccurred: PTraversal<S, S, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
    get() = this + Loading.LoadingActions.errorOccurred


/**
 * Every-optic counterpart of the traversal extensions; non-matching actions are skipped when
 * reading and kept as they are when modifying.
 */
val <S> PEvery<S, S, Loading.LoadingActions, Loading.LoadingActions>.load: PEvery<S, S, Loading.LoadingActions.Load, Loading.LoadingActions.Load>
    get() = this + Loading.LoadingActions.load

val <S> PEvery<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadedSurvey: PEvery<S, S, Loading.LoadingActions.LoadedSurvey, Loading.LoadingActions.LoadedSurvey>
    get() = this + Loading.LoadingActions.loadedSurvey

val <S> PEvery<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadedResults: PEvery<S, S, Loading.LoadingActions.LoadedResults, Loading.LoadingActions.LoadedResults>
    get() = this + Loading.LoadingActions.loadedResults

val <S> PEvery<S, S, Loading.LoadingActions, Loading.LoadingActions>.errorOccurred: PEvery<S, S, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
    get() = this + Loading.LoadingActions.errorOccurred


/**
 * Folding through the prism skips the other cases, so getAll on a fold that sees Load,
 * ErrorOccurred and Load yields only the two Load values.
 */
val <S> Fold<S, Loading.LoadingActions>.load: Fold<S, Loading.LoadingActions.Load>
    get() = this + Loading.LoadingActions.load

val <S> Fold<S, Loading.LoadingActions>.loadedSurvey: Fold<S, Loading.LoadingActions.LoadedSurvey>
    get() = this + Loading.LoadingActions.loadedSurvey

val <S> Fold<S, Loading.LoadingActions>.loadedResults: Fold<S, Loading.LoadingActions.LoadedResults>
    get() = this + Loading.LoadingActions.loadedResults

val <S> Fold<S, Loading.LoadingActions>.errorOccurred: Fold<S, Loading.LoadingActions.ErrorOccurred>
    get() = this + Loading.LoadingActions.errorOccurred


/**
 * A setter composed with a prism writes only to actions of the matching case; set on any other
 * action returns it unchanged, and nothing can be read through the result.
 */
val <S> PSetter<S, S, Loading.LoadingActions, Loading.LoadingActions>.load: PSetter<S, S, Loading.LoadingActions.Load, Loading.LoadingActions.Load>
    get() = this + Loading.LoadingActions.load

val <S> PSetter<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadedSurvey: PSetter<S, S, Loading.LoadingActions.LoadedSurvey, Loading.LoadingActions.LoadedSurvey>
    get() = this + Loading.LoadingActions.loadedSurvey

val <S> PSetter<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadedResults: PSetter<S, S, Loading.LoadingActions.LoadedResults, Loading.LoadingActions.LoadedResults>
    get() = this + Loading.LoadingActions.loadedResults

val <S> PSetter<S, S, Loading.LoadingActions, Loading.LoadingActions>.errorOccurred: PSetter<S, S, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
    get() = this + Loading.LoadingActions.errorOccurred


/**
 * A lens always finds its action but the prism may not, so the pair can only be an optional:
 * getOrNull is null unless the action held by the lens is a Load, and set replaces it only when it
 * is one.
 */
val <S> PLens<S, S, Loading.LoadingActions, Loading.LoadingActions>.load: POptional<S, S, Loading.LoadingActions.Load, Loading.LoadingActions.Load>
    get() = this + Loading.LoadingActions.load

val <S> PLens<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadedSurvey: POptional<S, S, Loading.LoadingActions.LoadedSurvey, Loading.LoadingActions.LoadedSurvey>
    get() = this + Loading.LoadingActions.loadedSurvey

val <S> PLens<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadedResults: POptional<S, S, Loading.LoadingActions.LoadedResults, Loading.LoadingActions.LoadedResults>
    get() = this + Loading.LoadingActions.loadedResults

val <S> PLens<S, S, Loading.LoadingActions, Loading.LoadingActions>.errorOccurred: POptional<S, S, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
    get() = this + Loading.LoadingActions.errorOccurred


/**
 * The result misses when either the outer optional misses or the action it reaches is another
 * case.
 */
val <S> POptional<S, S, Loading.LoadingActions, Loading.LoadingActions>.load: POptional<S, S, Loading.LoadingActions.Load, Loading.LoadingActions.Load>
    get() = this + Loading.LoadingActions.load

val <S> POptional<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadedSurvey: POptional<S, S, Loading.LoadingActions.LoadedSurvey, Loading.LoadingActions.LoadedSurvey>
    get() = this + Loading.LoadingActions.loadedSurvey

val <S> POptional<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadedResults: POptional<S, S, Loading.LoadingActions.LoadedResults, Loading.LoadingActions.LoadedResults>
    get() = this + Loading.LoadingActions.loadedResults

val <S> POptional<S, S, Loading.LoadingActions, Loading.LoadingActions>.errorOccurred: POptional<S, S, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
    get() = this + Loading.LoadingActions.errorOccurred


/**
 * Two prisms make a prism, so reverseGet through the result builds an S straight from a Load: the
 * inner identity upcasts it, and the outer prism's reverseGet wraps the action into S.
 */
val <S> PPrism<S, S, Loading.LoadingActions, Loading.LoadingActions>.load: PPrism<S, S, Loading.LoadingActions.Load, Loading.LoadingActions.Load>
    get() = this + Loading.LoadingActions.load

val <S> PPrism<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadedSurvey: PPrism<S, S, Loading.LoadingActions.LoadedSurvey, Loading.LoadingActions.LoadedSurvey>
    get() = this + Loading.LoadingActions.loadedSurvey

val <S> PPrism<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadedResults: PPrism<S, S, Loading.LoadingActions.LoadedResults, Loading.LoadingActions.LoadedResults>
    get() = this + Loading.LoadingActions.loadedResults

val <S> PPrism<S, S, Loading.LoadingActions, Loading.LoadingActions>.errorOccurred: PPrism<S, S, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
    get() = this + Loading.LoadingActions.errorOccurred
