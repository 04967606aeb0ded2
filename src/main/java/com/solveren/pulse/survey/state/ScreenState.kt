/*
 * Defines a sealed screen-state hierarchy and, for each of its seven cases, a prism that picks out
 * that case, plus extension properties that chain those prisms onto every Arrow optic kind. Each
 * case prism matches by runtime type: it yields the value narrowed to the case when it matches and
 * hands back the original state otherwise. Callers start from an optic that reaches a ScreenState
 * inside some larger value S. They then read one more property to reach a single case, such as a
 * lens to the screen state followed by results. Every extension composes with the + operator, so
 * the optic kind that results follows Arrow's composition rules.
 */
package com.solveren.pulse.survey.state

import arrow.core.identity
import arrow.core.left
import arrow.core.right
import arrow.optics.Every
import arrow.optics.Fold
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Prism
import arrow.optics.Setter
import arrow.optics.Traversal

/**
 * The empty companion object exists only so the case prisms below can be declared as extensions
 * and read as ScreenState.results and the like.
 */
sealed interface ScreenState {
  companion object
}

/**
 * getOrModify gives Right with the narrowed value on a type match and Left with the untouched
 * input otherwise, so modify applied through this prism to a Loading state returns that same
 * Loading state unchanged. reverseGet is identity because a CalculatingResults already is a
 * ScreenState and needs no rebuilding.
 */
val ScreenState.Companion.calculatingResults: Prism<ScreenState, CalculatingResults>
  get() = Prism(
    getOrModify = { screenState: ScreenState ->
      when (screenState) {
        is CalculatingResults -> screenState.right()
        else -> screenState.left()
      }
    },
    reverseGet = ::identity
  )

/**
 * Each getter builds a new Prism on every access, and the prism holds no state, so separate reads
 * behave the same.
 */
val ScreenState.Companion.closing: Prism<ScreenState, Closing>
  get() = Prism(
    getOrModify = { screenState: ScreenState ->
      when (screenState) {
        is Closing -> screenState.right()
        else -> screenState.left()
      }
    },
    reverseGet = ::identity
  )

/**
 * Only the type check in getOrModify tells these prisms apart; a new case added to the interface
 * needs its own prism and its own block of extensions to be reachable this way.
 */
val ScreenState.Companion.explanation: Prism<ScreenState, Explanation>
  get() = Prism(
    getOrModify = { screenState: ScreenState ->
      when (screenState) {
        is Explanation -> screenState.right()
        else -> screenState.left()
      }
    },
    reverseGet = ::identity
  )

/**
 * The else branch makes the match a single test, so any state other than Loading, including every
 * case added later, falls into Left.
 */
val ScreenState.Companion.loading: Prism<ScreenState, Loading>
  get() = Prism(
    getOrModify = { screenState: ScreenState ->
      when (screenState) {
        is Loading -> screenState.right()
        else -> screenState.left()
      }
    },
    reverseGet = ::identity
  )

/**
 * Through this prism getOrNull on a Results state returns it, and returns null for any other case.
 */
val ScreenState.Companion.results: Prism<ScreenState, Results>
  get() = Prism(
    getOrModify = { screenState: ScreenState ->
      when (screenState) {
        is Results -> screenState.right()
        else -> screenState.left()
      }
    },
    reverseGet = ::identity
  )

/**
 * set through this prism replaces only a state that is already a Survey; it never switches a state
 * of another case into a Survey.
 */
val ScreenState.Companion.survey: Prism<ScreenState, Survey>
  get() = Prism(
    getOrModify = { screenState: ScreenState ->
      when (screenState) {
        is Survey -> screenState.right()
        else -> screenState.left()
      }
    },
    reverseGet = ::identity
  )

/**
 * Follows the same single-case type test as the prisms above.
 */
val ScreenState.Companion.surveyError: Prism<ScreenState, SurveyError>
  get() = Prism(
    getOrModify = { screenState: ScreenState ->
      when (screenState) {
        is SurveyError -> screenState.right()
        else -> screenState.left()
      }
    },
    reverseGet = ::identity
  )

