/*
 * Holds the companion settings values (medications, side effects and a start date that may be
 * absent) together with Arrow optics for them. Each field has a lens on the companion object, and
 * the start date also has an optional that focuses only a set date. Extension properties for each
 * common optic kind compose with these, so callers can reach a field from a larger structure in
 * one path. An iso converts Settings to and from a Triple of its fields.
 */
package com.solveren.medication.companion.settings.tea

import com.solveren.medication.companion.Medication
import com.solveren.medication.companion.SideEffect
import java.time.LocalDate
import arrow.core.left
import arrow.core.right
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * startDate may be null, and the two start date optics below treat that case differently.
 */
data class Settings(
  val medications: List<Medication>,
  val sideEffects: List<SideEffect>,
  val startDate: LocalDate?,
) {
  /**
   * The companion object is empty so the optics can be declared as extension properties on
   * Settings.Companion.
   */
  companion object
}

/**
 * Each read of this property builds a new lens, and set returns a copy with only the medications
 * list replaced.
 */
public val Settings.Companion.medications: PLens<Settings, Settings, List<Medication>, List<Medication>>
	get() = PLens(
		get = { settings -> settings.medications },
		set = { settings, value ->
			settings.copy(medications = value)
		}
	)

/**
 * Unlike startDate, this lens always focuses, so setting null clears the date and get may return
 * null.
 */
public val Settings.Companion.nullableStartDate: PLens<Settings, Settings, LocalDate?, LocalDate?>
	get() = PLens(
		get = { settings -> settings.startDate },
		set = { settings, date ->
			settings.copy(startDate = date)
		}
	)

/**
 * Works like medications: setting a list returns a copy with the other fields unchanged.
 */
public val Settings.Companion.sideEffects: PLens<Settings, Settings, List<SideEffect>, List<SideEffect>>
	get() = PLens(
		get = { settings -> settings.sideEffects },
		set = { settings, value ->
			settings.copy(sideEffects = value)
		}
	)

// Focuses the start date only when one is set.
public val Settings.Companion.startDate: POptional<Settings, Settings, LocalDate, LocalDate>
	get() = POptional(
		getOrModify = { settings ->
			settings.startDate?.right() ?: settings.left()
		},
		set = { settings, value ->
			settings.copy(startDate = value)
		}
	)

/**
 * An iso composed with a lens is still a lens, so these always focus for any S that is isomorphic
 * to Settings.
 */
public val <S> PIso<S, S, Settings, Settings>.medications: PLens<S, S, List<Medication>, List<Medication>>
	get() = this + Settings.medications

public val <S> PIso<S, S, Settings, Settings>.nullableStartDate: PLens<S, S, LocalDate?, LocalDate?>
	get() = this + Settings.nullableStartDate

public val <S> PIso<S, S, Settings, Settings>.sideEffects: PLens<S, S, List<SideEffect>, List<SideEffect>>
	get() = this + Settings.sideEffects

/**
 * Composing with the startDate optional makes the result an optional. When startDate is null,
 * getOrModify returns the unchanged settings on the left, so getOrNull gives null.
 */
public val <S> PIso<S, S, Settings, Settings>.startDate: POptional<S, S, LocalDate, LocalDate>
	get() = this + Settings.startDate

public val <S> PLens<S, S, Settings, Settings>.medications: PLens<S, S, List<Medication>, List<Medication>>
	get() = this + Settings.medications

public val <S> PLens<S, S, Settings, Settings>.nullableStartDate: PLens<S, S, LocalDate?, LocalDate?>
	get() = this + Settings.nullableStartDate

public val <S> PLens<S, S, Settings, Settings>.sideEffects: PLens<S, S, List<SideEffect>, List<SideEffect>>
	get() = this + Settings.sideEffects

public val <S> PLens<S, S, Settings, Settings>.startDate: POptional<S, S, LocalDate, LocalDate>
	get() = this + Settings.startDate

/**
 * Through an optional the result stays optional: if the outer optic finds no Settings, the field
 * is not reached even though the lens always focuses.
 */
public val <S> POptional<S, S, Settings, Settings>.medications: POptional<S, S, List<Medication>, List<Medication>>
	get() = this + Settings.medications

public val <S> POptional<S, S, Settings, Settings>.nullableStartDate: POptional<S, S, LocalDate?, LocalDate?>
	get() = this + Settings.nullableStartDate

public val <S> POptional<S, S, Settings, Settings>.sideEffects: POptional<S, S, List<SideEffect>, List<SideEffect>>
	get() = this + Settings.sideEffects

public val <S> POptional<S, S, Settings, Settings>.startDate: POptional<S, S, LocalDate, LocalDate>
	get() = this + Settings.startDate

/**
 * A prism may not match its source, so composing it with a lens gives an optional rather than a
 * lens.
 */
