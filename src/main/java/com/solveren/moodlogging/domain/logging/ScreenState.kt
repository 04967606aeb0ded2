/*
 * Declares ScreenState and a set of optics that focus on its Content, Loading and Navigating
 * subtypes. Three companion prisms do the subtype test, and every other property here composes one
 * of those prisms onto an outer optic with `+`. Callers can start from an Iso, Lens, Optional,
 * Prism, Setter, Traversal, Fold or Every whose focus is a ScreenState, then narrow to one
 * subtype. The result type depends on the outer optic, because a subtype match can fail.
 */
package com.solveren.moodlogging.domain.logging

import arrow.core.identity
import arrow.core.left
import arrow.core.right

sealed interface ScreenState {

    /**
     * The companion is empty, but it gives the prisms a receiver, so they read as
     * ScreenState.loading and so on.
     */
    companion object
}

/**
 * prisms
 */

public inline val ScreenState.Companion.`content`: arrow.optics.Prism<com.solveren.moodlogging.domain.logging.ScreenState, com.solveren.moodlogging.domain.logging.Content>
    get() = arrow.optics.Prism(
        getOrModify = { screenState: com.solveren.moodlogging.domain.logging.ScreenState ->
            when (screenState) {
                is com.solveren.moodlogging.domain.logging.Content -> screenState.right()
                else -> screenState.left()
            }
        },
        reverseGet = ::identity
    )

/**
 * getOrModify returns Right when the state is Loading. Otherwise it returns Left with the
 * untouched state, so a modify on a Content value leaves it as it was. reverseGet can be identity
 * because a Loading is already a ScreenState.
 */
public inline val ScreenState.Companion.`loading`: arrow.optics.Prism<com.solveren.moodlogging.domain.logging.ScreenState, com.solveren.moodlogging.domain.logging.Loading>
    get() = arrow.optics.Prism(
        getOrModify = { screenState: com.solveren.moodlogging.domain.logging.ScreenState ->
            when (screenState) {
                is com.solveren.moodlogging.domain.logging.Loading -> screenState.right()
                else -> screenState.left()
            }
        },
        reverseGet = ::identity
    )

/**
 * Same test as the loading prism, matching Navigating instead.
 */
public inline val ScreenState.Companion.`navigating`: arrow.optics.Prism<com.solveren.moodlogging.domain.logging.ScreenState, com.solveren.moodlogging.domain.logging.Navigating>
    get() = arrow.optics.Prism(
        getOrModify = { screenState: com.solveren.moodlogging.domain.logging.ScreenState ->
            when (screenState) {
                is com.solveren.moodlogging.domain.logging.Navigating -> screenState.right()
                else -> screenState.left()
            }
        },
        reverseGet = ::identity
    )

/**
 * isos
 */

public val <S> arrow.optics.Iso<S, com.solveren.moodlogging.domain.logging.ScreenState>.`content`: arrow.optics.Prism<S, com.solveren.moodlogging.domain.logging.Content>
    get() = this + ScreenState.`content`
/**
 * An Iso followed by a Prism is a Prism. The conversion from S always succeeds, but the subtype
 * test can still miss.
 */
public val <S> arrow.optics.Iso<S, com.solveren.moodlogging.domain.logging.ScreenState>.`loading`: arrow.optics.Prism<S, com.solveren.moodlogging.domain.logging.Loading>
    get() = this + ScreenState.`loading`
/**
 * Same composition as the loading variant, ending in the navigating prism.
 */
public val <S> arrow.optics.Iso<S, com.solveren.moodlogging.domain.logging.ScreenState>.`navigating`: arrow.optics.Prism<S, com.solveren.moodlogging.domain.logging.Navigating>
    get() = this + ScreenState.`navigating`

/**
 * lenses
 */

public val <S> arrow.optics.Lens<S, com.solveren.moodlogging.domain.logging.ScreenState>.`content`: arrow.optics.Optional<S, com.solveren.moodlogging.domain.logging.Content>
    get() = this + ScreenState.`content`
/**
 * The lens always finds a ScreenState, but the match can fail, so the result is an Optional. A set
 * on an S whose state is not Loading leaves that S unchanged.
 */
public val <S> arrow.optics.Lens<S, com.solveren.moodlogging.domain.logging.ScreenState>.`loading`: arrow.optics.Optional<S, com.solveren.moodlogging.domain.logging.Loading>
    get() = this + ScreenState.`loading`
/**
 * Same as the loading variant: this misses unless the state is Navigating.
 */
public val <S> arrow.optics.Lens<S, com.solveren.moodlogging.domain.logging.ScreenState>.`navigating`: arrow.optics.Optional<S, com.solveren.moodlogging.domain.logging.Navigating>
    get() = this + ScreenState.`navigating`

/**
 * optionals
 */

public val <S> arrow.optics.Optional<S, com.solveren.moodlogging.domain.logging.ScreenState>.`content`: arrow.optics.Optional<S, com.solveren.moodlogging.domain.logging.Content>
    get() = this + ScreenState.`content`
/**
 * Both steps can miss, so the result stays an Optional. It finds a focus only when the outer
 * Optional hits and the state is Loading.
 */
public val <S> arrow.optics.Optional<S, com.solveren.moodlogging.domain.logging.ScreenState>.`loading`: arrow.optics.Optional<S, com.solveren.moodlogging.domain.logging.Loading>
    get() = this + ScreenState.`loading`
