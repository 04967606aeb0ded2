/*
 * Provides Arrow optics prisms for five CompletedActions subtypes, FeedbackUpdated, GiveFeedback,
 * GoToLogMood, LoadFeedback and Skip, reached from the CompletedActions companion. It also adds
 * extension properties that let any optic already focused on a CompletedActions narrow to one of
 * those subtypes by name. Each prism matches by a runtime type check and rebuilds by returning the
 * subtype value itself. Every extension composes its receiver with the matching companion prism
 * through plus, so the result kind follows the usual optic composition rules. Nothing is cached:
 * each property access builds a fresh optic.
 */
package com.solveren.activities.domain.start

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
 * getOrModify returns Right with the value when it is a FeedbackUpdated and Left with the
 * unchanged input otherwise. So modify or set on a GiveFeedback hands that GiveFeedback back
 * untouched, and getOrNull gives null.
 */
val CompletedActions.Companion.feedbackUpdated: PPrism<CompletedActions, CompletedActions, CompletedActions.FeedbackUpdated, CompletedActions.FeedbackUpdated>
	inline get() {
		val companion = PPrism.Companion
		// The Left branch must carry the original value, because the prism returns it as the whole
		// when a modification does not apply.
		val getOrModify = { it: CompletedActions -> if (it is CompletedActions.FeedbackUpdated) it.right() else it.left() }
		// Identity works as reverseGet because FeedbackUpdated is a subtype of CompletedActions,
		// so this function type is accepted where a builder of CompletedActions is expected;
		// reverseGet(x) returns x itself.
		val reverseGet: (CompletedActions.FeedbackUpdated) -> CompletedActions.FeedbackUpdated = ::identity
		return companion(getOrModify, reverseGet)
	}

/**
 * Same shape as feedbackUpdated but matching GiveFeedback; the five companion prisms differ only
 * in the tested type, so a change to the pattern belongs in all five.
 */
val CompletedActions.Companion.giveFeedback: PPrism<CompletedActions, CompletedActions, CompletedActions.GiveFeedback, CompletedActions.GiveFeedback>
	inline get() {
		val companion = PPrism.Companion
		val getOrModify = { it: CompletedActions -> if (it is CompletedActions.GiveFeedback) it.right() else it.left() }
		val reverseGet: (CompletedActions.GiveFeedback) -> CompletedActions.GiveFeedback = ::identity
		return companion(getOrModify, reverseGet)
	}

/**
 * Matches GoToLogMood; a value of any other subtype falls to Left and passes through modify
 * unchanged.
 */
val CompletedActions.Companion.goToLogMood: PPrism<CompletedActions, CompletedActions, CompletedActions.GoToLogMood, CompletedActions.GoToLogMood>
	inline get() {
		val companion = PPrism.Companion
		val getOrModify = { it: CompletedActions -> if (it is CompletedActions.GoToLogMood) it.right() else it.left() }
		val reverseGet: (CompletedActions.GoToLogMood) -> CompletedActions.GoToLogMood = ::identity
		return companion(getOrModify, reverseGet)
	}

/**
 * Matching is by an is check alone, so any subclass of LoadFeedback is also accepted as a focus.
 */
val CompletedActions.Companion.loadFeedback: PPrism<CompletedActions, CompletedActions, CompletedActions.LoadFeedback, CompletedActions.LoadFeedback>
	inline get() {
		val companion = PPrism.Companion
		val getOrModify = { it: CompletedActions -> if (it is CompletedActions.LoadFeedback) it.right() else it.left() }
		val reverseGet: (CompletedActions.LoadFeedback) -> CompletedActions.LoadFeedback = ::identity
		return companion(getOrModify, reverseGet)
	}

/**
 * Matches Skip: getOrNull on a Skip yields that Skip, while on a LoadFeedback it yields null.
 */
