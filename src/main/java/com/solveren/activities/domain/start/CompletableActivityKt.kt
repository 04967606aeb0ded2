/*
 * Narrows a CompletableActivity to one of four concrete kinds (PracticeActivity,
 * PracticeAudioActivity, PracticeBreathing, PracticeMeditation), and lets any Arrow optic that
 * already focuses on a CompletableActivity go one level deeper into that kind. Only the four
 * companion prisms perform the type test. Every other property composes its receiver with one of
 * them using Arrow's plus operator, so Arrow's composition rules decide what kind of optic comes
 * back. Each property has a getter with no backing field, so every access builds a new optic.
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
 * Matching uses an is check. A PracticeActivity goes to the right side and becomes the focus, and
 * anything else goes to the left side unchanged, so a modify through this prism does nothing to
 * other kinds. reverseGet is identity because a PracticeActivity already is a CompletableActivity
 * and only needs widening. For example, modify applied to a PracticeMeditation returns that same
 * instance untouched.
 */
public val CompletableActivity.Companion.practiceActivity: PPrism<CompletableActivity, CompletableActivity, PracticeActivity, PracticeActivity>
  get() = PPrism(getOrModify = { if (it is PracticeActivity) it.right() else it.left() }, reverseGet = ::identity)

/**
 * This uses the same is check and identity rebuild, focused on PracticeAudioActivity. The four
 * prisms are independent, and a value that fails one test is simply left alone by that prism.
 */
public val CompletableActivity.Companion.practiceAudioActivity: PPrism<CompletableActivity, CompletableActivity, PracticeAudioActivity, PracticeAudioActivity>
  get() = PPrism(getOrModify = { if (it is PracticeAudioActivity) it.right() else it.left() }, reverseGet = ::identity)

public val CompletableActivity.Companion.practiceBreathing: PPrism<CompletableActivity, CompletableActivity, PracticeBreathing, PracticeBreathing>
  get() = PPrism(getOrModify = { if (it is PracticeBreathing) it.right() else it.left() }, reverseGet = ::identity)

public val CompletableActivity.Companion.practiceMeditation: PPrism<CompletableActivity, CompletableActivity, PracticeMeditation, PracticeMeditation>
  get() = PPrism(getOrModify = { if (it is PracticeMeditation) it.right() else it.left() }, reverseGet = ::identity)

/**
 * An iso composed with a prism can no longer promise a focus, so the result is a prism from S.
 * Reading fails whenever the iso's CompletableActivity is not a PracticeActivity.
 */
public val <S> PIso<S, S, CompletableActivity, CompletableActivity>.practiceActivity: PPrism<S, S, PracticeActivity, PracticeActivity>
  get() = this + CompletableActivity.practiceActivity

public val <S> PIso<S, S, CompletableActivity, CompletableActivity>.practiceAudioActivity: PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>
  get() = this + CompletableActivity.practiceAudioActivity

public val <S> PIso<S, S, CompletableActivity, CompletableActivity>.practiceBreathing: PPrism<S, S, PracticeBreathing, PracticeBreathing>
  get() = this + CompletableActivity.practiceBreathing

public val <S> PIso<S, S, CompletableActivity, CompletableActivity>.practiceMeditation: PPrism<S, S, PracticeMeditation, PracticeMeditation>
  get() = this + CompletableActivity.practiceMeditation

/**
 * A lens plus a prism yields an optional. Given a lens from some S to its CompletableActivity
 * field, reading gives the PracticeActivity only when the field holds one. Setting replaces the
 * field only in that case, and otherwise S comes back unchanged.
 */
public val <S> PLens<S, S, CompletableActivity, CompletableActivity>.practiceActivity: POptional<S, S, PracticeActivity, PracticeActivity>
  get() = this + CompletableActivity.practiceActivity

public val <S> PLens<S, S, CompletableActivity, CompletableActivity>.practiceAudioActivity: POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>
  get() = this + CompletableActivity.practiceAudioActivity

public val <S> PLens<S, S, CompletableActivity, CompletableActivity>.practiceBreathing: POptional<S, S, PracticeBreathing, PracticeBreathing>
  get() = this + CompletableActivity.practiceBreathing

public val <S> PLens<S, S, CompletableActivity, CompletableActivity>.practiceMeditation: POptional<S, S, PracticeMeditation, PracticeMeditation>
  get() = this + CompletableActivity.practiceMeditation

/**
 * The result has a focus only when the outer optional finds a CompletableActivity and that value
 * also passes the is check.
 */
public val <S> POptional<S, S, CompletableActivity, CompletableActivity>.practiceActivity: POptional<S, S, PracticeActivity, PracticeActivity>
  get() = this + CompletableActivity.practiceActivity

public val <S> POptional<S, S, CompletableActivity, CompletableActivity>.practiceAudioActivity: POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>
  get() = this + CompletableActivity.practiceAudioActivity

public val <S> POptional<S, S, CompletableActivity, CompletableActivity>.practiceBreathing: POptional<S, S, PracticeBreathing, PracticeBreathing>
  get() = this + CompletableActivity.practiceBreathing

