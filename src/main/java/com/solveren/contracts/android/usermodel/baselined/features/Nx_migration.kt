/*
 * Decodes and merges the protobuf message NxMigrationProto and the messages nested in it, on the
 * pbandk runtime. For each type, decodeWithImpl lets MessageDecoder.readMessage walk the input and
 * pass each field to a callback that fills a local nullable variable. It then builds the immutable
 * instance from those variables plus the unknown fields that readMessage returns. For each type,
 * protoMergeImpl combines two instances: the argument's set scalars win, nested messages merge
 * through plus, and unknown-field maps are joined. The orDefault extensions turn a null reference
 * into the type's defaultInstance.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Every local starts as null, so a field absent from the input stays null in the result rather
 * than becoming false or an empty message; callers can tell unset from false.
 */
internal fun NxMigrationProto.Companion.decodeWithImpl(u: MessageDecoder): NxMigrationProto {
    var _timeMigrationCompleted: Timestamp? = null
    var _onboardingState: NxMigrationProto.OnboardingState? = null
    var _preMigrationUserState: NxMigrationProto.PreMigrationUserState? = null
    var _hasCompletedMigration: Boolean? = null
    // The callback runs once per decoded field, and each run overwrites its variable. A repeated
    // field number therefore keeps the last value here: two field-2 entries, true then false,
    // leave _hasCompletedMigration false.
    val _unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            // Matching is by field number, not declaration order: number 2 is
            // hasCompletedMigration although it is declared last. Each cast assumes the decoder
            // yields the type registered for that number, and a different type throws
            // ClassCastException. Numbers missing from this when are ignored by the callback.
            1 -> _timeMigrationCompleted = fieldValue as Timestamp
            2 -> _hasCompletedMigration = fieldValue as Boolean
            3 -> _onboardingState = fieldValue as NxMigrationProto.OnboardingState
            4 -> _preMigrationUserState = fieldValue as NxMigrationProto.PreMigrationUserState
        }
    }

    // No field is required, so an input with no fields yields an instance whose four properties
    // are all null.
    return NxMigrationProto(
        timeMigrationCompleted = _timeMigrationCompleted,
        onboardingState = _onboardingState,
        preMigrationUserState = _preMigrationUserState,
        hasCompletedMigration = _hasCompletedMigration,
        unknownFields = _unknownFields
    )
}

/**
 * If plus is null or another message type, the safe cast gives null and the receiver is returned
 * unchanged. Otherwise the result starts as a copy of plus. Each nested message that is set on the
 * receiver is merged with plus's value through plus(). One that is unset on the receiver just
 * takes plus's value.
 */
internal fun NxMigrationProto.protoMergeImpl(plus: Message?): NxMigrationProto = (plus as? NxMigrationProto)?.let {
    // The Boolean takes plus's value when non-null and falls back to the receiver's only when
    // plus's is null: true merged with false gives false, true merged with null keeps true.
    // Unknown fields use Map plus, so for a field number present in both maps, plus's entry wins.
    it.copy(
        timeMigrationCompleted = this.timeMigrationCompleted?.plus(it.timeMigrationCompleted) ?: it.timeMigrationCompleted,
        onboardingState = this.onboardingState?.plus(it.onboardingState) ?: it.onboardingState,
        preMigrationUserState = this.preMigrationUserState?.plus(it.preMigrationUserState) ?: it.preMigrationUserState,
        hasCompletedMigration = it.hasCompletedMigration ?: this.hasCompletedMigration,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Returns the shared default instance when the receiver is null, so callers can read sub-fields
 * without null checks. Every overload takes its own JS name, since JavaScript cannot tell
 * them apart by receiver type.
 */
@pbandk.Export
@pbandk.JsName("orDefaultNxMigrationProto")
@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "ReplaceJavaStaticMethodWithKotlinAnalog"
)
public fun NxMigrationProto?.orDefault(): NxMigrationProto =
    this ?: NxMigrationProto.defaultInstance

/**
 * Each overload from here on applies the same null rule to one nested type. A non-null receiver is
 * returned as the same object, not a copy.
 */
@pbandk.Export
@pbandk.JsName("orDefaultNxMigrationProtoOnboardingState")
@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "ReplaceJavaStaticMethodWithKotlinAnalog"
)
public fun NxMigrationProto.OnboardingState?.orDefault(): NxMigrationProto.OnboardingState =
    this ?: NxMigrationProto.OnboardingState.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultNxMigrationProtoCurriculumOnboarding")
