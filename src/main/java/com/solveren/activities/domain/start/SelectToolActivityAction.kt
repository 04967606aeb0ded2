/*
 * Optics that reach the SelectToolActions wrapped inside a SelectToolActivityAction. They are
 * built either from its companion or by extending any optic that already focuses on the wrapper.
 * Code holding an optic onto a parent action can then zoom straight through to the inner screen
 * action.
 */
package com.solveren.activities.domain.start

import arrow.optics.Every
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Prism
import arrow.optics.Setter
import arrow.optics.Traversal

/**
 * Replacing the inner action goes through copy, so the result is a new wrapper and the given one
 * is left unchanged.
 */
public inline val StartActivityAction.SelectToolActivityAction.Companion.inner: Lens<StartActivityAction.SelectToolActivityAction, SelectToolActivity.SelectToolActions> get() = Lens(
    get = { it.inner },
    set = { t, a -> t.copy(inner = a) }
)

/**
 * reverseGet builds a wrapper from the inner action alone, so unwrapping it gives back the same
 * action; this lifts a child action into the parent action type.
 */
public inline val StartActivityAction.SelectToolActivityAction.Companion.iso: Iso<StartActivityAction.SelectToolActivityAction, SelectToolActivity.SelectToolActions> get() = Iso(
    get = { it.inner },
    reverseGet = { StartActivityAction.SelectToolActivityAction(it) }
)

public inline val <S> Iso<S, StartActivityAction.SelectToolActivityAction>.inner: Lens<S, SelectToolActivity.SelectToolActions> get() = this + StartActivityAction.SelectToolActivityAction.inner

public inline val <S> Lens<S, StartActivityAction.SelectToolActivityAction>.inner: Lens<S, SelectToolActivity.SelectToolActions> get() = this + StartActivityAction.SelectToolActivityAction.inner

/**
 * An Optional may have no target, so the composed path stays an Optional and a get can come back
 * empty.
 */
public inline val <S> Optional<S, StartActivityAction.SelectToolActivityAction>.inner: Optional<S, SelectToolActivity.SelectToolActions> get() = this + StartActivityAction.SelectToolActivityAction.inner

/**
 * A Prism only matches one case and cannot rebuild the whole from a Lens focus, so the result
 * weakens to an Optional.
 */
public inline val <S> Prism<S, StartActivityAction.SelectToolActivityAction>.inner: Optional<S, SelectToolActivity.SelectToolActions> get() = this + StartActivityAction.SelectToolActivityAction.inner

public inline val <S> Getter<S, StartActivityAction.SelectToolActivityAction>.inner: Getter<S, SelectToolActivity.SelectToolActions> get() = this + StartActivityAction.SelectToolActivityAction.inner

public inline val <S> Setter<S, StartActivityAction.SelectToolActivityAction>.inner: Setter<S, SelectToolActivity.SelectToolActions> get() = this + StartActivityAction.SelectToolActivityAction.inner

/**
 * A Traversal may focus zero or many wrappers, and the composed path reaches the inner action of
 * each one.
 */
public inline val <S> Traversal<S, StartActivityAction.SelectToolActivityAction>.inner: Traversal<S, SelectToolActivity.SelectToolActions> get() = this + StartActivityAction.SelectToolActivityAction.inner

public inline val <S> Fold<S, StartActivityAction.SelectToolActivityAction>.inner: Fold<S, SelectToolActivity.SelectToolActions> get() = this + StartActivityAction.SelectToolActivityAction.inner

public inline val <S> Every<S, StartActivityAction.SelectToolActivityAction>.inner: Every<S, SelectToolActivity.SelectToolActions> get() = this + StartActivityAction.SelectToolActivityAction.inner
