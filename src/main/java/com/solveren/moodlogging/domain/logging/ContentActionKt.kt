/*
 * Arrow optics focus on the inner action held by MoodLoggingAction.ContentAction. One base lens on
 * the companion reads inner and rebuilds the wrapper with copy. Each extension property composes
 * that lens onto another optic kind with +, so the result type follows Arrow's composition rules.
 * A separate Iso treats the wrapper as interchangeable with its inner action.
 */
package com.solveren.moodlogging.domain.logging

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
 * Get reads inner. Set returns a copy with only inner replaced, leaving the original value
 * unchanged.
 */
public inline val MoodLoggingAction.ContentAction.Companion.inner:
    Lens<MoodLoggingAction.ContentAction, Content.ContentActions>
  get() = Lens(get = { contentAction -> contentAction.inner }, set = { contentAction, value ->
      contentAction.copy(inner = value) })

public inline val <S> Iso<S, MoodLoggingAction.ContentAction>.inner:
    Lens<S, Content.ContentActions>
  get() = this + MoodLoggingAction.ContentAction.inner

public inline val <S> Lens<S, MoodLoggingAction.ContentAction>.inner:
    Lens<S, Content.ContentActions>
  get() = this + MoodLoggingAction.ContentAction.inner

public inline val <S> Optional<S, MoodLoggingAction.ContentAction>.inner:
    Optional<S, Content.ContentActions>
  get() = this + MoodLoggingAction.ContentAction.inner

/**
 * A prism composed with a lens gives an Optional, since the focus exists only when the prism
 * matches S.
 */
public inline val <S> Prism<S, MoodLoggingAction.ContentAction>.inner:
    Optional<S, Content.ContentActions>
  get() = this + MoodLoggingAction.ContentAction.inner

/**
 * Read-only kinds such as Getter and Fold stay read-only after composition, so no setting is
 * possible through them.
 */
public inline val <S> Getter<S, MoodLoggingAction.ContentAction>.inner:
    Getter<S, Content.ContentActions>
  get() = this + MoodLoggingAction.ContentAction.inner

public inline val <S> Setter<S, MoodLoggingAction.ContentAction>.inner:
    Setter<S, Content.ContentActions>
  get() = this + MoodLoggingAction.ContentAction.inner

public inline val <S> Traversal<S, MoodLoggingAction.ContentAction>.inner:
    Traversal<S, Content.ContentActions>
  get() = this + MoodLoggingAction.ContentAction.inner

public inline val <S> Fold<S, MoodLoggingAction.ContentAction>.inner:
    Fold<S, Content.ContentActions>
  get() = this + MoodLoggingAction.ContentAction.inner

public inline val <S> Every<S, MoodLoggingAction.ContentAction>.inner:
    Every<S, Content.ContentActions>
  get() = this + MoodLoggingAction.ContentAction.inner

/**
 * reverseGet wraps the inner action with the one-argument constructor, so get after reverseGet
 * returns that same inner action.
 */
public inline val MoodLoggingAction.ContentAction.Companion.iso:
    Iso<MoodLoggingAction.ContentAction, Content.ContentActions>
  get() = Iso(get = { contentAction -> contentAction.inner }, reverseGet = { MoodLoggingAction.ContentAction(it) })
