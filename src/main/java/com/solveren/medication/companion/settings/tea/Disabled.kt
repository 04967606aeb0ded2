/*
 * Defines Arrow optics for the `Disabled` companion state, so callers can read and rebuild it by
 * focusing on single fields instead of calling `copy` by hand. An `Iso` turns the state into a
 * four-element tuple and back, and one lens or optional per field handles single-field access.
 * `navIntent` and `settingsFlow` each have two forms: an `Optional` that finds nothing when the
 * field is null, and a `nullable` lens that reads and writes the null itself. The remaining
 * extensions let the same field names be chained after an outer optic of any kind that focuses on
 * a `Disabled` value.
 */
package com.solveren.medication.companion.settings.tea

import arrow.core.Tuple4
import arrow.core.left
import arrow.core.right
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal
import com.solveren.medication.companion.settings.tea.CompanionSettingsState.CompanionState

/**
 * Tuple positions follow the order navIntent, settingsFlow, availableSettings,
 * hasSeenOnboardingIntro, and `reverseGet` destructures them by that position. Reordering either
 * lambda alone would put values into the wrong fields whenever two of them share a type. Every
 * field goes through the tuple, so `reverseGet(get(s))` rebuilds a state equal to `s`.
 */
val CompanionSettingsState.CompanionState.Disabled.Companion.iso: PIso<CompanionState.Disabled, CompanionState.Disabled, Tuple4<NavigationIntent?, SettingsUpdateFlow?, AvailableSettings, Boolean>, Tuple4<NavigationIntent?, SettingsUpdateFlow?, AvailableSettings, Boolean>> get() =
  Iso(
    get = { Tuple4(it.navIntent, it.settingsFlow, it.availableSettings, it.hasSeenOnboardingIntro) },
    reverseGet = { (navIntent, settingsFlow, availableSettings, hasSeenOnboardingIntro) ->
      CompanionState.Disabled(
        navIntent = navIntent,
        settingsFlow = settingsFlow,
        availableSettings = availableSettings,
        hasSeenOnboardingIntro = hasSeenOnboardingIntro,
      )
    },
  )

/**
 * This field is not nullable, so a lens fits: reading always yields a value, and setting replaces
 * only this field through `copy`.
 */
val CompanionSettingsState.CompanionState.Disabled.Companion.availableSettings: Lens<CompanionState.Disabled, AvailableSettings> get() =
  Lens(
    get = { it.availableSettings },
    set = { state, availableSettings -> state.copy(availableSettings = availableSettings) },
  )

/**
 * Setting the flag through `copy` returns a new `Disabled` state with the other three fields
 * unchanged. For example, setting `true` on a state whose flag is `false` changes only the flag.
 */
val CompanionSettingsState.CompanionState.Disabled.Companion.hasSeenOnboardingIntro: Lens<CompanionState.Disabled, Boolean> get() =
  Lens(
    get = { it.hasSeenOnboardingIntro },
    set = { state, hasSeenOnboardingIntro -> state.copy(hasSeenOnboardingIntro = hasSeenOnboardingIntro) },
  )

// Focuses the navigation intent only while one is set.
val CompanionSettingsState.CompanionState.Disabled.Companion.navIntent: Optional<CompanionState.Disabled, NavigationIntent> get() =
  Optional(
    getOrModify = { state -> state.navIntent?.right() ?: state.left() },
    set = { state, navIntent -> state.copy(navIntent = navIntent) },
  )

/**
 * Same shape as `navIntent`. When `settingsFlow` is null, `getOrModify` returns the untouched
 * state on the left, so a `modify` call is skipped and the state comes back unchanged. The `set`
 * lambda itself writes the given flow through `copy` without checking the old value.
 */
val CompanionSettingsState.CompanionState.Disabled.Companion.settingsFlow: Optional<CompanionState.Disabled, SettingsUpdateFlow> get() =
  Optional(
    getOrModify = { state -> state.settingsFlow?.right() ?: state.left() },
    set = { state, settingsFlow -> state.copy(settingsFlow = settingsFlow) },
  )