public val <S> PPrism<S, S, Settings, Settings>.medications: POptional<S, S, List<Medication>, List<Medication>>
	get() = this + Settings.medications

public val <S> PPrism<S, S, Settings, Settings>.nullableStartDate: POptional<S, S, LocalDate?, LocalDate?>
	get() = this + Settings.nullableStartDate

public val <S> PPrism<S, S, Settings, Settings>.sideEffects: POptional<S, S, List<SideEffect>, List<SideEffect>>
	get() = this + Settings.sideEffects

public val <S> PPrism<S, S, Settings, Settings>.startDate: POptional<S, S, LocalDate, LocalDate>
	get() = this + Settings.startDate

/**
 * Getter compositions cover only the three lens fields. The start date optional cannot always
 * produce a value, so it is read through the Fold extensions instead.
 */
public val <S> Getter<S, Settings>.medications: Getter<S, List<Medication>>
	get() = this + Settings.medications

public val <S> Getter<S, Settings>.nullableStartDate: Getter<S, LocalDate?>
	get() = this + Settings.nullableStartDate

public val <S> Getter<S, Settings>.sideEffects: Getter<S, List<SideEffect>>
	get() = this + Settings.sideEffects

/**
 * Setters only write and never read the current field value.
 */
public val <S> PSetter<S, S, Settings, Settings>.medications: PSetter<S, S, List<Medication>, List<Medication>>
	get() = this + Settings.medications

public val <S> PSetter<S, S, Settings, Settings>.nullableStartDate: PSetter<S, S, LocalDate?, LocalDate?>
	get() = this + Settings.nullableStartDate

public val <S> PSetter<S, S, Settings, Settings>.sideEffects: PSetter<S, S, List<SideEffect>, List<SideEffect>>
	get() = this + Settings.sideEffects

public val <S> PSetter<S, S, Settings, Settings>.startDate: PSetter<S, S, LocalDate, LocalDate>
	get() = this + Settings.startDate

/**
 * Traversal compositions reach the field in every Settings the outer traversal focuses.
 */
public val <S> PTraversal<S, S, Settings, Settings>.medications: PTraversal<S, S, List<Medication>, List<Medication>>
	get() = this + Settings.medications

public val <S> PTraversal<S, S, Settings, Settings>.nullableStartDate: PTraversal<S, S, LocalDate?, LocalDate?>
	get() = this + Settings.nullableStartDate

public val <S> PTraversal<S, S, Settings, Settings>.sideEffects: PTraversal<S, S, List<SideEffect>, List<SideEffect>>
	get() = this + Settings.sideEffects

public val <S> PTraversal<S, S, Settings, Settings>.startDate: PTraversal<S, S, LocalDate, LocalDate>
	get() = this + Settings.startDate

/**
 * Folding startDate skips settings without a date. For example, folding over two settings where
 * only one has a start date yields a single date.
 */
public val <S> Fold<S, Settings>.medications: Fold<S, List<Medication>>
	get() = this + Settings.medications

public val <S> Fold<S, Settings>.nullableStartDate: Fold<S, LocalDate?>
	get() = this + Settings.nullableStartDate

public val <S> Fold<S, Settings>.sideEffects: Fold<S, List<SideEffect>>
	get() = this + Settings.sideEffects

public val <S> Fold<S, Settings>.startDate: Fold<S, LocalDate>
	get() = this + Settings.startDate

/**
 * PEvery compositions work like the traversals, applied to every focused Settings.
 */
public val <S> PEvery<S, S, Settings, Settings>.medications: PEvery<S, S, List<Medication>, List<Medication>>
	get() = this + Settings.medications

public val <S> PEvery<S, S, Settings, Settings>.nullableStartDate: PEvery<S, S, LocalDate?, LocalDate?>
	get() = this + Settings.nullableStartDate

public val <S> PEvery<S, S, Settings, Settings>.sideEffects: PEvery<S, S, List<SideEffect>, List<SideEffect>>
	get() = this + Settings.sideEffects

public val <S> PEvery<S, S, Settings, Settings>.startDate: PEvery<S, S, LocalDate, LocalDate>
	get() = this + Settings.startDate

/**
 * get lists the fields in the order medications, sideEffects, startDate, and reverseGet reads them
 * back in that order. A round trip therefore returns an equal Settings, including a null start
 * date.
 */
public val Settings.Companion.iso: PIso<Settings, Settings, Triple<List<Medication>, List<SideEffect>, LocalDate?>,
		Triple<List<Medication>, List<SideEffect>, LocalDate?>> get() = PIso(
	get = { settings ->
		Triple(settings.medications, settings.sideEffects, settings.startDate)
	},
	reverseGet = { triple ->
		Settings(
			medications = triple.first,
			sideEffects = triple.second,
			startDate = triple.third
		)
	}
)
