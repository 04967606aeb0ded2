/*
 * Defines the actions on the results screen, a sealed set of Next and SeeExplanation, with Arrow
 * prisms that pick out each case. Each prism returns Right for a matching action and Left carrying
 * the untouched input otherwise. So modify on a non-matching action returns it unchanged, and
 * getOrNull returns null. The extensions append these prisms with + to any optic whose target is
 * ResultsActions. From a Lens or Optional the result is an Optional, since the case may not match.
 */
package com.solveren.pulse.survey.state

import com.solveren.pulse.model.PulseScore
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

sealed interface ResultsActions {
    /**
     * This empty companion object is the receiver that the next and seeExplanation extension
     * properties attach to.
     */
    companion object

    /**
     * Next carries no data, so one shared instance stands for every Next action.
     */
    object Next: ResultsActions
    /**
     * scoreType tells which PulseScore.Type the explanation is wanted for.
     */
    data class SeeExplanation(val scoreType: PulseScore.Type): ResultsActions
}

/**
 * reverseGet is identity because Next already is a ResultsActions, so only getOrModify needs the
 * type check. For example, next.getOrNull(SeeExplanation(t)) yields null.
 */
inline val ResultsActions.Companion.next: PPrism<ResultsActions, ResultsActions, ResultsActions.Next, ResultsActions.Next>
  get() = PPrism({ resultsActions: ResultsActions ->
    when (resultsActions) {
      is ResultsActions.Next -> resultsActions.right()
      else -> resultsActions.left()
    }
  }, ::identity)

/**
 * This prism matches by type alone, so every SeeExplanation passes whatever its scoreType is.
 * Filtering on one particular type needs a further step.
 */
inline val ResultsActions.Companion.seeExplanation: PPrism<ResultsActions, ResultsActions, ResultsActions.SeeExplanation, ResultsActions.SeeExplanation>
  get() = PPrism({ resultsActions: ResultsActions ->
    when (resultsActions) {
      is ResultsActions.SeeExplanation -> resultsActions.right()
      else -> resultsActions.left()
    }
  }, ::identity)

/**
 * An Iso followed by a Prism is still a Prism, so reverseGet can build the outer S from a bare
 * case.
 */
inline val <S> PIso<S, S, ResultsActions, ResultsActions>.next: PPrism<S, S, ResultsActions.Next, ResultsActions.Next>
  get() = this + ResultsActions.next

inline val <S> PIso<S, S, ResultsActions, ResultsActions>.seeExplanation: PPrism<S, S, ResultsActions.SeeExplanation, ResultsActions.SeeExplanation>
  get() = this + ResultsActions.seeExplanation

inline val <S> PLens<S, S, ResultsActions, ResultsActions>.next: POptional<S, S, ResultsActions.Next, ResultsActions.Next>
  get() = this + ResultsActions.next

inline val <S> PLens<S, S, ResultsActions, ResultsActions>.seeExplanation: POptional<S, S, ResultsActions.SeeExplanation, ResultsActions.SeeExplanation>
  get() = this + ResultsActions.seeExplanation

inline val <S> POptional<S, S, ResultsActions, ResultsActions>.next: POptional<S, S, ResultsActions.Next, ResultsActions.Next>
  get() = this + ResultsActions.next

inline val <S> POptional<S, S, ResultsActions, ResultsActions>.seeExplanation: POptional<S, S, ResultsActions.SeeExplanation, ResultsActions.SeeExplanation>
  get() = this + ResultsActions.seeExplanation

inline val <S> PPrism<S, S, ResultsActions, ResultsActions>.next: PPrism<S, S, ResultsActions.Next, ResultsActions.Next>
  get() = this + ResultsActions.next

inline val <S> PPrism<S, S, ResultsActions, ResultsActions>.seeExplanation: PPrism<S, S, ResultsActions.SeeExplanation, ResultsActions.SeeExplanation>
  get() = this + ResultsActions.seeExplanation

inline val <S> PSetter<S, S, ResultsActions, ResultsActions>.next: PSetter<S, S, ResultsActions.Next, ResultsActions.Next>
  get() = this + ResultsActions.next

inline val <S> PSetter<S, S, ResultsActions, ResultsActions>.seeExplanation: PSetter<S, S, ResultsActions.SeeExplanation, ResultsActions.SeeExplanation>
  get() = this + ResultsActions.seeExplanation

inline val <S> PTraversal<S, S, ResultsActions, ResultsActions>.next: PTraversal<S, S, ResultsActions.Next, ResultsActions.Next>
  get() = this + ResultsActions.next

inline val <S> PTraversal<S, S, ResultsActions, ResultsActions>.seeExplanation: PTraversal<S, S, ResultsActions.SeeExplanation, ResultsActions.SeeExplanation>
  get() = this + ResultsActions.seeExplanation

/**
 * On a Fold the prism only filters: targets of the other case are skipped, and nothing can be
 * written.
 */
inline val <S> Fold<S, ResultsActions>.next: Fold<S, ResultsActions.Next>
  get() = this + ResultsActions.next

inline val <S> Fold<S, ResultsActions>.seeExplanation: Fold<S, ResultsActions.SeeExplanation>
  get() = this + ResultsActions.seeExplanation

inline val <S> PEvery<S, S, ResultsActions, ResultsActions>.next: PEvery<S, S, ResultsActions.Next, ResultsActions.Next>
  get() = this + ResultsActions.next

inline val <S> PEvery<S, S, ResultsActions, ResultsActions>.seeExplanation: PEvery<S, S, ResultsActions.SeeExplanation, ResultsActions.SeeExplanation>
  get() = this + ResultsActions.seeExplanation
