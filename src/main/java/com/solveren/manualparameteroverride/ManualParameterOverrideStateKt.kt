/*
 * Provides Arrow optics for the four fields of ManualParameterOverrideState (screen,
 * loadedParameters, modifiedParameters and knownAvailableParameters), plus an iso to a Tuple4 of
 * them. Each field has a base lens on the companion, and its setter rebuilds the state through
 * copy with only that field replaced. A family of extension properties appends that base lens to
 * any outer optic focused on a whole state, so a caller can reach a field from a larger structure
 * in one chain. The composed optic takes the weaker kind of the two parts: an iso or lens stays a
 * lens, a prism or optional becomes an optional, and getters, folds, setters, traversals and
 * everys keep their own kind. No optic here holds state, and each property access builds a fresh
 * optic.
 */
@file:JvmName("ManualParameterOverrideStateKt")

package com.solveren.manualparameteroverride

import arrow.core.Tuple4
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

import com.solveren.manualparameteroverride.model.ModifiedParameter
import com.solveren.manualparameteroverride.model.OverriddenParameter
import com.solveren.parameters.ParameterKey

/**
 * The setter swaps the whole list rather than editing its elements. To add one key, read the list,
 * build a new list with the key added, and set it back, for example with modify { it + key }.
 */
public val ManualParameterOverrideState.Companion.knownAvailableParameters: PLens<ManualParameterOverrideState, ManualParameterOverrideState, List<ParameterKey<Any>>, List<ParameterKey<Any>>> get() = PLens(
    get = { model -> model.knownAvailableParameters },
    set = { model, value -> model.copy(knownAvailableParameters = value) }
)
/**
 * Because an iso always yields exactly one state, composing it with this lens still gives a lens
 * over S.
 */
public val <S> PIso<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.knownAvailableParameters: PLens<S, S, List<ParameterKey<Any>>, List<ParameterKey<Any>>> get() = this + ManualParameterOverrideState.knownAvailableParameters
/**
 * Lets a lens into some larger S reach straight down to the known keys, so one set call rebuilds
 * both the state and the enclosing S.
 */
public val <S> PLens<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.knownAvailableParameters: PLens<S, S, List<ParameterKey<Any>>, List<ParameterKey<Any>>> get() = this + ManualParameterOverrideState.knownAvailableParameters
/**
 * An optional may find no state. In that case get yields nothing and set returns the source
 * unchanged, so the result stays an optional.
 */
public val <S> POptional<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.knownAvailableParameters: POptional<S, S, List<ParameterKey<Any>>, List<ParameterKey<Any>>> get() = this + ManualParameterOverrideState.knownAvailableParameters
/**
 * The result drops to an optional because the prism may not match the source, and when it does not
 * match, nothing is read or written.
 */
public val <S> PPrism<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.knownAvailableParameters: POptional<S, S, List<ParameterKey<Any>>, List<ParameterKey<Any>>> get() = this + ManualParameterOverrideState.knownAvailableParameters
/**
 * A getter has no way back, so this result can only read the list out of S.
 */
public val <S> Getter<S, ManualParameterOverrideState>.knownAvailableParameters: Getter<S, List<ParameterKey<Any>>> get() = this + ManualParameterOverrideState.knownAvailableParameters
/**
 * A fold may reach zero, one or many states, and this collects the known-key list from each of
 * them.
 */
public val <S> Fold<S, ManualParameterOverrideState>.knownAvailableParameters: Fold<S, List<ParameterKey<Any>>> get() = this + ManualParameterOverrideState.knownAvailableParameters
/**
 * A setter can write but not read, so this replaces or modifies the list inside every state it
 * reaches.
 */
public val <S> PSetter<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.knownAvailableParameters: PSetter<S, S, List<ParameterKey<Any>>, List<ParameterKey<Any>>> get() = this + ManualParameterOverrideState.knownAvailableParameters
/**
 * A modify through this traversal runs once for each state the outer traversal focuses, acting on
 * that state's list.
 */
