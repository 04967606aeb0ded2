/*
 * Defines Arrow optics that focus a ParameterSelectionActions wrapper on the
 * ParameterSelectionAction held in its `inner` property. One companion lens does the reading and
 * copying. The extension properties on each optic kind append that lens with `+`, so a caller
 * holding any optic aimed at the wrapper can reach the wrapped action in one step. The companion
 * iso also goes the other way, building a wrapper from an action alone.
 */
package com.solveren.manualparameteroverride

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

import com.solveren.manualparameteroverride.ManualParameterOverrideActions.ParameterSelectionActions
import com.solveren.manualparameteroverride.parameterselection.ParameterSelectionAction

/**
 * Setting returns `value.copy(inner = ...)`, so the input wrapper is left unchanged and a new one
 * is returned.
 */
public val ParameterSelectionActions.Companion.inner: PLens<ParameterSelectionActions,
    ParameterSelectionActions, ParameterSelectionAction, ParameterSelectionAction>
  get() = PLens(
    get = {
      value: ParameterSelectionActions -> value.`inner`
    },
    set = {
      value: ParameterSelectionActions,
      inner: ParameterSelectionAction -> value.copy(inner = inner)
    }
  )

public val <S> PIso<S, S, ParameterSelectionActions, ParameterSelectionActions>.inner:
    PLens<S, S, ParameterSelectionAction, ParameterSelectionAction>
  get() = this + ParameterSelectionActions.inner

public val <S> PLens<S, S, ParameterSelectionActions, ParameterSelectionActions>.inner:
    PLens<S, S, ParameterSelectionAction, ParameterSelectionAction>
  get() = this + ParameterSelectionActions.inner

/**
 * The result is still optional: reading fails wherever the outer optional finds no wrapper.
 */
public val <S> POptional<S, S, ParameterSelectionActions, ParameterSelectionActions>.inner:
    POptional<S, S, ParameterSelectionAction, ParameterSelectionAction>
  get() = this + ParameterSelectionActions.inner

/**
 * A prism followed by a lens gives an optional, because the prism may not match the source.
 */
public val <S> PPrism<S, S, ParameterSelectionActions, ParameterSelectionActions>.inner:
    POptional<S, S, ParameterSelectionAction, ParameterSelectionAction>
  get() = this + ParameterSelectionActions.inner

/**
 * This composition is read-only, so it can extract the action but not replace it.
 */
public val <S> Getter<S, ParameterSelectionActions>.inner: Getter<S, ParameterSelectionAction>
  get() = this + ParameterSelectionActions.inner

public val <S> PSetter<S, S, ParameterSelectionActions, ParameterSelectionActions>.inner:
    PSetter<S, S, ParameterSelectionAction, ParameterSelectionAction>
  get() = this + ParameterSelectionActions.inner

/**
 * Setting through the result replaces `inner` in every wrapper that the outer traversal visits.
 */
public val <S> PTraversal<S, S, ParameterSelectionActions, ParameterSelectionActions>.inner:
    PTraversal<S, S, ParameterSelectionAction, ParameterSelectionAction>
  get() = this + ParameterSelectionActions.inner

public val <S> Fold<S, ParameterSelectionActions>.inner: Fold<S, ParameterSelectionAction>
  get() = this + ParameterSelectionActions.inner

public val <S> PEvery<S, S, ParameterSelectionActions, ParameterSelectionActions>.inner:
    PEvery<S, S, ParameterSelectionAction, ParameterSelectionAction>
  get() = this + ParameterSelectionActions.inner

/**
 * `get` unwraps and `reverseGet` builds a new wrapper from the action alone, so no existing
 * wrapper is needed to produce one.
 */
public val ParameterSelectionActions.Companion.iso:
    PIso<ParameterSelectionActions, ParameterSelectionActions, ParameterSelectionAction,
    ParameterSelectionAction>
  get() = PIso(
    get = {
      actions: ParameterSelectionActions -> actions.`inner`
    },
    reverseGet = {
      newTarget: ParameterSelectionAction -> ParameterSelectionActions(newTarget)
    }
  )
