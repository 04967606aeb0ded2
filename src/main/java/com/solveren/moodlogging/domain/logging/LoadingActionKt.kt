/*
 * Defines Arrow optics that focus on the Loading.LoadingActions value held in the inner property
 * of MoodLoggingAction.LoadingAction. Two base optics are attached to the companion: a lens that
 * reads inner and writes it through copy, and an iso that unwraps it and rewraps it with the
 * constructor. Every other extension appends the companion lens to an outer optic, so a chain such
 * as somePrism.inner reaches the payload in one step.
 */
@file:JvmName("LoadingActionKt")

package com.solveren.moodlogging.domain.logging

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
 * The setter passes the new value as the first positional argument of copy, so a write returns a
 * new instance and leaves the receiver unchanged.
 */
public val MoodLoggingAction.LoadingAction.Companion.inner: PLens<MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction, Loading.LoadingActions, Loading.LoadingActions>
  get() = PLens(
  { loadingAction: MoodLoggingAction.LoadingAction -> loadingAction.inner },
  { loadingAction: MoodLoggingAction.LoadingAction, value: Loading.LoadingActions -> loadingAction.copy(value) }
)

/**
 * The reverse direction builds a fresh LoadingAction from the payload alone, by calling the
 * constructor rather than copy.
 */
public val MoodLoggingAction.LoadingAction.Companion.iso: PIso<MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction, Loading.LoadingActions, Loading.LoadingActions>
  get() = PIso(
  { loadingAction: MoodLoggingAction.LoadingAction -> loadingAction.inner },
  { MoodLoggingAction.LoadingAction(it) }
)

/**
 * Composing an iso with a lens yields a lens, so the focus is always present and can be written.
 */
public val <S> PIso<S, S, MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction>.inner: PLens<S, S, Loading.LoadingActions, Loading.LoadingActions>
  get() = this + MoodLoggingAction.LoadingAction.inner

public val <S> PLens<S, S, MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction>.inner: PLens<S, S, Loading.LoadingActions, Loading.LoadingActions>
  get() = this + MoodLoggingAction.LoadingAction.inner

/**
 * The result stays optional, because the outer optic may find no LoadingAction to focus on.
 */
public val <S> POptional<S, S, MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction>.inner: POptional<S, S, Loading.LoadingActions, Loading.LoadingActions>
  get() = this + MoodLoggingAction.LoadingAction.inner

/**
 * A prism followed by a lens weakens to an optional, because the lens cannot rebuild the whole
 * from the payload alone.
 */
public val <S> PPrism<S, S, MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction>.inner: POptional<S, S, Loading.LoadingActions, Loading.LoadingActions>
  get() = this + MoodLoggingAction.LoadingAction.inner

/**
 * The getter stays read-only, so the composed optic can read the payload but not write it.
 */
public val <S> Getter<S, MoodLoggingAction.LoadingAction>.inner: Getter<S, Loading.LoadingActions>
  get() = this + MoodLoggingAction.LoadingAction.inner

/**
 * The setter stays write-only, so the payload can be modified but not read through it.
 */
public val <S> PSetter<S, S, MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction>.inner: PSetter<S, S, Loading.LoadingActions, Loading.LoadingActions>
  get() = this + MoodLoggingAction.LoadingAction.inner

/**
 * A traversal focuses on each LoadingAction it reaches, so this optic reads or modifies the
 * payload of every one.
 */
public val <S> PTraversal<S, S, MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction>.inner: PTraversal<S, S, Loading.LoadingActions, Loading.LoadingActions>
  get() = this + MoodLoggingAction.LoadingAction.inner

/**
 * The fold stays read-only across all its foci, so it collects the payloads without changing them.
 */
public val <S> Fold<S, MoodLoggingAction.LoadingAction>.inner: Fold<S, Loading.LoadingActions>
  get() = this + MoodLoggingAction.LoadingAction.inner

/**
 * The composed every optic keeps the outer optic's multi-focus reach and applies the lens to each
 * LoadingAction it yields.
 */
public val <S> PEvery<S, S, MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction>.inner: PEvery<S, S, Loading.LoadingActions, Loading.LoadingActions>
  get() = this + MoodLoggingAction.LoadingAction.inner
