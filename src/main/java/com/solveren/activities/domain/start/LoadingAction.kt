/*
 * Arrow optics that focus the Loading.LoadingActions wrapped inside a
 * StartActivityAction.LoadingAction. A base lens on the companion reads inner and rebuilds the
 * wrapper with copy. Each extension property composes an outer optic with that lens, so any optic
 * path ending at a LoadingAction can reach one step further. The result kind follows Arrow's
 * composition rules: lens or iso with a lens gives a lens, prism or optional gives an optional,
 * and the other kinds keep their own kind.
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

/**
 * copy(value) passes the new action positionally, so it replaces the first constructor parameter,
 * which get reads as inner.
 */
val StartActivityAction.LoadingAction.Companion.inner: PLens<StartActivityAction.LoadingAction, StartActivityAction.LoadingAction, Loading.LoadingActions, Loading.LoadingActions>
    get() = PLens(
        get = { loadingAction -> loadingAction.inner },
        set = { loadingAction, value ->
            loadingAction.copy(value)
        }
    )

val <S> PLens<S, S, StartActivityAction.LoadingAction, StartActivityAction.LoadingAction>.inner: PLens<S, S, Loading.LoadingActions, Loading.LoadingActions>
    get() = this compose StartActivityAction.LoadingAction.Companion.inner

/**
 * The result is only a lens because the inner lens has no reverse direction.
 */
val <S> PIso<S, S, StartActivityAction.LoadingAction, StartActivityAction.LoadingAction>.inner: PLens<S, S, Loading.LoadingActions, Loading.LoadingActions>
    get() = this compose StartActivityAction.LoadingAction.Companion.inner

val <S> POptional<S, S, StartActivityAction.LoadingAction, StartActivityAction.LoadingAction>.inner: POptional<S, S, Loading.LoadingActions, Loading.LoadingActions>
    get() = this compose StartActivityAction.LoadingAction.Companion.inner

/**
 * A prism composed with a lens cannot build S from an inner action alone, so the result drops to
 * an optional that may miss.
 */
val <S> PPrism<S, S, StartActivityAction.LoadingAction, StartActivityAction.LoadingAction>.inner: POptional<S, S, Loading.LoadingActions, Loading.LoadingActions>
    get() = this compose StartActivityAction.LoadingAction.Companion.inner

/**
 * Every LoadingAction the traversal visits has its inner action read or modified in turn.
 */
val <S> PTraversal<S, S, StartActivityAction.LoadingAction, StartActivityAction.LoadingAction>.inner: PTraversal<S, S, Loading.LoadingActions, Loading.LoadingActions>
    get() = this compose StartActivityAction.LoadingAction.Companion.inner

val <S> PEvery<S, S, StartActivityAction.LoadingAction, StartActivityAction.LoadingAction>.inner: PEvery<S, S, Loading.LoadingActions, Loading.LoadingActions>
    get() = this compose StartActivityAction.LoadingAction.Companion.inner

/**
 * Unlike the lens, reverseGet needs no existing LoadingAction, because it wraps innerAction
 * through the constructor.
 */
val StartActivityAction.LoadingAction.Companion.iso: PIso<StartActivityAction.LoadingAction, StartActivityAction.LoadingAction, Loading.LoadingActions, Loading.LoadingActions>
    get() = PIso(
        get = { loadingAction -> loadingAction.inner },
        reverseGet = { innerAction ->
            StartActivityAction.LoadingAction(innerAction)
        }
    )

/**
 * Supports modification only and offers no way to read the inner action.
 */
val <S> PSetter<S, S, StartActivityAction.LoadingAction, StartActivityAction.LoadingAction>.inner: PSetter<S, S, Loading.LoadingActions, Loading.LoadingActions>
    get() = this compose StartActivityAction.LoadingAction.Companion.inner

/**
 * Read-only: it collects the inner action of each LoadingAction the fold reaches.
 */
val <S> Fold<S, StartActivityAction.LoadingAction>.inner: Fold<S, Loading.LoadingActions>
    get() = this compose StartActivityAction.LoadingAction.Companion.inner

/**
 * Read-only: it reads exactly one inner action from S.
 */
val <S> Getter<S, StartActivityAction.LoadingAction>.inner: Getter<S, Loading.LoadingActions>
    get() = this compose StartActivityAction.LoadingAction.Companion.inner
