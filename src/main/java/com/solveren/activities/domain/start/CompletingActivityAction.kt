/*
 * Provides Arrow optics for StartActivityAction.CompletingActivityAction, which wraps a single
 * CompletingActivityActions value in its inner property. A companion lens and a companion iso both
 * read inner. The lens writes back through copy, while the iso rebuilds the wrapper from the
 * actions alone. The other extension properties compose that lens onto any outer optic focused on
 * a CompletingActivityAction, so a caller can chain .inner from a larger structure and then
 * continue with the CompletingActivityActions prisms.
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

// Lens focusing on the wrapped actions of a CompletingActivityAction
inline val StartActivityAction.CompletingActivityAction.Companion.inner: PLens<StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction, CompletingActivityActions, CompletingActivityActions>
    /**
     * The getter returns inner, and the setter builds the result with copy(inner = value) instead
     * of changing the wrapper it was given.
     */
    inline get() = PLens(
        { completingActivityAction: StartActivityAction.CompletingActivityAction -> completingActivityAction.inner },
        { completingActivityAction: StartActivityAction.CompletingActivityAction, value: CompletingActivityActions ->
            completingActivityAction.copy(inner = value)
        }
    )

/**
 * An iso followed by a lens is still a lens, so every S has exactly one CompletingActivityActions
 * to read and replace.
 */
inline val <S> PIso<S, S, StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction>.inner: PLens<S, S, CompletingActivityActions, CompletingActivityActions>
    inline get() = this + StartActivityAction.CompletingActivityAction.inner

inline val <S> PLens<S, S, StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction>.inner: PLens<S, S, CompletingActivityActions, CompletingActivityActions>
    inline get() = this + StartActivityAction.CompletingActivityAction.inner

/**
 * An optional followed by a lens stays an optional: when the outer step finds no
 * CompletingActivityAction, get yields nothing and set returns S as it was.
 */
inline val <S> POptional<S, S, StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction>.inner: POptional<S, S, CompletingActivityActions, CompletingActivityActions>
    inline get() = this + StartActivityAction.CompletingActivityAction.inner

/**
 * A prism followed by the lens can miss on get and cannot build an S from the actions alone, so
 * the result drops to an optional.
 */
inline val <S> PPrism<S, S, StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction>.inner: POptional<S, S, CompletingActivityActions, CompletingActivityActions>
    inline get() = this + StartActivityAction.CompletingActivityAction.inner

/**
 * Read-only path: composing with a getter keeps only the lens's get, so inner can be inspected
 * here but not written back.
 */
inline val <S> Getter<S, StartActivityAction.CompletingActivityAction>.inner: Getter<S, CompletingActivityActions>
    inline get() = this + StartActivityAction.CompletingActivityAction.inner

inline val <S> PSetter<S, S, StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction>.inner: PSetter<S, S, CompletingActivityActions, CompletingActivityActions>
    inline get() = this + StartActivityAction.CompletingActivityAction.inner

/**
 * For each CompletingActivityAction the traversal visits, which may be none, the lens picks out
 * inner, and modify puts each new value back with copy.
 */
inline val <S> PTraversal<S, S, StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction>.inner: PTraversal<S, S, CompletingActivityActions, CompletingActivityActions>
    inline get() = this + StartActivityAction.CompletingActivityAction.inner

inline val <S> Fold<S, StartActivityAction.CompletingActivityAction>.inner: Fold<S, CompletingActivityActions>
    inline get() = this + StartActivityAction.CompletingActivityAction.inner

inline val <S> PEvery<S, S, StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction>.inner: PEvery<S, S, CompletingActivityActions, CompletingActivityActions>
    inline get() = this + StartActivityAction.CompletingActivityAction.inner

// Iso between a CompletingActivityAction and the actions it wraps
inline val StartActivityAction.CompletingActivityAction.Companion.iso: PIso<StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction, CompletingActivityActions, CompletingActivityActions>
    /**
     * The forward direction matches the lens getter, and the reverse passes only the actions to
     * the constructor, so reverseGet(get(a)) rebuilds a from inner alone.
     */
    inline get() = PIso(
        { completingActivityAction: StartActivityAction.CompletingActivityAction -> completingActivityAction.inner },
        { it: CompletingActivityActions -> StartActivityAction.CompletingActivityAction(it) }
    )