/**
 * Unlike the `Optional` form, this lens always has a focus, because the focus type is nullable.
 * Use it to read a null `navIntent` or to clear the field by setting null. For example,
 * `set(state, null)` yields a copy with no navigation intent, which the `Optional` form cannot
 * express.
 */
val CompanionSettingsState.CompanionState.Disabled.Companion.nullableNavIntent: Lens<CompanionState.Disabled, NavigationIntent?> get() =
  Lens(
    get = { it.navIntent },
    set = { state, navIntent -> state.copy(navIntent = navIntent) },
  )

/**
 * Nullable counterpart of `settingsFlow`. Getting returns null when no flow is set, and setting
 * null removes the flow from the copied state.
 */
val CompanionSettingsState.CompanionState.Disabled.Companion.nullableSettingsFlow: Lens<CompanionState.Disabled, SettingsUpdateFlow?> get() =
  Lens(
    get = { it.settingsFlow },
    set = { state, settingsFlow -> state.copy(settingsFlow = settingsFlow) },
  )

/**
 * Iso composed with a lens is a lens, so the result keeps a guaranteed focus from any source `S`
 * that converts one-to-one into `Disabled`.
 */
val <S> PIso<S, S, CompanionState.Disabled, CompanionState.Disabled>.availableSettings: PLens<S, S, AvailableSettings, AvailableSettings> get() =
  this + CompanionState.Disabled.availableSettings

val <S> PIso<S, S, CompanionState.Disabled, CompanionState.Disabled>.hasSeenOnboardingIntro: PLens<S, S, Boolean, Boolean> get() =
  this + CompanionState.Disabled.hasSeenOnboardingIntro

/**
 * Composing with the `Optional` weakens the result to a `POptional`, since `navIntent` may be null
 * even when the outer iso always succeeds.
 */
val <S> PIso<S, S, CompanionState.Disabled, CompanionState.Disabled>.navIntent: POptional<S, S, NavigationIntent, NavigationIntent> get() =
  this + CompanionState.Disabled.navIntent

val <S> PIso<S, S, CompanionState.Disabled, CompanionState.Disabled>.settingsFlow: POptional<S, S, SettingsUpdateFlow, SettingsUpdateFlow> get() =
  this + CompanionState.Disabled.settingsFlow

/**
 * Stays a lens because the nullable focus is always present, so null is passed through instead of
 * ending the path.
 */
val <S> PIso<S, S, CompanionState.Disabled, CompanionState.Disabled>.nullableNavIntent: PLens<S, S, NavigationIntent?, NavigationIntent?> get() =
  this + CompanionState.Disabled.nullableNavIntent

val <S> PIso<S, S, CompanionState.Disabled, CompanionState.Disabled>.nullableSettingsFlow: PLens<S, S, SettingsUpdateFlow?, SettingsUpdateFlow?> get() =
  this + CompanionState.Disabled.nullableSettingsFlow

/**
 * Lens plus lens stays a lens, which lets field access continue from a parent lens that already
 * focuses on a `Disabled` value.
 */
val <S> PLens<S, S, CompanionState.Disabled, CompanionState.Disabled>.availableSettings: PLens<S, S, AvailableSettings, AvailableSettings> get() =
  this + CompanionState.Disabled.availableSettings

val <S> PLens<S, S, CompanionState.Disabled, CompanionState.Disabled>.hasSeenOnboardingIntro: PLens<S, S, Boolean, Boolean> get() =
  this + CompanionState.Disabled.hasSeenOnboardingIntro

/**
 * The outer lens always finds the `Disabled` value, but the resulting optional is empty whenever
 * that value's `navIntent` is null.
 */
val <S> PLens<S, S, CompanionState.Disabled, CompanionState.Disabled>.navIntent: POptional<S, S, NavigationIntent, NavigationIntent> get() =
  this + CompanionState.Disabled.navIntent

val <S> PLens<S, S, CompanionState.Disabled, CompanionState.Disabled>.settingsFlow: POptional<S, S, SettingsUpdateFlow, SettingsUpdateFlow> get() =
  this + CompanionState.Disabled.settingsFlow

