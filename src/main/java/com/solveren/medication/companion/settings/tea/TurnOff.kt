/*
 * Gives Arrow optics for the showAppRestart flag of SettingsUpdateFlow.TurnOff. A base lens on the
 * companion reads the field and writes it through copy. Each other extension takes an outer optic
 * already focused on a TurnOff and joins it to that lens with +, so callers can reach the flag
 * from a larger state. A companion iso also maps a TurnOff to and from its Boolean.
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

/**
 * Setting returns a new TurnOff made by copy and leaves the input as it was. For example, setting
 * true on TurnOff(showAppRestart = false) yields a copy holding true.
 */
val SettingsUpdateFlow.TurnOff.Companion.showAppRestart: PLens<SettingsUpdateFlow.TurnOff, SettingsUpdateFlow.TurnOff, Boolean, Boolean>
    get() = PLens(get = { turnOff -> turnOff.showAppRestart }, set = { turnOff, showAppRestart -> turnOff.copy(showAppRestart = showAppRestart) })

/**
 * An iso joined to a lens gives a lens, because the iso always finds a TurnOff, so the flag is
 * always present.
 */
val <S> PIso<S, S, SettingsUpdateFlow.TurnOff, SettingsUpdateFlow.TurnOff>.showAppRestart: PLens<S, S, Boolean, Boolean>
    get() = this + SettingsUpdateFlow.TurnOff.showAppRestart

val <S> PLens<S, S, SettingsUpdateFlow.TurnOff, SettingsUpdateFlow.TurnOff>.showAppRestart: PLens<S, S, Boolean, Boolean>
    get() = this + SettingsUpdateFlow.TurnOff.showAppRestart

/**
 * An optional may miss its TurnOff, and joining keeps that. Reading can then find nothing, and
 * setting leaves S as it was.
 */
val <S> POptional<S, S, SettingsUpdateFlow.TurnOff, SettingsUpdateFlow.TurnOff>.showAppRestart: POptional<S, S, Boolean, Boolean>
    get() = this + SettingsUpdateFlow.TurnOff.showAppRestart

/**
 * A prism plus a lens only gives an optional, because the prism may not match.
 */
val <S> PPrism<S, S, SettingsUpdateFlow.TurnOff, SettingsUpdateFlow.TurnOff>.showAppRestart: POptional<S, S, Boolean, Boolean>
    get() = this + SettingsUpdateFlow.TurnOff.showAppRestart

/**
 * A read-only outer optic stays read-only, so only the get side of the lens is used.
 */
val <S> Getter<S, SettingsUpdateFlow.TurnOff>.showAppRestart: Getter<S, Boolean>
    get() = this + SettingsUpdateFlow.TurnOff.showAppRestart

val <S> PSetter<S, S, SettingsUpdateFlow.TurnOff, SettingsUpdateFlow.TurnOff>.showAppRestart: PSetter<S, S, Boolean, Boolean>
    get() = this + SettingsUpdateFlow.TurnOff.showAppRestart

/**
 * The joined traversal reaches the flag inside every TurnOff the outer traversal focuses on. For
 * example, setting false over three TurnOffs turns all three off.
 */
val <S> PTraversal<S, S, SettingsUpdateFlow.TurnOff, SettingsUpdateFlow.TurnOff>.showAppRestart: PTraversal<S, S, Boolean, Boolean>
    get() = this + SettingsUpdateFlow.TurnOff.showAppRestart

val <S> Fold<S, SettingsUpdateFlow.TurnOff>.showAppRestart: Fold<S, Boolean>
    get() = this + SettingsUpdateFlow.TurnOff.showAppRestart

val <S> PEvery<S, S, SettingsUpdateFlow.TurnOff, SettingsUpdateFlow.TurnOff>.showAppRestart: PEvery<S, S, Boolean, Boolean>
    get() = this + SettingsUpdateFlow.TurnOff.showAppRestart

/**
 * reverseGet builds a TurnOff from the Boolean alone through the constructor.
 */
val SettingsUpdateFlow.TurnOff.Companion.iso: PIso<SettingsUpdateFlow.TurnOff, SettingsUpdateFlow.TurnOff, Boolean, Boolean>
    get() = PIso(get = { turnOff -> turnOff.showAppRestart }, reverseGet = { showAppRestart -> SettingsUpdateFlow.TurnOff(showAppRestart = showAppRestart) })