val CompletedActions.Companion.skip: PPrism<CompletedActions, CompletedActions, CompletedActions.Skip, CompletedActions.Skip>
	inline get() {
		val companion = PPrism.Companion
		val getOrModify = { it: CompletedActions -> if (it is CompletedActions.Skip) it.right() else it.left() }
		val reverseGet: (CompletedActions.Skip) -> CompletedActions.Skip = ::identity
		return companion(getOrModify, reverseGet)
	}

/**
 * Composing an iso with a prism gives a prism. The iso turns S into a CompletedActions without
 * loss, then the companion prism selects FeedbackUpdated; reverseGet runs back through both, so a
 * FeedbackUpdated alone can build a whole S.
 */
val <S> PIso<S, S, CompletedActions, CompletedActions>.feedbackUpdated: PPrism<S, S, CompletedActions.FeedbackUpdated, CompletedActions.FeedbackUpdated>
	inline get() = this.plus(CompletedActions.feedbackUpdated)

val <S> PIso<S, S, CompletedActions, CompletedActions>.giveFeedback: PPrism<S, S, CompletedActions.GiveFeedback, CompletedActions.GiveFeedback>
	inline get() = this.plus(CompletedActions.giveFeedback)

val <S> PIso<S, S, CompletedActions, CompletedActions>.goToLogMood: PPrism<S, S, CompletedActions.GoToLogMood, CompletedActions.GoToLogMood>
	inline get() = this.plus(CompletedActions.goToLogMood)

val <S> PIso<S, S, CompletedActions, CompletedActions>.loadFeedback: PPrism<S, S, CompletedActions.LoadFeedback, CompletedActions.LoadFeedback>
	inline get() = this.plus(CompletedActions.loadFeedback)

val <S> PIso<S, S, CompletedActions, CompletedActions>.skip: PPrism<S, S, CompletedActions.Skip, CompletedActions.Skip>
	inline get() = this.plus(CompletedActions.skip)

/**
 * A lens composed with a prism is only an Optional. The lens always finds a CompletedActions
 * inside S, but it may be another subtype, so reading can fail, and S cannot be built from the
 * part alone. For an S holding a Skip, getOrNull gives null and modify returns s as it was.
 */
val <S> PLens<S, S, CompletedActions, CompletedActions>.feedbackUpdated: POptional<S, S, CompletedActions.FeedbackUpdated, CompletedActions.FeedbackUpdated>
	inline get() = this.plus(CompletedActions.feedbackUpdated)

val <S> PLens<S, S, CompletedActions, CompletedActions>.giveFeedback: POptional<S, S, CompletedActions.GiveFeedback, CompletedActions.GiveFeedback>
	inline get() = this.plus(CompletedActions.giveFeedback)

val <S> PLens<S, S, CompletedActions, CompletedActions>.goToLogMood: POptional<S, S, CompletedActions.GoToLogMood, CompletedActions.GoToLogMood>
	inline get() = this.plus(CompletedActions.goToLogMood)

val <S> PLens<S, S, CompletedActions, CompletedActions>.loadFeedback: POptional<S, S, CompletedActions.LoadFeedback, CompletedActions.LoadFeedback>
	inline get() = this.plus(CompletedActions.loadFeedback)

/**
 * Like the other lens variants, set on an S whose CompletedActions is not a Skip changes nothing.
 */
val <S> PLens<S, S, CompletedActions, CompletedActions>.skip: POptional<S, S, CompletedActions.Skip, CompletedActions.Skip>
	inline get() = this.plus(CompletedActions.skip)

/**
 * An Optional composed with a prism stays Optional; the focus is missing when either the outer
 * optional misses or the type check fails.
 */
val <S> POptional<S, S, CompletedActions, CompletedActions>.feedbackUpdated: POptional<S, S, CompletedActions.FeedbackUpdated, CompletedActions.FeedbackUpdated>
	inline get() = this.plus(CompletedActions.feedbackUpdated)

