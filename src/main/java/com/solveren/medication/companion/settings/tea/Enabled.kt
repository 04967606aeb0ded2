/*
 * Defines Arrow optics that read and rebuild CompanionSettingsState.CompanionState.Enabled without
 * mutating it, one per constructor field, plus an isomorphism between Enabled and a five-element
 * tuple. The base optics are extension properties on Enabled's companion object. Each later
 * extension joins one of them onto an outer optic with plus, so a path starting from some larger
 * type S reaches the same field. Every write goes through copy, so the source is never changed and
 * all other fields carry over. Each nullable field gets two views: a lens over the nullable value
 * and an optional that sees only a present value.
 */
package com.solveren.medication.companion.settings.tea

import arrow.core.Tuple5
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
 * Lens on availableSettings: get reads the field, and set returns source.copy with only that field
 * replaced. Setting then getting yields the new value, and getting then setting returns an equal
 * object. As a Companion extension it is written Enabled.availableSettings, and it is the
 * right-hand operand for every availableSettings composition below.
 */
public val CompanionSettingsState.CompanionState.Enabled.Companion.availableSettings: PLens<CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled, com.solveren.medication.companion.settings.tea.AvailableSettings, com.solveren.medication.companion.settings.tea.AvailableSettings>
  get() = PLens(
    get = {
      it.availableSettings
    },
    set = { source, focus ->
      source.copy(availableSettings = focus)
    }
  )


/**
 * Same shape for the Boolean flag. For example, set(state, true) returns a copy whose
 * hasSeenOnboardingIntro is true, while navIntent, settingsFlow, availableSettings and
 * selectedOptions keep the values they had in state.
 */
public val CompanionSettingsState.CompanionState.Enabled.Companion.hasSeenOnboardingIntro: PLens<CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled, kotlin.Boolean, kotlin.Boolean>
  get() = PLens(
    get = {
      it.hasSeenOnboardingIntro
    },
    set = { source, focus ->
      source.copy(hasSeenOnboardingIntro = focus)
    }
  )


/**
 * Optional view of navIntent. When the field is non-null, getOrModify returns Right(value); when
 * it is null, it returns Left(source). So with no intent present, getOrNull gives null and modify
 * returns the source untouched. The set lambda has no null check, so set writes the focus even
 * when the field was null. The focus type is non-null, so this optic cannot clear the field;
 * nullableNavIntent does that.
 */
public val CompanionSettingsState.CompanionState.Enabled.Companion.navIntent: POptional<CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled, com.solveren.medication.companion.settings.tea.NavigationIntent, com.solveren.medication.companion.settings.tea.NavigationIntent>
  get() = POptional(
    getOrModify = {
      it.navIntent?.right() ?: it.left()
    },
    set = { source, focus ->
      source.copy(navIntent = focus)
    }
  )


/**
 * Lens over the nullable navIntent itself: get may return null, and set(state, null) returns a
 * copy with the intent cleared, which the non-null focus of navIntent cannot express. A modify
 * through this lens calls its function on null as well, so that function must handle a missing
 * intent.
 */
public val CompanionSettingsState.CompanionState.Enabled.Companion.nullableNavIntent: PLens<CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled, com.solveren.medication.companion.settings.tea.NavigationIntent?, com.solveren.medication.companion.settings.tea.NavigationIntent?>
  get() = PLens(
    get = {
      it.navIntent
    },
    set = { source, focus ->
      source.copy(navIntent = focus)
    }
  )


/**
 * Nullable lens for settingsFlow, working like nullableNavIntent: it always has a focus, yields
 * null when no flow is set, and setting null leaves the copy without a flow.
 */
public val CompanionSettingsState.CompanionState.Enabled.Companion.nullableSettingsFlow: PLens<CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?>
  get() = PLens(
    get = {
      it.settingsFlow
    },
    set = { source, focus ->
      source.copy(settingsFlow = focus)
    }
  )


/**
 * Lens that replaces the Settings value through copy. The field type is non-null, so this lens has
 * no empty case.
 */
