/*
 * Arrow optics that read and replace the navigation intent held by a CompanionSettingsState.Error.
 * There are two base optics: an optional that focuses only a non-null intent, and a lens over the
 * nullable value. Each extension composes one of them onto an outer optic that already focuses an
 * Error, so a caller can reach the intent from a larger state in one chain. The resulting optic
 * kind follows Arrow's composition rules; for example, a lens plus an optional gives an optional.
 */
package com.solveren.medication.companion.settings.tea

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

// Focuses navIntent only when it is present
val CompanionSettingsState.Error.Companion.navIntent
    /**
     * A null intent yields Left carrying the untouched Error, so modify on such an Error returns
     * it unchanged and getOrNull gives null.
     */
    inline get() = POptional<CompanionSettingsState.Error, CompanionSettingsState.Error, NavigationIntent, NavigationIntent>(
        getOrModify = { error -> error.navIntent?.right() ?: error.left() },
        set = { error, value -> error.copy(navIntent = value) }
    )

/**
 * Unlike navIntent, this lens always focuses and treats null as an ordinary value, so set(error,
 * null) clears the intent and get never misses.
 */
val CompanionSettingsState.Error.Companion.nullableNavIntent
    inline get() = PLens<CompanionSettingsState.Error, CompanionSettingsState.Error, NavigationIntent?, NavigationIntent?>(
        get = { error -> error.navIntent },
        set = { error, intent -> error.copy(navIntent = intent) }
    )

/**
 * Even from an iso the composite can miss, because the Error may hold no intent, so the result is
 * an optional rather than a lens.
 */
val <S> PIso<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>.navIntent: POptional<S, S, NavigationIntent, NavigationIntent>
    inline get() = this + CompanionSettingsState.Error.navIntent

val <S> PIso<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>.nullableNavIntent: PLens<S, S, NavigationIntent?, NavigationIntent?>
    inline get() = this + CompanionSettingsState.Error.nullableNavIntent

val <S> PLens<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>.navIntent: POptional<S, S, NavigationIntent, NavigationIntent>
    inline get() = this + CompanionSettingsState.Error.navIntent

val <S> PLens<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>.nullableNavIntent: PLens<S, S, NavigationIntent?, NavigationIntent?>
    inline get() = this + CompanionSettingsState.Error.nullableNavIntent

val <S> POptional<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>.navIntent: POptional<S, S, NavigationIntent, NavigationIntent>
    inline get() = this + CompanionSettingsState.Error.navIntent

/**
 * The focus is itself nullable, so getOrNull returns null both when the outer optic finds no Error
 * and when the Error has no intent, and the result cannot tell these cases apart.
 */
val <S> POptional<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>.nullableNavIntent: POptional<S, S, NavigationIntent?, NavigationIntent?>
    inline get() = this + CompanionSettingsState.Error.nullableNavIntent

val <S> PPrism<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>.navIntent: POptional<S, S, NavigationIntent, NavigationIntent>
    inline get() = this + CompanionSettingsState.Error.navIntent

val <S> PPrism<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>.nullableNavIntent: POptional<S, S, NavigationIntent?, NavigationIntent?>
    inline get() = this + CompanionSettingsState.Error.nullableNavIntent

val <S> PSetter<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>.navIntent: PSetter<S, S, NavigationIntent, NavigationIntent>
    inline get() = this + CompanionSettingsState.Error.navIntent

val <S> Getter<S, CompanionSettingsState.Error>.nullableNavIntent: Getter<S, NavigationIntent?>
    inline get() = this + CompanionSettingsState.Error.nullableNavIntent

val <S> PTraversal<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>.navIntent: PTraversal<S, S, NavigationIntent, NavigationIntent>
    inline get() = this + CompanionSettingsState.Error.navIntent

val <S> PSetter<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>.nullableNavIntent: PSetter<S, S, NavigationIntent?, NavigationIntent?>
    inline get() = this + CompanionSettingsState.Error.nullableNavIntent

/**
 * Folding through the optional drops any Error without an intent, whereas the nullableNavIntent
 * fold yields a null for each such Error.
 */
val <S> Fold<S, CompanionSettingsState.Error>.navIntent: Fold<S, NavigationIntent>
    inline get() = this + CompanionSettingsState.Error.navIntent

val <S> PTraversal<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>.nullableNavIntent: PTraversal<S, S, NavigationIntent?, NavigationIntent?>
    inline get() = this + CompanionSettingsState.Error.nullableNavIntent

val <S> PEvery<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>.navIntent: PEvery<S, S, NavigationIntent, NavigationIntent>
    inline get() = this + CompanionSettingsState.Error.navIntent

val <S> Fold<S, CompanionSettingsState.Error>.nullableNavIntent: Fold<S, NavigationIntent?>
    inline get() = this + CompanionSettingsState.Error.nullableNavIntent

val <S> PEvery<S, S, CompanionSettingsState.Error, CompanionSettingsState.Error>.nullableNavIntent: PEvery<S, S, NavigationIntent?, NavigationIntent?>
    inline get() = this + CompanionSettingsState.Error.nullableNavIntent

/**
 * reverseGet builds a new Error from the intent alone, so any other Error constructor parameters
 * take their defaults.
 */
val CompanionSettingsState.Error.Companion.iso
    inline get() = PIso<CompanionSettingsState.Error, CompanionSettingsState.Error, NavigationIntent?, NavigationIntent?>(
        get = { it.navIntent },
        reverseGet = { CompanionSettingsState.Error(navIntent = it) }
    )
