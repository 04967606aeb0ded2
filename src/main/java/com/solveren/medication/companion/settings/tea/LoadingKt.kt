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

/**
 * Focuses on specific data of [CompanionSettingsState.Loading] state.
 * Only matches when the navigation intent is present.
 */
val CompanionSettingsState.Loading.Companion.navIntent: POptional<CompanionSettingsState.Loading, CompanionSettingsState.Loading, NavigationIntent, NavigationIntent>
    get() = POptional(
        getOrModify = { loading -> loading.navIntent?.right() ?: loading.left() },
        set = { loading, value -> loading.copy(navIntent = value) }
    )



/**
 * Focuses on specific data of [CompanionSettingsState.Loading] state.
 */
val CompanionSettingsState.Loading.Companion.nullableNavIntent: PLens<CompanionSettingsState.Loading, CompanionSettingsState.Loading, NavigationIntent?, NavigationIntent?>
    get() = PLens(
        get = { it.navIntent },
        set = { loading, substitute -> loading.copy(navIntent = substitute) }
    )

/**
 * Applies [navIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> PIso<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>.navIntent: POptional<S, S, NavigationIntent, NavigationIntent>
    get() = this + CompanionSettingsState.Loading.navIntent

/**
 * Applies [nullableNavIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> PIso<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>.nullableNavIntent: PLens<S, S, NavigationIntent?, NavigationIntent?>
    get() = this + CompanionSettingsState.Loading.nullableNavIntent

/**
 * Applies [navIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> PLens<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>.navIntent: POptional<S, S, NavigationIntent, NavigationIntent>
    get() = this + CompanionSettingsState.Loading.navIntent

/**
 * Applies [nullableNavIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> PLens<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>.nullableNavIntent: PLens<S, S, NavigationIntent?, NavigationIntent?>
    get() = this + CompanionSettingsState.Loading.nullableNavIntent

/**
 * Applies [navIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> POptional<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>.navIntent: POptional<S, S, NavigationIntent, NavigationIntent>
    get() = this + CompanionSettingsState.Loading.navIntent

/**
 * Applies [nullableNavIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> POptional<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>.nullableNavIntent: POptional<S, S, NavigationIntent?, NavigationIntent?>
    get() = this + CompanionSettingsState.Loading.nullableNavIntent

/**
 * Applies [navIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> PPrism<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>.navIntent: POptional<S, S, NavigationIntent, NavigationIntent>
    get() = this + CompanionSettingsState.Loading.navIntent

/**
 * Applies [nullableNavIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> PPrism<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>.nullableNavIntent: POptional<S, S, NavigationIntent?, NavigationIntent?>
    get() = this + CompanionSettingsState.Loading.nullableNavIntent

/**
 * Applies [navIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> PSetter<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>.navIntent: PSetter<S, S, NavigationIntent, NavigationIntent>
    get() = this + CompanionSettingsState.Loading.navIntent

/**
 * Applies [nullableNavIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> PSetter<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>.nullableNavIntent: PSetter<S, S, NavigationIntent?, NavigationIntent?>
    get() = this + CompanionSettingsState.Loading.nullableNavIntent

/**
 * Applies [nullableNavIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> Getter<S, CompanionSettingsState.Loading>.nullableNavIntent: Getter<S, NavigationIntent?>
    get() = this + CompanionSettingsState.Loading.nullableNavIntent

/**
 * Applies [navIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> PTraversal<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>.navIntent: PTraversal<S, S, NavigationIntent, NavigationIntent>
    get() = this + CompanionSettingsState.Loading.navIntent

/**
 * Applies [nullableNavIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> PTraversal<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>.nullableNavIntent: PTraversal<S, S, NavigationIntent?, NavigationIntent?>
    get() = this + CompanionSettingsState.Loading.nullableNavIntent

/**
 * Applies [navIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> Fold<S, CompanionSettingsState.Loading>.navIntent: Fold<S, NavigationIntent>
    get() = this + CompanionSettingsState.Loading.navIntent

/**
 * Applies [navIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> PEvery<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>.navIntent: PEvery<S, S, NavigationIntent, NavigationIntent>
    get() = this + CompanionSettingsState.Loading.navIntent

/**
 * Applies [nullableNavIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> Fold<S, CompanionSettingsState.Loading>.nullableNavIntent: Fold<S, NavigationIntent?>
    get() = this + CompanionSettingsState.Loading.nullableNavIntent

/**
 * Applies [nullableNavIntent] optic to a [CompanionSettingsState.Loading] data structure.
 */
val <S> PEvery<S, S, CompanionSettingsState.Loading, CompanionSettingsState.Loading>.nullableNavIntent: PEvery<S, S, NavigationIntent?, NavigationIntent?>
    get() = this + CompanionSettingsState.Loading.nullableNavIntent

/**
 * Defines iso between [CompanionSettingsState.Loading] and `(NavigationIntent?)`
 */
val CompanionSettingsState.Loading.Companion.iso: PIso<CompanionSettingsState.Loading, CompanionSettingsState.Loading, NavigationIntent?, NavigationIntent?>
    get() = PIso(
        get = { it.navIntent },
        reverseGet = { CompanionSettingsState.Loading(it) }
    )