public val CompanionSettingsState.CompanionState.Enabled.Companion.selectedOptions: PLens<CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled, com.solveren.medication.companion.settings.tea.Settings, com.solveren.medication.companion.settings.tea.Settings>
  get() = PLens(
    get = {
      it.selectedOptions
    },
    set = { source, focus ->
      source.copy(selectedOptions = focus)
    }
  )


/**
 * Optional counterpart for settingsFlow: a null field makes getOrModify return Left(source), so
 * modify and getOrNull see nothing, while set still writes the given flow into a copy. Example:
 * with settingsFlow = null, modify(state) { other } returns state as it is, but set(state, other)
 * returns a copy holding other.
 */
public val CompanionSettingsState.CompanionState.Enabled.Companion.settingsFlow: POptional<CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>
  get() = POptional(
    getOrModify = {
      it.settingsFlow?.right() ?: it.left()
    },
    set = { source, focus ->
      source.copy(settingsFlow = focus)
    }
  )


/**
 * An iso always has exactly one target, so joining it with the base lens still gives a lens from
 * S.
 */
public val <S> PIso<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.availableSettings: PLens<S, S, com.solveren.medication.companion.settings.tea.AvailableSettings, com.solveren.medication.companion.settings.tea.AvailableSettings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.availableSettings

/**
 * Iso followed by lens stays a lens: a read from S first maps through the iso, then reads the
 * flag.
 */
public val <S> PIso<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.hasSeenOnboardingIntro: PLens<S, S, kotlin.Boolean, kotlin.Boolean>
  get() = this + CompanionSettingsState.CompanionState.Enabled.hasSeenOnboardingIntro

/**
 * Iso plus optional gives an optional, so a null navIntent still leaves the whole path from S
 * without a focus.
 */
public val <S> PIso<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.navIntent: POptional<S, S, com.solveren.medication.companion.settings.tea.NavigationIntent, com.solveren.medication.companion.settings.tea.NavigationIntent>
  get() = this + CompanionSettingsState.CompanionState.Enabled.navIntent

/**
 * Lens result, so the intent can always be read as nullable from S and cleared by setting null.
 */
public val <S> PIso<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.nullableNavIntent: PLens<S, S, com.solveren.medication.companion.settings.tea.NavigationIntent?, com.solveren.medication.companion.settings.tea.NavigationIntent?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableNavIntent

/**
 * Lens result for the nullable flow, matching the nullableNavIntent form above.
 */
public val <S> PIso<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.nullableSettingsFlow: PLens<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableSettingsFlow

/**
 * Lens result over the non-null Settings field.
 */
public val <S> PIso<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.selectedOptions: PLens<S, S, com.solveren.medication.companion.settings.tea.Settings, com.solveren.medication.companion.settings.tea.Settings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.selectedOptions

/**
 * Optional result, so a modify from S is skipped when settingsFlow is null.
 */
public val <S> PIso<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.settingsFlow: POptional<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>
  get() = this + CompanionSettingsState.CompanionState.Enabled.settingsFlow

/**
 * Lens composed with lens: a set on S reads the Enabled through the outer lens, copies it with the
 * new value, and writes that copy back through the outer lens.
 */
public val <S> PLens<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.availableSettings: PLens<S, S, com.solveren.medication.companion.settings.tea.AvailableSettings, com.solveren.medication.companion.settings.tea.AvailableSettings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.availableSettings

/**
 * Lens result, since neither step can miss.
 */
public val <S> PLens<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.hasSeenOnboardingIntro: PLens<S, S, kotlin.Boolean, kotlin.Boolean>
  get() = this + CompanionSettingsState.CompanionState.Enabled.hasSeenOnboardingIntro

/**
 * A lens followed by an optional becomes an optional: if the reached Enabled has no navIntent,
 * modify returns S unchanged.
 */
public val <S> PLens<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.navIntent: POptional<S, S, com.solveren.medication.companion.settings.tea.NavigationIntent, com.solveren.medication.companion.settings.tea.NavigationIntent>
  get() = this + CompanionSettingsState.CompanionState.Enabled.navIntent

/**
 * Lens result; the nullable focus lets callers clear the intent from S.
 */
public val <S> PLens<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.nullableNavIntent: PLens<S, S, com.solveren.medication.companion.settings.tea.NavigationIntent?, com.solveren.medication.companion.settings.tea.NavigationIntent?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableNavIntent

