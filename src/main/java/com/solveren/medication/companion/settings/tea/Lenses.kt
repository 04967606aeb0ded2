/*
 * Hand-written Arrow lenses over the sealed CompanionSettingsState hierarchy that focus its
 * nullable navigation intent and its settings update flow. Each subtype has its own copy, so every
 * setter branches on the concrete subtype. The top-level lenses hand CompanionState values to the
 * nested lenses, so an Enabled or Disabled state keeps its variant.
 */
package com.solveren.medication.companion.settings.tea

import arrow.optics.PLens

/**
 * The when is the lambda's result, so it must be exhaustive, and a new CompanionState subtype
 * needs a branch here before this compiles.
 */
fun CompanionSettingsState.CompanionState.Companion.navIntentLens() =
    PLens<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, NavigationIntent?, NavigationIntent?>(
        get = { it.navIntent },
        set = { state, navIntent ->
            when (state) {
                is CompanionSettingsState.CompanionState.Enabled -> state.copy(navIntent = navIntent)
                is CompanionSettingsState.CompanionState.Disabled -> state.copy(navIntent = navIntent)
            }
        }
    )

/**
 * Loading and Error are copied directly, while CompanionState goes through the nested lens, so the
 * per-variant branching lives in one place.
 */
fun CompanionSettingsState.Companion.navIntentLens() =
    PLens<CompanionSettingsState, CompanionSettingsState, NavigationIntent?, NavigationIntent?>(
        get = { it.navIntent },
        set = { state, navIntent -> when (state) {
            is CompanionSettingsState.Loading -> state.copy(navIntent = navIntent)
            is CompanionSettingsState.Error -> state.copy(navIntent = navIntent)
            is CompanionSettingsState.CompanionState -> CompanionSettingsState.CompanionState.navIntentLens().set(state, navIntent)
        } }
    )

fun CompanionSettingsState.CompanionState.Companion.flowLens() =
    PLens<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, SettingsUpdateFlow?, SettingsUpdateFlow?>(
        get = { it.settingsFlow },
        set = { state, settingsFlow ->
            when (state) {
                is CompanionSettingsState.CompanionState.Enabled -> state.copy(settingsFlow = settingsFlow)
                is CompanionSettingsState.CompanionState.Disabled -> state.copy(settingsFlow = settingsFlow)
            }
        }
    )

/**
 * Setting a flow on Loading or Error returns the state unchanged, so a get after that set still
 * yields null rather than the value just written.
 */
fun CompanionSettingsState.Companion.flowLens() =
    PLens<CompanionSettingsState, CompanionSettingsState, SettingsUpdateFlow?, SettingsUpdateFlow?>(
        // Only companion states carry a settings flow
        get = { (it as? CompanionSettingsState.CompanionState)?.settingsFlow },
        set = { state, settingsFlow ->
            when (state) {
                is CompanionSettingsState.Loading -> state
                is CompanionSettingsState.Error -> state
                is CompanionSettingsState.CompanionState -> CompanionSettingsState.CompanionState.flowLens().set(state, settingsFlow)
            }
        }
    )
