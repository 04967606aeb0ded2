/*
 * Defines an Arrow optics prism that focuses a NavigatingStress on its NavigatingToGraph case.
 * Extension properties append that prism with `+` to any optic whose focus is NavigatingStress, so
 * a caller can go from a larger structure straight to that case. The kind of the result follows
 * Arrow's composition rules. Isos and prisms stay prisms, and lenses and optionals become
 * optionals. Setters, traversals, folds and everys keep their own kind.
 */
package com.solveren.stresslogging.logger

import arrow.core.identity
import arrow.core.left
import arrow.core.right
import arrow.optics.PEvery
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * Matching returns Right with the value when it is a NavigatingToGraph, and Left with the
 * unchanged value otherwise, so a modify through this prism leaves other cases as they were.
 * Building back is identity because a NavigatingToGraph already is a NavigatingStress.
 */
val NavigatingStress.Companion.navigatingToGraph: PPrism<NavigatingStress, NavigatingStress, NavigatingToGraph, NavigatingToGraph>
	inline get() = PPrism({
		when (it) {
			is NavigatingToGraph -> it.right()
			else -> it.left()
		}
	}, ::identity)

val <S> arrow.optics.PIso<S, S, com.solveren.stresslogging.logger.NavigatingStress, com.solveren.stresslogging.logger.NavigatingStress>.navigatingToGraph: PPrism<S, S, com.solveren.stresslogging.logger.NavigatingToGraph, com.solveren.stresslogging.logger.NavigatingToGraph>
	inline get() = this + NavigatingStress.navigatingToGraph

/**
 * A lens followed by a prism may find nothing, so the result is an optional, which gives no value
 * when the focused state is not a NavigatingToGraph.
 */
val <S> arrow.optics.PLens<S, S, com.solveren.stresslogging.logger.NavigatingStress, com.solveren.stresslogging.logger.NavigatingStress>.navigatingToGraph: POptional<S, S, com.solveren.stresslogging.logger.NavigatingToGraph, com.solveren.stresslogging.logger.NavigatingToGraph>
	inline get() = this + NavigatingStress.navigatingToGraph

val <S> arrow.optics.POptional<S, S, com.solveren.stresslogging.logger.NavigatingStress, com.solveren.stresslogging.logger.NavigatingStress>.navigatingToGraph: POptional<S, S, com.solveren.stresslogging.logger.NavigatingToGraph, com.solveren.stresslogging.logger.NavigatingToGraph>
	inline get() = this + NavigatingStress.navigatingToGraph

val <S> arrow.optics.PPrism<S, S, com.solveren.stresslogging.logger.NavigatingStress, com.solveren.stresslogging.logger.NavigatingStress>.navigatingToGraph: PPrism<S, S, com.solveren.stresslogging.logger.NavigatingToGraph, com.solveren.stresslogging.logger.NavigatingToGraph>
	inline get() = this + NavigatingStress.navigatingToGraph

val <S> arrow.optics.PSetter<S, S, com.solveren.stresslogging.logger.NavigatingStress, com.solveren.stresslogging.logger.NavigatingStress>.navigatingToGraph: PSetter<S, S, com.solveren.stresslogging.logger.NavigatingToGraph, com.solveren.stresslogging.logger.NavigatingToGraph>
	inline get() = this + NavigatingStress.navigatingToGraph

val <S> arrow.optics.PTraversal<S, S, com.solveren.stresslogging.logger.NavigatingStress, com.solveren.stresslogging.logger.NavigatingStress>.navigatingToGraph: PTraversal<S, S, com.solveren.stresslogging.logger.NavigatingToGraph, com.solveren.stresslogging.logger.NavigatingToGraph>
	inline get() = this + NavigatingStress.navigatingToGraph

/**
 * A fold only reads, so it yields the NavigatingToGraph values and skips the rest.
 */
val <S> arrow.optics.Fold<S, com.solveren.stresslogging.logger.NavigatingStress>.navigatingToGraph: arrow.optics.Fold<S, com.solveren.stresslogging.logger.NavigatingToGraph>
	inline get() = this + NavigatingStress.navigatingToGraph

val <S> arrow.optics.PEvery<S, S, com.solveren.stresslogging.logger.NavigatingStress, com.solveren.stresslogging.logger.NavigatingStress>.navigatingToGraph: PEvery<S, S, com.solveren.stresslogging.logger.NavigatingToGraph, com.solveren.stresslogging.logger.NavigatingToGraph>
	inline get() = this + NavigatingStress.navigatingToGraph