/**
 * Lens result over the nullable flow.
 */
public val <S> PLens<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.nullableSettingsFlow: PLens<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableSettingsFlow

/**
 * Lens result over selectedOptions.
 */
public val <S> PLens<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.selectedOptions: PLens<S, S, com.solveren.medication.companion.settings.tea.Settings, com.solveren.medication.companion.settings.tea.Settings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.selectedOptions

/**
 * Optional result that focuses only when the flow is non-null.
 */
public val <S> PLens<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.settingsFlow: POptional<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>
  get() = this + CompanionSettingsState.CompanionState.Enabled.settingsFlow

/**
 * Starting from an optional onto Enabled, every result is an optional. The outer step may already
 * find no Enabled, and a lens on the inner step cannot restore a guaranteed focus.
 */
public val <S> POptional<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.availableSettings: POptional<S, S, com.solveren.medication.companion.settings.tea.AvailableSettings, com.solveren.medication.companion.settings.tea.AvailableSettings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.availableSettings

/**
 * The flag is reached only when the outer optional finds an Enabled.
 */
public val <S> POptional<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.hasSeenOnboardingIntro: POptional<S, S, kotlin.Boolean, kotlin.Boolean>
  get() = this + CompanionSettingsState.CompanionState.Enabled.hasSeenOnboardingIntro

/**
 * Two optional steps: a focus exists only when both the Enabled and its navIntent are present.
 */
public val <S> POptional<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.navIntent: POptional<S, S, com.solveren.medication.companion.settings.tea.NavigationIntent, com.solveren.medication.companion.settings.tea.NavigationIntent>
  get() = this + CompanionSettingsState.CompanionState.Enabled.navIntent

/**
 * Even the nullable lens becomes optional here. A found Enabled with a null navIntent gives null
 * as a present focus, while a missing Enabled gives no focus at all.
 */
public val <S> POptional<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.nullableNavIntent: POptional<S, S, com.solveren.medication.companion.settings.tea.NavigationIntent?, com.solveren.medication.companion.settings.tea.NavigationIntent?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableNavIntent

/**
 * Same two-level behaviour as nullableNavIntent, applied to the flow.
 */
public val <S> POptional<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.nullableSettingsFlow: POptional<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableSettingsFlow

/**
 * Optional result, present whenever the outer optional finds an Enabled.
 */
public val <S> POptional<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.selectedOptions: POptional<S, S, com.solveren.medication.companion.settings.tea.Settings, com.solveren.medication.companion.settings.tea.Settings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.selectedOptions

/**
 * Present only when both the Enabled and its flow are present.
 */
public val <S> POptional<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.settingsFlow: POptional<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>
  get() = this + CompanionSettingsState.CompanionState.Enabled.settingsFlow

/**
 * A prism onto Enabled matches only when S holds that case, so joining it with a lens gives an
 * optional. For a non-matching S, modify returns S unchanged.
 */
public val <S> PPrism<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.availableSettings: POptional<S, S, com.solveren.medication.companion.settings.tea.AvailableSettings, com.solveren.medication.companion.settings.tea.AvailableSettings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.availableSettings

/**
 * Optional result; the flag is reachable only for a matching S.
 */
public val <S> PPrism<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.hasSeenOnboardingIntro: POptional<S, S, kotlin.Boolean, kotlin.Boolean>
  get() = this + CompanionSettingsState.CompanionState.Enabled.hasSeenOnboardingIntro

/**
 * Focuses only when S matches Enabled and navIntent is non-null.
 */
public val <S> PPrism<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.navIntent: POptional<S, S, com.solveren.medication.companion.settings.tea.NavigationIntent, com.solveren.medication.companion.settings.tea.NavigationIntent>
  get() = this + CompanionSettingsState.CompanionState.Enabled.navIntent

/**
 * Matching S with a null intent gives a present null focus; a non-matching S gives none.
 */
public val <S> PPrism<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.nullableNavIntent: POptional<S, S, com.solveren.medication.companion.settings.tea.NavigationIntent?, com.solveren.medication.companion.settings.tea.NavigationIntent?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableNavIntent

