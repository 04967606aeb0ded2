/*
 * Defines Arrow optics that single out three cases of ManualParameterOverrideActions:
 * CreateParameterActions, LoadingActions and ParameterSelectionActions. Callers can read or
 * rewrite an action only when it is of the chosen case. Three prisms on the companion object do
 * the type test. Every other property composes one of those prisms onto an outer optic whose focus
 * is a ManualParameterOverrideActions, so a path such as someLens.loadingActions reaches the case
 * from inside a larger structure. The JvmName annotation fixes the name of the JVM class that
 * holds these top-level accessors for non-Kotlin callers.
 */
@file:JvmName("ManualParameterOverrideActionsKt")

package com.solveren.manualparameteroverride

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
 * Prism from the whole action type to its CreateParameterActions case. The Companion receiver
 * makes it reachable as ManualParameterOverrideActions.createParameterActions, and each composed
 * createParameterActions property further down delegates to it.
 */
public val ManualParameterOverrideActions.Companion.createParameterActions: PPrism<ManualParameterOverrideActions,
    ManualParameterOverrideActions, ManualParameterOverrideActions.CreateParameterActions,
    ManualParameterOverrideActions.CreateParameterActions>
    /**
     * The match function returns Right with the narrowed value when the type check succeeds, and
     * Left with the untouched input otherwise. So getOrNull on a LoadingActions value yields null,
     * and modify hands that value back unchanged. Building back uses identity because a
     * CreateParameterActions already is a ManualParameterOverrideActions and needs no conversion.
     * The getter is inline and constructs a fresh PPrism on every access rather than caching one.
     */
    inline get() = PPrism(
        { when (it) {
                is ManualParameterOverrideActions.CreateParameterActions -> it.right()
                else -> it.left()
            }
            }, ::identity)

/**
 * Same shape as createParameterActions, testing for LoadingActions instead. A
 * CreateParameterActions input falls into the Left branch and passes through modify or set
 * untouched.
 */
public val ManualParameterOverrideActions.Companion.loadingActions: PPrism<ManualParameterOverrideActions,
    ManualParameterOverrideActions, ManualParameterOverrideActions.LoadingActions,
    ManualParameterOverrideActions.LoadingActions>
    inline get() = PPrism(
        { when (it) {
                is ManualParameterOverrideActions.LoadingActions -> it.right()
                else -> it.left()
            }
            }, ::identity)

/**
 * Same shape for ParameterSelectionActions. The when has a single type branch, so any value that
 * is not a ParameterSelectionActions goes to Left.
 */
public val ManualParameterOverrideActions.Companion.parameterSelectionActions: PPrism<ManualParameterOverrideActions,
    ManualParameterOverrideActions, ManualParameterOverrideActions.ParameterSelectionActions,
    ManualParameterOverrideActions.ParameterSelectionActions>
    inline get() = PPrism(
        { when (it) {
                is ManualParameterOverrideActions.ParameterSelectionActions -> it.right()
                else -> it.left()
            }
            }, ::identity)

/**
 * An Iso followed by a Prism is still a Prism, so the result can also build an S from a
 * CreateParameterActions. It first upcasts through identity, then runs the iso's reverse
 * direction.
 */
public val <S> PIso<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.createParameterActions: PPrism<S,
    S, ManualParameterOverrideActions.CreateParameterActions,
    ManualParameterOverrideActions.CreateParameterActions>
    inline get() = this + ManualParameterOverrideActions.createParameterActions

public val <S> PIso<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.loadingActions: PPrism<S,
    S, ManualParameterOverrideActions.LoadingActions,
    ManualParameterOverrideActions.LoadingActions>
    inline get() = this + ManualParameterOverrideActions.loadingActions

public val <S> PIso<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.parameterSelectionActions: PPrism<S,
    S, ManualParameterOverrideActions.ParameterSelectionActions,
    ManualParameterOverrideActions.ParameterSelectionActions>
    inline get() = this + ManualParameterOverrideActions.parameterSelectionActions

/**
 * A Lens composed with a Prism may find no focus, so the result widens to POptional. For an S
 * whose action field holds a LoadingActions, getOrNull returns null and set returns that S
 * unchanged.
 */
public val <S> PLens<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.createParameterActions: POptional<S,
    S, ManualParameterOverrideActions.CreateParameterActions,
    ManualParameterOverrideActions.CreateParameterActions>
    inline get() = this + ManualParameterOverrideActions.createParameterActions

public val <S> PLens<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.loadingActions: POptional<S,
    S, ManualParameterOverrideActions.LoadingActions,
    ManualParameterOverrideActions.LoadingActions>
    inline get() = this + ManualParameterOverrideActions.loadingActions

public val <S> PLens<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.parameterSelectionActions: POptional<S,
    S, ManualParameterOverrideActions.ParameterSelectionActions,
    ManualParameterOverrideActions.ParameterSelectionActions>
    inline get() = this + ManualParameterOverrideActions.parameterSelectionActions

/**
 * An Optional composed with the prism stays an Optional. The focus is missing either when the
 * outer optional finds nothing or when the action it finds is of another case.
 */
public val <S> POptional<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.createParameterActions: POptional<S,
    S, ManualParameterOverrideActions.CreateParameterActions,
    ManualParameterOverrideActions.CreateParameterActions>
    inline get() = this + ManualParameterOverrideActions.createParameterActions

