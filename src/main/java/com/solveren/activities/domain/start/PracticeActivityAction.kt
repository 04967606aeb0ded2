/*
 * Builds Arrow optics for PracticeActivityAction, a wrapper around a single
 * PracticeActivity.PracticeActivityActions value. A base lens reads the wrapped value and writes
 * it back through copy. The `inner` extensions compose that lens onto any existing optic focused
 * on PracticeActivityAction, so an optic path can be extended by one step.
 */
package com.solveren.activities.domain.start

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal
import com.solveren.activities.domain.start.StartActivityAction.PracticeActivityAction

/**
 * The function reference to copy fits the lens setter only while copy takes exactly one argument
 * besides the receiver.
 */
inline val PracticeActivityAction.Companion.inner
    get() = PLens(PracticeActivityAction::inner, PracticeActivityAction::copy)

/**
 * Composing a read-only Getter with the lens gives a Getter, so this path can read but not set.
 */
inline val <S> Getter<S, PracticeActivityAction>.inner
    get() =
        plus(PracticeActivityAction.inner)

inline val <S> Fold<S, PracticeActivityAction>.inner
    get() =
        plus(PracticeActivityAction.inner)

inline val <S> PIso<S, S, PracticeActivityAction, PracticeActivityAction>.inner
    get() =
        plus(PracticeActivityAction.inner)

inline val <S> PEvery<S, S, PracticeActivityAction, PracticeActivityAction>.inner
    get() =
        plus(PracticeActivityAction.inner)

inline val <S> PLens<S, S, PracticeActivityAction, PracticeActivityAction>.inner
    get() =
        plus(PracticeActivityAction.inner)

inline val <S> POptional<S, S, PracticeActivityAction, PracticeActivityAction>.inner
    get() =
        plus(PracticeActivityAction.inner)

/**
 * A prism composed with a lens gives an optional, which focuses nothing when the prism does not
 * match.
 */
inline val <S> PPrism<S, S, PracticeActivityAction, PracticeActivityAction>.inner
    get() =
        plus(PracticeActivityAction.inner)

inline val <S> PSetter<S, S, PracticeActivityAction, PracticeActivityAction>.inner
    get() =
        plus(PracticeActivityAction.inner)

inline val <S> PTraversal<S, S, PracticeActivityAction, PracticeActivityAction>.inner
    get() =
        plus(PracticeActivityAction.inner)

/**
 * Unwraps in one direction and wraps in the other, so converting actions to a
 * PracticeActivityAction and back returns the same actions value.
 */
inline val PracticeActivityAction.Companion.iso
    get() = PIso(
        { action: PracticeActivityAction -> action.inner },
        { actions: PracticeActivity.PracticeActivityActions -> PracticeActivityAction(actions) }
    )