val <S> POptional<S, S, CompletedActions, CompletedActions>.giveFeedback: POptional<S, S, CompletedActions.GiveFeedback, CompletedActions.GiveFeedback>
	inline get() = this.plus(CompletedActions.giveFeedback)

val <S> POptional<S, S, CompletedActions, CompletedActions>.goToLogMood: POptional<S, S, CompletedActions.GoToLogMood, CompletedActions.GoToLogMood>
	inline get() = this.plus(CompletedActions.goToLogMood)

val <S> POptional<S, S, CompletedActions, CompletedActions>.loadFeedback: POptional<S, S, CompletedActions.LoadFeedback, CompletedActions.LoadFeedback>
	inline get() = this.plus(CompletedActions.loadFeedback)

val <S> POptional<S, S, CompletedActions, CompletedActions>.skip: POptional<S, S, CompletedActions.Skip, CompletedActions.Skip>
	inline get() = this.plus(CompletedActions.skip)

/**
 * A prism composed with a prism stays a prism and keeps reverseGet: a FeedbackUpdated is passed up
 * through the receiver's reverseGet to build an S.
 */
val <S> PPrism<S, S, CompletedActions, CompletedActions>.feedbackUpdated: PPrism<S, S, CompletedActions.FeedbackUpdated, CompletedActions.FeedbackUpdated>
	inline get() = this.plus(CompletedActions.feedbackUpdated)

val <S> PPrism<S, S, CompletedActions, CompletedActions>.giveFeedback: PPrism<S, S, CompletedActions.GiveFeedback, CompletedActions.GiveFeedback>
	inline get() = this.plus(CompletedActions.giveFeedback)

val <S> PPrism<S, S, CompletedActions, CompletedActions>.goToLogMood: PPrism<S, S, CompletedActions.GoToLogMood, CompletedActions.GoToLogMood>
	inline get() = this.plus(CompletedActions.goToLogMood)

val <S> PPrism<S, S, CompletedActions, CompletedActions>.loadFeedback: PPrism<S, S, CompletedActions.LoadFeedback, CompletedActions.LoadFeedback>
	inline get() = this.plus(CompletedActions.loadFeedback)

val <S> PPrism<S, S, CompletedActions, CompletedActions>.skip: PPrism<S, S, CompletedActions.Skip, CompletedActions.Skip>
	inline get() = this.plus(CompletedActions.skip)

/**
 * A setter composed with a prism stays a setter: modify applies only to values that are
 * FeedbackUpdated and leaves the others as they were, and nothing can be read through it.
 */
val <S> PSetter<S, S, CompletedActions, CompletedActions>.feedbackUpdated: PSetter<S, S, CompletedActions.FeedbackUpdated, CompletedActions.FeedbackUpdated>
	inline get() = this.plus(CompletedActions.feedbackUpdated)

val <S> PSetter<S, S, CompletedActions, CompletedActions>.giveFeedback: PSetter<S, S, CompletedActions.GiveFeedback, CompletedActions.GiveFeedback>
	inline get() = this.plus(CompletedActions.giveFeedback)

val <S> PSetter<S, S, CompletedActions, CompletedActions>.goToLogMood: PSetter<S, S, CompletedActions.GoToLogMood, CompletedActions.GoToLogMood>
	inline get() = this.plus(CompletedActions.goToLogMood)

val <S> PSetter<S, S, CompletedActions, CompletedActions>.loadFeedback: PSetter<S, S, CompletedActions.LoadFeedback, CompletedActions.LoadFeedback>
	inline get() = this.plus(CompletedActions.loadFeedback)

val <S> PSetter<S, S, CompletedActions, CompletedActions>.skip: PSetter<S, S, CompletedActions.Skip, CompletedActions.Skip>
	inline get() = this.plus(CompletedActions.skip)

/**
 * A traversal composed with a prism keeps only the matching foci. If the receiver visits [Skip,
 * GoToLogMood, Skip], skip visits the two Skip values and modify rewrites just those, leaving
 * GoToLogMood in place.
 */
