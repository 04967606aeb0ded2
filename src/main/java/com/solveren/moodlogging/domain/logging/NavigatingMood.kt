/*
 * Defines a sealed navigating screen type plus Arrow optics prisms that focus on its article,
 * comforting and feedback variants. Each base prism matches by runtime type check. Every other
 * extension composes an existing optic whose focus is NavigatingMood with one of these prisms
 * through Arrow's plus operator. The receiver type decides the result: Iso or Prism gives a Prism,
 * Lens or Optional gives an Optional, and Setter, Traversal, Fold and Every keep their own kind.
 * Callers can then zoom into one variant from any enclosing optic.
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
 * The empty companion object exists only so the base prisms can be declared as extensions and
 * called as NavigatingMood.navigatingToArticle.
 */
sealed interface NavigatingMood : Navigating {
    companion object
}

/**
 * getOrModify returns Right with the value when it is a NavigatingToArticle, and otherwise Left
 * with the original unchanged. reverseGet is identity because the variant already is a
 * NavigatingMood. For example, modifying a NavigatingToComforting through this prism returns it
 * untouched.
 */
val NavigatingMood.Companion.navigatingToArticle: PPrism<NavigatingMood, NavigatingMood, NavigatingToArticle, NavigatingToArticle>
  get() = PPrism({ if (it is NavigatingToArticle) it.right() else it.left() }, ::identity)

val NavigatingMood.Companion.navigatingToComforting: PPrism<NavigatingMood, NavigatingMood, NavigatingToComforting, NavigatingToComforting>
  get() = PPrism({ if (it is NavigatingToComforting) it.right() else it.left() }, ::identity)

val NavigatingMood.Companion.navigatingToFeedback: PPrism<NavigatingMood, NavigatingMood, NavigatingToFeedback, NavigatingToFeedback>
  get() = PPrism({ if (it is NavigatingToFeedback) it.right() else it.left() }, ::identity)

/**
 * An Iso composed with a Prism can fail to match, so the result is a Prism rather than an Iso.
 */
val <S> PIso<S, S, NavigatingMood, NavigatingMood>.navigatingToArticle: PPrism<S, S, NavigatingToArticle, NavigatingToArticle>
  get() = this + NavigatingMood.navigatingToArticle

val <S> PIso<S, S, NavigatingMood, NavigatingMood>.navigatingToComforting: PPrism<S, S, NavigatingToComforting, NavigatingToComforting>
  get() = this + NavigatingMood.navigatingToComforting

val <S> PIso<S, S, NavigatingMood, NavigatingMood>.navigatingToFeedback: PPrism<S, S, NavigatingToFeedback, NavigatingToFeedback>
  get() = this + NavigatingMood.navigatingToFeedback

/**
 * A Lens always finds its NavigatingMood, but the prism may miss. The composition is therefore an
 * Optional, and on a non-matching variant it reads nothing and leaves writes without effect.
 */
val <S> PLens<S, S, NavigatingMood, NavigatingMood>.navigatingToArticle: POptional<S, S, NavigatingToArticle, NavigatingToArticle>
  get() = this + NavigatingMood.navigatingToArticle

val <S> PLens<S, S, NavigatingMood, NavigatingMood>.navigatingToComforting: POptional<S, S, NavigatingToComforting, NavigatingToComforting>
  get() = this + NavigatingMood.navigatingToComforting

val <S> PLens<S, S, NavigatingMood, NavigatingMood>.navigatingToFeedback: POptional<S, S, NavigatingToFeedback, NavigatingToFeedback>
  get() = this + NavigatingMood.navigatingToFeedback

/**
 * An Optional composed with a prism stays an Optional. It misses if either the outer optic or the
 * variant check fails.
 */
val <S> POptional<S, S, NavigatingMood, NavigatingMood>.navigatingToArticle: POptional<S, S, NavigatingToArticle, NavigatingToArticle>
  get() = this + NavigatingMood.navigatingToArticle

val <S> POptional<S, S, NavigatingMood, NavigatingMood>.navigatingToComforting: POptional<S, S, NavigatingToComforting, NavigatingToComforting>
  get() = this + NavigatingMood.navigatingToComforting

