/*
 * Gives StartActivityAction.SelectAudioAction Arrow optics onto its wrapped SelectAudioActions
 * value. The inner lens pairs SelectAudioActionInnerGetter with SelectAudioActionInnerSetter, and
 * the iso pairs SelectAudioActionIsoGetter with SelectAudioActionIsoReverseGetter. Both read the
 * same inner value and differ only in how a new action is built. The other properties compose the
 * inner lens onto any optic focused on a SelectAudioAction.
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
 * set goes through copy, so any other properties of the action are kept. The iso below instead
 * builds a fresh action from the inner value alone.
 */
val StartActivityAction.SelectAudioAction.Companion.inner: PLens<StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction, SelectAudioActions, SelectAudioActions>
    get() = PLens(
        SelectAudioActionInnerGetter,
        SelectAudioActionInnerSetter
    )

val <S> PIso<S, S, StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction>.inner: PLens<S, S, SelectAudioActions, SelectAudioActions>
    get() = this + StartActivityAction.SelectAudioAction.inner

val <S> PLens<S, S, StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction>.inner: PLens<S, S, SelectAudioActions, SelectAudioActions>
    get() = this + StartActivityAction.SelectAudioAction.inner

val <S> POptional<S, S, StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction>.inner: POptional<S, S, SelectAudioActions, SelectAudioActions>
    get() = this + StartActivityAction.SelectAudioAction.inner

/**
 * A prism before the lens makes the result an optional, which misses whenever the prism does not
 * match a SelectAudioAction.
 */
val <S> PPrism<S, S, StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction>.inner: POptional<S, S, SelectAudioActions, SelectAudioActions>
    get() = this + StartActivityAction.SelectAudioAction.inner

val <S> Getter<S, StartActivityAction.SelectAudioAction>.inner: Getter<S, SelectAudioActions>
    get() = this + StartActivityAction.SelectAudioAction.inner

val <S> PSetter<S, S, StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction>.inner: PSetter<S, S, SelectAudioActions, SelectAudioActions>
    get() = this + StartActivityAction.SelectAudioAction.inner

val <S> PTraversal<S, S, StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction>.inner: PTraversal<S, S, SelectAudioActions, SelectAudioActions>
    get() = this + StartActivityAction.SelectAudioAction.inner

val <S> Fold<S, StartActivityAction.SelectAudioAction>.inner: Fold<S, SelectAudioActions>
    get() = this + StartActivityAction.SelectAudioAction.inner

val <S> PEvery<S, S, StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction>.inner: PEvery<S, S, SelectAudioActions, SelectAudioActions>
    get() = this + StartActivityAction.SelectAudioAction.inner

/**
 * reverseGet builds a new action from inner alone, so a round trip equals the original only if
 * inner is all the action holds.
 */
val StartActivityAction.SelectAudioAction.Companion.iso: PIso<StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction, SelectAudioActions, SelectAudioActions>
    get() = PIso(
        SelectAudioActionIsoGetter,
        SelectAudioActionIsoReverseGetter
    )
