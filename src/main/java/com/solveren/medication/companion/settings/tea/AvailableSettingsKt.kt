/*
 * Provides arrow optics for the three fields of AvailableSettings: medications, sideEffects and
 * startDates. The companion properties are lenses that focus one field directly. The extension
 * properties append the same field lens to any optic already focused on AvailableSettings, and the
 * last property is an iso to a Triple of the three fields. Each property builds a fresh PLens
 * whose get reads the field and whose set calls copy with only that field named, then composes it
 * with the receiver through the plus operator, so the result kind follows arrow's composition
 * rules. The optics hold no state and are rebuilt on every property access, so they can be chained
 * in any order, as in someLens.startDates.
 */
package com.solveren.medication.companion.settings.tea

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal
import com.solveren.medication.companion.Medication
import com.solveren.medication.companion.SideEffect
import java.time.LocalDate
import kotlin.ranges.ClosedRange

/**
 * Lenses to [AvailableSettings]
 */
val AvailableSettings.Companion.medications: PLens<AvailableSettings, AvailableSettings, List<Medication>, List<Medication>>
    get() = PLens(
        get = {
            it.medications
        },
        set = { availableSettings: AvailableSettings, value: List<Medication> ->
            availableSettings.copy(medications = value)
        }
    )
/**
 * Setting a list of two side effects on settings that hold five gives a new instance with two side
 * effects; medications and startDates are not named in the copy call, so they carry over.
 */
val AvailableSettings.Companion.sideEffects: PLens<AvailableSettings, AvailableSettings, List<SideEffect>, List<SideEffect>>
    get() = PLens(
        get = {
            it.sideEffects
        },
        set = { availableSettings: AvailableSettings, value: List<SideEffect> ->
            availableSettings.copy(sideEffects = value)
        }
    )
/**
 * The range is treated as one value, so set replaces both endpoints at once; nothing here checks
 * that start is not after endInclusive, and a reversed range is stored as given.
 */
val AvailableSettings.Companion.startDates: PLens<AvailableSettings, AvailableSettings, ClosedRange<LocalDate>, ClosedRange<LocalDate>>
    get() = PLens(
        get = {
            it.startDates
        },
        set = { availableSettings: AvailableSettings, value: ClosedRange<LocalDate> ->
            availableSettings.copy(startDates = value)
        }
    )
/**
 * Lenses from Iso<S, AvailableSettings> to Lens<S, *>
 */
val <S> PIso<S, S, AvailableSettings, AvailableSettings>.medications: PLens<S, S, List<Medication>, List<Medication>>
    get() = this@medications + PLens(
        get = {
            it.medications
        },
        set = { availableSettings: AvailableSettings, value: List<Medication> ->
            availableSettings.copy(medications = value)
        }
    )
/**
 * An iso composed with a lens gives a lens. Get runs the iso's get, then reads sideEffects. Set
 * maps S to AvailableSettings, copies it with the new sideEffects, then maps the result back
 * through the iso's reverseGet.
 */
val <S> PIso<S, S, AvailableSettings, AvailableSettings>.sideEffects: PLens<S, S, List<SideEffect>, List<SideEffect>>
    get() = this@sideEffects + PLens(
        get = {
            it.sideEffects
        },
        set = { availableSettings: AvailableSettings, value: List<SideEffect> ->
            availableSettings.copy(sideEffects = value)
        }
    )
/**
 * Because an iso converts both ways without loss, a set followed by a get on the same S returns
 * the range that was just set.
 */
val <S> PIso<S, S, AvailableSettings, AvailableSettings>.startDates: PLens<S, S, ClosedRange<LocalDate>, ClosedRange<LocalDate>>
    get() = this@startDates + PLens(
        get = {
            it.startDates
        },
        set = { availableSettings: AvailableSettings, value: ClosedRange<LocalDate> ->
            availableSettings.copy(startDates = value)
        }
    )
/**
 * Lenses from Lens<S, AvailableSettings> to Lens<S, *>
 */