public val <S> POptional<S, S, CompletableActivity, CompletableActivity>.practiceMeditation: POptional<S, S, PracticeMeditation, PracticeMeditation>
  get() = this + CompletableActivity.practiceMeditation

/**
 * Two prisms compose into a prism, so reverseGet still works. It widens the PracticeActivity with
 * identity and then applies the outer prism's own reverseGet.
 */
public val <S> PPrism<S, S, CompletableActivity, CompletableActivity>.practiceActivity: PPrism<S, S, PracticeActivity, PracticeActivity>
  get() = this + CompletableActivity.practiceActivity

public val <S> PPrism<S, S, CompletableActivity, CompletableActivity>.practiceAudioActivity: PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>
  get() = this + CompletableActivity.practiceAudioActivity

public val <S> PPrism<S, S, CompletableActivity, CompletableActivity>.practiceBreathing: PPrism<S, S, PracticeBreathing, PracticeBreathing>
  get() = this + CompletableActivity.practiceBreathing

public val <S> PPrism<S, S, CompletableActivity, CompletableActivity>.practiceMeditation: PPrism<S, S, PracticeMeditation, PracticeMeditation>
  get() = this + CompletableActivity.practiceMeditation

/**
 * A setter can only modify, so the result is a setter. The update function runs only on foci that
 * are PracticeActivity.
 */
public val <S> PSetter<S, S, CompletableActivity, CompletableActivity>.practiceActivity: PSetter<S, S, PracticeActivity, PracticeActivity>
  get() = this + CompletableActivity.practiceActivity

public val <S> PSetter<S, S, CompletableActivity, CompletableActivity>.practiceAudioActivity: PSetter<S, S, PracticeAudioActivity, PracticeAudioActivity>
  get() = this + CompletableActivity.practiceAudioActivity

public val <S> PSetter<S, S, CompletableActivity, CompletableActivity>.practiceBreathing: PSetter<S, S, PracticeBreathing, PracticeBreathing>
  get() = this + CompletableActivity.practiceBreathing

public val <S> PSetter<S, S, CompletableActivity, CompletableActivity>.practiceMeditation: PSetter<S, S, PracticeMeditation, PracticeMeditation>
  get() = this + CompletableActivity.practiceMeditation

/**
 * Here the prism acts as a filter. If a traversal covers three activities and one of them is a
 * PracticeActivity, modify changes just that one and leaves the other two as they were.
 */
public val <S> PTraversal<S, S, CompletableActivity, CompletableActivity>.practiceActivity: PTraversal<S, S, PracticeActivity, PracticeActivity>
  get() = this + CompletableActivity.practiceActivity

public val <S> PTraversal<S, S, CompletableActivity, CompletableActivity>.practiceAudioActivity: PTraversal<S, S, PracticeAudioActivity, PracticeAudioActivity>
  get() = this + CompletableActivity.practiceAudioActivity

public val <S> PTraversal<S, S, CompletableActivity, CompletableActivity>.practiceBreathing: PTraversal<S, S, PracticeBreathing, PracticeBreathing>
  get() = this + CompletableActivity.practiceBreathing

public val <S> PTraversal<S, S, CompletableActivity, CompletableActivity>.practiceMeditation: PTraversal<S, S, PracticeMeditation, PracticeMeditation>
  get() = this + CompletableActivity.practiceMeditation

/**
 * Folds are read-only. Composing with the prism keeps only the foci that are PracticeActivity, so
 * a source with no such focus folds to an empty result.
 */
public val <S> Fold<S, CompletableActivity>.practiceActivity: Fold<S, PracticeActivity>
  get() = this + CompletableActivity.practiceActivity

public val <S> Fold<S, CompletableActivity>.practiceAudioActivity: Fold<S, PracticeAudioActivity>
  get() = this + CompletableActivity.practiceAudioActivity

public val <S> Fold<S, CompletableActivity>.practiceBreathing: Fold<S, PracticeBreathing>
  get() = this + CompletableActivity.practiceBreathing

public val <S> Fold<S, CompletableActivity>.practiceMeditation: Fold<S, PracticeMeditation>
  get() = this + CompletableActivity.practiceMeditation

/**
 * An every composed with a prism stays an every. It offers both reading and modifying over the
 * matching foci.
 */
public val <S> PEvery<S, S, CompletableActivity, CompletableActivity>.practiceActivity: PEvery<S, S, PracticeActivity, PracticeActivity>
  get() = this + CompletableActivity.practiceActivity

public val <S> PEvery<S, S, CompletableActivity, CompletableActivity>.practiceAudioActivity: PEvery<S, S, PracticeAudioActivity, PracticeAudioActivity>
  get() = this + CompletableActivity.practiceAudioActivity

public val <S> PEvery<S, S, CompletableActivity, CompletableActivity>.practiceBreathing: PEvery<S, S, PracticeBreathing, PracticeBreathing>
  get() = this + CompletableActivity.practiceBreathing

public val <S> PEvery<S, S, CompletableActivity, CompletableActivity>.practiceMeditation: PEvery<S, S, PracticeMeditation, PracticeMeditation>
  get() = this + CompletableActivity.practiceMeditation