public val <S> POptional<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.loadingActions: POptional<S,
    S, ManualParameterOverrideActions.LoadingActions,
    ManualParameterOverrideActions.LoadingActions>
    inline get() = this + ManualParameterOverrideActions.loadingActions

public val <S> POptional<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.parameterSelectionActions: POptional<S,
    S, ManualParameterOverrideActions.ParameterSelectionActions,
    ManualParameterOverrideActions.ParameterSelectionActions>
    inline get() = this + ManualParameterOverrideActions.parameterSelectionActions

/**
 * A prism followed by a prism stays a prism. Matching falls to Left at whichever of the two stages
 * fails first, and reverseGet runs both build directions in turn.
 */
public val <S> PPrism<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.createParameterActions: PPrism<S,
    S, ManualParameterOverrideActions.CreateParameterActions,
    ManualParameterOverrideActions.CreateParameterActions>
    inline get() = this + ManualParameterOverrideActions.createParameterActions

public val <S> PPrism<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.loadingActions: PPrism<S,
    S, ManualParameterOverrideActions.LoadingActions,
    ManualParameterOverrideActions.LoadingActions>
    inline get() = this + ManualParameterOverrideActions.loadingActions

public val <S> PPrism<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.parameterSelectionActions: PPrism<S,
    S, ManualParameterOverrideActions.ParameterSelectionActions,
    ManualParameterOverrideActions.ParameterSelectionActions>
    inline get() = this + ManualParameterOverrideActions.parameterSelectionActions

/**
 * A Setter can only write, so this composition modifies values of the CreateParameterActions case
 * and leaves values of the other cases as they were.
 */
public val <S> PSetter<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.createParameterActions: PSetter<S,
    S, ManualParameterOverrideActions.CreateParameterActions,
    ManualParameterOverrideActions.CreateParameterActions>
    inline get() = this + ManualParameterOverrideActions.createParameterActions

public val <S> PSetter<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.loadingActions: PSetter<S,
    S, ManualParameterOverrideActions.LoadingActions,
    ManualParameterOverrideActions.LoadingActions>
    inline get() = this + ManualParameterOverrideActions.loadingActions

public val <S> PSetter<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.parameterSelectionActions: PSetter<S,
    S, ManualParameterOverrideActions.ParameterSelectionActions,
    ManualParameterOverrideActions.ParameterSelectionActions>
    inline get() = this + ManualParameterOverrideActions.parameterSelectionActions

/**
 * Composed with a traversal, the prism acts as a filter on the focused actions. For a traversal
 * over a list of three actions where one is a LoadingActions, modifying through loadingActions
 * changes only that element and keeps the other two in place.
 */
public val <S> PTraversal<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.createParameterActions: PTraversal<S,
    S, ManualParameterOverrideActions.CreateParameterActions,
    ManualParameterOverrideActions.CreateParameterActions>
    inline get() = this + ManualParameterOverrideActions.createParameterActions

public val <S> PTraversal<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.loadingActions: PTraversal<S,
    S, ManualParameterOverrideActions.LoadingActions,
    ManualParameterOverrideActions.LoadingActions>
    inline get() = this + ManualParameterOverrideActions.loadingActions

public val <S> PTraversal<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.parameterSelectionActions: PTraversal<S,
    S, ManualParameterOverrideActions.ParameterSelectionActions,
    ManualParameterOverrideActions.ParameterSelectionActions>
    inline get() = this + ManualParameterOverrideActions.parameterSelectionActions

/**
 * A Fold composed with the prism only reads. It collects just the foci of the requested case, so
 * getAll over actions that are all of other cases gives an empty list.
 */
public val <S> Fold<S, ManualParameterOverrideActions>.createParameterActions: Fold<S,
    ManualParameterOverrideActions.CreateParameterActions>
    inline get() = this + ManualParameterOverrideActions.createParameterActions

public val <S> Fold<S, ManualParameterOverrideActions>.loadingActions: Fold<S,
    ManualParameterOverrideActions.LoadingActions>
    inline get() = this + ManualParameterOverrideActions.loadingActions

public val <S> Fold<S, ManualParameterOverrideActions>.parameterSelectionActions: Fold<S,
    ManualParameterOverrideActions.ParameterSelectionActions>
    inline get() = this + ManualParameterOverrideActions.parameterSelectionActions

/**
 * PEvery both folds and traverses, so this composition reads and modifies only actions that are
 * CreateParameterActions and skips the rest.
 */
public val <S> PEvery<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.createParameterActions: PEvery<S,
    S, ManualParameterOverrideActions.CreateParameterActions,
    ManualParameterOverrideActions.CreateParameterActions>
    inline get() = this + ManualParameterOverrideActions.createParameterActions

public val <S> PEvery<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.loadingActions: PEvery<S,
    S, ManualParameterOverrideActions.LoadingActions,
    ManualParameterOverrideActions.LoadingActions>
    inline get() = this + ManualParameterOverrideActions.loadingActions

/**
 * Same composition for ParameterSelectionActions. A modify through it returns S with non-matching
 * actions unchanged.
 */
public val <S> PEvery<S, S, ManualParameterOverrideActions, ManualParameterOverrideActions>.parameterSelectionActions: PEvery<S,
    S, ManualParameterOverrideActions.ParameterSelectionActions,
    ManualParameterOverrideActions.ParameterSelectionActions>
    inline get() = this + ManualParameterOverrideActions.parameterSelectionActions
