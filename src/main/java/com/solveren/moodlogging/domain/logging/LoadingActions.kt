/*
 * Defines prisms that focus a Loading.LoadingActions value on its DataLoaded or Open case, plus
 * extension properties that append those prisms to an existing optic whose focus is a
 * LoadingActions. Each prism matches by runtime type: a match yields the action itself as the
 * focus, and any other action is handed back unchanged. Chaining keeps the usual optic rules:
 * after a lens the result is an optional, after an iso or prism it is a prism, and after a setter,
 * traversal, fold or every it keeps that kind.
 */
package com.solveren.moodlogging.domain.logging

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
 * A DataLoaded action goes Right and becomes the focus, while any other action goes Left, so
 * modifying or setting through this prism on an Open action returns that same Open untouched.
 */
public val Loading.LoadingActions.Companion.dataLoaded: PPrism<Loading.LoadingActions, Loading.LoadingActions, Loading.LoadingActions.DataLoaded, Loading.LoadingActions.DataLoaded>
	get() = PPrism(
		getOrModify = { it ->
			when (it) {
				is Loading.LoadingActions.DataLoaded -> it.right()
				else                                 -> it.left()
			}
		},
		reverseGet  = ::identity
	)

/**
 * Same type test as dataLoaded, but keyed on Open, with the same identity reverseGet.
 */
public val Loading.LoadingActions.Companion.open: PPrism<Loading.LoadingActions, Loading.LoadingActions, Loading.LoadingActions.Open, Loading.LoadingActions.Open>
	get() = PPrism(
		getOrModify = { it ->
			when (it) {
				is Loading.LoadingActions.Open -> it.right()
				else                           -> it.left()
			}
		},
		reverseGet  = ::identity
	)

/**
 * The iso never fails, so only the type test can miss, which keeps the composed result a prism.
 */
public val <S> PIso<S, S, Loading.LoadingActions, Loading.LoadingActions>.dataLoaded: PPrism<S, S, Loading.LoadingActions.DataLoaded, Loading.LoadingActions.DataLoaded> inline get() = this + Loading.LoadingActions.dataLoaded

public val <S> PIso<S, S, Loading.LoadingActions, Loading.LoadingActions>.open: PPrism<S, S, Loading.LoadingActions.Open, Loading.LoadingActions.Open> inline get() = this + Loading.LoadingActions.open


/**
 * A lens always reaches its LoadingActions but the type test may not, so the result is an optional
 * that finds nothing when the action is another case.
 */
public val <S> PLens<S, S, Loading.LoadingActions, Loading.LoadingActions>.dataLoaded: POptional<S, S, Loading.LoadingActions.DataLoaded, Loading.LoadingActions.DataLoaded> inline get() = this + Loading.LoadingActions.dataLoaded

public val <S> PLens<S, S, Loading.LoadingActions, Loading.LoadingActions>.open: POptional<S, S, Loading.LoadingActions.Open, Loading.LoadingActions.Open> inline get() = this + Loading.LoadingActions.open


public val <S> POptional<S, S, Loading.LoadingActions, Loading.LoadingActions>.dataLoaded: POptional<S, S, Loading.LoadingActions.DataLoaded, Loading.LoadingActions.DataLoaded> inline get() = this + Loading.LoadingActions.dataLoaded

public val <S> POptional<S, S, Loading.LoadingActions, Loading.LoadingActions>.open: POptional<S, S, Loading.LoadingActions.Open, Loading.LoadingActions.Open> inline get() = this + Loading.LoadingActions.open


/**
 * Two prisms compose into a prism, and a miss at either step returns the original source
 * unchanged.
 */
public val <S> PPrism<S, S, Loading.LoadingActions, Loading.LoadingActions>.dataLoaded: PPrism<S, S, Loading.LoadingActions.DataLoaded, Loading.LoadingActions.DataLoaded> inline get() = this + Loading.LoadingActions.dataLoaded

public val <S> PPrism<S, S, Loading.LoadingActions, Loading.LoadingActions>.open: PPrism<S, S, Loading.LoadingActions.Open, Loading.LoadingActions.Open> inline get() = this + Loading.LoadingActions.open


/**
 * A setter cannot read, so this only rewrites actions that pass the type test and leaves every
 * other action as it is.
 */
public val <S> PSetter<S, S, Loading.LoadingActions, Loading.LoadingActions>.dataLoaded: PSetter<S, S, Loading.LoadingActions.DataLoaded, Loading.LoadingActions.DataLoaded> inline get() = this + Loading.LoadingActions.dataLoaded

public val <S> PSetter<S, S, Loading.LoadingActions, Loading.LoadingActions>.open: PSetter<S, S, Loading.LoadingActions.Open, Loading.LoadingActions.Open> inline get() = this + Loading.LoadingActions.open


/**
 * Across many actions this visits just the matching case; for three actions with one DataLoaded
 * among them, only that one is focused.
 */
public val <S> PTraversal<S, S, Loading.LoadingActions, Loading.LoadingActions>.dataLoaded: PTraversal<S, S, Loading.LoadingActions.DataLoaded, Loading.LoadingActions.DataLoaded> inline get() = this + Loading.LoadingActions.dataLoaded

public val <S> PTraversal<S, S, Loading.LoadingActions, Loading.LoadingActions>.open: PTraversal<S, S, Loading.LoadingActions.Open, Loading.LoadingActions.Open> inline get() = this + Loading.LoadingActions.open


/**
 * A fold is read-only, so appending the prism only filters which actions get collected.
 */
public val <S> Fold<S, Loading.LoadingActions>.dataLoaded: Fold<S, Loading.LoadingActions.DataLoaded> inline get() = this + Loading.LoadingActions.dataLoaded

public val <S> Fold<S, Loading.LoadingActions>.open: Fold<S, Loading.LoadingActions.Open> inline get() = this + Loading.LoadingActions.open


/**
 * Filters the same way as the traversal variant but keeps the PEvery type.
 */
public val <S> PEvery<S, S, Loading.LoadingActions, Loading.LoadingActions>.dataLoaded: PEvery<S, S, Loading.LoadingActions.DataLoaded, Loading.LoadingActions.DataLoaded> inline get() = this + Loading.LoadingActions.dataLoaded

public val <S> PEvery<S, S, Loading.LoadingActions, Loading.LoadingActions>.open: PEvery<S, S, Loading.LoadingActions.Open, Loading.LoadingActions.Open> inline get() = this + Loading.LoadingActions.open
