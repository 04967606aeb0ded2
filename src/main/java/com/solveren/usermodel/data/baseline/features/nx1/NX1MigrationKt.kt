/*
 * Converts the two nested proto enums to and from their domain enums. Reading returns null for
 * proto values with no domain match, and writing never produces UNKNOWN. A proto UNKNOWN that is
 * read into a domain object and written back therefore comes out as null rather than UNKNOWN. The
 * JvmName annotation names the generated Java class NX1MigrationKt, where Kotlin would otherwise
 * derive NX1MigrationKtKt from the file name.
 */
@file:JvmName("NX1MigrationKt")

package com.solveren.usermodel.data.baseline.features.nx1

import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto

// Unknown and unrecognized proto values have no domain counterpart.
internal fun NxMigrationProto.PreMigrationUserState.FeatureAvailability.Value.toDomain(): FeatureAvailability? =
    when (this) {
        NxMigrationProto.PreMigrationUserState.FeatureAvailability.Value.NONE -> FeatureAvailability.None
        NxMigrationProto.PreMigrationUserState.FeatureAvailability.Value.NOOMCOIN -> FeatureAvailability.Noomcoin
        NxMigrationProto.PreMigrationUserState.FeatureAvailability.Value.TREAT_DAY_AND_NOOMCOIN ->
            FeatureAvailability.TreatDayAndNoomcoin
        NxMigrationProto.PreMigrationUserState.FeatureAvailability.Value.UNKNOWN -> null
        is NxMigrationProto.PreMigrationUserState.FeatureAvailability.Value.UNRECOGNIZED -> null
    }

/**
 * The when has no else branch, so adding a FeatureAvailability value stops this from compiling
 * until it gets a proto mapping. The same holds for each when in this file, in both directions.
 */
internal fun FeatureAvailability.toProto(): NxMigrationProto.PreMigrationUserState.FeatureAvailability.Value =
    when (this) {
        FeatureAvailability.None -> NxMigrationProto.PreMigrationUserState.FeatureAvailability.Value.NONE
        FeatureAvailability.Noomcoin -> NxMigrationProto.PreMigrationUserState.FeatureAvailability.Value.NOOMCOIN
        FeatureAvailability.TreatDayAndNoomcoin ->
            NxMigrationProto.PreMigrationUserState.FeatureAvailability.Value.TREAT_DAY_AND_NOOMCOIN
    }

/**
 * For example, UNKNOWN or UNRECOGNIZED reads as null here, and NoomcoinOnboarding then stores that
 * as a null variation.
 */
internal fun NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation.Value.toDomain(): NoomcoinOnboardingVariation? =
    when (this) {
        NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation.Value.TOOL_TIP ->
            NoomcoinOnboardingVariation.ToolTip
        NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation.Value.INTERSTITIAL ->
            NoomcoinOnboardingVariation.Interstitial
        NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation.Value.UNKNOWN -> null
        is NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation.Value.UNRECOGNIZED -> null
    }

internal fun NoomcoinOnboardingVariation.toProto(): NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation.Value =
    when (this) {
        NoomcoinOnboardingVariation.ToolTip ->
            NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation.Value.TOOL_TIP
        NoomcoinOnboardingVariation.Interstitial ->
            NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation.Value.INTERSTITIAL
    }
