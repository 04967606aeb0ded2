/*
 * Defines a prism for each of four cases of Survey.SurveyActions and lets each one be chained onto
 * any optic that already focuses a Survey.SurveyActions. Each base prism matches by runtime type:
 * a value of the wanted case passes through as Right, any other value comes back unchanged as
 * Left, and building back is identity because the case is already a SurveyActions. The extension
 * properties join the caller's optic to those prisms with +, so the result follows Arrow's
 * composition rules: a lens or optional gives an optional, an iso or prism gives a prism, and the
 * other kinds keep their own kind. Every getter builds a new composed optic on each access.
 */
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

// PLenses
public val <S> PLens<S, S, Survey.SurveyActions, Survey.SurveyActions>.calculateResults: POptional<S, S, Survey.SurveyActions.CalculateResults, Survey.SurveyActions.CalculateResults> get() = this + Survey.SurveyActions.calculateResults
/**
 * Joining a lens to a prism yields only an optional, because the action under the lens may be
 * another case; getOrNull then returns null, and modify returns the source unchanged.
 */
public val <S> PLens<S, S, Survey.SurveyActions, Survey.SurveyActions>.nextSlide: POptional<S, S, Survey.SurveyActions.NextSlide, Survey.SurveyActions.NextSlide> get() = this + Survey.SurveyActions.nextSlide
public val <S> PLens<S, S, Survey.SurveyActions, Survey.SurveyActions>.seeResults: POptional<S, S, Survey.SurveyActions.SeeResults, Survey.SurveyActions.SeeResults> get() = this + Survey.SurveyActions.seeResults
public val <S> PLens<S, S, Survey.SurveyActions, Survey.SurveyActions>.selectAnswer: POptional<S, S, Survey.SurveyActions.SelectAnswer, Survey.SurveyActions.SelectAnswer> get() = this + Survey.SurveyActions.selectAnswer

// POptionals
public val <S> POptional<S, S, Survey.SurveyActions, Survey.SurveyActions>.calculateResults: POptional<S, S, Survey.SurveyActions.CalculateResults, Survey.SurveyActions.CalculateResults> get() = this + Survey.SurveyActions.calculateResults
/**
 * An optional joined to a prism stays an optional; if either step finds nothing there is no focus.
 */
public val <S> POptional<S, S, Survey.SurveyActions, Survey.SurveyActions>.nextSlide: POptional<S, S, Survey.SurveyActions.NextSlide, Survey.SurveyActions.NextSlide> get() = this + Survey.SurveyActions.nextSlide
public val <S> POptional<S, S, Survey.SurveyActions, Survey.SurveyActions>.seeResults: POptional<S, S, Survey.SurveyActions.SeeResults, Survey.SurveyActions.SeeResults> get() = this + Survey.SurveyActions.seeResults
public val <S> POptional<S, S, Survey.SurveyActions, Survey.SurveyActions>.selectAnswer: POptional<S, S, Survey.SurveyActions.SelectAnswer, Survey.SurveyActions.SelectAnswer> get() = this + Survey.SurveyActions.selectAnswer

// PPrisms
public val <S> PPrism<S, S, Survey.SurveyActions, Survey.SurveyActions>.calculateResults: PPrism<S, S, Survey.SurveyActions.CalculateResults, Survey.SurveyActions.CalculateResults> get() = this + Survey.SurveyActions.calculateResults
/**
 * Prism plus prism stays a prism, so reverseGet can build a whole S from a NextSlide alone through
 * the outer prism's reverseGet.
 */
public val <S> PPrism<S, S, Survey.SurveyActions, Survey.SurveyActions>.nextSlide: PPrism<S, S, Survey.SurveyActions.NextSlide, Survey.SurveyActions.NextSlide> get() = this + Survey.SurveyActions.nextSlide
public val <S> PPrism<S, S, Survey.SurveyActions, Survey.SurveyActions>.seeResults: PPrism<S, S, Survey.SurveyActions.SeeResults, Survey.SurveyActions.SeeResults> get() = this + Survey.SurveyActions.seeResults
public val <S> PPrism<S, S, Survey.SurveyActions, Survey.SurveyActions>.selectAnswer: PPrism<S, S, Survey.SurveyActions.SelectAnswer, Survey.SurveyActions.SelectAnswer> get() = this + Survey.SurveyActions.selectAnswer

