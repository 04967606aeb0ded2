/*
 * Gives optics from a StartActivityAction.PracticeBreathingAction wrapper to the
 * PracticeBreathing.PracticeBreathingActions it holds in inner. The companion exposes a base lens
 * and an iso. The lens sets by copying the wrapper with the new action as its first constructor
 * argument. Each extension on the other optic kinds composes its receiver with that lens using +,
 * so inner can be reached from any structure that already focuses the wrapper.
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

/** Optics for [StartActivityAction.PracticeBreathingAction]. */
public val StartActivityAction.PracticeBreathingAction.Companion.inner:
        PLens<StartActivityAction.PracticeBreathingAction,
        StartActivityAction.PracticeBreathingAction, PracticeBreathing.PracticeBreathingActions,
        PracticeBreathing.PracticeBreathingActions> get() = PLens(
    get = { it.inner },
    set = { a, b -> a.copy(b) }
)

/**
 * An Iso composed with the lens stays a lens, because both always have exactly one focus.
 */
public val <S> PIso<S, S, StartActivityAction.PracticeBreathingAction,
        StartActivityAction.PracticeBreathingAction>.inner: PLens<S, S,
        PracticeBreathing.PracticeBreathingActions, PracticeBreathing.PracticeBreathingActions>
  get() = this + StartActivityAction.PracticeBreathingAction.inner

public val <S> PLens<S, S, StartActivityAction.PracticeBreathingAction,
        StartActivityAction.PracticeBreathingAction>.inner: PLens<S, S,
        PracticeBreathing.PracticeBreathingActions, PracticeBreathing.PracticeBreathingActions>
        get() = this + StartActivityAction.PracticeBreathingAction.inner

public val <S> POptional<S, S, StartActivityAction.PracticeBreathingAction,
        StartActivityAction.PracticeBreathingAction>.inner: POptional<S, S,
        PracticeBreathing.PracticeBreathingActions, PracticeBreathing.PracticeBreathingActions>
        get() = this + StartActivityAction.PracticeBreathingAction.inner

/**
 * The outer Prism may fail to match, so composing it with the lens yields an Optional rather than
 * a lens.
 */
public val <S> PPrism<S, S, StartActivityAction.PracticeBreathingAction,
        StartActivityAction.PracticeBreathingAction>.inner: POptional<S, S,
        PracticeBreathing.PracticeBreathingActions, PracticeBreathing.PracticeBreathingActions>
        get() = this + StartActivityAction.PracticeBreathingAction.inner

/**
 * Only reads inner from each wrapper the Getter reaches.
 */
public val <S> Getter<S, StartActivityAction.PracticeBreathingAction>.inner: Getter<S,
        PracticeBreathing.PracticeBreathingActions>
  get() = this + StartActivityAction.PracticeBreathingAction.inner

public val <S> PSetter<S, S, StartActivityAction.PracticeBreathingAction,
        StartActivityAction.PracticeBreathingAction>.inner: PSetter<S, S,
        PracticeBreathing.PracticeBreathingActions, PracticeBreathing.PracticeBreathingActions>
        get() = this + StartActivityAction.PracticeBreathingAction.inner

/**
 * Through a Traversal, every focused wrapper contributes exactly one inner action, so modify
 * rewrites the action in each of them.
 */
public val <S> PTraversal<S, S, StartActivityAction.PracticeBreathingAction,
        StartActivityAction.PracticeBreathingAction>.inner: PTraversal<S, S,
        PracticeBreathing.PracticeBreathingActions, PracticeBreathing.PracticeBreathingActions>
        get() = this + StartActivityAction.PracticeBreathingAction.inner

public val <S> Fold<S, StartActivityAction.PracticeBreathingAction>.inner: Fold<S,
        PracticeBreathing.PracticeBreathingActions>
  get() = this + StartActivityAction.PracticeBreathingAction.inner

public val <S> PEvery<S, S, StartActivityAction.PracticeBreathingAction,
        StartActivityAction.PracticeBreathingAction>.inner: PEvery<S, S,
        PracticeBreathing.PracticeBreathingActions, PracticeBreathing.PracticeBreathingActions>
        get() = this + StartActivityAction.PracticeBreathingAction.inner

/**
 * reverseGet builds a wrapper from the action alone, so get after reverseGet returns that same
 * action. get reads inner the same way as the lens above.
 */
public val StartActivityAction.PracticeBreathingAction.Companion.iso:
        PIso<StartActivityAction.PracticeBreathingAction,
        StartActivityAction.PracticeBreathingAction, PracticeBreathing.PracticeBreathingActions,
        PracticeBreathing.PracticeBreathingActions> get() = PIso(
    get = { practiceBreathingAction -> practiceBreathingAction.inner },
    reverseGet = { StartActivityAction.PracticeBreathingAction(it) }
)