@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "ReplaceJavaStaticMethodWithKotlinAnalog"
)
public fun NxMigrationProto.CurriculumOnboarding?.orDefault(): NxMigrationProto.CurriculumOnboarding =
    this ?: NxMigrationProto.CurriculumOnboarding.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultNxMigrationProtoToolbeltOnboarding")
@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "ReplaceJavaStaticMethodWithKotlinAnalog"
)
public fun NxMigrationProto.ToolbeltOnboarding?.orDefault(): NxMigrationProto.ToolbeltOnboarding =
    this ?: NxMigrationProto.ToolbeltOnboarding.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultNxMigrationProtoToolbeltOnboardingToolbeltOnboardingVariation")
@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "ReplaceJavaStaticMethodWithKotlinAnalog"
)
public fun NxMigrationProto.ToolbeltOnboarding.ToolbeltOnboardingVariation?.orDefault(): NxMigrationProto.ToolbeltOnboarding.ToolbeltOnboardingVariation =
    this ?: NxMigrationProto.ToolbeltOnboarding.ToolbeltOnboardingVariation.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultNxMigrationProtoNoomcoinOnboarding")
@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "ReplaceJavaStaticMethodWithKotlinAnalog"
)
public fun NxMigrationProto.NoomcoinOnboarding?.orDefault(): NxMigrationProto.NoomcoinOnboarding =
    this ?: NxMigrationProto.NoomcoinOnboarding.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultNxMigrationProtoNoomcoinOnboardingNoomcoinOnboardingVariation")
@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "ReplaceJavaStaticMethodWithKotlinAnalog"
)
public fun NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation?.orDefault(): NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation =
    this ?: NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultNxMigrationProtoWelcomeInterstitialOnboarding")
@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "ReplaceJavaStaticMethodWithKotlinAnalog"
)
public fun NxMigrationProto.WelcomeInterstitialOnboarding?.orDefault(): NxMigrationProto.WelcomeInterstitialOnboarding =
    this ?: NxMigrationProto.WelcomeInterstitialOnboarding.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultNxMigrationProtoTreatDayOnboarding")
@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "ReplaceJavaStaticMethodWithKotlinAnalog"
)
public fun NxMigrationProto.TreatDayOnboarding?.orDefault(): NxMigrationProto.TreatDayOnboarding =
    this ?: NxMigrationProto.TreatDayOnboarding.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultNxMigrationProtoPreMigrationUserState")
@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "ReplaceJavaStaticMethodWithKotlinAnalog"
)
public fun NxMigrationProto.PreMigrationUserState?.orDefault(): NxMigrationProto.PreMigrationUserState =
    this ?: NxMigrationProto.PreMigrationUserState.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultNxMigrationProtoPreMigrationUserStateFeatureAvailability")
@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "ReplaceJavaStaticMethodWithKotlinAnalog"
)
public fun NxMigrationProto.PreMigrationUserState.FeatureAvailability?.orDefault(): NxMigrationProto.PreMigrationUserState.FeatureAvailability =
    this ?: NxMigrationProto.PreMigrationUserState.FeatureAvailability.defaultInstance

/**
 * Decodes the onboarding-state message with five nested messages and one Boolean, each null until
 * its number appears. Field 1 is the Boolean even though it is declared last, and the constructor
 * uses named arguments, so the order of arguments does not matter.
 */
