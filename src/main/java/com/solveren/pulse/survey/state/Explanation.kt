/*
 * Defines the explanation screen state, which holds only a score type, together with its actions
 * and Arrow optics for reading or replacing that score type. The companion lens does the actual
 * get and copy. Every extension property builds on that lens: it lets a wider optic that focuses
 * an Explanation reach down to the score type by composing with the lens. Composition keeps the
 * outer optic's kind, except that an iso becomes a lens and a prism becomes an optional.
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

import com.solveren.pulse.model.PulseScore

/**
 * Screen that explains what the given score type means.
 */
data class Explanation(val scoreType: PulseScore.Type) : ScreenState {
  /**
   * Actions carry no data, so each is a singleton object compared by identity in the reducer.
   */
  sealed interface ExplanationActions {
    object ThumbsUp : ExplanationActions
    object ThumbsDown : ExplanationActions
    object Done : ExplanationActions
    object Close : ExplanationActions
  }

  /**
   * Empty companion that exists only as a receiver for the optics extensions below.
   */
  companion object
}

/**
 * Setting returns a fresh copy and leaves the given Explanation unchanged.
 */
public val Explanation.Companion.scoreType:
    PLens<Explanation, Explanation, PulseScore.Type, PulseScore.Type>
  get() = PLens(
      { explanation: Explanation -> explanation.scoreType },
      { explanation: Explanation, value: PulseScore.Type -> explanation.copy(value) }
  )

public val <S> PLens<S, S, Explanation, Explanation>.scoreType:
    PLens<S, S, PulseScore.Type, PulseScore.Type>
  get() = plus(Explanation.scoreType)

public val <S> PIso<S, S, Explanation, Explanation>.scoreType:
    PLens<S, S, PulseScore.Type, PulseScore.Type>
  get() = plus(Explanation.scoreType)

public val <S> POptional<S, S, Explanation, Explanation>.scoreType:
    POptional<S, S, PulseScore.Type, PulseScore.Type>
  get() = plus(Explanation.scoreType)

/**
 * A prism may fail to match, so composing it with a lens can only give an optional.
 */
public val <S> PPrism<S, S, Explanation, Explanation>.scoreType:
    POptional<S, S, PulseScore.Type, PulseScore.Type>
  get() = plus(Explanation.scoreType)

public val <S> PTraversal<S, S, Explanation, Explanation>.scoreType:
    PTraversal<S, S, PulseScore.Type, PulseScore.Type>
  get() = plus(Explanation.scoreType)

/**
 * Getter and fold compositions can only read the score type, never replace it.
 */
public val <S> Getter<S, Explanation>.scoreType: Getter<S, PulseScore.Type>
  get() = plus(Explanation.scoreType)

public val <S> Fold<S, Explanation>.scoreType: Fold<S, PulseScore.Type>
  get() = plus(Explanation.scoreType)

public val <S> PSetter<S, S, Explanation, Explanation>.scoreType:
    PSetter<S, S, PulseScore.Type, PulseScore.Type>
  get() = plus(Explanation.scoreType)

public val <S> PEvery<S, S, Explanation, Explanation>.scoreType:
    PEvery<S, S, PulseScore.Type, PulseScore.Type>
  get() = plus(Explanation.scoreType)

// Explanation holds nothing but its score type, so the two map one-to-one.
public val Explanation.Companion.iso:
    PIso<Explanation, Explanation, PulseScore.Type, PulseScore.Type>
  get() = PIso(
      { explanation: Explanation -> explanation.scoreType },
      { scoreType: PulseScore.Type -> Explanation(scoreType) }
  )
