/*
 * Gives each case of CompanionSettingsState (CompanionState, Error, Loading) a prism, and lets
 * each Arrow optic kind that already focuses on a CompanionSettingsState chain one of those prisms
 * through a property. Only the three companion-object prisms hold logic. Their match step returns
 * the value on the right when it is the wanted case, and on the left, unchanged, otherwise. Their
 * build step is identity, since each case already is a CompanionSettingsState. Every other
 * property calls plus with one of them, so Arrow's composition rules pick the optic kind it
 * returns.
 */
package com.solveren.medication.companion.settings.tea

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
 * Matches only CompanionState. For a Loading or Error value, getOrNull gives null and set or
 * modify return that value untouched. So an update aimed at the wrong case is skipped rather than
 * switching the case.
 */
public val CompanionSettingsState.Companion.companionState: PPrism<CompanionSettingsState, CompanionSettingsState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>
  /**
   * The left branch carries the original value so that a failed match rebuilds exactly what came
   * in. With identity as reverseGet, reverseGet(c) is just c as the whole state.
   */
  inline get() = PPrism({ value ->
      when (value) {
          is CompanionSettingsState.CompanionState -> value.right()
          else -> value.left()
      }
  }, ::identity)

/**
 * Same rule narrowed to Error: an Error comes back on the right, and any other case passes through
 * on the left.
 */
public val CompanionSettingsState.Companion.error: PPrism<CompanionSettingsState, CompanionSettingsState, CompanionSettingsState.Error, CompanionSettingsState.Error>
  inline get() = PPrism({ value ->
      when (value) {
          is CompanionSettingsState.Error -> value.right()
          else -> value.left()
      }
  }, ::identity)

/**
 * Same rule narrowed to Loading.
 */
public val CompanionSettingsState.Companion.loading: PPrism<CompanionSettingsState, CompanionSettingsState, CompanionSettingsState.Loading, CompanionSettingsState.Loading>
  inline get() = PPrism({ value ->
      when (value) {
          is CompanionSettingsState.Loading -> value.right()
          else -> value.left()
      }
  }, ::identity)

/**
 * An iso followed by a prism stays a prism, so a whole S can still be built from a CompanionState
 * through the iso's reverse direction.
 */
public val <S> PIso<S, S, CompanionSettingsState, CompanionSettingsState>.companionState: PPrism<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>
  inline get() = plus(CompanionSettingsState.companionState)

public val <S> PIso<S, S, CompanionSettingsState, CompanionSettingsState>.error: PPrism<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>
  inline get() = plus(CompanionSettingsState.error)

public val <S> PIso<S, S, CompanionSettingsState, CompanionSettingsState>.loading: PPrism<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>
  inline get() = plus(CompanionSettingsState.loading)

/**
 * A lens followed by a prism cannot build S from the part alone, so the result is an optional. For
 * example, if the lens's field holds Loading, set(s, someCompanionState) returns s as it was.
 */
public val <S> PLens<S, S, CompanionSettingsState, CompanionSettingsState>.companionState: POptional<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>
  inline get() = plus(CompanionSettingsState.companionState)

public val <S> PLens<S, S, CompanionSettingsState, CompanionSettingsState>.error: POptional<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>
  inline get() = plus(CompanionSettingsState.error)

public val <S> PLens<S, S, CompanionSettingsState, CompanionSettingsState>.loading: POptional<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>
  inline get() = plus(CompanionSettingsState.loading)

/**
 * Optional after prism stays optional; a miss in either step empties the read and makes writes
 * no-ops.
 */
public val <S> POptional<S, S, CompanionSettingsState, CompanionSettingsState>.companionState: POptional<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>
  inline get() = plus(CompanionSettingsState.companionState)

public val <S> POptional<S, S, CompanionSettingsState, CompanionSettingsState>.error: POptional<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>
  inline get() = plus(CompanionSettingsState.error)

public val <S> POptional<S, S, CompanionSettingsState, CompanionSettingsState>.loading: POptional<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>
  inline get() = plus(CompanionSettingsState.loading)

/**
 * Prism after prism stays a prism; a read needs both matches to succeed, and reverseGet runs both
 * build steps in turn.
 */
public val <S> PPrism<S, S, CompanionSettingsState, CompanionSettingsState>.companionState: PPrism<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>
  inline get() = plus(CompanionSettingsState.companionState)

public val <S> PPrism<S, S, CompanionSettingsState, CompanionSettingsState>.error: PPrism<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>
  inline get() = plus(CompanionSettingsState.error)

public val <S> PPrism<S, S, CompanionSettingsState, CompanionSettingsState>.loading: PPrism<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>
  inline get() = plus(CompanionSettingsState.loading)

/**
 * Writes reach only the targets that are CompanionState; the result cannot read.
 */
public val <S> PSetter<S, S, CompanionSettingsState, CompanionSettingsState>.companionState: PSetter<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>
  inline get() = plus(CompanionSettingsState.companionState)

public val <S> PSetter<S, S, CompanionSettingsState, CompanionSettingsState>.error: PSetter<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>
  inline get() = plus(CompanionSettingsState.error)

public val <S> PSetter<S, S, CompanionSettingsState, CompanionSettingsState>.loading: PSetter<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>
  inline get() = plus(CompanionSettingsState.loading)

/**
 * Of the traversal's targets, only CompanionState ones are visited; the others are left out of
 * reads and kept as they are on writes.
 */
public val <S> PTraversal<S, S, CompanionSettingsState, CompanionSettingsState>.companionState: PTraversal<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>
  inline get() = plus(CompanionSettingsState.companionState)

public val <S> PTraversal<S, S, CompanionSettingsState, CompanionSettingsState>.error: PTraversal<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>
  inline get() = plus(CompanionSettingsState.error)

public val <S> PTraversal<S, S, CompanionSettingsState, CompanionSettingsState>.loading: PTraversal<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>
  inline get() = plus(CompanionSettingsState.loading)

/**
 * Read-only: yields the CompanionState values among the fold's targets and skips the other cases.
 */
public val <S> Fold<S, CompanionSettingsState>.companionState: Fold<S, CompanionSettingsState.CompanionState>
  get() = plus(CompanionSettingsState.companionState)

public val <S> Fold<S, CompanionSettingsState>.error: Fold<S, CompanionSettingsState.Error>
  get() = plus(CompanionSettingsState.error)

public val <S> Fold<S, CompanionSettingsState>.loading: Fold<S, CompanionSettingsState.Loading>
  get() = plus(CompanionSettingsState.loading)

/**
 * Both reads and modifications reach only the targets that are CompanionState.
 */
public val <S> PEvery<S, S, CompanionSettingsState, CompanionSettingsState>.companionState: PEvery<S, S, CompanionSettingsState.CompanionState,
    CompanionSettingsState.CompanionState>
  get() = plus(CompanionSettingsState.companionState)

public val <S> PEvery<S, S, CompanionSettingsState, CompanionSettingsState>.error: PEvery<S, S, CompanionSettingsState.Error,
    CompanionSettingsState.Error>
  get() = plus(CompanionSettingsState.error)

public val <S> PEvery<S, S, CompanionSettingsState, CompanionSettingsState>.loading: PEvery<S, S, CompanionSettingsState.Loading,
    CompanionSettingsState.Loading>
  get() = plus(CompanionSettingsState.loading)
