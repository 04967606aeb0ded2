/*
 * Holds the mood logging state, which is a screen state plus an optional origin, and builds the
 * starting state with the screen in Loading for a given date. The rest of the file is Arrow
 * optics. Three optics on the companion are the base: a lens on the nullable origin, an optional
 * that focuses only a present origin, and a lens on the screen. Extension properties compose each
 * base optic onto any outer optic whose focus is MoodLoggingState, so callers can reach the origin
 * or the screen from a larger structure. An iso to a (screen, origin) pair ends the file.
 */
package com.solveren.moodlogging.domain.logging

import com.solveren.moodlogging.data.MoodLoggingOrigin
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
 * Every setter below goes through copy, which changes one field and keeps the other.
 */
data class MoodLoggingState(
    val screen: ScreenState,
    val origin: MoodLoggingOrigin?
) {
    companion object {
        /**
         * Both arguments may be null. forDate is passed to Loading as given, and a null origin
         * means that opening the screen later sends no analytics event.
         */
        fun initial(forDate: LocalDate?, origin: MoodLoggingOrigin?): MoodLoggingState {
            return MoodLoggingState(screen = Loading(forDate), origin = origin)
        }
    }
}

/**
 * The focus is the nullable origin itself, so get can return null and setting null clears the
 * origin, unlike the origin optional, which skips a missing origin.
 */
internal inline val MoodLoggingState.Companion.nullableOrigin: PLens<
    MoodLoggingState,
    MoodLoggingState,
    MoodLoggingOrigin?,
    MoodLoggingOrigin?,
    > get() = PLens(
    get = { it.origin },
    set = { it, new -> it.copy(origin = new) }
) 

// Focuses on the origin only when it is set; a missing origin leaves the state unchanged.
internal inline val MoodLoggingState.Companion.origin: POptional<
    MoodLoggingState,
    MoodLoggingState,
    MoodLoggingOrigin,
    MoodLoggingOrigin,
    > get() = POptional(
    getOrModify = { it.origin?.right() ?: it.left() },
    set = { it, new -> it.copy(origin = new) }
) 

/**
 * The screen is non-null, so get always yields a value and set replaces only the screen.
 */
internal inline val MoodLoggingState.Companion.screen: PLens<
    MoodLoggingState,
    MoodLoggingState,
    ScreenState,
    ScreenState,
    > get() = PLens(
    get = { it.screen },
    set = { it, new -> it.copy(screen = new) }
) 

/**
 * An iso composed with a lens is still a lens, so the nullable origin can be read and set from any
 * S that is isomorphic to MoodLoggingState.
 */
internal inline val <S> PIso<S, S, MoodLoggingState, MoodLoggingState>.nullableOrigin: PLens<
    S,
    S,
    MoodLoggingOrigin?,
    MoodLoggingOrigin?,
    > get() = this + MoodLoggingState.nullableOrigin 

/**
 * Composing with the origin optional always gives an optional, whatever the outer optic is,
 * because the origin may be absent.
 */
internal inline val <S> PIso<S, S, MoodLoggingState, MoodLoggingState>.origin: POptional<
    S,
    S,
    MoodLoggingOrigin,
    MoodLoggingOrigin,
    > get() = this + MoodLoggingState.origin 

internal inline val <S> PIso<S, S, MoodLoggingState, MoodLoggingState>.screen: PLens<
    S,
    S,
    ScreenState,
    ScreenState,
    > get() = this + MoodLoggingState.screen 

/**
 * A lens composed with a lens stays a lens, so this path can always be both read and set.
 */
internal inline val <S> PLens<S, S, MoodLoggingState, MoodLoggingState>.nullableOrigin: PLens<
    S,
    S,
    MoodLoggingOrigin?,
    MoodLoggingOrigin?,
    > get() = this + MoodLoggingState.nullableOrigin 

internal inline val <S> PLens<S, S, MoodLoggingState, MoodLoggingState>.origin: POptional<
    S,
    S,
    MoodLoggingOrigin,
    MoodLoggingOrigin,
    > get() = this + MoodLoggingState.origin 

internal inline val <S> PLens<S, S, MoodLoggingState, MoodLoggingState>.screen: PLens<
    S,
    S,
    ScreenState,
    ScreenState,
    > get() = this + MoodLoggingState.screen 

/**
 * Once the outer optic is an optional, every composition is an optional, even with the
 * nullable-origin lens, because the MoodLoggingState itself may be missing from S.
 */
internal inline val <S> POptional<S, S, MoodLoggingState, MoodLoggingState>.nullableOrigin: POptional<
    S,
    S,
    MoodLoggingOrigin?,
    MoodLoggingOrigin?,
    > get() = this + MoodLoggingState.nullableOrigin 

internal inline val <S> POptional<S, S, MoodLoggingState, MoodLoggingState>.origin: POptional<
    S,
    S,
    MoodLoggingOrigin,
    MoodLoggingOrigin,
    > get() = this + MoodLoggingState.origin 

internal inline val <S> POptional<S, S, MoodLoggingState, MoodLoggingState>.screen: POptional<
    S,
    S,
    ScreenState,
    ScreenState,
    > get() = this + MoodLoggingState.screen 