/**
 * An Iso composed with a Prism yields a Prism, so the result still offers reverseGet and can build
 * an S from the case value alone.
 */
val <S> Iso<S, ScreenState>.calculatingResults: Prism<S, CalculatingResults>
  get() = this + ScreenState.calculatingResults

val <S> Iso<S, ScreenState>.closing: Prism<S, Closing>
  get() = this + ScreenState.closing

val <S> Iso<S, ScreenState>.explanation: Prism<S, Explanation>
  get() = this + ScreenState.explanation

val <S> Iso<S, ScreenState>.loading: Prism<S, Loading>
  get() = this + ScreenState.loading

val <S> Iso<S, ScreenState>.results: Prism<S, Results>
  get() = this + ScreenState.results

val <S> Iso<S, ScreenState>.survey: Prism<S, Survey>
  get() = this + ScreenState.survey

val <S> Iso<S, ScreenState>.surveyError: Prism<S, SurveyError>
  get() = this + ScreenState.surveyError

/**
 * A Lens always finds its target but the prism may miss, so the pair weakens to an Optional. Given
 * an S whose screen state is Loading, getOrNull here returns null and modify returns that S
 * unchanged.
 */
val <S> Lens<S, ScreenState>.calculatingResults: Optional<S, CalculatingResults>
  get() = this + ScreenState.calculatingResults

val <S> Lens<S, ScreenState>.closing: Optional<S, Closing>
  get() = this + ScreenState.closing

val <S> Lens<S, ScreenState>.explanation: Optional<S, Explanation>
  get() = this + ScreenState.explanation

val <S> Lens<S, ScreenState>.loading: Optional<S, Loading>
  get() = this + ScreenState.loading

val <S> Lens<S, ScreenState>.results: Optional<S, Results>
  get() = this + ScreenState.results

val <S> Lens<S, ScreenState>.survey: Optional<S, Survey>
  get() = this + ScreenState.survey

val <S> Lens<S, ScreenState>.surveyError: Optional<S, SurveyError>
  get() = this + ScreenState.surveyError

/**
 * Either step can miss, and a miss at either one makes the whole Optional miss.
 */
val <S> Optional<S, ScreenState>.calculatingResults: Optional<S, CalculatingResults>
  get() = this + ScreenState.calculatingResults

val <S> Optional<S, ScreenState>.closing: Optional<S, Closing>
  get() = this + ScreenState.closing

val <S> Optional<S, ScreenState>.explanation: Optional<S, Explanation>
  get() = this + ScreenState.explanation

val <S> Optional<S, ScreenState>.loading: Optional<S, Loading>
  get() = this + ScreenState.loading

val <S> Optional<S, ScreenState>.results: Optional<S, Results>
  get() = this + ScreenState.results

val <S> Optional<S, ScreenState>.survey: Optional<S, Survey>
  get() = this + ScreenState.survey

val <S> Optional<S, ScreenState>.surveyError: Optional<S, SurveyError>
  get() = this + ScreenState.surveyError

/**
 * Two prisms chained stay a Prism, and reverseGet runs the case value back through both.
 */
val <S> Prism<S, ScreenState>.calculatingResults: Prism<S, CalculatingResults>
  get() = this + ScreenState.calculatingResults

val <S> Prism<S, ScreenState>.closing: Prism<S, Closing>
  get() = this + ScreenState.closing

val <S> Prism<S, ScreenState>.explanation: Prism<S, Explanation>
  get() = this + ScreenState.explanation

val <S> Prism<S, ScreenState>.loading: Prism<S, Loading>
  get() = this + ScreenState.loading

val <S> Prism<S, ScreenState>.results: Prism<S, Results>
  get() = this + ScreenState.results

val <S> Prism<S, ScreenState>.survey: Prism<S, Survey>
  get() = this + ScreenState.survey

val <S> Prism<S, ScreenState>.surveyError: Prism<S, SurveyError>
  get() = this + ScreenState.surveyError

