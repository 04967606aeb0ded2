/*
 * Gives Arrow optics that select the GoToHome case of SurveyErrorActions. A base prism on the
 * companion tests the subtype. Each extension property composes an optic already focused on
 * SurveyErrorActions with that prism through +, so a lens becomes an optional while an iso or
 * prism stays a prism.
 */
@file:JvmName("SurveyErrorActionsKt")

package com.solveren.pulse.survey.state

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
 * getOrModify returns the value as Right when it is GoToHome and the untouched source as Left
 * otherwise, and reverseGet is identity because a GoToHome already is a SurveyErrorActions. Since
 * GoToHome is the sealed interface's only subtype, every current value takes the Right branch.
 */
inline val SurveyErrorActions.Companion.goToHome: PPrism<SurveyErrorActions, SurveyErrorActions, SurveyErrorActions.GoToHome, SurveyErrorActions.GoToHome>
  get() = PPrism(
    getOrModify = { surveyErrorActions: SurveyErrorActions ->
      if (surveyErrorActions is SurveyErrorActions.GoToHome) surveyErrorActions.right() else surveyErrorActions.left()
    },
    reverseGet = ::identity
  )

inline val <S> PIso<S, S, SurveyErrorActions, SurveyErrorActions>.goToHome: PPrism<S, S, SurveyErrorActions.GoToHome, SurveyErrorActions.GoToHome>
  get() = this + SurveyErrorActions.goToHome

/**
 * A lens always finds a SurveyErrorActions but the prism may not match it, so the result is an
 * optional.
 */
inline val <S> PLens<S, S, SurveyErrorActions, SurveyErrorActions>.goToHome: POptional<S, S, SurveyErrorActions.GoToHome, SurveyErrorActions.GoToHome>
  get() = this + SurveyErrorActions.goToHome

inline val <S> POptional<S, S, SurveyErrorActions, SurveyErrorActions>.goToHome: POptional<S, S, SurveyErrorActions.GoToHome, SurveyErrorActions.GoToHome>
  get() = this + SurveyErrorActions.goToHome

inline val <S> PPrism<S, S, SurveyErrorActions, SurveyErrorActions>.goToHome: PPrism<S, S, SurveyErrorActions.GoToHome, SurveyErrorActions.GoToHome>
  get() = this + SurveyErrorActions.goToHome

inline val <S> PSetter<S, S, SurveyErrorActions, SurveyErrorActions>.goToHome: PSetter<S, S, SurveyErrorActions.GoToHome, SurveyErrorActions.GoToHome>
  get() = this + SurveyErrorActions.goToHome

inline val <S> PTraversal<S, S, SurveyErrorActions, SurveyErrorActions>.goToHome: PTraversal<S, S, SurveyErrorActions.GoToHome, SurveyErrorActions.GoToHome>
  get() = this + SurveyErrorActions.goToHome

inline val <S> Fold<S, SurveyErrorActions>.goToHome: Fold<S, SurveyErrorActions.GoToHome>
  get() = this + SurveyErrorActions.goToHome

inline val <S> PEvery<S, S, SurveyErrorActions, SurveyErrorActions>.goToHome: PEvery<S, S, SurveyErrorActions.GoToHome, SurveyErrorActions.GoToHome>
  get() = this + SurveyErrorActions.goToHome