// PIsos
public val <S> PIso<S, S, Survey.SurveyActions, Survey.SurveyActions>.calculateResults: PPrism<S, S, Survey.SurveyActions.CalculateResults, Survey.SurveyActions.CalculateResults> get() = this + Survey.SurveyActions.calculateResults
/**
 * An iso joined to a prism gives a prism; going back, identity upcasts the action and the iso's
 * reverse rebuilds S.
 */
public val <S> PIso<S, S, Survey.SurveyActions, Survey.SurveyActions>.nextSlide: PPrism<S, S, Survey.SurveyActions.NextSlide, Survey.SurveyActions.NextSlide> get() = this + Survey.SurveyActions.nextSlide
public val <S> PIso<S, S, Survey.SurveyActions, Survey.SurveyActions>.seeResults: PPrism<S, S, Survey.SurveyActions.SeeResults, Survey.SurveyActions.SeeResults> get() = this + Survey.SurveyActions.seeResults
public val <S> PIso<S, S, Survey.SurveyActions, Survey.SurveyActions>.selectAnswer: PPrism<S, S, Survey.SurveyActions.SelectAnswer, Survey.SurveyActions.SelectAnswer> get() = this + Survey.SurveyActions.selectAnswer

// PSetters
public val <S> PSetter<S, S, Survey.SurveyActions, Survey.SurveyActions>.calculateResults: PSetter<S, S, Survey.SurveyActions.CalculateResults, Survey.SurveyActions.CalculateResults> get() = this + Survey.SurveyActions.calculateResults
/**
 * The composed setter changes only actions of the named case; an action of any other case is left
 * as it was.
 */
public val <S> PSetter<S, S, Survey.SurveyActions, Survey.SurveyActions>.nextSlide: PSetter<S, S, Survey.SurveyActions.NextSlide, Survey.SurveyActions.NextSlide> get() = this + Survey.SurveyActions.nextSlide
public val <S> PSetter<S, S, Survey.SurveyActions, Survey.SurveyActions>.seeResults: PSetter<S, S, Survey.SurveyActions.SeeResults, Survey.SurveyActions.SeeResults> get() = this + Survey.SurveyActions.seeResults
public val <S> PSetter<S, S, Survey.SurveyActions, Survey.SurveyActions>.selectAnswer: PSetter<S, S, Survey.SurveyActions.SelectAnswer, Survey.SurveyActions.SelectAnswer> get() = this + Survey.SurveyActions.selectAnswer

// PTraversals
public val <S> PTraversal<S, S, Survey.SurveyActions, Survey.SurveyActions>.calculateResults: PTraversal<S, S, Survey.SurveyActions.CalculateResults, Survey.SurveyActions.CalculateResults> get() = this + Survey.SurveyActions.calculateResults
/**
 * The composed traversal filters: over three focused actions where only one is a SelectAnswer,
 * modify touches just that one.
 */
public val <S> PTraversal<S, S, Survey.SurveyActions, Survey.SurveyActions>.nextSlide: PTraversal<S, S, Survey.SurveyActions.NextSlide, Survey.SurveyActions.NextSlide> get() = this + Survey.SurveyActions.nextSlide
public val <S> PTraversal<S, S, Survey.SurveyActions, Survey.SurveyActions>.seeResults: PTraversal<S, S, Survey.SurveyActions.SeeResults, Survey.SurveyActions.SeeResults> get() = this + Survey.SurveyActions.seeResults
public val <S> PTraversal<S, S, Survey.SurveyActions, Survey.SurveyActions>.selectAnswer: PTraversal<S, S, Survey.SurveyActions.SelectAnswer, Survey.SurveyActions.SelectAnswer> get() = this + Survey.SurveyActions.selectAnswer

// Folds
public val <S> Fold<S, Survey.SurveyActions>.calculateResults: Fold<S, Survey.SurveyActions.CalculateResults> get() = this + Survey.SurveyActions.calculateResults
/**
 * The composed fold is read-only; getAll collects only the focused actions of the named case and
 * returns an empty list when none match.
 */