/**
 * A Setter composed with the prism can only modify; a state of another case is left as it was.
 */
val <S> Setter<S, ScreenState>.calculatingResults: Setter<S, CalculatingResults>
  get() = this + ScreenState.calculatingResults

val <S> Setter<S, ScreenState>.closing: Setter<S, Closing>
  get() = this + ScreenState.closing

val <S> Setter<S, ScreenState>.explanation: Setter<S, Explanation>
  get() = this + ScreenState.explanation

val <S> Setter<S, ScreenState>.loading: Setter<S, Loading>
  get() = this + ScreenState.loading

val <S> Setter<S, ScreenState>.results: Setter<S, Results>
  get() = this + ScreenState.results

val <S> Setter<S, ScreenState>.survey: Setter<S, Survey>
  get() = this + ScreenState.survey

val <S> Setter<S, ScreenState>.surveyError: Setter<S, SurveyError>
  get() = this + ScreenState.surveyError

/**
 * Over a Traversal the prism filters the focus, so only the ScreenState values that match the case
 * get visited.
 */
val <S> Traversal<S, ScreenState>.calculatingResults: Traversal<S, CalculatingResults>
  get() = this + ScreenState.calculatingResults

val <S> Traversal<S, ScreenState>.closing: Traversal<S, Closing>
  get() = this + ScreenState.closing

val <S> Traversal<S, ScreenState>.explanation: Traversal<S, Explanation>
  get() = this + ScreenState.explanation

val <S> Traversal<S, ScreenState>.loading: Traversal<S, Loading>
  get() = this + ScreenState.loading

val <S> Traversal<S, ScreenState>.results: Traversal<S, Results>
  get() = this + ScreenState.results

val <S> Traversal<S, ScreenState>.survey: Traversal<S, Survey>
  get() = this + ScreenState.survey

val <S> Traversal<S, ScreenState>.surveyError: Traversal<S, SurveyError>
  get() = this + ScreenState.surveyError

/**
 * A Fold can only read, so this yields just the matching cases from each focused ScreenState.
 */
val <S> Fold<S, ScreenState>.calculatingResults: Fold<S, CalculatingResults>
  get() = this + ScreenState.calculatingResults

val <S> Fold<S, ScreenState>.closing: Fold<S, Closing>
  get() = this + ScreenState.closing

val <S> Fold<S, ScreenState>.explanation: Fold<S, Explanation>
  get() = this + ScreenState.explanation

val <S> Fold<S, ScreenState>.loading: Fold<S, Loading>
  get() = this + ScreenState.loading

val <S> Fold<S, ScreenState>.results: Fold<S, Results>
  get() = this + ScreenState.results

val <S> Fold<S, ScreenState>.survey: Fold<S, Survey>
  get() = this + ScreenState.survey

val <S> Fold<S, ScreenState>.surveyError: Fold<S, SurveyError>
  get() = this + ScreenState.surveyError

/**
 * Every composed with a prism stays an Every, reading and modifying only the focused states of the
 * matching case.
 */
val <S> Every<S, ScreenState>.calculatingResults: Every<S, CalculatingResults>
  get() = this + ScreenState.calculatingResults

val <S> Every<S, ScreenState>.closing: Every<S, Closing>
  get() = this + ScreenState.closing

val <S> Every<S, ScreenState>.explanation: Every<S, Explanation>
  get() = this + ScreenState.explanation

val <S> Every<S, ScreenState>.loading: Every<S, Loading>
  get() = this + ScreenState.loading

val <S> Every<S, ScreenState>.results: Every<S, Results>
  get() = this + ScreenState.results

val <S> Every<S, ScreenState>.survey: Every<S, Survey>
  get() = this + ScreenState.survey

/**
 * Completes the Every block: every one of the eight optic kinds above gets an extension for each
 * of the seven cases.
 */
val <S> Every<S, ScreenState>.surveyError: Every<S, SurveyError>
  get() = this + ScreenState.surveyError