val <S> PLens<S, S, AvailableSettings, AvailableSettings>.medications: PLens<S, S, List<Medication>, List<Medication>>
    get() = this@medications + PLens(
        get = {
            it.medications
        },
        set = { availableSettings: AvailableSettings, value: List<Medication> ->
            availableSettings.copy(medications = value)
        }
    )
/**
 * A lens composed with a lens stays a lens. To set sideEffects, it reads the AvailableSettings out
 * of S, replaces its sideEffects, then writes that settings back into S with the outer lens's set,
 * so one copy happens at each level.
 */
val <S> PLens<S, S, AvailableSettings, AvailableSettings>.sideEffects: PLens<S, S, List<SideEffect>, List<SideEffect>>
    get() = this@sideEffects + PLens(
        get = {
            it.sideEffects
        },
        set = { availableSettings: AvailableSettings, value: List<SideEffect> ->
            availableSettings.copy(sideEffects = value)
        }
    )
/**
 * Reading startDates through an outer lens makes no copies; only set builds new values. The
 * composed optic itself is rebuilt each time this property is read.
 */
val <S> PLens<S, S, AvailableSettings, AvailableSettings>.startDates: PLens<S, S, ClosedRange<LocalDate>, ClosedRange<LocalDate>>
    get() = this@startDates + PLens(
        get = {
            it.startDates
        },
        set = { availableSettings: AvailableSettings, value: ClosedRange<LocalDate> ->
            availableSettings.copy(startDates = value)
        }
    )
/**
 * Lenses from Optional<S, AvailableSettings> to Optional<S, *>
 */
val <S> POptional<S, S, AvailableSettings, AvailableSettings>.medications: POptional<S, S, List<Medication>, List<Medication>>
    get() = this@medications + PLens(
        get = {
            it.medications
        },
        set = { availableSettings: AvailableSettings, value: List<Medication> ->
            availableSettings.copy(medications = value)
        }
    )
/**
 * An optional composed with a lens stays an optional. When S holds no AvailableSettings for the
 * outer optional, getOrNull yields null and set returns S unchanged, so the inner lens is never
 * called.
 */
val <S> POptional<S, S, AvailableSettings, AvailableSettings>.sideEffects: POptional<S, S, List<SideEffect>, List<SideEffect>>
    get() = this@sideEffects + PLens(
        get = {
            it.sideEffects
        },
        set = { availableSettings: AvailableSettings, value: List<SideEffect> ->
            availableSettings.copy(sideEffects = value)
        }
    )
/**
 * The startDates lens is reached only when the outer optional finds a focus, so a range set on an
 * S with no focus is dropped and S comes back as it was.
 */
val <S> POptional<S, S, AvailableSettings, AvailableSettings>.startDates: POptional<S, S, ClosedRange<LocalDate>, ClosedRange<LocalDate>>
    get() = this@startDates + PLens(
        get = {
            it.startDates
        },
        set = { availableSettings: AvailableSettings, value: ClosedRange<LocalDate> ->
            availableSettings.copy(startDates = value)
        }
    )
/**
 * Lenses from Prism<S, AvailableSettings> to Optional<S, *>
 */
val <S> PPrism<S, S, AvailableSettings, AvailableSettings>.medications: POptional<S, S, List<Medication>, List<Medication>>
    get() = this@medications + PLens(
        get = {
            it.medications
        },
        set = { availableSettings: AvailableSettings, value: List<Medication> ->
            availableSettings.copy(medications = value)
        }
    )
/**
 * A prism composed with a lens narrows to an optional, because the prism may not match a given S.
 * Setting sideEffects on a value the prism does not match returns that value untouched.
 */
val <S> PPrism<S, S, AvailableSettings, AvailableSettings>.sideEffects: POptional<S, S, List<SideEffect>, List<SideEffect>>
    get() = this@sideEffects + PLens(
        get = {
            it.sideEffects
        },
        set = { availableSettings: AvailableSettings, value: List<SideEffect> ->
            availableSettings.copy(sideEffects = value)
        }
    )
/**
 * The result is an optional rather than a prism because a range alone cannot rebuild a whole S. A
 * prism's reverseGet would need that, and the other two fields would be missing.
 */
