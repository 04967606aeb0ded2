/*
 * Optics that focus on the inner LoadingActions held by a PulseSurveyAction.LoadingAction. A base
 * lens on the companion reads the field and writes it through copy. The extension properties
 * compose any optic whose target is a LoadingAction with that lens using `+`, so callers can reach
 * the inner action from a larger structure in one step. The kind of the result depends on the
 * outer optic: Iso and Lens give a Lens, Optional and Prism give an Optional, and Getter, Setter,
 * Traversal, Fold and Every keep their own kind.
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
 * The setter uses copy, so the action passed in is left unchanged and any other constructor fields
 * keep their values.
 */
inline val PulseSurveyAction.LoadingAction.Companion.inner: PLens<PulseSurveyAction.LoadingAction, PulseSurveyAction.LoadingAction,
    Loading.LoadingActions, Loading.LoadingActions>
  get() = PLens(
      { loadingAction: PulseSurveyAction.LoadingAction -> loadingAction.inner },
      { loadingAction: PulseSurveyAction.LoadingAction, value: Loading.LoadingActions -> loadingAction.copy(inner = value) }
  )

inline val <S> PIso<S, S, PulseSurveyAction.LoadingAction, PulseSurveyAction.LoadingAction>.inner: PLens<S, S,
    Loading.LoadingActions, Loading.LoadingActions>
  get() = this + PulseSurveyAction.LoadingAction.inner

inline val <S> PLens<S, S, PulseSurveyAction.LoadingAction, PulseSurveyAction.LoadingAction>.inner: PLens<S, S,
    Loading.LoadingActions, Loading.LoadingActions>
  get() = this + PulseSurveyAction.LoadingAction.inner

inline val <S> POptional<S, S, PulseSurveyAction.LoadingAction, PulseSurveyAction.LoadingAction>.inner: POptional<S, S,
    Loading.LoadingActions, Loading.LoadingActions>
  get() = this + PulseSurveyAction.LoadingAction.inner

/**
 * The result is an Optional rather than a Lens because the prism may not match, and in that case
 * there is no inner value to read or replace.
 */
inline val <S> PPrism<S, S, PulseSurveyAction.LoadingAction, PulseSurveyAction.LoadingAction>.inner: POptional<S, S,
    Loading.LoadingActions, Loading.LoadingActions>
  get() = this + PulseSurveyAction.LoadingAction.inner

inline val <S> Getter<S, PulseSurveyAction.LoadingAction>.inner: Getter<S, Loading.LoadingActions>
  get() = this + PulseSurveyAction.LoadingAction.inner

inline val <S> PSetter<S, S, PulseSurveyAction.LoadingAction, PulseSurveyAction.LoadingAction>.inner: PSetter<S, S,
    Loading.LoadingActions, Loading.LoadingActions>
  get() = this + PulseSurveyAction.LoadingAction.inner

inline val <S> PTraversal<S, S, PulseSurveyAction.LoadingAction, PulseSurveyAction.LoadingAction>.inner: PTraversal<S, S,
    Loading.LoadingActions, Loading.LoadingActions>
  get() = this + PulseSurveyAction.LoadingAction.inner

inline val <S> Fold<S, PulseSurveyAction.LoadingAction>.inner: Fold<S, Loading.LoadingActions>
  get() = this + PulseSurveyAction.LoadingAction.inner

inline val <S> PEvery<S, S, PulseSurveyAction.LoadingAction, PulseSurveyAction.LoadingAction>.inner: PEvery<S, S,
    Loading.LoadingActions, Loading.LoadingActions>
  get() = this + PulseSurveyAction.LoadingAction.inner

/**
 * The reverse direction builds a new LoadingAction from a LoadingActions alone, by calling the
 * one-argument constructor.
 */
inline val PulseSurveyAction.LoadingAction.Companion.iso: PIso<PulseSurveyAction.LoadingAction, PulseSurveyAction.LoadingAction,
    Loading.LoadingActions, Loading.LoadingActions>
  get() = PIso(
      { loadingAction: PulseSurveyAction.LoadingAction -> loadingAction.inner },
      { PulseSurveyAction.LoadingAction(it) }
  )
