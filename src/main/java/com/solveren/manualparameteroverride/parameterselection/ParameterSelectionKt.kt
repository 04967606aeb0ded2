/*
 * Builds Arrow optics for ParameterSelection: an iso to a pair of its two lists, and one lens per
 * list. Each lens is also offered as an extension on every optic kind that focuses a
 * ParameterSelection. A caller holding an optic from an outer type S can therefore reach either
 * list with property syntax. Every extension composes with `+`, going through the outer optic
 * first and then the lens. Writes rebuild the selection with copy, so the other list is kept as it
 * was.
 */
@file:JvmName("ParameterSelectionKt")

package com.solveren.manualparameteroverride.parameterselection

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

/**
 * The getter puts loadedParameters first and modifiedParameters second, and the reverse
 * destructures in that same order. So a selection holding lists A and B becomes (A, B) and
 * rebuilds as ParameterSelection(A, B); reordering either lambda would swap the lists on a round
 * trip.
 */
public inline val ParameterSelection.Companion.iso: PIso<ParameterSelection, ParameterSelection, Pair<List<OverriddenParameter>, List<ModifiedParameter>>, Pair<List<OverriddenParameter>, List<ModifiedParameter>>>
  get() = PIso<ParameterSelection, ParameterSelection, Pair<List<OverriddenParameter>,
    List<ModifiedParameter>>, Pair<List<OverriddenParameter>, List<ModifiedParameter>>>({ it:
    ParameterSelection ->
    it.loadedParameters to it.modifiedParameters }, { val (loadedParams, modifiedParams) = it
      ParameterSelection(loadedParams, modifiedParams) })

/**
 * Setting returns a new selection from copy with only loadedParameters replaced; the selection
 * passed in is not changed.
 */
public inline val ParameterSelection.Companion.loadedParameters: PLens<ParameterSelection,
    ParameterSelection, List<OverriddenParameter>, List<OverriddenParameter>>
  get() = PLens<ParameterSelection, ParameterSelection, List<OverriddenParameter>,
    List<OverriddenParameter>>({ it: ParameterSelection -> it.loadedParameters }, {
      it: ParameterSelection, loadedParameters ->  it.copy(loadedParameters =
    loadedParameters) })

/**
 * An iso composed with a lens gives a lens, so the list is always present for any S.
 */
public inline val <S> PIso<S, S, ParameterSelection, ParameterSelection>.loadedParameters:
    PLens<S, S, List<OverriddenParameter>, List<OverriddenParameter>>
  get() = this + ParameterSelection.loadedParameters

public inline val <S> PLens<S, S, ParameterSelection, ParameterSelection>.loadedParameters:
    PLens<S, S, List<OverriddenParameter>, List<OverriddenParameter>>
  get() = this + ParameterSelection.loadedParameters

/**
 * The focus exists only when the outer optional finds a selection; otherwise nothing is read and a
 * set leaves S as it was.
 */
public inline val <S> POptional<S, S, ParameterSelection, ParameterSelection>.loadedParameters:
    POptional<S, S, List<OverriddenParameter>, List<OverriddenParameter>>
  get() = this + ParameterSelection.loadedParameters

/**
 * A prism followed by a lens can no longer build S from the list alone, so the result is an
 * optional, not a prism.
 */
public inline val <S> PPrism<S, S, ParameterSelection, ParameterSelection>.loadedParameters:
    POptional<S, S, List<OverriddenParameter>, List<OverriddenParameter>>
  get() = this + ParameterSelection.loadedParameters

/**
 * Read-only: the composed getter can read the list but not write it.
 */
public inline val <S> Getter<S, ParameterSelection>.loadedParameters: Getter<S,
    List<OverriddenParameter>> get() = this + ParameterSelection.loadedParameters

/**
 * Write-only: it can map or replace the list but not read it back.
 */
public inline val <S> PSetter<S, S, ParameterSelection, ParameterSelection>.loadedParameters:
    PSetter<S, S, List<OverriddenParameter>, List<OverriddenParameter>>
  get() = this + ParameterSelection.loadedParameters

/**
 * Acts on the list inside every selection the outer traversal visits.
 */
public inline val <S> PTraversal<S, S, ParameterSelection, ParameterSelection>.loadedParameters:
    PTraversal<S, S, List<OverriddenParameter>, List<OverriddenParameter>>
  get() = this + ParameterSelection.loadedParameters

/**
 * Read-only: collects the list from each selection the fold visits.
 */
public inline val <S> Fold<S, ParameterSelection>.loadedParameters: Fold<S,
    List<OverriddenParameter>> get() = this + ParameterSelection.loadedParameters

public inline val <S> PEvery<S, S, ParameterSelection, ParameterSelection>.loadedParameters:
    PEvery<S, S, List<OverriddenParameter>, List<OverriddenParameter>>
  get() = this + ParameterSelection.loadedParameters

/**
 * Mirrors the loadedParameters lens; a set replaces only modifiedParameters through copy.
 */
public inline val ParameterSelection.Companion.modifiedParameters: PLens<ParameterSelection,
    ParameterSelection, List<ModifiedParameter>, List<ModifiedParameter>>
  get() = PLens<ParameterSelection, ParameterSelection, List<ModifiedParameter>,
    List<ModifiedParameter>>({ it: ParameterSelection -> it.modifiedParameters }, { it:
    ParameterSelection, modifiedParameters -> it.copy(modifiedParameters =
    modifiedParameters) })

public inline val <S> PIso<S, S, ParameterSelection, ParameterSelection>.modifiedParameters:
    PLens<S, S, List<ModifiedParameter>, List<ModifiedParameter>>
  get() = this + ParameterSelection.modifiedParameters

public inline val <S> PLens<S, S, ParameterSelection, ParameterSelection>.modifiedParameters:
    PLens<S, S, List<ModifiedParameter>, List<ModifiedParameter>>
  get() = this + ParameterSelection.modifiedParameters

public inline val <S> POptional<S, S, ParameterSelection, ParameterSelection>.modifiedParameters:
    POptional<S, S, List<ModifiedParameter>, List<ModifiedParameter>>
  get() = this + ParameterSelection.modifiedParameters

/**
 * As with loadedParameters, a prism composed with this lens gives an optional.
 */
public inline val <S> PPrism<S, S, ParameterSelection, ParameterSelection>.modifiedParameters:
    POptional<S, S, List<ModifiedParameter>, List<ModifiedParameter>>
  get() = this + ParameterSelection.modifiedParameters

public inline val <S> Getter<S, ParameterSelection>.modifiedParameters: Getter<S,
    List<ModifiedParameter>> get() = this + ParameterSelection.modifiedParameters

public inline val <S> PSetter<S, S, ParameterSelection, ParameterSelection>.modifiedParameters:
    PSetter<S, S, List<ModifiedParameter>, List<ModifiedParameter>>
  get() = this + ParameterSelection.modifiedParameters

public inline val <S> PTraversal<S, S, ParameterSelection, ParameterSelection>.modifiedParameters:
    PTraversal<S, S, List<ModifiedParameter>, List<ModifiedParameter>>
  get() = this + ParameterSelection.modifiedParameters

/**
 * Read-only: gathers modifiedParameters from each selection the fold visits.
 */
public inline val <S> Fold<S, ParameterSelection>.modifiedParameters: Fold<S,
    List<ModifiedParameter>> get() = this + ParameterSelection.modifiedParameters

public inline val <S> PEvery<S, S, ParameterSelection, ParameterSelection>.modifiedParameters:
    PEvery<S, S, List<ModifiedParameter>, List<ModifiedParameter>>
  get() = this + ParameterSelection.modifiedParameters
