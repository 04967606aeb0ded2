/*
 * Gives Arrow optics access to the LoadingAction held in the inner property of
 * ManualParameterOverrideActions.LoadingActions. One base lens does the work, and the other
 * extensions reuse it by joining it onto an existing optic that focuses a LoadingActions. An iso
 * lets the wrapper stand in for the action.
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

import com.solveren.manualparameteroverride.loading.LoadingAction

/**
 * Get returns the inner property. Set returns a copy whose inner property is replaced and whose
 * other properties are kept.
 */
public val ManualParameterOverrideActions.LoadingActions.Companion.inner: PLens<ManualParameterOverrideActions.LoadingActions, ManualParameterOverrideActions.LoadingActions, LoadingAction, LoadingAction> get() = PLens(  
  get = { loadingActions -> loadingActions.inner }, set = { loadingActions, inner -> loadingActions.copy(inner = inner) })

public val <S> PIso<S, S, ManualParameterOverrideActions.LoadingActions, ManualParameterOverrideActions.LoadingActions>.inner: PLens<S, S, LoadingAction, LoadingAction> get() = this + ManualParameterOverrideActions.LoadingActions.inner

/**
 * Lens plus lens stays a lens, so the action is always present: reading S yields exactly one
 * LoadingAction.
 */
public val <S> PLens<S, S, ManualParameterOverrideActions.LoadingActions, ManualParameterOverrideActions.LoadingActions>.inner: PLens<S, S, LoadingAction, LoadingAction> get() = this + ManualParameterOverrideActions.LoadingActions.inner

public val <S> POptional<S, S, ManualParameterOverrideActions.LoadingActions, ManualParameterOverrideActions.LoadingActions>.inner: POptional<S, S, LoadingAction, LoadingAction> get() = this + ManualParameterOverrideActions.LoadingActions.inner

public val <S> PPrism<S, S, ManualParameterOverrideActions.LoadingActions, ManualParameterOverrideActions.LoadingActions>.inner: POptional<S, S, LoadingAction, LoadingAction> get() = this + ManualParameterOverrideActions.LoadingActions.inner

public val <S> Getter<S, ManualParameterOverrideActions.LoadingActions>.inner: Getter<S, LoadingAction> get() = this + ManualParameterOverrideActions.LoadingActions.inner

public val <S> PSetter<S, S, ManualParameterOverrideActions.LoadingActions, ManualParameterOverrideActions.LoadingActions>.inner: PSetter<S, S, LoadingAction, LoadingAction> get() = this + ManualParameterOverrideActions.LoadingActions.inner

/**
 * Each LoadingActions the traversal focuses gets its inner action modified. If the traversal finds
 * none, the source comes back unchanged.
 */
public val <S> PTraversal<S, S, ManualParameterOverrideActions.LoadingActions, ManualParameterOverrideActions.LoadingActions>.inner: PTraversal<S, S, LoadingAction, LoadingAction> get() = this + ManualParameterOverrideActions.LoadingActions.inner

/**
 * A fold only collects values. Folding over S gathers the inner action of each focused wrapper, in
 * the fold's order.
 */
public val <S> Fold<S, ManualParameterOverrideActions.LoadingActions>.inner: Fold<S, LoadingAction> get() = this + ManualParameterOverrideActions.LoadingActions.inner

public val <S> PEvery<S, S, ManualParameterOverrideActions.LoadingActions, ManualParameterOverrideActions.LoadingActions>.inner: PEvery<S, S, LoadingAction, LoadingAction> get() = this + ManualParameterOverrideActions.LoadingActions.inner

/**
 * The iso is lawful only when the wrapper carries nothing but inner, since reverseGet calls the
 * one-argument constructor and drops any other state.
 */
public val ManualParameterOverrideActions.LoadingActions.Companion.iso: PIso<ManualParameterOverrideActions.LoadingActions, ManualParameterOverrideActions.LoadingActions, LoadingAction, LoadingAction> get() = PIso(  
  get = { loadingActions -> loadingActions.inner }, reverseGet = { ManualParameterOverrideActions.LoadingActions(it) })
