/*
 * Arrow optics for GenericError: lenses for each field, an optional for previous, an iso to a
 * Tuple4, and extension properties that chain each field optic onto any outer optic focused on
 * GenericError. Each chain uses `+`, and the result has the weaker of the two optic kinds, so a
 * Prism followed by a Lens gives an Optional. The previous field has two optics: nullablePrevious,
 * which reads and writes the null case, and previous, which has a focus only when the field is
 * non-null. Every setter builds a new GenericError with copy instead of changing the one it is
 * given.
 */
package com.solveren.activities.domain.start

import arrow.core.Tuple4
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
import com.solveren.activities.domain.Source
import java.time.LocalDate

/**
 * An iso followed by a lens is a lens, so the whole object always has a previous slot to read, and
 * that slot may hold null. Setting null through this property clears the field.
 */
val <A> PIso<A, A, GenericError, GenericError>.nullablePrevious: PLens<A, A, ScreenState?, ScreenState?>
    get() = this + GenericError.nullablePrevious

/**
 * An iso followed by the optional gives an optional: getOrNull yields null when previous is null,
 * and modify leaves such an error as it is.
 */
val <A> PIso<A, A, GenericError, GenericError>.previous: POptional<A, A, ScreenState, ScreenState>
    get() = this + GenericError.previous

/**
 * forDate, source and throwable are plain lenses, so chaining them keeps the outer optic's kind
 * here and in every group below.
 */
val <A> PIso<A, A, GenericError, GenericError>.forDate: PLens<A, A, LocalDate, LocalDate>
    get() = this + GenericError.forDate

val <A> PIso<A, A, GenericError, GenericError>.source: PLens<A, A, Source, Source>
    get() = this + GenericError.source

val <A> PIso<A, A, GenericError, GenericError>.throwable: PLens<A, A, Throwable, Throwable>
    get() = this + GenericError.throwable

val <A> PLens<A, A, GenericError, GenericError>.nullablePrevious: PLens<A, A, ScreenState?, ScreenState?>
    get() = this + GenericError.nullablePrevious

val <A> PLens<A, A, GenericError, GenericError>.previous: POptional<A, A, ScreenState, ScreenState>
    get() = this + GenericError.previous

val <A> PLens<A, A, GenericError, GenericError>.forDate: PLens<A, A, LocalDate, LocalDate>
    get() = this + GenericError.forDate

val <A> PLens<A, A, GenericError, GenericError>.source: PLens<A, A, Source, Source>
    get() = this + GenericError.source

val <A> PLens<A, A, GenericError, GenericError>.throwable: PLens<A, A, Throwable, Throwable>
    get() = this + GenericError.throwable

/**
 * The outer optional may miss, and then nothing is read and set returns the source unchanged. Only
 * when it hits does the field lens act.
 */
val <A> POptional<A, A, GenericError, GenericError>.nullablePrevious: POptional<A, A, ScreenState?, ScreenState?>
    get() = this + GenericError.nullablePrevious

val <A> POptional<A, A, GenericError, GenericError>.previous: POptional<A, A, ScreenState, ScreenState>
    get() = this + GenericError.previous

val <A> POptional<A, A, GenericError, GenericError>.forDate: POptional<A, A, LocalDate, LocalDate>
    get() = this + GenericError.forDate

val <A> POptional<A, A, GenericError, GenericError>.source: POptional<A, A, Source, Source>
    get() = this + GenericError.source

val <A> POptional<A, A, GenericError, GenericError>.throwable: POptional<A, A, Throwable, Throwable>
    get() = this + GenericError.throwable

/**
 * A prism followed by a lens is only an optional. When the prism does not match the source,
 * getOrNull gives null and set or modify returns the source untouched.
 */
val <A> PPrism<A, A, GenericError, GenericError>.nullablePrevious: POptional<A, A, ScreenState?, ScreenState?>
    get() = this + GenericError.nullablePrevious

val <A> PPrism<A, A, GenericError, GenericError>.previous: POptional<A, A, ScreenState, ScreenState>
    get() = this + GenericError.previous

val <A> PPrism<A, A, GenericError, GenericError>.forDate: POptional<A, A, LocalDate, LocalDate>
    get() = this + GenericError.forDate

val <A> PPrism<A, A, GenericError, GenericError>.source: POptional<A, A, Source, Source>
    get() = this + GenericError.source

val <A> PPrism<A, A, GenericError, GenericError>.throwable: POptional<A, A, Throwable, Throwable>
    get() = this + GenericError.throwable

/**
 * Reading through a Getter never fails, so the null value of previous comes back as null.
 */
val <A> Getter<A, GenericError>.nullablePrevious: Getter<A, ScreenState?>
    get() = this + GenericError.nullablePrevious

/**
 * A setter chained onto the optional changes previous by modifying through it. An error whose
 * previous is null has no focus, so even set leaves that error's previous null.
 */
val <A> PSetter<A, A, GenericError, GenericError>.previous: PSetter<A, A, ScreenState, ScreenState>
    get() = this + GenericError.previous

val <A> Getter<A, GenericError>.forDate: Getter<A, LocalDate>
    get() = this + GenericError.forDate

val <A> Getter<A, GenericError>.source: Getter<A, Source>
    get() = this + GenericError.source

val <A> Getter<A, GenericError>.throwable: Getter<A, Throwable>
    get() = this + GenericError.throwable

val <A> PSetter<A, A, GenericError, GenericError>.nullablePrevious: PSetter<A, A, ScreenState?, ScreenState?>
    get() = this + GenericError.nullablePrevious

