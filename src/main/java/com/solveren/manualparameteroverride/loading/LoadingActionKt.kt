/*
 * Arrow optics for LoadingAction. Two prisms pick out the Load and Loaded cases, and extension
 * properties compose them onto any optic that already focuses a LoadingAction, so callers can
 * chain paths. Each composition uses Arrow's plus operator, and the resulting optic kind follows
 * Arrow's rules: for example, a lens plus a prism yields an optional, and a fold plus a prism
 * stays a fold.
 */
@file:JvmName("LoadingActionKt")

package com.solveren.manualparameteroverride.loading

import arrow.core.identity
import arrow.core.left
import arrow.core.right
import arrow.optics.Fold
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * A matching Load is returned as Right, and any other action comes back unchanged as Left, so
 * modify leaves it alone. Rebuilding is identity because Load is itself a LoadingAction.
 */
val LoadingAction.Companion.load
  get() = PPrism<LoadingAction, LoadingAction, LoadingAction.Load, LoadingAction.Load>(
  { if (it is LoadingAction.Load) it.right() else it.left() },
  ::identity,
)

/**
 * Same pattern for Loaded; for example, modifying the parameters through this prism on a Load
 * action changes nothing.
 */
val LoadingAction.Companion.loaded
  get() = PPrism<LoadingAction, LoadingAction, LoadingAction.Loaded, LoadingAction.Loaded>(
  { if (it is LoadingAction.Loaded) it.right() else it.left() },
  ::identity,
)

val <S> PIso<S, S, LoadingAction, LoadingAction>.load
  get() = this + LoadingAction.Companion.load

val <S> PIso<S, S, LoadingAction, LoadingAction>.loaded
  get() = this + LoadingAction.Companion.loaded

val <S> PLens<S, S, LoadingAction, LoadingAction>.load
  get() = this + LoadingAction.Companion.load

val <S> PLens<S, S, LoadingAction, LoadingAction>.loaded
  get() = this + LoadingAction.Companion.loaded

val <S> POptional<S, S, LoadingAction, LoadingAction>.load
  get() = this + LoadingAction.Companion.load

val <S> POptional<S, S, LoadingAction, LoadingAction>.loaded
  get() = this + LoadingAction.Companion.loaded

val <S> PPrism<S, S, LoadingAction, LoadingAction>.load
  get() = this + LoadingAction.Companion.load

val <S> PPrism<S, S, LoadingAction, LoadingAction>.loaded
  get() = this + LoadingAction.Companion.loaded

val <S> PSetter<S, S, LoadingAction, LoadingAction>.load
  get() = this + LoadingAction.Companion.load

val <S> PSetter<S, S, LoadingAction, LoadingAction>.loaded
  get() = this + LoadingAction.Companion.loaded

val <S> PTraversal<S, S, LoadingAction, LoadingAction>.load
  get() = this + LoadingAction.Companion.load

val <S> PTraversal<S, S, LoadingAction, LoadingAction>.loaded
  get() = this + LoadingAction.Companion.loaded

/**
 * Folds only read, so this gives a Fold yielding the matching action or nothing.
 */
val <S> Fold<S, LoadingAction>.load
  get() = this + LoadingAction.Companion.load

val <S> Fold<S, LoadingAction>.loaded
  get() = this + LoadingAction.Companion.loaded

val <S> PEvery<S, S, LoadingAction, LoadingAction>.load
  get() = this + LoadingAction.Companion.load

val <S> PEvery<S, S, LoadingAction, LoadingAction>.loaded
  get() = this + LoadingAction.Companion.loaded