internal fun NxMigrationProto.OnboardingState.Companion.decodeWithImpl(u: MessageDecoder): NxMigrationProto.OnboardingState {
    var _curriculumOnboarding: NxMigrationProto.CurriculumOnboarding? = null
    var _toolbeltOnboarding: NxMigrationProto.ToolbeltOnboarding? = null
    var _noomcoinOnboarding: NxMigrationProto.NoomcoinOnboarding? = null
    var _welcomeInterstitialOnboarding: NxMigrationProto.WelcomeInterstitialOnboarding? = null
    var _treatDayOnboarding: NxMigrationProto.TreatDayOnboarding? = null
    var _suppressCapabilityInterstitials: Boolean? = null
    val _unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> _suppressCapabilityInterstitials = fieldValue as Boolean
            2 -> _curriculumOnboarding = fieldValue as NxMigrationProto.CurriculumOnboarding
            3 -> _toolbeltOnboarding = fieldValue as NxMigrationProto.ToolbeltOnboarding
            4 -> _noomcoinOnboarding = fieldValue as NxMigrationProto.NoomcoinOnboarding
            5 -> _welcomeInterstitialOnboarding = fieldValue as NxMigrationProto.WelcomeInterstitialOnboarding
            6 -> _treatDayOnboarding = fieldValue as NxMigrationProto.TreatDayOnboarding
        }
    }

    return NxMigrationProto.OnboardingState(
        curriculumOnboarding = _curriculumOnboarding,
        toolbeltOnboarding = _toolbeltOnboarding,
        noomcoinOnboarding = _noomcoinOnboarding,
        welcomeInterstitialOnboarding = _welcomeInterstitialOnboarding,
        treatDayOnboarding = _treatDayOnboarding,
        suppressCapabilityInterstitials = _suppressCapabilityInterstitials,
        unknownFields = _unknownFields
    )
}

/**
 * Nested onboarding messages merge pairwise. For example, a receiver curriculumOnboarding with
 * enabled true, merged with one whose enabled is null, keeps true because the inner merge also
 * falls back to the receiver's scalar. suppressCapabilityInterstitials follows the scalar rule:
 * plus's value if non-null, otherwise the receiver's.
 */
internal fun NxMigrationProto.OnboardingState.protoMergeImpl(plus: Message?): NxMigrationProto.OnboardingState = (plus as? NxMigrationProto.OnboardingState)?.let {
    it.copy(
        curriculumOnboarding = this.curriculumOnboarding?.plus(it.curriculumOnboarding) ?: it.curriculumOnboarding,
        toolbeltOnboarding = this.toolbeltOnboarding?.plus(it.toolbeltOnboarding) ?: it.toolbeltOnboarding,
        noomcoinOnboarding = this.noomcoinOnboarding?.plus(it.noomcoinOnboarding) ?: it.noomcoinOnboarding,
        welcomeInterstitialOnboarding = this.welcomeInterstitialOnboarding?.plus(it.welcomeInterstitialOnboarding) ?: it.welcomeInterstitialOnboarding,
        treatDayOnboarding = this.treatDayOnboarding?.plus(it.treatDayOnboarding) ?: it.treatDayOnboarding,
        suppressCapabilityInterstitials = it.suppressCapabilityInterstitials ?: this.suppressCapabilityInterstitials,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Single-field decode: field 1 fills enabled, and the callback ignores any other number.
 */
internal fun NxMigrationProto.CurriculumOnboarding.Companion.decodeWithImpl(u: MessageDecoder): NxMigrationProto.CurriculumOnboarding {
    var _enabled: Boolean? = null
    val _unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> _enabled = fieldValue as Boolean
        }
    }

    return NxMigrationProto.CurriculumOnboarding(enabled = _enabled, unknownFields = _unknownFields)
}

/**
 * A null enabled in plus keeps the receiver's value, so a merge can change a set flag but never
 * clear it back to unset.
 */
internal fun NxMigrationProto.CurriculumOnboarding.protoMergeImpl(plus: Message?): NxMigrationProto.CurriculumOnboarding = (plus as? NxMigrationProto.CurriculumOnboarding)?.let {
    it.copy(enabled = it.enabled ?: this.enabled, unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * variation holds the ToolbeltOnboardingVariation.Value type, not the ToolbeltOnboardingVariation
 * message, so it is read as one value and is never merged field by field.
 */
internal fun NxMigrationProto.ToolbeltOnboarding.Companion.decodeWithImpl(u: MessageDecoder): NxMigrationProto.ToolbeltOnboarding {
    var _enabled: Boolean? = null
    var _variation: NxMigrationProto.ToolbeltOnboarding.ToolbeltOnboardingVariation.Value? = null
    val _unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> _enabled = fieldValue as Boolean
            2 -> _variation = fieldValue as NxMigrationProto.ToolbeltOnboarding.ToolbeltOnboardingVariation.Value
        }
    }

    return NxMigrationProto.ToolbeltOnboarding(enabled = _enabled, variation = _variation, unknownFields = _unknownFields)
}

