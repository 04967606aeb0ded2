/*
 * Gives Arrow optics for the SurveyErrorAction wrapper, whose inner field holds a
 * SurveyErrorActions value. A base iso and a base lens on the companion both read that field. Each
 * extension property composes an optic already focused on the wrapper with the inner lens through
 * +, so callers reach the wrapped action from a larger state in one chain. The composed kind
 * follows Arrow's rules: an iso or lens gives a lens, a prism or optional gives an optional, and
 * each getter builds a new optic on every access.
 */
@file:JvmName("SurveyErrorActionKt")

package com.solveren.pulse.survey.state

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
 * Reading returns the inner value, while reverseGet builds a new wrapper from the value alone
 * rather than copying an existing instance the way the inner lens does on set.
 */
inline val PulseSurveyAction.SurveyErrorAction.Companion.iso: PIso<PulseSurveyAction.SurveyErrorAction, PulseSurveyAction.SurveyErrorAction, SurveyErrorActions, SurveyErrorActions>
  get() = PIso(
    get = { surveyErrorAction: PulseSurveyAction.SurveyErrorAction -> surveyErrorAction.inner },
    reverseGet = { PulseSurveyAction.SurveyErrorAction(it) },
  )

/**
 * The set step goes through copy on the given wrapper, so a modify keeps that instance's other
 * properties and replaces only the first one.
 */
inline val PulseSurveyAction.SurveyErrorAction.Companion.inner: PLens<PulseSurveyAction.SurveyErrorAction, PulseSurveyAction.SurveyErrorAction, SurveyErrorActions, SurveyErrorActions>
  get() = PLens(
    get = { surveyErrorAction: PulseSurveyAction.SurveyErrorAction -> surveyErrorAction.inner },
    set = { surveyErrorAction: PulseSurveyAction.SurveyErrorAction, value: SurveyErrorActions -> surveyErrorAction.copy(value) },
  )

inline val <S> PIso<S, S, PulseSurveyAction.SurveyErrorAction, PulseSurveyAction.SurveyErrorAction>.inner: PLens<S, S, SurveyErrorActions, SurveyErrorActions>
  get() = this + PulseSurveyAction.SurveyErrorAction.inner

inline val <S> PLens<S, S, PulseSurveyAction.SurveyErrorAction, PulseSurveyAction.SurveyErrorAction>.inner: PLens<S, S, SurveyErrorActions, SurveyErrorActions>
  get() = this + PulseSurveyAction.SurveyErrorAction.inner

/**
 * When the outer optic finds no wrapper, reads through the result give nothing and sets return the
 * source unchanged.
 */
inline val <S> POptional<S, S, PulseSurveyAction.SurveyErrorAction, PulseSurveyAction.SurveyErrorAction>.inner: POptional<S, S, SurveyErrorActions, SurveyErrorActions>
  get() = this + PulseSurveyAction.SurveyErrorAction.inner

inline val <S> PPrism<S, S, PulseSurveyAction.SurveyErrorAction, PulseSurveyAction.SurveyErrorAction>.inner: POptional<S, S, SurveyErrorActions, SurveyErrorActions>
  get() = this + PulseSurveyAction.SurveyErrorAction.inner

inline val <S> Getter<S, PulseSurveyAction.SurveyErrorAction>.inner: Getter<S, SurveyErrorActions>
  get() = this + PulseSurveyAction.SurveyErrorAction.inner

inline val <S> PSetter<S, S, PulseSurveyAction.SurveyErrorAction, PulseSurveyAction.SurveyErrorAction>.inner: PSetter<S, S, SurveyErrorActions, SurveyErrorActions>
  get() = this + PulseSurveyAction.SurveyErrorAction.inner

inline val <S> PTraversal<S, S, PulseSurveyAction.SurveyErrorAction, PulseSurveyAction.SurveyErrorAction>.inner: PTraversal<S, S, SurveyErrorActions, SurveyErrorActions>
  get() = this + PulseSurveyAction.SurveyErrorAction.inner

inline val <S> Fold<S, PulseSurveyAction.SurveyErrorAction>.inner: Fold<S, SurveyErrorActions>
  get() = this + PulseSurveyAction.SurveyErrorAction.inner

inline val <S> PEvery<S, S, PulseSurveyAction.SurveyErrorAction, PulseSurveyAction.SurveyErrorAction>.inner: PEvery<S, S, SurveyErrorActions, SurveyErrorActions>
  get() = this + PulseSurveyAction.SurveyErrorAction.inner
