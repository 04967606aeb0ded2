/*
 * Arrow optics that focus on the inner ResultsActions carried by a PulseSurveyAction.ResultAction.
 * The companion Lens is the base, and each extension appends it with + to an optic that already
 * points at a ResultAction. The outer kind is kept where the composition allows it: an Iso or Lens
 * gives a Lens, and a Prism or Optional gives an Optional. Chaining on with the prisms from
 * ResultsActions, as in ResultAction.inner.seeExplanation, narrows a wrapped action down to one
 * concrete case.
 */
package com.solveren.pulse.survey.state

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * get unwraps inner, and set returns a copy of the wrapper holding the new action, leaving the
 * given one untouched.
 */
public inline val PulseSurveyAction.ResultAction.Companion.inner: Lens<PulseSurveyAction.ResultAction,
        ResultsActions> get() = Lens(
        get = { it.inner },
        set = { resultAction: PulseSurveyAction.ResultAction, inner: ResultsActions ->
            resultAction.copy(
                    inner = inner
            )
        }
)

public inline val <S> PIso<S, S, PulseSurveyAction.ResultAction, PulseSurveyAction.ResultAction>.inner:
        PLens<S, S, ResultsActions, ResultsActions> get() = this + PulseSurveyAction.ResultAction.inner

public inline val <S> PLens<S, S, PulseSurveyAction.ResultAction, PulseSurveyAction.ResultAction>.inner:
        PLens<S, S, ResultsActions, ResultsActions> get() = this + PulseSurveyAction.ResultAction.inner

public inline val <S> POptional<S, S, PulseSurveyAction.ResultAction, PulseSurveyAction.ResultAction>.inner:
        POptional<S, S, ResultsActions, ResultsActions> get() = this + PulseSurveyAction.ResultAction.inner

/**
 * A Prism composed with a Lens gives an Optional, because the source may not match and the
 * composed optic has no reverseGet.
 */
public inline val <S> PPrism<S, S, PulseSurveyAction.ResultAction, PulseSurveyAction.ResultAction>.inner:
        POptional<S, S, ResultsActions, ResultsActions> get() = this + PulseSurveyAction.ResultAction.inner

public inline val <S> Getter<S, PulseSurveyAction.ResultAction>.inner:
        Getter<S, ResultsActions> get() = this + PulseSurveyAction.ResultAction.inner

public inline val <S> PSetter<S, S, PulseSurveyAction.ResultAction, PulseSurveyAction.ResultAction>.inner:
        PSetter<S, S, ResultsActions, ResultsActions> get() = this + PulseSurveyAction.ResultAction.inner

public inline val <S> PTraversal<S, S, PulseSurveyAction.ResultAction, PulseSurveyAction.ResultAction>.inner:
        PTraversal<S, S, ResultsActions, ResultsActions> get() = this + PulseSurveyAction.ResultAction.inner

public inline val <S> Fold<S, PulseSurveyAction.ResultAction>.inner:
        Fold<S, ResultsActions> get() = this + PulseSurveyAction.ResultAction.inner

public inline val <S> PEvery<S, S, PulseSurveyAction.ResultAction, PulseSurveyAction.ResultAction>.inner:
        PEvery<S, S, ResultsActions, ResultsActions> get() = this + PulseSurveyAction.ResultAction.inner

/**
 * Wraps and unwraps without a source value: get reads inner, and reverseGet constructs a new
 * ResultAction from the inner action alone.
 */
public val PulseSurveyAction.ResultAction.Companion.iso:
        Iso<PulseSurveyAction.ResultAction, ResultsActions>
    get() = Iso(get = {
        it.inner
    }, reverseGet = {
        PulseSurveyAction.ResultAction(it)
    })
