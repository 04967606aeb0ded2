/*
 * Arrow optics that reach the CompletedActions value wrapped by
 * StartActivityAction.CompletedAction. A base lens on the companion reads the inner field and
 * rebuilds the wrapper with copy. Extension properties on each optic kind join that lens to an
 * outer optic with +, so a focus already on a CompletedAction can go one step deeper. The iso lets
 * the wrapper and its inner action be swapped freely.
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

// Optics focusing on the inner action of StartActivityAction.CompletedAction.

inline val StartActivityAction.CompletedAction.Companion.inner: PLens<StartActivityAction.CompletedAction, StartActivityAction.CompletedAction, CompletedActions, CompletedActions>
    get() = PLens(
        get = { completedAction: StartActivityAction.CompletedAction -> completedAction.inner },
        set = { completedAction: StartActivityAction.CompletedAction, value: CompletedActions -> completedAction.copy(inner = value) },
    )

/**
 * An iso followed by a lens gives a lens, so get and set both always reach the inner action.
 */
inline val <S> PIso<S, S, StartActivityAction.CompletedAction, StartActivityAction.CompletedAction>.inner: PLens<S, S, CompletedActions, CompletedActions>
    get() = this + StartActivityAction.CompletedAction.inner

inline val <S> PLens<S, S, StartActivityAction.CompletedAction, StartActivityAction.CompletedAction>.inner: PLens<S, S, CompletedActions, CompletedActions>
    get() = this + StartActivityAction.CompletedAction.inner

/**
 * The result stays optional: when the outer focus is absent, get finds nothing and set returns S
 * unchanged.
 */
inline val <S> POptional<S, S, StartActivityAction.CompletedAction, StartActivityAction.CompletedAction>.inner: POptional<S, S, CompletedActions, CompletedActions>
    get() = this + StartActivityAction.CompletedAction.inner

/**
 * A prism followed by a lens weakens to an optional, since the prism may not match a given S.
 */
inline val <S> PPrism<S, S, StartActivityAction.CompletedAction, StartActivityAction.CompletedAction>.inner: POptional<S, S, CompletedActions, CompletedActions>
    get() = this + StartActivityAction.CompletedAction.inner

/**
 * Read-only composition that uses just the get side of the inner lens.
 */
inline val <S> Getter<S, StartActivityAction.CompletedAction>.inner: Getter<S, CompletedActions>
    get() = this + StartActivityAction.CompletedAction.inner

/**
 * Write-only composition, so the inner action can be modified but not read.
 */
inline val <S> PSetter<S, S, StartActivityAction.CompletedAction, StartActivityAction.CompletedAction>.inner: PSetter<S, S, CompletedActions, CompletedActions>
    get() = this + StartActivityAction.CompletedAction.inner

/**
 * Reaches the inner action of every CompletedAction the traversal focuses, for example when
 * updating all of them at once.
 */
inline val <S> PTraversal<S, S, StartActivityAction.CompletedAction, StartActivityAction.CompletedAction>.inner: PTraversal<S, S, CompletedActions, CompletedActions>
    get() = this + StartActivityAction.CompletedAction.inner

/**
 * Collects the inner actions from every focused CompletedAction without allowing any changes.
 */
inline val <S> Fold<S, StartActivityAction.CompletedAction>.inner: Fold<S, CompletedActions>
    get() = this + StartActivityAction.CompletedAction.inner

/**
 * Keeps the PEvery kind so that callers can either fold over or modify every inner action.
 */
inline val <S> PEvery<S, S, StartActivityAction.CompletedAction, StartActivityAction.CompletedAction>.inner: PEvery<S, S, CompletedActions, CompletedActions>
    get() = this + StartActivityAction.CompletedAction.inner

/**
 * reverseGet builds the wrapper from the inner action alone through the constructor, so the
 * wrapper is treated as adding nothing else.
 */
inline val StartActivityAction.CompletedAction.Companion.iso: PIso<StartActivityAction.CompletedAction, StartActivityAction.CompletedAction, CompletedActions, CompletedActions>
    get() = PIso(
        get = { completedAction: StartActivityAction.CompletedAction -> completedAction.inner },
        reverseGet = { StartActivityAction.CompletedAction(it) },
    )