val <S> PLens<S, S, CompanionState.Disabled, CompanionState.Disabled>.nullableNavIntent: PLens<S, S, NavigationIntent?, NavigationIntent?> get() =
  this + CompanionState.Disabled.nullableNavIntent

val <S> PLens<S, S, CompanionState.Disabled, CompanionState.Disabled>.nullableSettingsFlow: PLens<S, S, SettingsUpdateFlow?, SettingsUpdateFlow?> get() =
  this + CompanionState.Disabled.nullableSettingsFlow

/**
 * An outer optional may find no `Disabled` at all, so even the always-present `availableSettings`
 * becomes optional here. Modifying through it leaves `S` unchanged when the outer optional misses.
 */
val <S> POptional<S, S, CompanionState.Disabled, CompanionState.Disabled>.availableSettings: POptional<S, S, AvailableSettings, AvailableSettings> get() =
  this + CompanionState.Disabled.availableSettings

val <S> POptional<S, S, CompanionState.Disabled, CompanionState.Disabled>.hasSeenOnboardingIntro: POptional<S, S, Boolean, Boolean> get() =
  this + CompanionState.Disabled.hasSeenOnboardingIntro

/**
 * Empty when either step misses: the outer optional finds no `Disabled`, or `navIntent` is null.
 */
val <S> POptional<S, S, CompanionState.Disabled, CompanionState.Disabled>.navIntent: POptional<S, S, NavigationIntent, NavigationIntent> get() =
  this + CompanionState.Disabled.navIntent

val <S> POptional<S, S, CompanionState.Disabled, CompanionState.Disabled>.settingsFlow: POptional<S, S, SettingsUpdateFlow, SettingsUpdateFlow> get() =
  this + CompanionState.Disabled.settingsFlow

/**
 * The result is still optional because the outer step can miss. When it hits, a null `navIntent`
 * counts as a found value instead of a miss.
 */
val <S> POptional<S, S, CompanionState.Disabled, CompanionState.Disabled>.nullableNavIntent: POptional<S, S, NavigationIntent?, NavigationIntent?> get() =
  this + CompanionState.Disabled.nullableNavIntent

val <S> POptional<S, S, CompanionState.Disabled, CompanionState.Disabled>.nullableSettingsFlow: POptional<S, S, SettingsUpdateFlow?, SettingsUpdateFlow?> get() =
  this + CompanionState.Disabled.nullableSettingsFlow

/**
 * A prism only matches some values of `S`, so composing it with a lens gives an optional that is
 * empty for non-matching sources.
 */
val <S> PPrism<S, S, CompanionState.Disabled, CompanionState.Disabled>.availableSettings: POptional<S, S, AvailableSettings, AvailableSettings> get() =
  this + CompanionState.Disabled.availableSettings

val <S> PPrism<S, S, CompanionState.Disabled, CompanionState.Disabled>.hasSeenOnboardingIntro: POptional<S, S, Boolean, Boolean> get() =
  this + CompanionState.Disabled.hasSeenOnboardingIntro

/**
 * Empty both when the prism does not match and when the matched state has no navigation intent.
 */
val <S> PPrism<S, S, CompanionState.Disabled, CompanionState.Disabled>.navIntent: POptional<S, S, NavigationIntent, NavigationIntent> get() =
  this + CompanionState.Disabled.navIntent

val <S> PPrism<S, S, CompanionState.Disabled, CompanionState.Disabled>.settingsFlow: POptional<S, S, SettingsUpdateFlow, SettingsUpdateFlow> get() =
  this + CompanionState.Disabled.settingsFlow

val <S> PPrism<S, S, CompanionState.Disabled, CompanionState.Disabled>.nullableNavIntent: POptional<S, S, NavigationIntent?, NavigationIntent?> get() =
  this + CompanionState.Disabled.nullableNavIntent

val <S> PPrism<S, S, CompanionState.Disabled, CompanionState.Disabled>.nullableSettingsFlow: POptional<S, S, SettingsUpdateFlow?, SettingsUpdateFlow?> get() =
  this + CompanionState.Disabled.nullableSettingsFlow