public val <S> Fold<S, Survey.SurveyActions>.nextSlide: Fold<S, Survey.SurveyActions.NextSlide> get() = this + Survey.SurveyActions.nextSlide
public val <S> Fold<S, Survey.SurveyActions>.seeResults: Fold<S, Survey.SurveyActions.SeeResults> get() = this + Survey.SurveyActions.seeResults
public val <S> Fold<S, Survey.SurveyActions>.selectAnswer: Fold<S, Survey.SurveyActions.SelectAnswer> get() = this + Survey.SurveyActions.selectAnswer

// PEvery
public val <S> PEvery<S, S, Survey.SurveyActions, Survey.SurveyActions>.calculateResults: PEvery<S, S, Survey.SurveyActions.CalculateResults, Survey.SurveyActions.CalculateResults> get() = this + Survey.SurveyActions.calculateResults
/**
 * PEvery joined to a prism stays a PEvery, so both reading and modifying skip actions of other
 * cases.
 */
public val <S> PEvery<S, S, Survey.SurveyActions, Survey.SurveyActions>.nextSlide: PEvery<S, S, Survey.SurveyActions.NextSlide, Survey.SurveyActions.NextSlide> get() = this + Survey.SurveyActions.nextSlide
public val <S> PEvery<S, S, Survey.SurveyActions, Survey.SurveyActions>.seeResults: PEvery<S, S, Survey.SurveyActions.SeeResults, Survey.SurveyActions.SeeResults> get() = this + Survey.SurveyActions.seeResults
public val <S> PEvery<S, S, Survey.SurveyActions, Survey.SurveyActions>.selectAnswer: PEvery<S, S, Survey.SurveyActions.SelectAnswer, Survey.SurveyActions.SelectAnswer> get() = this + Survey.SurveyActions.selectAnswer


/**
 * Base prism for CalculateResults: getOrModify returns the action as Left when it is another case,
 * so modify on a mismatch returns the same value. reverseGet needs no conversion because a
 * CalculateResults already is a SurveyActions.
 */
public val Survey.SurveyActions.Companion.calculateResults: PPrism<Survey.SurveyActions, Survey.SurveyActions, Survey.SurveyActions.CalculateResults, Survey.SurveyActions.CalculateResults>
    get() = PPrism({
        // The check uses is, so any subtype of CalculateResults also matches.
        when(it) {
            is Survey.SurveyActions.CalculateResults -> it.right()
            else -> it.left()
        }
    }, ::identity)
/**
 * Same shape as the CalculateResults prism, matching NextSlide instead.
 */
public val Survey.SurveyActions.Companion.nextSlide: PPrism<Survey.SurveyActions, Survey.SurveyActions, Survey.SurveyActions.NextSlide, Survey.SurveyActions.NextSlide>
    get() = PPrism({
        // A SeeResults value reaches else and is returned as Left, so a NextSlide-only update
        // skips it.
        when(it) {
            is Survey.SurveyActions.NextSlide  -> it.right()
            else -> it.left()
        }
    }, ::identity)
/**
 * Same shape again; only SeeResults values are focused.
 */
public val Survey.SurveyActions.Companion.seeResults: PPrism<Survey.SurveyActions, Survey.SurveyActions, Survey.SurveyActions.SeeResults, Survey.SurveyActions.SeeResults>
    get() = PPrism({
        // Right carries the same object, now typed as SeeResults, so the focus is the action
        // itself and not a copy.
        when(it) {
            is Survey.SurveyActions.SeeResults  -> it.right()
            else -> it.left()
        }
    }, ::identity)
/**
 * Same shape again; only SelectAnswer values are focused, and reverseGet returns the given
 * SelectAnswer as a SurveyActions.
 */
public val Survey.SurveyActions.Companion.selectAnswer: PPrism<Survey.SurveyActions, Survey.SurveyActions, Survey.SurveyActions.SelectAnswer, Survey.SurveyActions.SelectAnswer>
    get() = PPrism({
        // A NextSlide, SeeResults or CalculateResults value falls to else, so modify on it returns
        // it untouched.
        when(it) {
            is Survey.SurveyActions.SelectAnswer  -> it.right()
            else -> it.left()
        }
    }, ::identity)