/**
 * variation is treated like a scalar: plus's value replaces the receiver's whenever plus has one,
 * and the receiver's survives only when plus's is null.
 */
internal fun NxMigrationProto.ToolbeltOnboarding.protoMergeImpl(plus: Message?): NxMigrationProto.ToolbeltOnboarding = (plus as? NxMigrationProto.ToolbeltOnboarding)?.let {
    it.copy(
        enabled = it.enabled ?: this.enabled,
        variation = it.variation ?: this.variation,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * The callback ignores every field, so the decoded instance carries only what readMessage collects
 * as unknown fields.
 */
internal fun NxMigrationProto.ToolbeltOnboarding.ToolbeltOnboardingVariation.Companion.decodeWithImpl(u: MessageDecoder): NxMigrationProto.ToolbeltOnboarding.ToolbeltOnboardingVariation {
    val _unknownFields = u.readMessage(this) { _: Int, _: Any -> }

    return NxMigrationProto.ToolbeltOnboarding.ToolbeltOnboardingVariation(unknownFields = _unknownFields)
}

/**
 * With no known fields, merging reduces to joining the unknown-field maps, and plus's entry wins
 * on a shared field number.
 */
internal fun NxMigrationProto.ToolbeltOnboarding.ToolbeltOnboardingVariation.protoMergeImpl(plus: Message?): NxMigrationProto.ToolbeltOnboarding.ToolbeltOnboardingVariation = (plus as? NxMigrationProto.ToolbeltOnboarding.ToolbeltOnboardingVariation)?.let {
    it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * Same pattern with three fields: Booleans at numbers 1 and 3 and a variation value at number 2,
 * each null until seen.
 */
internal fun NxMigrationProto.NoomcoinOnboarding.Companion.decodeWithImpl(u: MessageDecoder): NxMigrationProto.NoomcoinOnboarding {
    var _enabled: Boolean? = null
    var _variation: NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation.Value? = null
    var _needsNoomcoinAward: Boolean? = null
    val _unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> _enabled = fieldValue as Boolean
            2 -> _variation = fieldValue as NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation.Value
            3 -> _needsNoomcoinAward = fieldValue as Boolean
        }
    }

    return NxMigrationProto.NoomcoinOnboarding(
        enabled = _enabled,
        variation = _variation,
        needsNoomcoinAward = _needsNoomcoinAward,
        unknownFields = _unknownFields
    )
}

/**
 * The three fields merge independently. A receiver with enabled true and the number-3 flag null,
 * merged with plus having enabled null and that flag true, gives true for both.
 */
internal fun NxMigrationProto.NoomcoinOnboarding.protoMergeImpl(plus: Message?): NxMigrationProto.NoomcoinOnboarding = (plus as? NxMigrationProto.NoomcoinOnboarding)?.let {
    it.copy(
        enabled = it.enabled ?: this.enabled,
        variation = it.variation ?: this.variation,
        needsNoomcoinAward = it.needsNoomcoinAward ?: this.needsNoomcoinAward,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Like the other field-less decoders, this keeps only the unknown fields collected by readMessage.
 */
internal fun NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation.Companion.decodeWithImpl(u: MessageDecoder): NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation {
    val _unknownFields = u.readMessage(this) { _: Int, _: Any -> }

    return NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation(unknownFields = _unknownFields)
}

/**
 * Merging only joins unknown-field maps, and plus's entries override on shared numbers.
 */
internal fun NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation.protoMergeImpl(plus: Message?): NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation =
    (plus as? NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation)?.let {
        it.copy(unknownFields = this.unknownFields + it.unknownFields)
    } ?: this

/**
 * Field 1 fills enabled, and all other numbers are ignored by the callback, so a message with no
 * fields decodes to enabled null.
 */
internal fun NxMigrationProto.WelcomeInterstitialOnboarding.Companion.decodeWithImpl(u: MessageDecoder): NxMigrationProto.WelcomeInterstitialOnboarding {
    var _enabled: Boolean? = null
    val _unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> _enabled = fieldValue as Boolean
        }
    }

    return NxMigrationProto.WelcomeInterstitialOnboarding(enabled = _enabled, unknownFields = _unknownFields)
}

/**
 * plus's enabled wins when non-null, and a null in plus leaves the receiver's flag in place.
 */
internal fun NxMigrationProto.WelcomeInterstitialOnboarding.protoMergeImpl(plus: Message?): NxMigrationProto.WelcomeInterstitialOnboarding =
    (plus as? NxMigrationProto.WelcomeInterstitialOnboarding)?.let {
        it.copy(enabled = it.enabled ?: this.enabled, unknownFields = this.unknownFields + it.unknownFields)
    } ?: this

/**
 * Same single-Boolean decode: field 1 is enabled, and it stays null when absent.
 */
internal fun NxMigrationProto.TreatDayOnboarding.Companion.decodeWithImpl(u: MessageDecoder): NxMigrationProto.TreatDayOnboarding {
    var _enabled: Boolean? = null
    val _unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> _enabled = fieldValue as Boolean
        }
    }

    return NxMigrationProto.TreatDayOnboarding(enabled = _enabled, unknownFields = _unknownFields)
}