public val <S> PTraversal<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.knownAvailableParameters: PTraversal<S, S, List<ParameterKey<Any>>, List<ParameterKey<Any>>> get() = this + ManualParameterOverrideState.knownAvailableParameters
public val <S> PEvery<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.knownAvailableParameters: PEvery<S, S, List<ParameterKey<Any>>, List<ParameterKey<Any>>> get() = this + ManualParameterOverrideState.knownAvailableParameters
/**
 * Same shape as the known-keys lens, but focused on the OverriddenParameter list. Because copy is
 * given only this argument, setting it keeps screen, modifiedParameters and
 * knownAvailableParameters as they were.
 */
public val ManualParameterOverrideState.Companion.loadedParameters: PLens<ManualParameterOverrideState, ManualParameterOverrideState, List<OverriddenParameter>, List<OverriddenParameter>> get() = PLens(
    get = { model -> model.loadedParameters },
    set = { model, value -> model.copy(loadedParameters = value) }
)
/**
 * Iso followed by lens gives a lens, so reading through it always succeeds.
 */
public val <S> PIso<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.loadedParameters: PLens<S, S, List<OverriddenParameter>, List<OverriddenParameter>> get() = this + ManualParameterOverrideState.loadedParameters
public val <S> PLens<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.loadedParameters: PLens<S, S, List<OverriddenParameter>, List<OverriddenParameter>> get() = this + ManualParameterOverrideState.loadedParameters
/**
 * When the outer optional finds no state, reading yields nothing and writing leaves S as it was.
 */
public val <S> POptional<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.loadedParameters: POptional<S, S, List<OverriddenParameter>, List<OverriddenParameter>> get() = this + ManualParameterOverrideState.loadedParameters
public val <S> PPrism<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.loadedParameters: POptional<S, S, List<OverriddenParameter>, List<OverriddenParameter>> get() = this + ManualParameterOverrideState.loadedParameters
public val <S> Getter<S, ManualParameterOverrideState>.loadedParameters: Getter<S, List<OverriddenParameter>> get() = this + ManualParameterOverrideState.loadedParameters
/**
 * Gathers the loaded list from every state the fold reaches, or nothing if it reaches none.
 */
public val <S> Fold<S, ManualParameterOverrideState>.loadedParameters: Fold<S, List<OverriddenParameter>> get() = this + ManualParameterOverrideState.loadedParameters
/**
 * Writes new loaded lists into each reached state without reading the old ones first.
 */
public val <S> PSetter<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.loadedParameters: PSetter<S, S, List<OverriddenParameter>, List<OverriddenParameter>> get() = this + ManualParameterOverrideState.loadedParameters
public val <S> PTraversal<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.loadedParameters: PTraversal<S, S, List<OverriddenParameter>, List<OverriddenParameter>> get() = this + ManualParameterOverrideState.loadedParameters
public val <S> PEvery<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.loadedParameters: PEvery<S, S, List<OverriddenParameter>, List<OverriddenParameter>> get() = this + ManualParameterOverrideState.loadedParameters
/**
 * Focuses the ModifiedParameter list. As with the other lists, a set replaces the whole list, so
 * an edit to one entry means reading the list, building a changed copy and setting it back.
 */
public val ManualParameterOverrideState.Companion.modifiedParameters: PLens<ManualParameterOverrideState, ManualParameterOverrideState, List<ModifiedParameter>, List<ModifiedParameter>> get() = PLens(
    get = { model -> model.modifiedParameters },
    set = { model, value -> model.copy(modifiedParameters = value) }
)
public val <S> PIso<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.modifiedParameters: PLens<S, S, List<ModifiedParameter>, List<ModifiedParameter>> get() = this + ManualParameterOverrideState.modifiedParameters
/**
 * Two lenses compose to a lens, so get and set on S both always reach exactly one
 * modified-parameter list.
 */
public val <S> PLens<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.modifiedParameters: PLens<S, S, List<ModifiedParameter>, List<ModifiedParameter>> get() = this + ManualParameterOverrideState.modifiedParameters
public val <S> POptional<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.modifiedParameters: POptional<S, S, List<ModifiedParameter>, List<ModifiedParameter>> get() = this + ManualParameterOverrideState.modifiedParameters
/**
 * A source the prism does not match gives no list, and a set on such a source leaves it unchanged.
 */