val <A> PSetter<A, A, GenericError, GenericError>.forDate: PSetter<A, A, LocalDate, LocalDate>
    get() = this + GenericError.forDate

val <A> PSetter<A, A, GenericError, GenericError>.source: PSetter<A, A, Source, Source>
    get() = this + GenericError.source

val <A> PSetter<A, A, GenericError, GenericError>.throwable: PSetter<A, A, Throwable, Throwable>
    get() = this + GenericError.throwable

/**
 * For each GenericError the traversal reaches, previous is visited only if it is non-null. Errors
 * with null are skipped for both reading and modifying.
 */
val <A> PTraversal<A, A, GenericError, GenericError>.previous: PTraversal<A, A, ScreenState, ScreenState>
    get() = this + GenericError.previous

/**
 * The lens is visited once for every GenericError reached, including errors whose previous is
 * null.
 */
val <A> PTraversal<A, A, GenericError, GenericError>.nullablePrevious: PTraversal<A, A, ScreenState?, ScreenState?>
    get() = this + GenericError.nullablePrevious

val <A> PTraversal<A, A, GenericError, GenericError>.forDate: PTraversal<A, A, LocalDate, LocalDate>
    get() = this + GenericError.forDate

val <A> PTraversal<A, A, GenericError, GenericError>.source: PTraversal<A, A, Source, Source>
    get() = this + GenericError.source

val <A> PTraversal<A, A, GenericError, GenericError>.throwable: PTraversal<A, A, Throwable, Throwable>
    get() = this + GenericError.throwable

/**
 * The fold yields one element per GenericError, which may be null. For example, two errors where
 * one has previous null give two elements here but only one through previous below.
 */
val <A> Fold<A, GenericError>.nullablePrevious: Fold<A, ScreenState?>
    get() = this + GenericError.nullablePrevious

val <A> Fold<A, GenericError>.previous: Fold<A, ScreenState>
    get() = this + GenericError.previous

val <A> Fold<A, GenericError>.forDate: Fold<A, LocalDate>
    get() = this + GenericError.forDate

val <A> Fold<A, GenericError>.source: Fold<A, Source>
    get() = this + GenericError.source

val <A> Fold<A, GenericError>.throwable: Fold<A, Throwable>
    get() = this + GenericError.throwable

/**
 * Every chained onto the lens targets one value per reached GenericError, null included, which
 * differs from the optional-based previous below.
 */
val <A> PEvery<A, A, GenericError, GenericError>.nullablePrevious: PEvery<A, A, ScreenState?, ScreenState?>
    get() = this + GenericError.nullablePrevious

val <A> PEvery<A, A, GenericError, GenericError>.previous: PEvery<A, A, ScreenState, ScreenState>
    get() = this + GenericError.previous

val <A> PEvery<A, A, GenericError, GenericError>.forDate: PEvery<A, A, LocalDate, LocalDate>
    get() = this + GenericError.forDate

val <A> PEvery<A, A, GenericError, GenericError>.source: PEvery<A, A, Source, Source>
    get() = this + GenericError.source

val <A> PEvery<A, A, GenericError, GenericError>.throwable: PEvery<A, A, Throwable, Throwable>
    get() = this + GenericError.throwable

/**
 * The tuple slots follow the order previous, forDate, source, throwable. The reverse function
 * calls the constructor with the same mapping, so going to the tuple and back gives an equal
 * GenericError.
 */
val GenericError.Companion.iso: PIso<GenericError, GenericError, Tuple4<ScreenState?, LocalDate, Source, Throwable>, Tuple4<ScreenState?, LocalDate, Source, Throwable>>
    get() = PIso(
        { genericError ->
            Tuple4(
                first = genericError.previous,
                second = genericError.forDate,
                third = genericError.source,
                fourth = genericError.throwable
            )
        },
        { tuple ->
            GenericError(
                previous = tuple.first,
                forDate = tuple.second,
                source = tuple.third,
                throwable = tuple.fourth
            )
        }
    )

/**
 * Both get and set pass null through, which lets callers see and clear an absent previous. The
 * optional below cannot do either.
 */
val GenericError.Companion.nullablePrevious: PLens<GenericError, GenericError, ScreenState?, ScreenState?>
    get() = PLens(
        { it.previous },
        { a, b -> a.copy(previous = b) }
    )

// Focuses on previous only when it is set; otherwise the error itself is returned unchanged.
val GenericError.Companion.previous: POptional<GenericError, GenericError, ScreenState, ScreenState>
    get() = POptional(
        { genericError -> genericError.previous?.right() ?: genericError.left() },
        { genericError, value -> genericError.copy(previous = value) }
    )

/**
 * Set replaces only forDate; copy carries the other three fields over as they are.
 */
val GenericError.Companion.forDate: PLens<GenericError, GenericError, LocalDate, LocalDate>
    get() = PLens(
        { it.forDate },
        { a, b -> a.copy(forDate = b) }
    )

/**
 * Set replaces only source; the other three fields are copied unchanged.
 */
val GenericError.Companion.source: PLens<GenericError, GenericError, Source, Source>
    get() = PLens(
        { it.source },
        { a, b -> a.copy(source = b) }
    )

/**
 * Set swaps the stored Throwable; the other three fields are copied unchanged.
 */
val GenericError.Companion.throwable: PLens<GenericError, GenericError, Throwable, Throwable>
    get() = PLens(
        { it.throwable },
        { a, b -> a.copy(throwable = b) }
    )