/**
 * Same as nullableNavIntent, for the flow.
 */
public val <S> PPrism<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.nullableSettingsFlow: POptional<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableSettingsFlow

/**
 * Optional result over selectedOptions for a matching S.
 */
public val <S> PPrism<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.selectedOptions: POptional<S, S, com.solveren.medication.companion.settings.tea.Settings, com.solveren.medication.companion.settings.tea.Settings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.selectedOptions

/**
 * Focuses only when S matches Enabled and settingsFlow is non-null.
 */
public val <S> PPrism<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.settingsFlow: POptional<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>
  get() = this + CompanionSettingsState.CompanionState.Enabled.settingsFlow

/**
 * Getter composed with a lens gives a read-only Getter that always returns the field of the
 * Enabled the outer getter reaches.
 */
public val <S> Getter<S, CompanionSettingsState.CompanionState.Enabled>.availableSettings: Getter<S, com.solveren.medication.companion.settings.tea.AvailableSettings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.availableSettings

/**
 * Read-only access to the flag from S.
 */
public val <S> Getter<S, CompanionSettingsState.CompanionState.Enabled>.hasSeenOnboardingIntro: Getter<S, kotlin.Boolean>
  get() = this + CompanionSettingsState.CompanionState.Enabled.hasSeenOnboardingIntro

/**
 * From a setter, joining with the navIntent optional yields a setter. A modify through it runs the
 * optional's modify, so it changes only Enabled values whose navIntent is non-null.
 */
public val <S> PSetter<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.navIntent: PSetter<S, S, com.solveren.medication.companion.settings.tea.NavigationIntent, com.solveren.medication.companion.settings.tea.NavigationIntent>
  get() = this + CompanionSettingsState.CompanionState.Enabled.navIntent

/**
 * Read-only and possibly null, since it goes through the nullable lens.
 */
public val <S> Getter<S, CompanionSettingsState.CompanionState.Enabled>.nullableNavIntent: Getter<S, com.solveren.medication.companion.settings.tea.NavigationIntent?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableNavIntent

/**
 * Read-only nullable view of the flow from S.
 */
public val <S> Getter<S, CompanionSettingsState.CompanionState.Enabled>.nullableSettingsFlow: Getter<S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableSettingsFlow

/**
 * Read-only access to selectedOptions from S.
 */
public val <S> Getter<S, CompanionSettingsState.CompanionState.Enabled>.selectedOptions: Getter<S, com.solveren.medication.companion.settings.tea.Settings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.selectedOptions

/**
 * Setter through the settingsFlow optional, so a modify passes over Enabled values whose flow is
 * null.
 */
public val <S> PSetter<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.settingsFlow: PSetter<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>
  get() = this + CompanionSettingsState.CompanionState.Enabled.settingsFlow

/**
 * Setter result; each Enabled the outer setter reaches gets a copy with new availableSettings.
 */
public val <S> PSetter<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.availableSettings: PSetter<S, S, com.solveren.medication.companion.settings.tea.AvailableSettings, com.solveren.medication.companion.settings.tea.AvailableSettings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.availableSettings

/**
 * Setter that rewrites the flag inside each Enabled the outer setter reaches.
 */
public val <S> PSetter<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.hasSeenOnboardingIntro: PSetter<S, S, kotlin.Boolean, kotlin.Boolean>
  get() = this + CompanionSettingsState.CompanionState.Enabled.hasSeenOnboardingIntro

/**
 * Traversal plus optional: each Enabled the traversal visits contributes its intent only when
 * non-null, and those without one are left as they are on modify.
 */
public val <S> PTraversal<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.navIntent: PTraversal<S, S, com.solveren.medication.companion.settings.tea.NavigationIntent, com.solveren.medication.companion.settings.tea.NavigationIntent>
  get() = this + CompanionSettingsState.CompanionState.Enabled.navIntent

/**
 * Setter whose nullable focus lets it clear navIntent.
 */
public val <S> PSetter<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.nullableNavIntent: PSetter<S, S, com.solveren.medication.companion.settings.tea.NavigationIntent?, com.solveren.medication.companion.settings.tea.NavigationIntent?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableNavIntent

