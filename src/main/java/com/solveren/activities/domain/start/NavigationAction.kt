/*
 * Arrow optics for the inner field of StartActivityAction.NavigationAction, which read or replace
 * the wrapped NavigatingActions. One base lens is defined on the companion. Each other property
 * joins that lens after an outer optic with +, so any optic path that ends at a NavigationAction
 * can go one step further, to its inner value.
 */
package com.solveren.activities.domain.start

import arrow.optics.Every
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.PLens
import arrow.optics.Prism
import arrow.optics.Setter
import arrow.optics.Traversal

/**
 * get reads inner; set returns a copy in which only inner is replaced, leaving the original
 * unchanged.
 */
val StartActivityAction.NavigationAction.Companion.inner: Lens<StartActivityAction.NavigationAction, NavigatingActions> get() = PLens.invoke(
    get = { it.inner },
    set = { s, b -> s.copy(inner = b) }
)

/**
 * An Iso followed by a Lens is still a Lens.
 */
val <S> Iso<S, StartActivityAction.NavigationAction>.inner: Lens<S, NavigatingActions> get() = this + StartActivityAction.NavigationAction.inner

val <S> Lens<S, StartActivityAction.NavigationAction>.inner: Lens<S, NavigatingActions> get() = this + StartActivityAction.NavigationAction.inner

val <S> Optional<S, StartActivityAction.NavigationAction>.inner: Optional<S, NavigatingActions> get() = this + StartActivityAction.NavigationAction.inner

/**
 * A Prism followed by a Lens becomes an Optional, because the outer step may not match, so reading
 * can fail.
 */
val <S> Prism<S, StartActivityAction.NavigationAction>.inner: Optional<S, NavigatingActions> get() = this + StartActivityAction.NavigationAction.inner

val <S> Getter<S, StartActivityAction.NavigationAction>.inner: Getter<S, NavigatingActions> get() = this + StartActivityAction.NavigationAction.inner

/**
 * A Setter or Fold outer optic keeps only write or read access after composition.
 */
val <S> Setter<S, StartActivityAction.NavigationAction>.inner: Setter<S, NavigatingActions> get() = this + StartActivityAction.NavigationAction.inner

val <S> Traversal<S, StartActivityAction.NavigationAction>.inner: Traversal<S, NavigatingActions> get() = this + StartActivityAction.NavigationAction.inner

val <S> Fold<S, StartActivityAction.NavigationAction>.inner: Fold<S, NavigatingActions> get() = this + StartActivityAction.NavigationAction.inner

val <S> Every<S, StartActivityAction.NavigationAction>.inner: Every<S, NavigatingActions> get() = this + StartActivityAction.NavigationAction.inner

/**
 * reverseGet wraps any NavigatingActions in a new NavigationAction, so get after reverseGet
 * returns the same value.
 */
val StartActivityAction.NavigationAction.Companion.iso: Iso<StartActivityAction.NavigationAction, NavigatingActions> get() = Iso(
    get = { it.inner },
    reverseGet = { StartActivityAction.NavigationAction(inner = it) }
)