val <S> PPrism<S, S, AvailableSettings, AvailableSettings>.startDates: POptional<S, S, ClosedRange<LocalDate>, ClosedRange<LocalDate>>
    get() = this@startDates + PLens(
        get = {
            it.startDates
        },
        set = { availableSettings: AvailableSettings, value: ClosedRange<LocalDate> ->
            availableSettings.copy(startDates = value)
        }
    )
/**
 * Lenses from Getter<S, AvailableSettings> to Getter<S, *>
 */
val <S> Getter<S, AvailableSettings>.medications: Getter<S, List<Medication>>
    get() = this@medications + PLens(
        get = {
            it.medications
        },
        set = { availableSettings: AvailableSettings, value: List<Medication> ->
            availableSettings.copy(medications = value)
        }
    )
/**
 * A Getter can only read, so the set lambda of the inner lens cannot be reached through this
 * result; only the field read in get takes effect.
 */
val <S> Getter<S, AvailableSettings>.sideEffects: Getter<S, List<SideEffect>>
    get() = this@sideEffects + PLens(
        get = {
            it.sideEffects
        },
        set = { availableSettings: AvailableSettings, value: List<SideEffect> ->
            availableSettings.copy(sideEffects = value)
        }
    )
/**
 * Get on S returns the range held by the focused AvailableSettings, and no copy is made.
 */
val <S> Getter<S, AvailableSettings>.startDates: Getter<S, ClosedRange<LocalDate>>
    get() = this@startDates + PLens(
        get = {
            it.startDates
        },
        set = { availableSettings: AvailableSettings, value: ClosedRange<LocalDate> ->
            availableSettings.copy(startDates = value)
        }
    )
/**
 * Lenses from Setter<S, AvailableSettings> to Setter<S, *>
 */
val <S> PSetter<S, S, AvailableSettings, AvailableSettings>.medications: PSetter<S, S, List<Medication>, List<Medication>>
    get() = this@medications + PLens(
        get = {
            it.medications
        },
        set = { availableSettings: AvailableSettings, value: List<Medication> ->
            availableSettings.copy(medications = value)
        }
    )
/**
 * A setter composed with a lens gives a setter. Modify on S passes each AvailableSettings focus
 * through the lens's modify, which reads sideEffects, applies the function and copies the result
 * back. The composed optic has no way to read the field.
 */
val <S> PSetter<S, S, AvailableSettings, AvailableSettings>.sideEffects: PSetter<S, S, List<SideEffect>, List<SideEffect>>
    get() = this@sideEffects + PLens(
        get = {
            it.sideEffects
        },
        set = { availableSettings: AvailableSettings, value: List<SideEffect> ->
            availableSettings.copy(sideEffects = value)
        }
    )
/**
 * Set with a fixed range writes that same range into every AvailableSettings the outer setter
 * reaches.
 */
val <S> PSetter<S, S, AvailableSettings, AvailableSettings>.startDates: PSetter<S, S, ClosedRange<LocalDate>, ClosedRange<LocalDate>>
    get() = this@startDates + PLens(
        get = {
            it.startDates
        },
        set = { availableSettings: AvailableSettings, value: ClosedRange<LocalDate> ->
            availableSettings.copy(startDates = value)
        }
    )
/**
 * Lenses from Traversal<S, AvailableSettings> to Traversal<S, *>
 */
val <S> PTraversal<S, S, AvailableSettings, AvailableSettings>.medications: PTraversal<S, S, List<Medication>, List<Medication>>
    get() = this@medications + PLens(
        get = {
            it.medications
        },
        set = { availableSettings: AvailableSettings, value: List<Medication> ->
            availableSettings.copy(medications = value)
        }
    )
/**
 * A traversal composed with a lens keeps the same number of foci. A traversal that reaches four
 * AvailableSettings gives four sideEffects lists from getAll, and set replaces the list in all
 * four; with zero foci, S is returned unchanged.
 */
val <S> PTraversal<S, S, AvailableSettings, AvailableSettings>.sideEffects: PTraversal<S, S, List<SideEffect>, List<SideEffect>>
    get() = this@sideEffects + PLens(
        get = {
            it.sideEffects
        },
        set = { availableSettings: AvailableSettings, value: List<SideEffect> ->
            availableSettings.copy(sideEffects = value)
        }
    )