/**
 * Getters compose only with optics that always find a value. That is why this receiver gets the
 * two plain fields and the nullable lenses but no `navIntent` or `settingsFlow`.
 */
val <S> Getter<S, CompanionState.Disabled>.availableSettings: Getter<S, AvailableSettings> get() =
  this + CompanionState.Disabled.availableSettings

val <S> Getter<S, CompanionState.Disabled>.hasSeenOnboardingIntro: Getter<S, Boolean> get() =
  this + CompanionState.Disabled.hasSeenOnboardingIntro

/**
 * Read-only path to the intent. It returns null when none is set, instead of offering no value.
 */
val <S> Getter<S, CompanionState.Disabled>.nullableNavIntent: Getter<S, NavigationIntent?> get() =
  this + CompanionState.Disabled.nullableNavIntent

val <S> Getter<S, CompanionState.Disabled>.nullableSettingsFlow: Getter<S, SettingsUpdateFlow?> get() =
  this + CompanionState.Disabled.nullableSettingsFlow

/**
 * Setter chains can only write. Setting through this path replaces `availableSettings` in every
 * `Disabled` value the outer setter reaches.
 */
val <S> PSetter<S, S, CompanionState.Disabled, CompanionState.Disabled>.availableSettings: PSetter<S, S, AvailableSettings, AvailableSettings> get() =
  this + CompanionState.Disabled.availableSettings

val <S> PSetter<S, S, CompanionState.Disabled, CompanionState.Disabled>.hasSeenOnboardingIntro: PSetter<S, S, Boolean, Boolean> get() =
  this + CompanionState.Disabled.hasSeenOnboardingIntro

/**
 * Writing through this path goes through the `Optional`'s modify step, so `Disabled` values whose
 * `navIntent` is null are left as they are.
 */
val <S> PSetter<S, S, CompanionState.Disabled, CompanionState.Disabled>.navIntent: PSetter<S, S, NavigationIntent, NavigationIntent> get() =
  this + CompanionState.Disabled.navIntent

val <S> PSetter<S, S, CompanionState.Disabled, CompanionState.Disabled>.settingsFlow: PSetter<S, S, SettingsUpdateFlow, SettingsUpdateFlow> get() =
  this + CompanionState.Disabled.settingsFlow

/**
 * Unlike `navIntent` above, this path also writes into states whose intent is currently null, and
 * it can set null to clear it.
 */
val <S> PSetter<S, S, CompanionState.Disabled, CompanionState.Disabled>.nullableNavIntent: PSetter<S, S, NavigationIntent?, NavigationIntent?> get() =
  this + CompanionState.Disabled.nullableNavIntent

val <S> PSetter<S, S, CompanionState.Disabled, CompanionState.Disabled>.nullableSettingsFlow: PSetter<S, S, SettingsUpdateFlow?, SettingsUpdateFlow?> get() =
  this + CompanionState.Disabled.nullableSettingsFlow

/**
 * Applies the field lens to each `Disabled` value the traversal visits, so one modify call updates
 * all of them.
 */
val <S> PTraversal<S, S, CompanionState.Disabled, CompanionState.Disabled>.availableSettings: PTraversal<S, S, AvailableSettings, AvailableSettings> get() =
  this + CompanionState.Disabled.availableSettings

val <S> PTraversal<S, S, CompanionState.Disabled, CompanionState.Disabled>.hasSeenOnboardingIntro: PTraversal<S, S, Boolean, Boolean> get() =
  this + CompanionState.Disabled.hasSeenOnboardingIntro

/**
 * Visits only those traversed states whose `navIntent` is set, and skips any with a null intent.
 */
val <S> PTraversal<S, S, CompanionState.Disabled, CompanionState.Disabled>.navIntent: PTraversal<S, S, NavigationIntent, NavigationIntent> get() =
  this + CompanionState.Disabled.navIntent

val <S> PTraversal<S, S, CompanionState.Disabled, CompanionState.Disabled>.settingsFlow: PTraversal<S, S, SettingsUpdateFlow, SettingsUpdateFlow> get() =
  this + CompanionState.Disabled.settingsFlow