public val <S> PPrism<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.modifiedParameters: POptional<S, S, List<ModifiedParameter>, List<ModifiedParameter>> get() = this + ManualParameterOverrideState.modifiedParameters
public val <S> Getter<S, ManualParameterOverrideState>.modifiedParameters: Getter<S, List<ModifiedParameter>> get() = this + ManualParameterOverrideState.modifiedParameters
/**
 * Collects the modified-parameter list of each state the fold reaches.
 */
public val <S> Fold<S, ManualParameterOverrideState>.modifiedParameters: Fold<S, List<ModifiedParameter>> get() = this + ManualParameterOverrideState.modifiedParameters
public val <S> PSetter<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.modifiedParameters: PSetter<S, S, List<ModifiedParameter>, List<ModifiedParameter>> get() = this + ManualParameterOverrideState.modifiedParameters
public val <S> PTraversal<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.modifiedParameters: PTraversal<S, S, List<ModifiedParameter>, List<ModifiedParameter>> get() = this + ManualParameterOverrideState.modifiedParameters
public val <S> PEvery<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.modifiedParameters: PEvery<S, S, List<ModifiedParameter>, List<ModifiedParameter>> get() = this + ManualParameterOverrideState.modifiedParameters
/**
 * Unlike the other three lenses, this one focuses a single ScreenState rather than a list, so it
 * can chain onward into optics defined for ScreenState.
 */
public val ManualParameterOverrideState.Companion.screen: PLens<ManualParameterOverrideState, ManualParameterOverrideState, ScreenState, ScreenState> get() = PLens(
    get = { model -> model.screen },
    set = { model, value -> model.copy(screen = value) }
)
public val <S> PIso<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.screen: PLens<S, S, ScreenState, ScreenState> get() = this + ManualParameterOverrideState.screen
/**
 * Gives a lens from S to the screen, so updating the screen also rebuilds the enclosing S around
 * the new state.
 */
public val <S> PLens<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.screen: PLens<S, S, ScreenState, ScreenState> get() = this + ManualParameterOverrideState.screen
public val <S> POptional<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.screen: POptional<S, S, ScreenState, ScreenState> get() = this + ManualParameterOverrideState.screen
/**
 * Returns an optional because the prism may miss, and on a miss both reading and writing the
 * screen do nothing.
 */
public val <S> PPrism<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.screen: POptional<S, S, ScreenState, ScreenState> get() = this + ManualParameterOverrideState.screen
public val <S> Getter<S, ManualParameterOverrideState>.screen: Getter<S, ScreenState> get() = this + ManualParameterOverrideState.screen
public val <S> Fold<S, ManualParameterOverrideState>.screen: Fold<S, ScreenState> get() = this + ManualParameterOverrideState.screen
public val <S> PSetter<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.screen: PSetter<S, S, ScreenState, ScreenState> get() = this + ManualParameterOverrideState.screen
/**
 * Modifies the screen of every state the traversal reaches, each one independently.
 */
public val <S> PTraversal<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.screen: PTraversal<S, S, ScreenState, ScreenState> get() = this + ManualParameterOverrideState.screen
public val <S> PEvery<S, S, ManualParameterOverrideState, ManualParameterOverrideState>.screen: PEvery<S, S, ScreenState, ScreenState> get() = this + ManualParameterOverrideState.screen
/**
 * Splits a state into a Tuple4 in the order screen, loadedParameters, modifiedParameters,
 * knownAvailableParameters, which is not the order of the lenses above. reverseGet calls the
 * constructor by position, so it relies on the constructor taking the fields in this same order.
 * For example, a state (s, [a], [], [k]) maps to Tuple4(s, [a], [], [k]), and reverseGet on that
 * tuple builds an equal state again.
 */
public val ManualParameterOverrideState.Companion.iso: PIso<ManualParameterOverrideState, ManualParameterOverrideState, Tuple4<ScreenState, List<OverriddenParameter>, List<ModifiedParameter>, List<ParameterKey<Any>>>, Tuple4<ScreenState, List<OverriddenParameter>, List<ModifiedParameter>, List<ParameterKey<Any>>>> get() = PIso(
    get = { model -> Tuple4(model.screen, model.loadedParameters, model.modifiedParameters, model.knownAvailableParameters) },
    reverseGet = { (screen, loadedParameters, modifiedParameters, knownAvailableParameters) -> ManualParameterOverrideState(screen, loadedParameters, modifiedParameters, knownAvailableParameters) }
)