val <S> PTraversal<S, S, CompletedActions, CompletedActions>.feedbackUpdated: PTraversal<S, S, CompletedActions.FeedbackUpdated, CompletedActions.FeedbackUpdated>
	inline get() = this.plus(CompletedActions.feedbackUpdated)

val <S> PTraversal<S, S, CompletedActions, CompletedActions>.giveFeedback: PTraversal<S, S, CompletedActions.GiveFeedback, CompletedActions.GiveFeedback>
	inline get() = this.plus(CompletedActions.giveFeedback)

val <S> PTraversal<S, S, CompletedActions, CompletedActions>.goToLogMood: PTraversal<S, S, CompletedActions.GoToLogMood, CompletedActions.GoToLogMood>
	inline get() = this.plus(CompletedActions.goToLogMood)

val <S> PTraversal<S, S, CompletedActions, CompletedActions>.loadFeedback: PTraversal<S, S, CompletedActions.LoadFeedback, CompletedActions.LoadFeedback>
	inline get() = this.plus(CompletedActions.loadFeedback)

val <S> PTraversal<S, S, CompletedActions, CompletedActions>.skip: PTraversal<S, S, CompletedActions.Skip, CompletedActions.Skip>
	inline get() = this.plus(CompletedActions.skip)

/**
 * A fold composed with a prism is read-only and yields only the FeedbackUpdated values among the
 * receiver's foci; when none are present, getAll gives an empty list.
 */
val <S> Fold<S, CompletedActions>.feedbackUpdated: Fold<S, CompletedActions.FeedbackUpdated>
	inline get() = this.plus(CompletedActions.feedbackUpdated)

val <S> Fold<S, CompletedActions>.giveFeedback: Fold<S, CompletedActions.GiveFeedback>
	inline get() = this.plus(CompletedActions.giveFeedback)

val <S> Fold<S, CompletedActions>.goToLogMood: Fold<S, CompletedActions.GoToLogMood>
	inline get() = this.plus(CompletedActions.goToLogMood)

val <S> Fold<S, CompletedActions>.loadFeedback: Fold<S, CompletedActions.LoadFeedback>
	inline get() = this.plus(CompletedActions.loadFeedback)

val <S> Fold<S, CompletedActions>.skip: Fold<S, CompletedActions.Skip>
	inline get() = this.plus(CompletedActions.skip)

/**
 * PEvery composed with a prism stays PEvery, so both folding over every matching focus and
 * modifying it remain available.
 */
val <S> PEvery<S, S, CompletedActions, CompletedActions>.feedbackUpdated: PEvery<S, S, CompletedActions.FeedbackUpdated, CompletedActions.FeedbackUpdated>
	inline get() = this.plus(CompletedActions.feedbackUpdated)

val <S> PEvery<S, S, CompletedActions, CompletedActions>.giveFeedback: PEvery<S, S, CompletedActions.GiveFeedback, CompletedActions.GiveFeedback>
	inline get() = this.plus(CompletedActions.giveFeedback)

val <S> PEvery<S, S, CompletedActions, CompletedActions>.goToLogMood: PEvery<S, S, CompletedActions.GoToLogMood, CompletedActions.GoToLogMood>
	inline get() = this.plus(CompletedActions.goToLogMood)

val <S> PEvery<S, S, CompletedActions, CompletedActions>.loadFeedback: PEvery<S, S, CompletedActions.LoadFeedback, CompletedActions.LoadFeedback>
	inline get() = this.plus(CompletedActions.loadFeedback)

/**
 * Like every property here, this getter builds the composed optic anew on each access; storing it
 * in a local avoids rebuilding it inside a loop.
 */
val <S> PEvery<S, S, CompletedActions, CompletedActions>.skip: PEvery<S, S, CompletedActions.Skip, CompletedActions.Skip>
	inline get() = this.plus(CompletedActions.skip)
