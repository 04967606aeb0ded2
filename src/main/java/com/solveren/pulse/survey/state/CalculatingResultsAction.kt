/*
 * Supplies Arrow optics for the single action wrapped inside a
 * PulseSurveyAction.CalculatingResultsAction. A lens and an iso hang off the companion. Each other
 * property appends that lens to an existing optic focused on a CalculatingResultsAction, so
 * callers reach the inner action from a larger structure in one chain. The result keeps the outer
 * optic's kind, except that a prism or optional yields an optional. Updates never mutate; they
 * rebuild the wrapper.
 */
package com.solveren.pulse.survey.state

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

// Optics focusing on the wrapped actions of a CalculatingResultsAction.

inline val PulseSurveyAction.CalculatingResultsAction.Companion.inner: PLens<PulseSurveyAction.CalculatingResultsAction, PulseSurveyAction.CalculatingResultsAction, CalculatingResults.CalculatingResultsActions, CalculatingResults.CalculatingResultsActions>
    /**
     * Setting passes the new value positionally to copy, which replaces the wrapper's first
     * constructor property and leaves any others unchanged.
     */
    inline get() = PLens(
        get = { calculatingResultsAction: PulseSurveyAction.CalculatingResultsAction -> calculatingResultsAction.inner },
        set = { calculatingResultsAction: PulseSurveyAction.CalculatingResultsAction, value: CalculatingResults.CalculatingResultsActions ->
            calculatingResultsAction.copy(value)
        }
    )

/**
 * An iso composed with a lens is only a lens, because the inner value alone cannot rebuild the
 * whole outer structure.
 */
inline val <S> PIso<S, S, PulseSurveyAction.CalculatingResultsAction, PulseSurveyAction.CalculatingResultsAction>.inner: PLens<S, S, CalculatingResults.CalculatingResultsActions, CalculatingResults.CalculatingResultsActions>
    inline get() = this + PulseSurveyAction.CalculatingResultsAction.inner

inline val <S> PLens<S, S, PulseSurveyAction.CalculatingResultsAction, PulseSurveyAction.CalculatingResultsAction>.inner: PLens<S, S, CalculatingResults.CalculatingResultsActions, CalculatingResults.CalculatingResultsActions>
    inline get() = this + PulseSurveyAction.CalculatingResultsAction.inner

inline val <S> POptional<S, S, PulseSurveyAction.CalculatingResultsAction, PulseSurveyAction.CalculatingResultsAction>.inner: POptional<S, S, CalculatingResults.CalculatingResultsActions, CalculatingResults.CalculatingResultsActions>
    inline get() = this + PulseSurveyAction.CalculatingResultsAction.inner

/**
 * A prism may fail to match, so composing it with this total lens gives an optional that finds
 * nothing whenever the prism misses.
 */
inline val <S> PPrism<S, S, PulseSurveyAction.CalculatingResultsAction, PulseSurveyAction.CalculatingResultsAction>.inner: POptional<S, S, CalculatingResults.CalculatingResultsActions, CalculatingResults.CalculatingResultsActions>
    inline get() = this + PulseSurveyAction.CalculatingResultsAction.inner

/**
 * The getter stays read-only; only the lens's get side is used.
 */
inline val <S> Getter<S, PulseSurveyAction.CalculatingResultsAction>.inner: Getter<S, CalculatingResults.CalculatingResultsActions>
    inline get() = this + PulseSurveyAction.CalculatingResultsAction.inner

inline val <S> PSetter<S, S, PulseSurveyAction.CalculatingResultsAction, PulseSurveyAction.CalculatingResultsAction>.inner: PSetter<S, S, CalculatingResults.CalculatingResultsActions, CalculatingResults.CalculatingResultsActions>
    inline get() = this + PulseSurveyAction.CalculatingResultsAction.inner

/**
 * Each wrapper the traversal focuses on has its inner action read or rewritten, in the traversal's
 * own order.
 */
inline val <S> PTraversal<S, S, PulseSurveyAction.CalculatingResultsAction, PulseSurveyAction.CalculatingResultsAction>.inner: PTraversal<S, S, CalculatingResults.CalculatingResultsActions, CalculatingResults.CalculatingResultsActions>
    inline get() = this + PulseSurveyAction.CalculatingResultsAction.inner

inline val <S> Fold<S, PulseSurveyAction.CalculatingResultsAction>.inner: Fold<S, CalculatingResults.CalculatingResultsActions>
    inline get() = this + PulseSurveyAction.CalculatingResultsAction.inner

inline val <S> PEvery<S, S, PulseSurveyAction.CalculatingResultsAction, PulseSurveyAction.CalculatingResultsAction>.inner: PEvery<S, S, CalculatingResults.CalculatingResultsActions, CalculatingResults.CalculatingResultsActions>
    inline get() = this + PulseSurveyAction.CalculatingResultsAction.inner

/**
 * Unlike the lens, this treats the wrapper as nothing but its inner action: reverseGet builds a
 * fresh wrapper from the value alone, so wrapping Calculate(questions) gives
 * CalculatingResultsAction(Calculate(questions)).
 */
inline val PulseSurveyAction.CalculatingResultsAction.Companion.iso: PIso<PulseSurveyAction.CalculatingResultsAction, PulseSurveyAction.CalculatingResultsAction, CalculatingResults.CalculatingResultsActions, CalculatingResults.CalculatingResultsActions>
    inline get() = PIso(
        get = { calculatingResultsAction: PulseSurveyAction.CalculatingResultsAction -> calculatingResultsAction.inner },
        reverseGet = { it: CalculatingResults.CalculatingResultsActions -> PulseSurveyAction.CalculatingResultsAction(it) }
    )
