/*
 * Holds the coin target used by the onboarding boost. It also holds a mapping that returns each
 * listed UserCapability unchanged, which is used when saving capability-seen events.
 */
@file:JvmName("OnboardingInitializerKt")

package com.solveren.nx1

import com.solveren.userevents.usercapabilities.UserCapability

internal const val BOOST_TARGET = 30

internal fun UserCapability.toUserEventCapability(): UserCapability =
    when (this) {
        UserCapability.TreatDayUsage -> UserCapability.TreatDayUsage
        UserCapability.ToolPinning -> UserCapability.ToolPinning
        UserCapability.ModuleSelection -> UserCapability.ModuleSelection
        UserCapability.NoomcoinRequirementsEditing -> UserCapability.NoomcoinRequirementsEditing
    }
