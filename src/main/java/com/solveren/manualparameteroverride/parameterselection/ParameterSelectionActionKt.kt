/*
 * Defines Arrow optics prisms that pick out each of the four ParameterSelectionAction subtypes
 * (CreateNewOverride, DeleteOverride, EditOverride, Save), plus shortcuts that attach those prisms
 * to any existing optic whose focus is a ParameterSelectionAction. Each companion prism checks the
 * runtime type with a `when`. A match is returned as Right and becomes the focus; any other action
 * is returned unchanged as Left. The extension properties call `plus` with the matching companion
 * prism, and the outer optic's kind sets the result's kind: an iso or prism gives a prism, a lens
 * or optional gives an optional, and a setter, traversal, fold or every keeps its own kind. The
 * companion getters hold no state and build a new prism on each read.
 */
package com.solveren.manualparameteroverride.parameterselection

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
 * getOrModify returns Right only when the action is a CreateNewOverride. For any other action it
 * returns Left with the original value, so a read finds nothing and a modify or set gives back
 * that action unchanged. reverseGet can be identity because a CreateNewOverride already is a
 * ParameterSelectionAction. Putting it back and matching again therefore returns the same value.
 */
public val ParameterSelectionAction.Companion.createNewOverride: PPrism<ParameterSelectionAction, ParameterSelectionAction, ParameterSelectionAction.CreateNewOverride, ParameterSelectionAction.CreateNewOverride>
	get() = PPrism<ParameterSelectionAction, ParameterSelectionAction, ParameterSelectionAction.CreateNewOverride, ParameterSelectionAction.CreateNewOverride>(getOrModify = { parameterSelectionAction: ParameterSelectionAction ->
		when (parameterSelectionAction) {
			is ParameterSelectionAction.CreateNewOverride -> parameterSelectionAction.right()
			else -> parameterSelectionAction.left()
		}
	}, reverseGet = ::identity, )

/**
 * Built the same way as createNewOverride, but the single `is` branch matches DeleteOverride.
 * Every other action goes to Left untouched.
 */
public val ParameterSelectionAction.Companion.deleteOverride: PPrism<ParameterSelectionAction, ParameterSelectionAction, ParameterSelectionAction.DeleteOverride, ParameterSelectionAction.DeleteOverride>
	get() = PPrism<ParameterSelectionAction, ParameterSelectionAction, ParameterSelectionAction.DeleteOverride, ParameterSelectionAction.DeleteOverride>(getOrModify = { parameterSelectionAction: ParameterSelectionAction ->
		when (parameterSelectionAction) {
			is ParameterSelectionAction.DeleteOverride -> parameterSelectionAction.right()
			else -> parameterSelectionAction.left()
		}
	}, reverseGet = ::identity, )

/**
 * Matches only EditOverride. Non-matching actions pass through as Left, and reverseGet simply
 * upcasts.
 */
public val ParameterSelectionAction.Companion.editOverride: PPrism<ParameterSelectionAction, ParameterSelectionAction, ParameterSelectionAction.EditOverride, ParameterSelectionAction.EditOverride>
	get() = PPrism<ParameterSelectionAction, ParameterSelectionAction, ParameterSelectionAction.EditOverride, ParameterSelectionAction.EditOverride>(getOrModify = { parameterSelectionAction: ParameterSelectionAction ->
		when (parameterSelectionAction) {
			is ParameterSelectionAction.EditOverride -> parameterSelectionAction.right()
			else -> parameterSelectionAction.left()
		}
	}, reverseGet = ::identity, )

/**
 * Matches only Save. Left carries the original action back, so modifying a non-Save value gives
 * that value back as it was.
 */
public val ParameterSelectionAction.Companion.save: PPrism<ParameterSelectionAction, ParameterSelectionAction, ParameterSelectionAction.Save, ParameterSelectionAction.Save>
	get() = PPrism<ParameterSelectionAction, ParameterSelectionAction, ParameterSelectionAction.Save, ParameterSelectionAction.Save>(getOrModify = { parameterSelectionAction: ParameterSelectionAction ->
		when (parameterSelectionAction) {
			is ParameterSelectionAction.Save -> parameterSelectionAction.right()
			else -> parameterSelectionAction.left()
		}
	}, reverseGet = ::identity, )

