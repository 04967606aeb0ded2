/*
 * Gives Arrow optics access to the LoadingAction stored in the inner property of
 * ManualParameterOverrideActions.CreateParameterActions. A base lens on the companion reads and
 * copies that property. Every other extension joins an optic that already focuses a
 * CreateParameterActions to that lens with plus, so someOptic.inner reaches the action in one
 * step. An iso treats the wrapper and its action as interchangeable.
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

import com.solveren.manualparameteroverride.createparameter.CreateParameterAction

/**
 * Set never mutates: it returns a new wrapper built through copy and leaves the original
 * unchanged, so callers must keep the returned value.
 */
public val ManualParameterOverrideActions.CreateParameterActions.Companion.inner: PLens<ManualParameterOverrideActions.CreateParameterActions, ManualParameterOverrideActions.CreateParameterActions, CreateParameterAction, CreateParameterAction> get() = PLens(  
  get = { createParameterActions -> createParameterActions.inner }, set = { createParameterActions, inner -> createParameterActions.copy(inner = inner) })

public val <S> PIso<S, S, ManualParameterOverrideActions.CreateParameterActions, ManualParameterOverrideActions.CreateParameterActions>.inner: PLens<S, S, CreateParameterAction, CreateParameterAction> get() = this + ManualParameterOverrideActions.CreateParameterActions.inner

public val <S> PLens<S, S, ManualParameterOverrideActions.CreateParameterActions, ManualParameterOverrideActions.CreateParameterActions>.inner: PLens<S, S, CreateParameterAction, CreateParameterAction> get() = this + ManualParameterOverrideActions.CreateParameterActions.inner

/**
 * The result stays optional because the focus may be absent, in which case getOrNull yields null
 * and modify hands back the source unchanged.
 */
public val <S> POptional<S, S, ManualParameterOverrideActions.CreateParameterActions, ManualParameterOverrideActions.CreateParameterActions>.inner: POptional<S, S, CreateParameterAction, CreateParameterAction> get() = this + ManualParameterOverrideActions.CreateParameterActions.inner

/**
 * A prism joined to a lens can no longer build the source from the focus, so the result is an
 * optional that matches only when the prism matches.
 */
public val <S> PPrism<S, S, ManualParameterOverrideActions.CreateParameterActions, ManualParameterOverrideActions.CreateParameterActions>.inner: POptional<S, S, CreateParameterAction, CreateParameterAction> get() = this + ManualParameterOverrideActions.CreateParameterActions.inner

/**
 * Joining a getter gives a getter, so this path can read the action but never replace it.
 */
public val <S> Getter<S, ManualParameterOverrideActions.CreateParameterActions>.inner: Getter<S, CreateParameterAction> get() = this + ManualParameterOverrideActions.CreateParameterActions.inner

public val <S> PSetter<S, S, ManualParameterOverrideActions.CreateParameterActions, ManualParameterOverrideActions.CreateParameterActions>.inner: PSetter<S, S, CreateParameterAction, CreateParameterAction> get() = this + ManualParameterOverrideActions.CreateParameterActions.inner

public val <S> PTraversal<S, S, ManualParameterOverrideActions.CreateParameterActions, ManualParameterOverrideActions.CreateParameterActions>.inner: PTraversal<S, S, CreateParameterAction, CreateParameterAction> get() = this + ManualParameterOverrideActions.CreateParameterActions.inner

public val <S> Fold<S, ManualParameterOverrideActions.CreateParameterActions>.inner: Fold<S, CreateParameterAction> get() = this + ManualParameterOverrideActions.CreateParameterActions.inner

public val <S> PEvery<S, S, ManualParameterOverrideActions.CreateParameterActions, ManualParameterOverrideActions.CreateParameterActions>.inner: PEvery<S, S, CreateParameterAction, CreateParameterAction> get() = this + ManualParameterOverrideActions.CreateParameterActions.inner

/**
 * Get after reverseGet returns the same action. reverseGet after get gives back an equal wrapper
 * only when inner is the wrapper's sole state, because reverseGet rebuilds it from the action
 * alone.
 */
public val ManualParameterOverrideActions.CreateParameterActions.Companion.iso: PIso<ManualParameterOverrideActions.CreateParameterActions, ManualParameterOverrideActions.CreateParameterActions, CreateParameterAction, CreateParameterAction> get() = PIso(  
  get = { createParameterActions -> createParameterActions.inner }, reverseGet = { ManualParameterOverrideActions.CreateParameterActions(it)})