/**
 * Modify runs once per focus, so a function that shifts a range is applied separately to each
 * settings' startDates.
 */
val <S> PTraversal<S, S, AvailableSettings, AvailableSettings>.startDates: PTraversal<S, S, ClosedRange<LocalDate>, ClosedRange<LocalDate>>
    get() = this@startDates + PLens(
        get = {
            it.startDates
        },
        set = { availableSettings: AvailableSettings, value: ClosedRange<LocalDate> ->
            availableSettings.copy(startDates = value)
        }
    )
/**
 * Lenses from Fold<S, AvailableSettings> to Fold<S, *>
 */
val <S> Fold<S, AvailableSettings>.medications: Fold<S, List<Medication>>
    get() = this@medications + PLens(
        get = {
            it.medications
        },
        set = { availableSettings: AvailableSettings, value: List<Medication> ->
            availableSettings.copy(medications = value)
        }
    )
/**
 * A fold composed with a lens gives a read-only fold. GetAll returns one sideEffects list per
 * settings reached, in the fold's own order, and an empty fold yields an empty list.
 */
val <S> Fold<S, AvailableSettings>.sideEffects: Fold<S, List<SideEffect>>
    get() = this@sideEffects + PLens(
        get = {
            it.sideEffects
        },
        set = { availableSettings: AvailableSettings, value: List<SideEffect> ->
            availableSettings.copy(sideEffects = value)
        }
    )
/**
 * Through a fold the inner lens's set is never used; for example, a fold over three settings
 * yields three ranges to combine or inspect.
 */
val <S> Fold<S, AvailableSettings>.startDates: Fold<S, ClosedRange<LocalDate>>
    get() = this@startDates + PLens(
        get = {
            it.startDates
        },
        set = { availableSettings: AvailableSettings, value: ClosedRange<LocalDate> ->
            availableSettings.copy(startDates = value)
        }
    )
/**
 * Lenses from Every<S, AvailableSettings> to Every<S, *>
 */
val <S> PEvery<S, S, AvailableSettings, AvailableSettings>.medications: PEvery<S, S, List<Medication>, List<Medication>>
    get() = this@medications + PLens(
        get = {
            it.medications
        },
        set = { availableSettings: AvailableSettings, value: List<Medication> ->
            availableSettings.copy(medications = value)
        }
    )
/**
 * Every has both traversal and fold abilities, and composing it with a lens keeps both. The result
 * can read all sideEffects lists and also rewrite each one.
 */
val <S> PEvery<S, S, AvailableSettings, AvailableSettings>.sideEffects: PEvery<S, S, List<SideEffect>, List<SideEffect>>
    get() = this@sideEffects + PLens(
        get = {
            it.sideEffects
        },
        set = { availableSettings: AvailableSettings, value: List<SideEffect> ->
            availableSettings.copy(sideEffects = value)
        }
    )
/**
 * Set writes the given range into every settings reached, and getAll returns each settings'
 * current range in traversal order.
 */
val <S> PEvery<S, S, AvailableSettings, AvailableSettings>.startDates: PEvery<S, S, ClosedRange<LocalDate>, ClosedRange<LocalDate>>
    get() = this@startDates + PLens(
        get = {
            it.startDates
        },
        set = { availableSettings: AvailableSettings, value: ClosedRange<LocalDate> ->
            availableSettings.copy(startDates = value)
        }
    )
/**
 * Iso between [AvailableSettings] and a triple of its fields
 */
val AvailableSettings.Companion.iso: PIso<AvailableSettings, AvailableSettings, Triple<List<Medication>, List<SideEffect>, ClosedRange<LocalDate>>, Triple<List<Medication>, List<SideEffect>, ClosedRange<LocalDate>>>
    get() = PIso(
        get = { a ->
            Triple(a.medications, a.sideEffects, a.startDates)
        },
        reverseGet = {
            AvailableSettings(
                medications = it.first,
                sideEffects = it.second,
                startDates = it.third
            )
        }
    )
