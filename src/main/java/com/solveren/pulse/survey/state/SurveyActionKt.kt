/*
 * Provides optics that focus from a PulseSurveyAction.SurveyAction wrapper onto its inner
 * Survey.SurveyActions value. The companion lens is the base, and each other inner property
 * composes it onto an existing optic focused on the wrapper, so .inner can be appended to any
 * optic chain. The iso converts both ways between wrapper and inner action.
 */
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
 * get reads inner directly; set calls copy with the new value as the first positional argument, so
 * it replaces whichever constructor parameter comes first and keeps any others.
 */
public inline val PulseSurveyAction.SurveyAction.Companion.inner: PLens<PulseSurveyAction.SurveyAction, PulseSurveyAction.SurveyAction, Survey.SurveyActions, Survey.SurveyActions>
	inline get() = PLens(
		{ surveyAction: PulseSurveyAction.SurveyAction -> surveyAction.inner },
		{ surveyAction: PulseSurveyAction.SurveyAction, value: Survey.SurveyActions -> surveyAction.copy(value) },
	)
/**
 * Composing an iso or lens with this lens yields a lens, because the focus always exists and get
 * never fails.
 */
public inline val <S> PIso<S, S, PulseSurveyAction.SurveyAction, PulseSurveyAction.SurveyAction>.inner: PLens<S, S, Survey.SurveyActions, Survey.SurveyActions>
	inline get() = compose(PulseSurveyAction.SurveyAction.inner)
public inline val <S> PLens<S, S, PulseSurveyAction.SurveyAction, PulseSurveyAction.SurveyAction>.inner: PLens<S, S, Survey.SurveyActions, Survey.SurveyActions>
	inline get() = compose(PulseSurveyAction.SurveyAction.inner)
/**
 * Optional and prism sources may not contain a wrapper, so the result is an optional whose set
 * returns the source unchanged when there is no match.
 */
public inline val <S> POptional<S, S, PulseSurveyAction.SurveyAction, PulseSurveyAction.SurveyAction>.inner: POptional<S, S, Survey.SurveyActions, Survey.SurveyActions>
	inline get() = compose(PulseSurveyAction.SurveyAction.inner)
public inline val <S> PPrism<S, S, PulseSurveyAction.SurveyAction, PulseSurveyAction.SurveyAction>.inner: POptional<S, S, Survey.SurveyActions, Survey.SurveyActions>
	inline get() = compose(PulseSurveyAction.SurveyAction.inner)
public inline val <S> Getter<S, PulseSurveyAction.SurveyAction>.inner: Getter<S, Survey.SurveyActions>
	inline get() = compose(PulseSurveyAction.SurveyAction.inner)
public inline val <S> PSetter<S, S, PulseSurveyAction.SurveyAction, PulseSurveyAction.SurveyAction>.inner: PSetter<S, S, Survey.SurveyActions, Survey.SurveyActions>
	inline get() = compose(PulseSurveyAction.SurveyAction.inner)
public inline val <S> PTraversal<S, S, PulseSurveyAction.SurveyAction, PulseSurveyAction.SurveyAction>.inner: PTraversal<S, S, Survey.SurveyActions, Survey.SurveyActions>
	inline get() = compose(PulseSurveyAction.SurveyAction.inner)
public inline val <S> Fold<S, PulseSurveyAction.SurveyAction>.inner: Fold<S, Survey.SurveyActions>
	inline get() = compose(PulseSurveyAction.SurveyAction.inner)
public inline val <S> PEvery<S, S, PulseSurveyAction.SurveyAction, PulseSurveyAction.SurveyAction>.inner: PEvery<S, S, Survey.SurveyActions, Survey.SurveyActions>
	inline get() = compose(PulseSurveyAction.SurveyAction.inner)
/**
 * get reads inner, and reverseGet builds a fresh wrapper from the inner action alone through the
 * one-argument constructor.
 */
public inline val PulseSurveyAction.SurveyAction.Companion.iso: PIso<PulseSurveyAction.SurveyAction, PulseSurveyAction.SurveyAction, Survey.SurveyActions, Survey.SurveyActions>
	inline get() = PIso(
		{ surveyAction: PulseSurveyAction.SurveyAction -> surveyAction.inner },
		{ it: Survey.SurveyActions -> PulseSurveyAction.SurveyAction(it) },
	)