/**
 * Setter that can also write null into settingsFlow.
 */
public val <S> PSetter<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.nullableSettingsFlow: PSetter<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableSettingsFlow

/**
 * Setter that replaces selectedOptions in each reached Enabled.
 */
public val <S> PSetter<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.selectedOptions: PSetter<S, S, com.solveren.medication.companion.settings.tea.Settings, com.solveren.medication.companion.settings.tea.Settings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.selectedOptions

/**
 * Traversal visiting only the non-null flows of the Enabled values it reaches.
 */
public val <S> PTraversal<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.settingsFlow: PTraversal<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>
  get() = this + CompanionSettingsState.CompanionState.Enabled.settingsFlow

/**
 * Traversal with exactly one focus per Enabled the outer traversal visits.
 */
public val <S> PTraversal<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.availableSettings: PTraversal<S, S, com.solveren.medication.companion.settings.tea.AvailableSettings, com.solveren.medication.companion.settings.tea.AvailableSettings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.availableSettings

/**
 * One Boolean focus per visited Enabled.
 */
public val <S> PTraversal<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.hasSeenOnboardingIntro: PTraversal<S, S, kotlin.Boolean, kotlin.Boolean>
  get() = this + CompanionSettingsState.CompanionState.Enabled.hasSeenOnboardingIntro

/**
 * Fold plus optional: a fold that yields no value for an Enabled without an intent. Arrow's Getter
 * is also a Fold, so a getter path to navIntent can use this form.
 */
public val <S> Fold<S, CompanionSettingsState.CompanionState.Enabled>.navIntent: Fold<S, com.solveren.medication.companion.settings.tea.NavigationIntent>
  get() = this + CompanionSettingsState.CompanionState.Enabled.navIntent

/**
 * One nullable focus per visited Enabled, nulls included.
 */
public val <S> PTraversal<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.nullableNavIntent: PTraversal<S, S, com.solveren.medication.companion.settings.tea.NavigationIntent?, com.solveren.medication.companion.settings.tea.NavigationIntent?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableNavIntent

/**
 * One nullable flow per visited Enabled, nulls included.
 */
public val <S> PTraversal<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.nullableSettingsFlow: PTraversal<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableSettingsFlow

/**
 * One Settings focus per visited Enabled.
 */
public val <S> PTraversal<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.selectedOptions: PTraversal<S, S, com.solveren.medication.companion.settings.tea.Settings, com.solveren.medication.companion.settings.tea.Settings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.selectedOptions

/**
 * Read-only fold that skips Enabled values whose flow is null; getter paths to settingsFlow can
 * use this form too.
 */
public val <S> Fold<S, CompanionSettingsState.CompanionState.Enabled>.settingsFlow: Fold<S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>
  get() = this + CompanionSettingsState.CompanionState.Enabled.settingsFlow

/**
 * Fold yielding one availableSettings per Enabled the outer fold reaches.
 */
public val <S> Fold<S, CompanionSettingsState.CompanionState.Enabled>.availableSettings: Fold<S, com.solveren.medication.companion.settings.tea.AvailableSettings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.availableSettings

/**
 * Fold over the flag of each reached Enabled.
 */
public val <S> Fold<S, CompanionSettingsState.CompanionState.Enabled>.hasSeenOnboardingIntro: Fold<S, kotlin.Boolean>
  get() = this + CompanionSettingsState.CompanionState.Enabled.hasSeenOnboardingIntro

/**
 * Every plus optional: each reached Enabled with a non-null intent is both read and modified, and
 * the others are skipped on both.
 */
public val <S> PEvery<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.navIntent: PEvery<S, S, com.solveren.medication.companion.settings.tea.NavigationIntent, com.solveren.medication.companion.settings.tea.NavigationIntent>
  get() = this + CompanionSettingsState.CompanionState.Enabled.navIntent

/**
 * Fold of nullable intents, one per reached Enabled.
 */
public val <S> Fold<S, CompanionSettingsState.CompanionState.Enabled>.nullableNavIntent: Fold<S, com.solveren.medication.companion.settings.tea.NavigationIntent?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableNavIntent

