/*
 * Models the two shapes a settings update can take, turning the companion off or stepping through
 * an edit, and gives Arrow prisms that pick one shape out of the general type. Each prism checks
 * the runtime subtype: a match is handed to the caller's function, and a miss passes the value
 * through untouched. The other extension properties chain those prisms after any optic whose focus
 * is a SettingsUpdateFlow, so a deeper path can be written once and then read or updated in one
 * call.
 */
package com.solveren.medication.companion.settings.tea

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
 * Sealed, so a when over the flow must handle both TurnOff and Editing, and the two prisms below
 * cover every case between them.
 */
sealed interface SettingsUpdateFlow {

    /**
     * Declared on the parent so code can read it without first telling the two variants apart.
     */
    val showAppRestart: Boolean

    data class TurnOff(
        override val showAppRestart: Boolean,
    ) : SettingsUpdateFlow {
        companion object
    }

    /**
     * Holds the offered options, the chosen values and an ordered list of steps.
     * currentPropertyIndex is a plain Int, so this class does not keep it inside the bounds of
     * properties. Callers that index properties with it must keep it in range, including when the
     * list is empty.
     */
    data class Editing(
        val availableOptions: AvailableSettings,
        val selectedOptions: Settings,
        val properties: List<EditingProperty>,
        val currentPropertyIndex: Int,
        val shouldShowOnboarding: Boolean,
        override val showAppRestart: Boolean,
    ) : SettingsUpdateFlow {

        /**
         * The order of these entries does not set the order of steps; the properties list in
         * Editing does, and it may hold any subset or repetition of them.
         */
        enum class EditingProperty {
            UpdateMedications,
            UpdateSideEffects,
            UpdateStartDate,
            RestartRequiredExplanation
        }

        companion object
    }

    /**
     * Empty, but needed as the receiver for the SettingsUpdateFlow.editing and
     * SettingsUpdateFlow.turnOff extensions below.
     */
    companion object
}

/**
 * Narrows a SettingsUpdateFlow to Editing. getOrModify returns Right for an Editing and Left with
 * the original value otherwise, and reverseGet returns the Editing unchanged. So modify on
 * TurnOff(showAppRestart = true) gives back that same TurnOff without calling the function, while
 * on an Editing it applies the function.
 */
public val SettingsUpdateFlow.Companion.editing: PPrism<com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing>
	get() = PPrism(
			getOrModify = { settingsUpdateFlow -> 
				when  (settingsUpdateFlow) {
					is SettingsUpdateFlow.Editing -> settingsUpdateFlow.right()
					else -> settingsUpdateFlow.left()
				}
			},
			reverseGet = { it }
	)

/**
 * Mirror of editing for TurnOff: an Editing value falls into Left and modify returns it unchanged.
 */
public val SettingsUpdateFlow.Companion.turnOff: PPrism<com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff>
	get() = PPrism(
			getOrModify = { settingsUpdateFlow -> 
				when  (settingsUpdateFlow) {
					is SettingsUpdateFlow.TurnOff -> settingsUpdateFlow.right()
					else -> settingsUpdateFlow.left()
				}
			},
			reverseGet = { it }
	)

/**
 * An iso always matches, so composing it with a prism yields a prism; the only way to miss is the
 * subtype check.
 */
public val <S> PIso<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.editing: PPrism<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing>
	get() = this + SettingsUpdateFlow.editing

public val <S> PIso<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.turnOff: PPrism<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff>
	get() = this + SettingsUpdateFlow.turnOff

/**
 * A lens always finds its SettingsUpdateFlow, but the prism may miss, so the composition weakens
 * to an optional: reading may come back empty, and writing needs the original source.
 */
public val <S> PLens<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.editing: POptional<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing>
	get() = this + SettingsUpdateFlow.editing

public val <S> PLens<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.turnOff: POptional<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff>
	get() = this + SettingsUpdateFlow.turnOff

/**
 * An optional followed by a prism stays an optional, since either step can miss.
 */
public val <S> POptional<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.editing: POptional<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing>
	get() = this + SettingsUpdateFlow.editing

public val <S> POptional<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.turnOff: POptional<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff>
	get() = this + SettingsUpdateFlow.turnOff

/**
 * Two prisms in a row form a prism whose reverseGet runs both reverse steps.
 */
public val <S> PPrism<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.editing: PPrism<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing>
	get() = this + SettingsUpdateFlow.editing

public val <S> PPrism<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.turnOff: PPrism<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff>
	get() = this + SettingsUpdateFlow.turnOff

/**
 * A setter can only write, so the result stays a setter that updates matching Editing values and
 * leaves the others as they were.
 */
public val <S> PSetter<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.editing: PSetter<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing>
	get() = this + SettingsUpdateFlow.editing

public val <S> PSetter<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.turnOff: PSetter<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff>
	get() = this + SettingsUpdateFlow.turnOff

/**
 * Keeps traversal semantics: every SettingsUpdateFlow in focus is visited, and only the Editing
 * ones are changed.
 */
public val <S> PTraversal<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.editing: PTraversal<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing>
	get() = this + SettingsUpdateFlow.editing

public val <S> PTraversal<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.turnOff: PTraversal<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff>
	get() = this + SettingsUpdateFlow.turnOff

/**
 * A fold is read-only, so this only gathers the Editing values among the folded flows.
 */
public val <S> Fold<S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.editing: Fold<S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing>
	get() = this + SettingsUpdateFlow.editing

public val <S> Fold<S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.turnOff: Fold<S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff>
	get() = this + SettingsUpdateFlow.turnOff

/**
 * Works like the traversal case, for an every; each turnOff twin works the same way for TurnOff.
 */
public val <S> PEvery<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.editing: PEvery<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.Editing>
	get() = this + SettingsUpdateFlow.editing

public val <S> PEvery<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>.turnOff: PEvery<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow.TurnOff>
	get() = this + SettingsUpdateFlow.turnOff
