/*
 * Builds Arrow optics for the Navigation record, which pairs a nullable navigation intent with a
 * nullable settings update flow. Each field gets two optics on the companion. A lens reads and
 * writes the nullable value as it is. An optional focuses only when the value is non-null. An iso
 * converts the record to and from a Pair of both fields, and the remaining extension properties
 * compose the companion optics onto any outer optic focused on a Navigation, so a caller can chain
 * from a larger state down to one field.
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

/**
 * Both fields are nullable and independent, and every optic below rebuilds the record through copy
 * or the constructor, so an update returns a new Navigation.
 */
data class Navigation(
    val navIntent: NavigationIntent?,
    val flow: SettingsUpdateFlow?
) {
    /**
     * Empty companion that gives the extension optics a receiver, so they read as Navigation.iso,
     * Navigation.flow and so on.
     */
    companion object
}

/**
 * Lossless round trip: Navigation(a, b) maps to Pair(a, b) and back to an equal Navigation(a, b),
 * with a null kept in either slot.
 */
public val Navigation.Companion.iso:
  PIso<Navigation, Navigation, Pair<NavigationIntent?, SettingsUpdateFlow?>, Pair<NavigationIntent?, SettingsUpdateFlow?>>
  get() =
    PIso(
      get = { navigation -> Pair(navigation.navIntent, navigation.flow) },
      reverseGet = { pair -> Navigation(pair.first, pair.second) },
    )

/**
 * Total lens: get returns the field even when it is null, and set can store null, which clears the
 * intent.
 */
public val Navigation.Companion.nullableNavIntent:
  PLens<Navigation, Navigation, NavigationIntent?, NavigationIntent?>
  get() = PLens(get = { ni -> ni.navIntent }, set = { ni, a -> ni.copy(navIntent = a) })

/**
 * Partial focus: a null navIntent yields Left with the record unchanged, so modify on
 * Navigation(null, f) returns it untouched, while Navigation(i, f) yields Right(i). The set lambda
 * copies in the new value whether or not the field was null.
 */
public val Navigation.Companion.navIntent:
  POptional<Navigation, Navigation, NavigationIntent, NavigationIntent>
  get() =
    POptional(
      getOrModify = { sft -> sft.navIntent?.right() ?: sft.left() },
      set = { sft, focus ->
        sft.copy(navIntent = focus)
      },
    )

/**
 * Same total lens as nullableNavIntent, here for flow; setting null clears it.
 */
public val Navigation.Companion.nullableFlow:
  PLens<Navigation, Navigation, SettingsUpdateFlow?, SettingsUpdateFlow?>
  get() = PLens(get = { sft -> sft.flow }, set = { sft, focus -> sft.copy(flow = focus) })

/**
 * Matches only a non-null flow, with the same Left/Right split as navIntent.
 */
public val Navigation.Companion.flow:
  POptional<Navigation, Navigation, SettingsUpdateFlow, SettingsUpdateFlow>
  get() =
    POptional(
      getOrModify = { sft -> sft.flow?.right() ?: sft.left() },
      set = { sft, focus -> sft.copy(flow = focus) },
    )

/**
 * An iso composed with a lens gives a lens, so this path stays total.
 */
public inline val <S> PIso<S, S, Navigation, Navigation>.nullableNavIntent:
  PLens<S, S, NavigationIntent?, NavigationIntent?>
  get() = plus(Navigation.nullableNavIntent)

public inline val <S> PIso<S, S, Navigation, Navigation>.navIntent:
  POptional<S, S, NavigationIntent, NavigationIntent>
  get() = plus(Navigation.navIntent)

public inline val <S> PIso<S, S, Navigation, Navigation>.nullableFlow:
  PLens<S, S, SettingsUpdateFlow?, SettingsUpdateFlow?>
  get() = plus(Navigation.nullableFlow)

public inline val <S> PIso<S, S, Navigation, Navigation>.flow:
  POptional<S, S, SettingsUpdateFlow, SettingsUpdateFlow>
  get() = plus(Navigation.flow)

public inline val <S> PLens<S, S, Navigation, Navigation>.nullableNavIntent:
  PLens<S, S, NavigationIntent?, NavigationIntent?>
  get() = plus(Navigation.nullableNavIntent)

public inline val <S> PLens<S, S, Navigation, Navigation>.navIntent:
  POptional<S, S, NavigationIntent, NavigationIntent>
  get() = plus(Navigation.navIntent)

public inline val <S> PLens<S, S, Navigation, Navigation>.nullableFlow:
  PLens<S, S, SettingsUpdateFlow?, SettingsUpdateFlow?>
  get() = plus(Navigation.nullableFlow)

public inline val <S> PLens<S, S, Navigation, Navigation>.flow:
  POptional<S, S, SettingsUpdateFlow, SettingsUpdateFlow>
  get() = plus(Navigation.flow)

/**
 * The outer optional can miss, so even the nullable-field lens narrows to an optional here.
 */
public inline val <S> POptional<S, S, Navigation, Navigation>.nullableNavIntent:
  POptional<S, S, NavigationIntent?, NavigationIntent?>
  get() = plus(Navigation.nullableNavIntent)

public inline val <S> POptional<S, S, Navigation, Navigation>.navIntent:
  POptional<S, S, NavigationIntent, NavigationIntent>
  get() = plus(Navigation.navIntent)