val <S> PTraversal<S, S, CompanionState.Disabled, CompanionState.Disabled>.nullableNavIntent: PTraversal<S, S, NavigationIntent?, NavigationIntent?> get() =
  this + CompanionState.Disabled.nullableNavIntent

val <S> PTraversal<S, S, CompanionState.Disabled, CompanionState.Disabled>.nullableSettingsFlow: PTraversal<S, S, SettingsUpdateFlow?, SettingsUpdateFlow?> get() =
  this + CompanionState.Disabled.nullableSettingsFlow

/**
 * A fold only reads. Each `Disabled` value reached by the outer fold contributes exactly one
 * `AvailableSettings` value.
 */
val <S> Fold<S, CompanionState.Disabled>.availableSettings: Fold<S, AvailableSettings> get() =
  this + CompanionState.Disabled.availableSettings

val <S> Fold<S, CompanionState.Disabled>.hasSeenOnboardingIntro: Fold<S, Boolean> get() =
  this + CompanionState.Disabled.hasSeenOnboardingIntro

/**
 * Each reached state contributes zero or one element: none when `navIntent` is null. For example,
 * folding three states where one has an intent yields one element.
 */
val <S> Fold<S, CompanionState.Disabled>.navIntent: Fold<S, NavigationIntent> get() =
  this + CompanionState.Disabled.navIntent

val <S> Fold<S, CompanionState.Disabled>.settingsFlow: Fold<S, SettingsUpdateFlow> get() =
  this + CompanionState.Disabled.settingsFlow

/**
 * Yields one element per reached state, and null intents appear as null elements instead of being
 * dropped.
 */
val <S> Fold<S, CompanionState.Disabled>.nullableNavIntent: Fold<S, NavigationIntent?> get() =
  this + CompanionState.Disabled.nullableNavIntent

val <S> Fold<S, CompanionState.Disabled>.nullableSettingsFlow: Fold<S, SettingsUpdateFlow?> get() =
  this + CompanionState.Disabled.nullableSettingsFlow

/**
 * Lens composition keeps the `PEvery` kind, so the result still supports both folding and
 * modifying over all reached states.
 */
val <S> PEvery<S, S, CompanionState.Disabled, CompanionState.Disabled>.availableSettings: PEvery<S, S, AvailableSettings, AvailableSettings> get() =
  this + CompanionState.Disabled.availableSettings

val <S> PEvery<S, S, CompanionState.Disabled, CompanionState.Disabled>.hasSeenOnboardingIntro: PEvery<S, S, Boolean, Boolean> get() =
  this + CompanionState.Disabled.hasSeenOnboardingIntro

/**
 * Through the `Optional`, states with a null `navIntent` add no focus, and modifying through this
 * path leaves them unchanged.
 */
val <S> PEvery<S, S, CompanionState.Disabled, CompanionState.Disabled>.navIntent: PEvery<S, S, NavigationIntent, NavigationIntent> get() =
  this + CompanionState.Disabled.navIntent

val <S> PEvery<S, S, CompanionState.Disabled, CompanionState.Disabled>.settingsFlow: PEvery<S, S, SettingsUpdateFlow, SettingsUpdateFlow> get() =
  this + CompanionState.Disabled.settingsFlow

/**
 * Every reached state contributes one focus, possibly null, so modifications here also reach
 * states that have no intent yet.
 */
val <S> PEvery<S, S, CompanionState.Disabled, CompanionState.Disabled>.nullableNavIntent: PEvery<S, S, NavigationIntent?, NavigationIntent?> get() =
  this + CompanionState.Disabled.nullableNavIntent

/**
 * Nullable counterpart of `settingsFlow` for `PEvery`. A mapping function here receives null for
 * states without a flow and may return null to clear it.
 */
val <S> PEvery<S, S, CompanionState.Disabled, CompanionState.Disabled>.nullableSettingsFlow: PEvery<S, S, SettingsUpdateFlow?, SettingsUpdateFlow?> get() =
  this + CompanionState.Disabled.nullableSettingsFlow