/**
 * Fold of nullable flows, one per reached Enabled.
 */
public val <S> Fold<S, CompanionSettingsState.CompanionState.Enabled>.nullableSettingsFlow: Fold<S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableSettingsFlow

/**
 * Fold of selectedOptions, one per reached Enabled.
 */
public val <S> Fold<S, CompanionSettingsState.CompanionState.Enabled>.selectedOptions: Fold<S, com.solveren.medication.companion.settings.tea.Settings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.selectedOptions

/**
 * Every over the flows that are present; Enabled values with a null flow are skipped.
 */
public val <S> PEvery<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.settingsFlow: PEvery<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow>
  get() = this + CompanionSettingsState.CompanionState.Enabled.settingsFlow

/**
 * Every with one availableSettings focus per reached Enabled.
 */
public val <S> PEvery<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.availableSettings: PEvery<S, S, com.solveren.medication.companion.settings.tea.AvailableSettings, com.solveren.medication.companion.settings.tea.AvailableSettings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.availableSettings

/**
 * Every over the flag of each reached Enabled.
 */
public val <S> PEvery<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.hasSeenOnboardingIntro: PEvery<S, S, kotlin.Boolean, kotlin.Boolean>
  get() = this + CompanionSettingsState.CompanionState.Enabled.hasSeenOnboardingIntro

/**
 * Every over nullable intents; modify may write null.
 */
public val <S> PEvery<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.nullableNavIntent: PEvery<S, S, com.solveren.medication.companion.settings.tea.NavigationIntent?, com.solveren.medication.companion.settings.tea.NavigationIntent?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableNavIntent

/**
 * Every over nullable flows, one per reached Enabled.
 */
public val <S> PEvery<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.nullableSettingsFlow: PEvery<S, S, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?>
  get() = this + CompanionSettingsState.CompanionState.Enabled.nullableSettingsFlow

/**
 * Every over selectedOptions, one per reached Enabled.
 */
public val <S> PEvery<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>.selectedOptions: PEvery<S, S, com.solveren.medication.companion.settings.tea.Settings, com.solveren.medication.companion.settings.tea.Settings>
  get() = this + CompanionSettingsState.CompanionState.Enabled.selectedOptions

/**
 * Iso between Enabled and Tuple5 in the order navIntent, settingsFlow, availableSettings,
 * hasSeenOnboardingIntro, selectedOptions. get destructures by position through Enabled's
 * componentN functions, so the names in the lambda do not bind by name, and the tuple order
 * depends on the constructor order. reverseGet rebuilds with named arguments. Example: an Enabled
 * with a null intent, flow f, settings a, flag true and options o maps to Tuple5(null, f, a, true,
 * o), and reverseGet of that tuple gives back an equal Enabled.
 */
public val CompanionSettingsState.CompanionState.Enabled.Companion.iso: PIso<CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled, arrow.core.Tuple5<com.solveren.medication.companion.settings.tea.NavigationIntent?, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?, com.solveren.medication.companion.settings.tea.AvailableSettings, kotlin.Boolean, com.solveren.medication.companion.settings.tea.Settings>, arrow.core.Tuple5<com.solveren.medication.companion.settings.tea.NavigationIntent?, com.solveren.medication.companion.settings.tea.SettingsUpdateFlow?, com.solveren.medication.companion.settings.tea.AvailableSettings, kotlin.Boolean, com.solveren.medication.companion.settings.tea.Settings>>
  get() = PIso(
    get = { (navIntent, settingsFlow, availableSettings, hasSeenOnboardingIntro, selectedOptions) -> 
      Tuple5(
        first = navIntent,
        second = settingsFlow,
        third = availableSettings,
        fourth = hasSeenOnboardingIntro,
        fifth = selectedOptions
      )
    },
    reverseGet = { (navIntent, settingsFlow, availableSettings, hasSeenOnboardingIntro, selectedOptions) -> 
      CompanionSettingsState.CompanionState.Enabled(
        navIntent = navIntent,
        settingsFlow = settingsFlow,
        availableSettings = availableSettings,
        hasSeenOnboardingIntro = hasSeenOnboardingIntro,
        selectedOptions = selectedOptions
      )
    }
  )