/**
 * An iso converts both ways without loss, so composing it with the subtype prism is still a prism.
 * Reading maps S to an action and then tests the subtype. reverseGet upcasts the CreateNewOverride
 * and maps it back to S through the iso.
 */
public val <S> PIso<S, S, ParameterSelectionAction, ParameterSelectionAction>.createNewOverride: PPrism<S, S, ParameterSelectionAction.CreateNewOverride, ParameterSelectionAction.CreateNewOverride>
	get() = plus(other = ParameterSelectionAction.createNewOverride)

/**
 * Iso followed by the DeleteOverride prism. The result misses exactly when the action the iso
 * yields is not a DeleteOverride.
 */
public val <S> PIso<S, S, ParameterSelectionAction, ParameterSelectionAction>.deleteOverride: PPrism<S, S, ParameterSelectionAction.DeleteOverride, ParameterSelectionAction.DeleteOverride>
	get() = plus(other = ParameterSelectionAction.deleteOverride)

/**
 * Iso followed by the EditOverride prism, with the same miss rule.
 */
public val <S> PIso<S, S, ParameterSelectionAction, ParameterSelectionAction>.editOverride: PPrism<S, S, ParameterSelectionAction.EditOverride, ParameterSelectionAction.EditOverride>
	get() = plus(other = ParameterSelectionAction.editOverride)

/**
 * Iso followed by the Save prism, with the same miss rule.
 */
public val <S> PIso<S, S, ParameterSelectionAction, ParameterSelectionAction>.save: PPrism<S, S, ParameterSelectionAction.Save, ParameterSelectionAction.Save>
	get() = plus(other = ParameterSelectionAction.save)

/**
 * The lens always finds an action inside S, but the prism may not match it, so the result can be
 * empty and becomes an optional. Setting through it on an S whose action is not a
 * CreateNewOverride returns that S unchanged.
 */
public val <S> PLens<S, S, ParameterSelectionAction, ParameterSelectionAction>.createNewOverride: POptional<S, S, ParameterSelectionAction.CreateNewOverride, ParameterSelectionAction.CreateNewOverride>
	get() = plus(other = ParameterSelectionAction.createNewOverride)

/**
 * Lens plus DeleteOverride prism. It is an optional because the subtype test can fail even though
 * the lens always succeeds.
 */
public val <S> PLens<S, S, ParameterSelectionAction, ParameterSelectionAction>.deleteOverride: POptional<S, S, ParameterSelectionAction.DeleteOverride, ParameterSelectionAction.DeleteOverride>
	get() = plus(other = ParameterSelectionAction.deleteOverride)

/**
 * Lens plus EditOverride prism. It is empty whenever the held action is another subtype.
 */
public val <S> PLens<S, S, ParameterSelectionAction, ParameterSelectionAction>.editOverride: POptional<S, S, ParameterSelectionAction.EditOverride, ParameterSelectionAction.EditOverride>
	get() = plus(other = ParameterSelectionAction.editOverride)

/**
 * Lens plus Save prism. It focuses the held action only when it is a Save.
 */
public val <S> PLens<S, S, ParameterSelectionAction, ParameterSelectionAction>.save: POptional<S, S, ParameterSelectionAction.Save, ParameterSelectionAction.Save>
	get() = plus(other = ParameterSelectionAction.save)

/**
 * The result is empty if either the outer optional finds no action or the action found is not a
 * CreateNewOverride. Both steps must succeed for a set to change S.
 */
public val <S> POptional<S, S, ParameterSelectionAction, ParameterSelectionAction>.createNewOverride: POptional<S, S, ParameterSelectionAction.CreateNewOverride, ParameterSelectionAction.CreateNewOverride>
	get() = plus(other = ParameterSelectionAction.createNewOverride)

/**
 * Optional followed by the DeleteOverride prism. Both the outer optional and the subtype test must
 * succeed.
 */
