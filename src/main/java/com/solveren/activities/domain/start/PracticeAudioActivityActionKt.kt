/*
 * Provides Arrow optics that focus on the PracticeAudioActivityActions value held in the wrapper's
 * inner property. The companion lens reads inner and writes it by copying the old wrapper. The
 * companion iso treats the wrapper and its inner value as interchangeable. The other extensions
 * compose an existing optic on the wrapper with that lens, so callers can write optic.inner.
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
import com.solveren.activities.domain.start.StartActivityAction.PracticeAudioActivityAction

val PracticeAudioActivityAction.Companion.inner: PLens<PracticeAudioActivityAction, PracticeAudioActivityAction, PracticeAudioActivityActions, PracticeAudioActivityActions>
  /**
   * The getter runs on each access and builds a new PLens every time; set uses copy, so other
   * fields keep their old values.
   */
  inline get() = PLens(
      get = PracticeAudioActivityAction::inner,
      set = { old, value -> old.copy(inner = value) }
  )

inline val <S> PIso<S, S, PracticeAudioActivityAction, PracticeAudioActivityAction>.inner: PLens<S, S, PracticeAudioActivityActions, PracticeAudioActivityActions>
  get() = this + PracticeAudioActivityAction.inner

inline val <S> PLens<S, S, PracticeAudioActivityAction, PracticeAudioActivityAction>.inner: PLens<S, S, PracticeAudioActivityActions, PracticeAudioActivityActions>
  get() = this + PracticeAudioActivityAction.inner

inline val <S> POptional<S, S, PracticeAudioActivityAction, PracticeAudioActivityAction>.inner: POptional<S, S, PracticeAudioActivityActions, PracticeAudioActivityActions>
  get() = this + PracticeAudioActivityAction.inner

/**
 * A prism that may not match, joined with a lens, gives only an optional.
 */
inline val <S> PPrism<S, S, PracticeAudioActivityAction, PracticeAudioActivityAction>.inner: POptional<S, S, PracticeAudioActivityActions, PracticeAudioActivityActions>
  get() = this + PracticeAudioActivityAction.inner

/**
 * A Getter cannot write, so this composite only reads inner; the Fold one below is likewise
 * read-only.
 */
inline val <S> Getter<S, PracticeAudioActivityAction>.inner: Getter<S, PracticeAudioActivityActions>
  get() = this + PracticeAudioActivityAction.inner

inline val <S> PSetter<S, S, PracticeAudioActivityAction, PracticeAudioActivityAction>.inner: PSetter<S, S, PracticeAudioActivityActions, PracticeAudioActivityActions>
  get() = this + PracticeAudioActivityAction.inner

inline val <S> PTraversal<S, S, PracticeAudioActivityAction, PracticeAudioActivityAction>.inner: PTraversal<S, S, PracticeAudioActivityActions, PracticeAudioActivityActions>
  get() = this + PracticeAudioActivityAction.inner

inline val <S> Fold<S, PracticeAudioActivityAction>.inner: Fold<S, PracticeAudioActivityActions>
  get() = this + PracticeAudioActivityAction.inner

inline val <S> PEvery<S, S, PracticeAudioActivityAction, PracticeAudioActivityAction>.inner: PEvery<S, S, PracticeAudioActivityActions, PracticeAudioActivityActions>
  get() = this + PracticeAudioActivityAction.inner

val PracticeAudioActivityAction.Companion.iso: PIso<PracticeAudioActivityAction, PracticeAudioActivityAction, PracticeAudioActivityActions, PracticeAudioActivityActions>
  /**
   * Unlike the lens, reverseGet builds a new wrapper from the inner value alone.
   */
  inline get() = PIso(
      get = PracticeAudioActivityAction::inner,
      reverseGet = { PracticeAudioActivityAction(it) }
  )
