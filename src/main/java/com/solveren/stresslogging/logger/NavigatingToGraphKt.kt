/*
 * Provides Arrow optics for NavigatingToGraph. A lens focuses on its previousState, and an iso
 * maps between the class and that single field. Extension properties append the lens to any optic
 * focused on NavigatingToGraph. Combined with the NavigatingStress prism, a caller can read or
 * replace the previous ScreenState starting from a general NavigatingStress in one optic.
 */
package com.solveren.stresslogging.logger

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

import com.solveren.moodlogging.domain.logging.ScreenState

/**
 * Setting uses copy, so the original object stays as it is and a new instance holding the given
 * state is returned.
 */
val NavigatingToGraph.Companion.previousState: PLens<NavigatingToGraph, NavigatingToGraph, ScreenState, ScreenState>
	inline get() = PLens({
		it.previousState
	}, { itPrevious, previousState ->
		itPrevious.copy(
			previousState = previousState
		)
	})

val <S> arrow.optics.PIso<S, S, com.solveren.stresslogging.logger.NavigatingToGraph, com.solveren.stresslogging.logger.NavigatingToGraph>.previousState: PLens<S, S, com.solveren.moodlogging.domain.logging.ScreenState, com.solveren.moodlogging.domain.logging.ScreenState>
	inline get() = this + NavigatingToGraph.previousState

val <S> arrow.optics.PLens<S, S, com.solveren.stresslogging.logger.NavigatingToGraph, com.solveren.stresslogging.logger.NavigatingToGraph>.previousState: PLens<S, S, com.solveren.moodlogging.domain.logging.ScreenState, com.solveren.moodlogging.domain.logging.ScreenState>
	inline get() = this + NavigatingToGraph.previousState

val <S> POptional<S, S, NavigatingToGraph, NavigatingToGraph>.previousState: POptional<S, S, ScreenState, ScreenState>
	inline get() = this + NavigatingToGraph.previousState

/**
 * A prism followed by a lens becomes an optional, since the prism side may find no value to focus
 * on.
 */
val <S> PPrism<S, S, NavigatingToGraph, NavigatingToGraph>.previousState: POptional<S, S, ScreenState, ScreenState>
	inline get() = this + NavigatingToGraph.previousState

/**
 * A getter can only read, so composing it with the lens gives a read-only view of the previous
 * state.
 */
val <S> Getter<S, NavigatingToGraph>.previousState: Getter<S, ScreenState>
	inline get() = this + NavigatingToGraph.previousState

val <S> PSetter<S, S, NavigatingToGraph, NavigatingToGraph>.previousState: PSetter<S, S, ScreenState, ScreenState>
	inline get() = this + NavigatingToGraph.previousState

val <S> PTraversal<S, S, NavigatingToGraph, NavigatingToGraph>.previousState: PTraversal<S, S, ScreenState, ScreenState>
	inline get() = this + NavigatingToGraph.previousState

val <S> Fold<S, NavigatingToGraph>.previousState: Fold<S, ScreenState>
	inline get() = this + NavigatingToGraph.previousState

val <S> PEvery<S, S, NavigatingToGraph, NavigatingToGraph>.previousState: PEvery<S, S, ScreenState, ScreenState>
	inline get() = this + NavigatingToGraph.previousState

/**
 * The iso is lossless because previousState is the only constructor parameter, so get and then
 * reverseGet rebuilds an equal NavigatingToGraph.
 */
val NavigatingToGraph.Companion.iso: PIso<NavigatingToGraph, NavigatingToGraph, ScreenState, ScreenState>
	inline get() = PIso({ it.previousState }, { NavigatingToGraph(it) })