public val <S> POptional<S, S, ParameterSelectionAction, ParameterSelectionAction>.deleteOverride: POptional<S, S, ParameterSelectionAction.DeleteOverride, ParameterSelectionAction.DeleteOverride>
	get() = plus(other = ParameterSelectionAction.deleteOverride)

/**
 * Optional followed by the EditOverride prism, with the same two-step success rule.
 */
public val <S> POptional<S, S, ParameterSelectionAction, ParameterSelectionAction>.editOverride: POptional<S, S, ParameterSelectionAction.EditOverride, ParameterSelectionAction.EditOverride>
	get() = plus(other = ParameterSelectionAction.editOverride)

/**
 * Optional followed by the Save prism, with the same two-step success rule.
 */
public val <S> POptional<S, S, ParameterSelectionAction, ParameterSelectionAction>.save: POptional<S, S, ParameterSelectionAction.Save, ParameterSelectionAction.Save>
	get() = plus(other = ParameterSelectionAction.save)

/**
 * Both prisms must match for a read to succeed. reverseGet first upcasts through identity, then
 * runs the outer prism's reverseGet to rebuild S.
 */
public val <S> PPrism<S, S, ParameterSelectionAction, ParameterSelectionAction>.createNewOverride: PPrism<S, S, ParameterSelectionAction.CreateNewOverride, ParameterSelectionAction.CreateNewOverride>
	get() = plus(other = ParameterSelectionAction.createNewOverride)

public val <S> PPrism<S, S, ParameterSelectionAction, ParameterSelectionAction>.deleteOverride: PPrism<S, S, ParameterSelectionAction.DeleteOverride, ParameterSelectionAction.DeleteOverride>
	get() = plus(other = ParameterSelectionAction.deleteOverride)

public val <S> PPrism<S, S, ParameterSelectionAction, ParameterSelectionAction>.editOverride: PPrism<S, S, ParameterSelectionAction.EditOverride, ParameterSelectionAction.EditOverride>
	get() = plus(other = ParameterSelectionAction.editOverride)

public val <S> PPrism<S, S, ParameterSelectionAction, ParameterSelectionAction>.save: PPrism<S, S, ParameterSelectionAction.Save, ParameterSelectionAction.Save>
	get() = plus(other = ParameterSelectionAction.save)

/**
 * The composed setter applies a change only to a focused action that is a CreateNewOverride.
 * Focused actions of other subtypes are left as they were.
 */
public val <S> PSetter<S, S, ParameterSelectionAction, ParameterSelectionAction>.createNewOverride: PSetter<S, S, ParameterSelectionAction.CreateNewOverride, ParameterSelectionAction.CreateNewOverride>
	get() = plus(other = ParameterSelectionAction.createNewOverride)

/**
 * Setter plus DeleteOverride prism. Modifications skip any action that is not a DeleteOverride.
 */
public val <S> PSetter<S, S, ParameterSelectionAction, ParameterSelectionAction>.deleteOverride: PSetter<S, S, ParameterSelectionAction.DeleteOverride, ParameterSelectionAction.DeleteOverride>
	get() = plus(other = ParameterSelectionAction.deleteOverride)

/**
 * Setter plus EditOverride prism. Only EditOverride actions are rewritten.
 */
public val <S> PSetter<S, S, ParameterSelectionAction, ParameterSelectionAction>.editOverride: PSetter<S, S, ParameterSelectionAction.EditOverride, ParameterSelectionAction.EditOverride>
	get() = plus(other = ParameterSelectionAction.editOverride)

/**
 * Setter plus Save prism. Only Save actions are rewritten.
 */
public val <S> PSetter<S, S, ParameterSelectionAction, ParameterSelectionAction>.save: PSetter<S, S, ParameterSelectionAction.Save, ParameterSelectionAction.Save>
	get() = plus(other = ParameterSelectionAction.save)

/**
 * This keeps only the visited actions that are CreateNewOverride. For example, if the outer
 * traversal visits [Save, CreateNewOverride, CreateNewOverride], two foci remain and a modify
 * leaves the Save in place.
 */