/**
 * Hits only when the outer Optional finds a state and that state is Navigating.
 */
public val <S> arrow.optics.Optional<S, com.solveren.moodlogging.domain.logging.ScreenState>.`navigating`: arrow.optics.Optional<S, com.solveren.moodlogging.domain.logging.Navigating>
    get() = this + ScreenState.`navigating`

/**
 * prisms
 */

public val <S> arrow.optics.Prism<S, com.solveren.moodlogging.domain.logging.ScreenState>.`content`: arrow.optics.Prism<S, com.solveren.moodlogging.domain.logging.Content>
    get() = this + ScreenState.`content`
/**
 * A Prism followed by a Prism stays a Prism. reverseGet runs back through both, so a Loading first
 * goes to a ScreenState by identity and then to S through the outer prism.
 */
public val <S> arrow.optics.Prism<S, com.solveren.moodlogging.domain.logging.ScreenState>.`loading`: arrow.optics.Prism<S, com.solveren.moodlogging.domain.logging.Loading>
    get() = this + ScreenState.`loading`
/**
 * Builds S from a Navigating the same way, through identity and then the outer reverseGet.
 */
public val <S> arrow.optics.Prism<S, com.solveren.moodlogging.domain.logging.ScreenState>.`navigating`: arrow.optics.Prism<S, com.solveren.moodlogging.domain.logging.Navigating>
    get() = this + ScreenState.`navigating`

/**
 * setters
 */

public val <S> arrow.optics.Setter<S, com.solveren.moodlogging.domain.logging.ScreenState>.`content`: arrow.optics.Setter<S, com.solveren.moodlogging.domain.logging.Content>
    get() = this + ScreenState.`content`
/**
 * Changes only the foci that are Loading and leaves states of other subtypes as they were.
 */
public val <S> arrow.optics.Setter<S, com.solveren.moodlogging.domain.logging.ScreenState>.`loading`: arrow.optics.Setter<S, com.solveren.moodlogging.domain.logging.Loading>
    get() = this + ScreenState.`loading`
/**
 * Changes only the foci that are Navigating.
 */
public val <S> arrow.optics.Setter<S, com.solveren.moodlogging.domain.logging.ScreenState>.`navigating`: arrow.optics.Setter<S, com.solveren.moodlogging.domain.logging.Navigating>
    get() = this + ScreenState.`navigating`

/**
 * traversals
 */

public val <S> arrow.optics.Traversal<S, com.solveren.moodlogging.domain.logging.ScreenState>.`content`: arrow.optics.Traversal<S, com.solveren.moodlogging.domain.logging.Content>
    get() = this + ScreenState.`content`
/**
 * Drops foci that are not Loading. For example, a traversal over [Loading, Content, Loading] ends
 * with two foci, and the Content is left as it was.
 */
public val <S> arrow.optics.Traversal<S, com.solveren.moodlogging.domain.logging.ScreenState>.`loading`: arrow.optics.Traversal<S, com.solveren.moodlogging.domain.logging.Loading>
    get() = this + ScreenState.`loading`
/**
 * Keeps only Navigating foci. In the same three-element example it would find none.
 */
public val <S> arrow.optics.Traversal<S, com.solveren.moodlogging.domain.logging.ScreenState>.`navigating`: arrow.optics.Traversal<S, com.solveren.moodlogging.domain.logging.Navigating>
    get() = this + ScreenState.`navigating`

/**
 * folds
 */

public val <S> arrow.optics.Fold<S, com.solveren.moodlogging.domain.logging.ScreenState>.`content`: arrow.optics.Fold<S, com.solveren.moodlogging.domain.logging.Content>
    get() = this + ScreenState.`content`
/**
 * Read-only. Folding over [Loading, Content, Loading] yields only the two Loading values.
 */
public val <S> arrow.optics.Fold<S, com.solveren.moodlogging.domain.logging.ScreenState>.`loading`: arrow.optics.Fold<S, com.solveren.moodlogging.domain.logging.Loading>
    get() = this + ScreenState.`loading`
/**
 * Read-only, yielding only the Navigating values.
 */
public val <S> arrow.optics.Fold<S, com.solveren.moodlogging.domain.logging.ScreenState>.`navigating`: arrow.optics.Fold<S, com.solveren.moodlogging.domain.logging.Navigating>
    get() = this + ScreenState.`navigating`

/**
 * every
 */

public val <S> arrow.optics.Every<S, com.solveren.moodlogging.domain.logging.ScreenState>.`content`: arrow.optics.Every<S, com.solveren.moodlogging.domain.logging.Content>
    get() = this + ScreenState.`content`
/**
 * Like the traversal, this keeps only Loading foci. Non-matching elements pass through unchanged
 * on modify.
 */
public val <S> arrow.optics.Every<S, com.solveren.moodlogging.domain.logging.ScreenState>.`loading`: arrow.optics.Every<S, com.solveren.moodlogging.domain.logging.Loading>
    get() = this + ScreenState.`loading`
/**
 * Keeps only Navigating foci.
 */
public val <S> arrow.optics.Every<S, com.solveren.moodlogging.domain.logging.ScreenState>.`navigating`: arrow.optics.Every<S, com.solveren.moodlogging.domain.logging.Navigating>
    get() = this + ScreenState.`navigating`