val <S> POptional<S, S, NavigatingMood, NavigatingMood>.navigatingToFeedback: POptional<S, S, NavigatingToFeedback, NavigatingToFeedback>
  get() = this + NavigatingMood.navigatingToFeedback

/**
 * Prism after prism stays a Prism, since both match-or-miss steps still allow building S back from
 * the variant.
 */
val <S> PPrism<S, S, NavigatingMood, NavigatingMood>.navigatingToArticle: PPrism<S, S, NavigatingToArticle, NavigatingToArticle>
  get() = this + NavigatingMood.navigatingToArticle

val <S> PPrism<S, S, NavigatingMood, NavigatingMood>.navigatingToComforting: PPrism<S, S, NavigatingToComforting, NavigatingToComforting>
  get() = this + NavigatingMood.navigatingToComforting

val <S> PPrism<S, S, NavigatingMood, NavigatingMood>.navigatingToFeedback: PPrism<S, S, NavigatingToFeedback, NavigatingToFeedback>
  get() = this + NavigatingMood.navigatingToFeedback

/**
 * A Setter composed with a prism can only modify. Values whose focus is a different variant pass
 * through unchanged.
 */
val <S> PSetter<S, S, NavigatingMood, NavigatingMood>.navigatingToArticle: PSetter<S, S, NavigatingToArticle, NavigatingToArticle>
  get() = this + NavigatingMood.navigatingToArticle

val <S> PSetter<S, S, NavigatingMood, NavigatingMood>.navigatingToComforting: PSetter<S, S, NavigatingToComforting, NavigatingToComforting>
  get() = this + NavigatingMood.navigatingToComforting

val <S> PSetter<S, S, NavigatingMood, NavigatingMood>.navigatingToFeedback: PSetter<S, S, NavigatingToFeedback, NavigatingToFeedback>
  get() = this + NavigatingMood.navigatingToFeedback

/**
 * A Traversal keeps only the foci that are NavigatingToArticle. For example, across focus values
 * of article, feedback and article, it visits the two article values.
 */
val <S> PTraversal<S, S, NavigatingMood, NavigatingMood>.navigatingToArticle: PTraversal<S, S, NavigatingToArticle, NavigatingToArticle>
  get() = this + NavigatingMood.navigatingToArticle

val <S> PTraversal<S, S, NavigatingMood, NavigatingMood>.navigatingToComforting: PTraversal<S, S, NavigatingToComforting, NavigatingToComforting>
  get() = this + NavigatingMood.navigatingToComforting

val <S> PTraversal<S, S, NavigatingMood, NavigatingMood>.navigatingToFeedback: PTraversal<S, S, NavigatingToFeedback, NavigatingToFeedback>
  get() = this + NavigatingMood.navigatingToFeedback

/**
 * A Fold is read-only, so composing it yields only the matching variants to read, with no way to
 * set.
 */
val <S> Fold<S, NavigatingMood>.navigatingToArticle: Fold<S, NavigatingToArticle>
  get() = this + NavigatingMood.navigatingToArticle

val <S> Fold<S, NavigatingMood>.navigatingToComforting: Fold<S, NavigatingToComforting>
  get() = this + NavigatingMood.navigatingToComforting

val <S> Fold<S, NavigatingMood>.navigatingToFeedback: Fold<S, NavigatingToFeedback>
  get() = this + NavigatingMood.navigatingToFeedback

/**
 * Every composition keeps both reading and modifying over all matching foci and skips values of
 * other variants.
 */
val <S> PEvery<S, S, NavigatingMood, NavigatingMood>.navigatingToArticle: PEvery<S, S, NavigatingToArticle, NavigatingToArticle>
  get() = this + NavigatingMood.navigatingToArticle

val <S> PEvery<S, S, NavigatingMood, NavigatingMood>.navigatingToComforting: PEvery<S, S, NavigatingToComforting, NavigatingToComforting>
  get() = this + NavigatingMood.navigatingToComforting

val <S> PEvery<S, S, NavigatingMood, NavigatingMood>.navigatingToFeedback: PEvery<S, S, NavigatingToFeedback, NavigatingToFeedback>
  get() = this + NavigatingMood.navigatingToFeedback