/**
 * A prism may not match S, so even the lenses composed onto it give optionals, not lenses.
 */
internal inline val <S> PPrism<S, S, MoodLoggingState, MoodLoggingState>.nullableOrigin: POptional<
    S,
    S,
    MoodLoggingOrigin?,
    MoodLoggingOrigin?,
    > get() = this + MoodLoggingState.nullableOrigin 

internal inline val <S> PPrism<S, S, MoodLoggingState, MoodLoggingState>.origin: POptional<
    S,
    S,
    MoodLoggingOrigin,
    MoodLoggingOrigin,
    > get() = this + MoodLoggingState.origin 

internal inline val <S> PPrism<S, S, MoodLoggingState, MoodLoggingState>.screen: POptional<
    S,
    S,
    ScreenState,
    ScreenState,
    > get() = this + MoodLoggingState.screen 

/**
 * Read-only outer optics stay read-only: a Getter composed with a lens is still a Getter.
 */
internal inline val <S> Getter<S, MoodLoggingState>.nullableOrigin: Getter<S, MoodLoggingOrigin?>
    get() = this + MoodLoggingState.nullableOrigin 

/**
 * Setter outer optics give setters, which can modify the composed value but cannot read it.
 */
internal inline val <S> PSetter<S, S, MoodLoggingState, MoodLoggingState>.origin: PSetter<
    S,
    S,
    MoodLoggingOrigin,
    MoodLoggingOrigin,
    > get() = this + MoodLoggingState.origin 

internal inline val <S> Getter<S, MoodLoggingState>.screen: Getter<S, ScreenState>
    get() = this + MoodLoggingState.screen 

internal inline val <S> PSetter<S, S, MoodLoggingState, MoodLoggingState>.nullableOrigin: PSetter<
    S,
    S,
    MoodLoggingOrigin?,
    MoodLoggingOrigin?,
    > get() = this + MoodLoggingState.nullableOrigin 

/**
 * The traversal focuses on the origin in each matched state that has one and skips states whose
 * origin is null.
 */
internal inline val <S> PTraversal<S, S, MoodLoggingState, MoodLoggingState>.origin: PTraversal<
    S,
    S,
    MoodLoggingOrigin,
    MoodLoggingOrigin,
    > get() = this + MoodLoggingState.origin 

internal inline val <S> PSetter<S, S, MoodLoggingState, MoodLoggingState>.screen: PSetter<
    S,
    S,
    ScreenState,
    ScreenState,
    > get() = this + MoodLoggingState.screen 

internal inline val <S> PTraversal<S, S, MoodLoggingState, MoodLoggingState>.nullableOrigin: PTraversal<
    S,
    S,
    MoodLoggingOrigin?,
    MoodLoggingOrigin?,
    > get() = this + MoodLoggingState.nullableOrigin 

/**
 * For a state with a null origin, this fold yields no element, while nullableOrigin on a Fold
 * yields the null itself.
 */
internal inline val <S> Fold<S, MoodLoggingState>.origin: Fold<S, MoodLoggingOrigin>
    get() = this + MoodLoggingState.origin 

internal inline val <S> PTraversal<S, S, MoodLoggingState, MoodLoggingState>.screen: PTraversal<
    S,
    S,
    ScreenState,
    ScreenState,
    > get() = this + MoodLoggingState.screen 

internal inline val <S> Fold<S, MoodLoggingState>.nullableOrigin: Fold<S, MoodLoggingOrigin?>
    get() = this + MoodLoggingState.nullableOrigin 

/**
 * PEvery compositions follow the same rule as traversals: origin skips null origins and
 * nullableOrigin includes them.
 */
internal inline val <S> PEvery<S, S, MoodLoggingState, MoodLoggingState>.origin: PEvery<
    S,
    S,
    MoodLoggingOrigin,
    MoodLoggingOrigin,
    > get() = this + MoodLoggingState.origin 

internal inline val <S> Fold<S, MoodLoggingState>.screen: Fold<S, ScreenState>
    get() = this + MoodLoggingState.screen 

internal inline val <S> PEvery<S, S, MoodLoggingState, MoodLoggingState>.nullableOrigin: PEvery<
    S,
    S,
    MoodLoggingOrigin?,
    MoodLoggingOrigin?,
    > get() = this + MoodLoggingState.nullableOrigin 

internal inline val <S> PEvery<S, S, MoodLoggingState, MoodLoggingState>.screen: PEvery<
    S,
    S,
    ScreenState,
    ScreenState,
    > get() = this + MoodLoggingState.screen 

/**
 * The two directions are inverses. For example, a state with screen Loading(d) and a null origin
 * maps to Pair(Loading(d), null), and that pair maps back to an equal state.
 */
internal inline val MoodLoggingState.Companion.iso: PIso<
    MoodLoggingState,
    MoodLoggingState,
    Pair<ScreenState, MoodLoggingOrigin?>,
    Pair<ScreenState, MoodLoggingOrigin?>,
    > get() = PIso(
    get = { Pair(it.screen, it.origin) },
    reverseGet = { (screen, origin) -> MoodLoggingState(screen, origin) }
)