public inline val <S> POptional<S, S, Navigation, Navigation>.nullableFlow:
  POptional<S, S, SettingsUpdateFlow?, SettingsUpdateFlow?>
  get() = plus(Navigation.nullableFlow)

public inline val <S> POptional<S, S, Navigation, Navigation>.flow:
  POptional<S, S, SettingsUpdateFlow, SettingsUpdateFlow>
  get() = plus(Navigation.flow)

/**
 * A prism may not match, so composing it with either the lens or the optional yields an optional.
 */
public inline val <S> PPrism<S, S, Navigation, Navigation>.nullableNavIntent:
  POptional<S, S, NavigationIntent?, NavigationIntent?>
  get() = plus(Navigation.nullableNavIntent)

public inline val <S> PPrism<S, S, Navigation, Navigation>.navIntent:
  POptional<S, S, NavigationIntent, NavigationIntent>
  get() = plus(Navigation.navIntent)

public inline val <S> PPrism<S, S, Navigation, Navigation>.nullableFlow:
  POptional<S, S, SettingsUpdateFlow?, SettingsUpdateFlow?>
  get() = plus(Navigation.nullableFlow)

public inline val <S> PPrism<S, S, Navigation, Navigation>.flow:
  POptional<S, S, SettingsUpdateFlow, SettingsUpdateFlow>
  get() = plus(Navigation.flow)

/**
 * A setter can only write, so every composition onto it stays a setter.
 */
public inline val <S> PSetter<S, S, Navigation, Navigation>.nullableNavIntent:
  PSetter<S, S, NavigationIntent?, NavigationIntent?>
  get() = plus(Navigation.nullableNavIntent)

public inline val <S> PSetter<S, S, Navigation, Navigation>.navIntent:
  PSetter<S, S, NavigationIntent, NavigationIntent>
  get() = plus(Navigation.navIntent)

public inline val <S> PSetter<S, S, Navigation, Navigation>.nullableFlow:
  PSetter<S, S, SettingsUpdateFlow?, SettingsUpdateFlow?>
  get() = plus(Navigation.nullableFlow)

public inline val <S> PSetter<S, S, Navigation, Navigation>.flow:
  PSetter<S, S, SettingsUpdateFlow, SettingsUpdateFlow>
  get() = plus(Navigation.flow)

/**
 * Getters exist only for the nullable lenses, because a getter must always yield a value and the
 * non-null optionals can miss.
 */
public inline val <S> Getter<S, Navigation>.nullableNavIntent:
  Getter<S, NavigationIntent?>
  get() = plus(Navigation.nullableNavIntent)

public inline val <S> Getter<S, Navigation>.nullableFlow:
  Getter<S, SettingsUpdateFlow?>
  get() = plus(Navigation.nullableFlow)

/**
 * Composing with the optional skips outer foci whose intent is null, while the nullable variant
 * visits them all.
 */
public inline val <S> PTraversal<S, S, Navigation, Navigation>.nullableNavIntent:
  PTraversal<S, S, NavigationIntent?, NavigationIntent?>
  get() = plus(Navigation.nullableNavIntent)

public inline val <S> PTraversal<S, S, Navigation, Navigation>.navIntent:
  PTraversal<S, S, NavigationIntent, NavigationIntent>
  get() = plus(Navigation.navIntent)

public inline val <S> PTraversal<S, S, Navigation, Navigation>.nullableFlow:
  PTraversal<S, S, SettingsUpdateFlow?, SettingsUpdateFlow?>
  get() = plus(Navigation.nullableFlow)

public inline val <S> PTraversal<S, S, Navigation, Navigation>.flow:
  PTraversal<S, S, SettingsUpdateFlow, SettingsUpdateFlow>
  get() = plus(Navigation.flow)

/**
 * Folds only read; folding through navIntent or flow drops Navigations whose field is null.
 */
public inline val <S> Fold<S, Navigation>.nullableNavIntent:
  Fold<S, NavigationIntent?>
  get() = plus(Navigation.nullableNavIntent)

public inline val <S> Fold<S, Navigation>.navIntent:
  Fold<S, NavigationIntent>
  get() = plus(Navigation.navIntent)

public inline val <S> Fold<S, Navigation>.nullableFlow:
  Fold<S, SettingsUpdateFlow?>
  get() = plus(Navigation.nullableFlow)

public inline val <S> Fold<S, Navigation>.flow:
  Fold<S, SettingsUpdateFlow>
  get() = plus(Navigation.flow)

public inline val <S> PEvery<S, S, Navigation, Navigation>.nullableNavIntent:
  PEvery<S, S, NavigationIntent?, NavigationIntent?>
  get() = plus(Navigation.nullableNavIntent)

public inline val <S> PEvery<S, S, Navigation, Navigation>.navIntent:
  PEvery<S, S, NavigationIntent, NavigationIntent>
  get() = plus(Navigation.navIntent)

public inline val <S> PEvery<S, S, Navigation, Navigation>.nullableFlow:
  PEvery<S, S, SettingsUpdateFlow?, SettingsUpdateFlow?>
  get() = plus(Navigation.nullableFlow)

public inline val <S> PEvery<S, S, Navigation, Navigation>.flow:
  PEvery<S, S, SettingsUpdateFlow, SettingsUpdateFlow>
  get() = plus(Navigation.flow)