/**
 * Same scalar rule: true merged with null stays true, and true merged with false becomes false.
 */
internal fun NxMigrationProto.TreatDayOnboarding.protoMergeImpl(plus: Message?): NxMigrationProto.TreatDayOnboarding = (plus as? NxMigrationProto.TreatDayOnboarding)?.let {
    it.copy(enabled = it.enabled ?: this.enabled, unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * featureAvailability stores the Value type of the FeatureAvailability message, the same split
 * used for the variation fields. Field 2 is a Boolean that stays null until seen.
 */
internal fun NxMigrationProto.PreMigrationUserState.Companion.decodeWithImpl(u: MessageDecoder): NxMigrationProto.PreMigrationUserState {
    var _featureAvailability: NxMigrationProto.PreMigrationUserState.FeatureAvailability.Value? = null
    var _hasUpdatedActivityFactorForCalorieBudget: Boolean? = null
    val _unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> _featureAvailability = fieldValue as NxMigrationProto.PreMigrationUserState.FeatureAvailability.Value
            2 -> _hasUpdatedActivityFactorForCalorieBudget = fieldValue as Boolean
        }
    }

    return NxMigrationProto.PreMigrationUserState(
        featureAvailability = _featureAvailability,
        hasUpdatedActivityFactorForCalorieBudget = _hasUpdatedActivityFactorForCalorieBudget,
        unknownFields = _unknownFields
    )
}

/**
 * Both fields are taken from plus when non-null and otherwise kept from the receiver, so
 * featureAvailability is replaced as a whole and never merged inside.
 */
internal fun NxMigrationProto.PreMigrationUserState.protoMergeImpl(plus: Message?): NxMigrationProto.PreMigrationUserState = (plus as? NxMigrationProto.PreMigrationUserState)?.let {
    it.copy(
        featureAvailability = it.featureAvailability ?: this.featureAvailability,
        hasUpdatedActivityFactorForCalorieBudget = it.hasUpdatedActivityFactorForCalorieBudget ?: this.hasUpdatedActivityFactorForCalorieBudget,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * No field is matched, so every decoded field ends up only in the unknown-field map.
 */
internal fun NxMigrationProto.PreMigrationUserState.FeatureAvailability.Companion.decodeWithImpl(u: MessageDecoder): NxMigrationProto.PreMigrationUserState.FeatureAvailability {
    val _unknownFields = u.readMessage(this) { _: Int, _: Any -> }

    return NxMigrationProto.PreMigrationUserState.FeatureAvailability(unknownFields = _unknownFields)
}

/**
 * Merging keeps the receiver's unknown fields and lets plus's entries override any with the same
 * field number.
 */
internal fun NxMigrationProto.PreMigrationUserState.FeatureAvailability.protoMergeImpl(plus: Message?): NxMigrationProto.PreMigrationUserState.FeatureAvailability =
    (plus as? NxMigrationProto.PreMigrationUserState.FeatureAvailability)?.let {
        it.copy(unknownFields = this.unknownFields + it.unknownFields)
    } ?: this
