/*
 * Gives StartActivityAction.AudioPlaybackAction Arrow optics that focus on its inner
 * AudioPlayback.AudioPlaybackActions value. A base lens and an iso sit on the companion. Every
 * other property composes an optic whose focus is already an AudioPlaybackAction with that base
 * lens, so callers can append .inner to a path that reaches the action. Each composition keeps the
 * outer optic's kind, except that an iso yields a lens and a prism yields an optional. Each getter
 * builds a new optic on every access.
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
 * Setting goes through copy, so the original action is left unchanged and only inner differs in
 * the result.
 */
val StartActivityAction.AudioPlaybackAction.Companion.inner: PLens<StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction, AudioPlayback.AudioPlaybackActions, AudioPlayback.AudioPlaybackActions>
    get() = PLens(
        get = { rec -> rec.inner },
        set = { audioPlaybackAction, value -> audioPlaybackAction.copy(inner = value) }
    )

val <S> PIso<S, S, StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction>.inner: PLens<S, S, AudioPlayback.AudioPlaybackActions, AudioPlayback.AudioPlaybackActions>
    get() = this + StartActivityAction.AudioPlaybackAction.inner

val <S> PLens<S, S, StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction>.inner: PLens<S, S, AudioPlayback.AudioPlaybackActions, AudioPlayback.AudioPlaybackActions>
    get() = this + StartActivityAction.AudioPlaybackAction.inner

val <S> POptional<S, S, StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction>.inner: POptional<S, S, AudioPlayback.AudioPlaybackActions, AudioPlayback.AudioPlaybackActions>
    get() = this + StartActivityAction.AudioPlaybackAction.inner

/**
 * A prism may not match its source, so the result can only be an optional; a source outside the
 * prism's case is returned untouched on set.
 */
val <S> PPrism<S, S, StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction>.inner: POptional<S, S, AudioPlayback.AudioPlaybackActions, AudioPlayback.AudioPlaybackActions>
    get() = this + StartActivityAction.AudioPlaybackAction.inner

val <S> Getter<S, StartActivityAction.AudioPlaybackAction>.inner: Getter<S, AudioPlayback.AudioPlaybackActions>
    get() = this + StartActivityAction.AudioPlaybackAction.inner

val <S> PSetter<S, S, StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction>.inner: PSetter<S, S, AudioPlayback.AudioPlaybackActions, AudioPlayback.AudioPlaybackActions>
    get() = this + StartActivityAction.AudioPlaybackAction.inner

val <S> PTraversal<S, S, StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction>.inner: PTraversal<S, S, AudioPlayback.AudioPlaybackActions, AudioPlayback.AudioPlaybackActions>
    get() = this + StartActivityAction.AudioPlaybackAction.inner

val <S> Fold<S, StartActivityAction.AudioPlaybackAction>.inner: Fold<S, AudioPlayback.AudioPlaybackActions>
    get() = this + StartActivityAction.AudioPlaybackAction.inner

val <S> PEvery<S, S, StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction>.inner: PEvery<S, S, AudioPlayback.AudioPlaybackActions, AudioPlayback.AudioPlaybackActions>
    get() = this + StartActivityAction.AudioPlaybackAction.inner

/**
 * Unlike the lens, reverseGet needs no existing action: it builds a new one from the inner value
 * through the constructor.
 */
val StartActivityAction.AudioPlaybackAction.Companion.iso: PIso<StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction, AudioPlayback.AudioPlaybackActions, AudioPlayback.AudioPlaybackActions>
    get() = PIso(
        get = { rec -> rec.inner },
        reverseGet = { actions -> StartActivityAction.AudioPlaybackAction(actions) }
    )