public val <S> PTraversal<S, S, ParameterSelectionAction, ParameterSelectionAction>.createNewOverride: PTraversal<S, S, ParameterSelectionAction.CreateNewOverride, ParameterSelectionAction.CreateNewOverride>
	get() = plus(other = ParameterSelectionAction.createNewOverride)

/**
 * Traversal filtered to DeleteOverride. It has zero foci if no visited action matches.
 */
public val <S> PTraversal<S, S, ParameterSelectionAction, ParameterSelectionAction>.deleteOverride: PTraversal<S, S, ParameterSelectionAction.DeleteOverride, ParameterSelectionAction.DeleteOverride>
	get() = plus(other = ParameterSelectionAction.deleteOverride)

/**
 * Traversal filtered to EditOverride. Non-matching elements are kept unchanged on modify.
 */
public val <S> PTraversal<S, S, ParameterSelectionAction, ParameterSelectionAction>.editOverride: PTraversal<S, S, ParameterSelectionAction.EditOverride, ParameterSelectionAction.EditOverride>
	get() = plus(other = ParameterSelectionAction.editOverride)

/**
 * Traversal filtered to Save. Non-matching elements are kept unchanged on modify.
 */
public val <S> PTraversal<S, S, ParameterSelectionAction, ParameterSelectionAction>.save: PTraversal<S, S, ParameterSelectionAction.Save, ParameterSelectionAction.Save>
	get() = plus(other = ParameterSelectionAction.save)

/**
 * The fold is read-only, so composing yields only the CreateNewOverride values among the actions
 * it folds. With no match, the fold is empty.
 */
public val <S> Fold<S, ParameterSelectionAction>.createNewOverride: Fold<S, ParameterSelectionAction.CreateNewOverride>
	get() = plus(other = ParameterSelectionAction.createNewOverride)

/**
 * Fold restricted to DeleteOverride values.
 */
public val <S> Fold<S, ParameterSelectionAction>.deleteOverride: Fold<S, ParameterSelectionAction.DeleteOverride>
	get() = plus(other = ParameterSelectionAction.deleteOverride)

/**
 * Fold restricted to EditOverride values.
 */
public val <S> Fold<S, ParameterSelectionAction>.editOverride: Fold<S, ParameterSelectionAction.EditOverride>
	get() = plus(other = ParameterSelectionAction.editOverride)

/**
 * Fold restricted to Save values.
 */
public val <S> Fold<S, ParameterSelectionAction>.save: Fold<S, ParameterSelectionAction.Save>
	get() = plus(other = ParameterSelectionAction.save)

/**
 * PEvery supports both folding and modifying. After composition both operations see only the
 * CreateNewOverride actions, and others are skipped.
 */
public val <S> PEvery<S, S, ParameterSelectionAction, ParameterSelectionAction>.createNewOverride: PEvery<S, S, ParameterSelectionAction.CreateNewOverride, ParameterSelectionAction.CreateNewOverride>
	get() = plus(other = ParameterSelectionAction.createNewOverride)

/**
 * PEvery restricted to DeleteOverride, for both reads and modifications.
 */
public val <S> PEvery<S, S, ParameterSelectionAction, ParameterSelectionAction>.deleteOverride: PEvery<S, S, ParameterSelectionAction.DeleteOverride, ParameterSelectionAction.DeleteOverride>
	get() = plus(other = ParameterSelectionAction.deleteOverride)

/**
 * PEvery restricted to EditOverride, for both reads and modifications.
 */
public val <S> PEvery<S, S, ParameterSelectionAction, ParameterSelectionAction>.editOverride: PEvery<S, S, ParameterSelectionAction.EditOverride, ParameterSelectionAction.EditOverride>
	get() = plus(other = ParameterSelectionAction.editOverride)

/**
 * PEvery restricted to Save, for both reads and modifications.
 */
public val <S> PEvery<S, S, ParameterSelectionAction, ParameterSelectionAction>.save: PEvery<S, S, ParameterSelectionAction.Save, ParameterSelectionAction.Save>
	get() = plus(other = ParameterSelectionAction.save)
