/*
 * Builds optics that pick out the SelectActivity and Selected cases of
 * SelectToolActivity.SelectToolActions, so callers can read or replace an action only when it is
 * that case. Two Prisms on the companion do the type test. The remaining properties extend each
 * kind of Arrow optic whose target is SelectToolActions, so appending `.selectActivity` or
 * `.selected` composes it with one of those Prisms through `+`. The outer optic's kind decides the
 * kind of the result.
 */
package com.solveren.activities.domain.start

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
 * A SelectActivity comes back on the Right and any other action on the Left, unchanged. Setting or
 * modifying through this prism therefore leaves non-matching actions as they were. reverseGet is
 * identity because a SelectActivity already is a SelectToolActions, so no wrapping is needed.
 */
inline val SelectToolActivity.SelectToolActions.Companion.selectActivity: Prism<SelectToolActivity.SelectToolActions, SelectToolActivity.SelectToolActions.SelectActivity> inline get() =
  Prism(
    getOrModify = { selectToolActions: SelectToolActivity.SelectToolActions -> if (selectToolActions is SelectToolActivity.SelectToolActions.SelectActivity) selectToolActions.right() else selectToolActions.left() },
    reverseGet = ::identity)

/**
 * Same type test for Selected; for example, getOrNull on a SelectActivity value yields null.
 */
inline val SelectToolActivity.SelectToolActions.Companion.selected: Prism<SelectToolActivity.SelectToolActions, SelectToolActivity.SelectToolActions.Selected> inline get() =
  Prism(
    getOrModify = { selectToolActions: SelectToolActivity.SelectToolActions -> if (selectToolActions is SelectToolActivity.SelectToolActions.Selected) selectToolActions.right() else selectToolActions.left() },
    reverseGet = ::identity)

/**
 * The type test can fail, so an Iso composed with it is only a Prism.
 */
val <S> Iso<S, SelectToolActivity.SelectToolActions>.selectActivity: Prism<S, SelectToolActivity.SelectToolActions.SelectActivity> get() =
  this + SelectToolActivity.SelectToolActions.selectActivity

val <S> Iso<S, SelectToolActivity.SelectToolActions>.selected: Prism<S, SelectToolActivity.SelectToolActions.Selected> get() =
  this + SelectToolActivity.SelectToolActions.selected

/**
 * A Lens always finds its field, but the field may hold another case, so the result weakens to
 * Optional.
 */
val <S> Lens<S, SelectToolActivity.SelectToolActions>.selectActivity: Optional<S, SelectToolActivity.SelectToolActions.SelectActivity> get() =
  this + SelectToolActivity.SelectToolActions.selectActivity

val <S> Lens<S, SelectToolActivity.SelectToolActions>.selected: Optional<S, SelectToolActivity.SelectToolActions.Selected> get() =
  this + SelectToolActivity.SelectToolActions.selected

/**
 * Either step may miss; get finds something only when both match.
 */
val <S> Optional<S, SelectToolActivity.SelectToolActions>.selectActivity: Optional<S, SelectToolActivity.SelectToolActions.SelectActivity> get() =
  this + SelectToolActivity.SelectToolActions.selectActivity

val <S> Optional<S, SelectToolActivity.SelectToolActions>.selected: Optional<S, SelectToolActivity.SelectToolActions.Selected> get() =
  this + SelectToolActivity.SelectToolActions.selected

/**
 * Composed reverseGet passes the action straight to this prism's reverseGet.
 */
val <S> Prism<S, SelectToolActivity.SelectToolActions>.selectActivity: Prism<S, SelectToolActivity.SelectToolActions.SelectActivity> get() =
  this + SelectToolActivity.SelectToolActions.selectActivity

val <S> Prism<S, SelectToolActivity.SelectToolActions>.selected: Prism<S, SelectToolActivity.SelectToolActions.Selected> get() =
  this + SelectToolActivity.SelectToolActions.selected

/**
 * set and modify change the target only when it holds a Selected or SelectActivity respectively.
 */
val <S> Setter<S, SelectToolActivity.SelectToolActions>.selectActivity: Setter<S, SelectToolActivity.SelectToolActions.SelectActivity> get() =
  this + SelectToolActivity.SelectToolActions.selectActivity

val <S> Setter<S, SelectToolActivity.SelectToolActions>.selected: Setter<S, SelectToolActivity.SelectToolActions.Selected> get() =
  this + SelectToolActivity.SelectToolActions.selected

/**
 * If the outer traversal focuses two actions, one of each case, only the matching one is visited.
 */
val <S> Traversal<S, SelectToolActivity.SelectToolActions>.selectActivity: Traversal<S, SelectToolActivity.SelectToolActions.SelectActivity> get() =
  this + SelectToolActivity.SelectToolActions.selectActivity

val <S> Traversal<S, SelectToolActivity.SelectToolActions>.selected: Traversal<S, SelectToolActivity.SelectToolActions.Selected> get() =
  this + SelectToolActivity.SelectToolActions.selected

/**
 * Read-only: folding counts or collects only actions of the matching case.
 */
val <S> Fold<S, SelectToolActivity.SelectToolActions>.selectActivity: Fold<S, SelectToolActivity.SelectToolActions.SelectActivity> get() =
  this + SelectToolActivity.SelectToolActions.selectActivity

val <S> Fold<S, SelectToolActivity.SelectToolActions>.selected: Fold<S, SelectToolActivity.SelectToolActions.Selected> get() =
  this + SelectToolActivity.SelectToolActions.selected

/**
 * Same filtering as the Traversal form, applied to Every.
 */
val <S> Every<S, SelectToolActivity.SelectToolActions>.selectActivity: Every<S, SelectToolActivity.SelectToolActions.SelectActivity> get() =
  this + SelectToolActivity.SelectToolActions.selectActivity

val <S> Every<S, SelectToolActivity.SelectToolActions>.selected: Every<S, SelectToolActivity.SelectToolActions.Selected> get() =
  this + SelectToolActivity.SelectToolActions.selected
