/*
 * Decodes, defaults and merges WeightModeProto and its nested ModeSwitch, ModeEligibility and
 * MigrationState messages. Each decoder collects fields into nullable locals while the decoder
 * reads, then builds the message from them plus the leftover unknown fields. Merging depends on
 * the field kind: scalars and enums take the incoming value when it is set, while a nested message
 * present on this side is combined with the incoming one through plus. Each type's orDefault maps
 * null to its default instance.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun WeightModeProto.Companion.decodeWithImpl(decoder: MessageDecoder): WeightModeProto {
    // Every local starts null, so a field missing from the input stays null in the result.
    var modeSwitch: WeightModeProto.ModeSwitch? = null
    var mode: WeightModeProto.WeightModeType? = null
    var modeStartDate: Timestamp? = null
    var weightGraphType: WeightModeProto.WeightModeType? = null
    var eligibleModes: WeightModeProto.ModeEligibility? = null
    var unlockedModes: WeightModeProto.ModeEligibility? = null
    var migrationState: WeightModeProto.MigrationState? = null

    // Field 5 has no branch, so like any other unmatched number it changes no local; a repeated
    // number keeps the last value read.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Message fields are cast to nullable types, while the enum fields 2 and 4 are cast to
            // non-null WeightModeType.
            1 -> modeSwitch = fieldValue as WeightModeProto.ModeSwitch?
            2 -> mode = fieldValue as WeightModeProto.WeightModeType
            3 -> modeStartDate = fieldValue as Timestamp?
            4 -> weightGraphType = fieldValue as WeightModeProto.WeightModeType
            6 -> eligibleModes = fieldValue as WeightModeProto.ModeEligibility?
            7 -> unlockedModes = fieldValue as WeightModeProto.ModeEligibility?
            8 -> migrationState = fieldValue as WeightModeProto.MigrationState?
        }
    }

    // The arguments are named, so their order here need not follow the constructor's parameters.
    return WeightModeProto(
        modeSwitch = modeSwitch,
        modeStartDate = modeStartDate,
        eligibleModes = eligibleModes,
        unlockedModes = unlockedModes,
        migrationState = migrationState,
        mode = mode,
        weightGraphType = weightGraphType,
        unknownFields = unknownFields
    )
}


@Export
@JsName("orDefaultWeightModeProto")
public fun WeightModeProto?.orDefault(): WeightModeProto = this ?: WeightModeProto.defaultInstance


internal fun WeightModeProto.protoMergeImpl(plus: Message?): WeightModeProto {
    // A plus that is not a WeightModeProto, null included, returns this unchanged.
    if (plus !is WeightModeProto) return this
    // When this side has a modeSwitch, the result is modeSwitch.plus(plus.modeSwitch); otherwise
    // plus.modeSwitch is taken as is, and the other nested fields follow the same rule. Because
    // the result is built by plus.copy, any property not listed comes from plus.
    return plus.copy(
        modeSwitch = modeSwitch?.plus(plus.modeSwitch) ?: plus.modeSwitch,
        modeStartDate = modeStartDate?.plus(plus.modeStartDate) ?: plus.modeStartDate,
        mode = plus.mode ?: mode,
        weightGraphType = plus.weightGraphType ?: weightGraphType,
        eligibleModes = eligibleModes?.plus(plus.eligibleModes) ?: plus.eligibleModes,
        unlockedModes = unlockedModes?.plus(plus.unlockedModes) ?: plus.unlockedModes,
        migrationState = migrationState?.plus(plus.migrationState) ?: plus.migrationState,
        unknownFields = unknownFields + plus.unknownFields
    )
}


/**
 * Field 1 gives effectiveDate and field 2 gives the target mode; both stay null when absent.
 */
internal fun WeightModeProto.ModeSwitch.Companion.decodeWithImpl(decoder: MessageDecoder): WeightModeProto.ModeSwitch {
    var effectiveDate: Timestamp? = null
    var switchTo: WeightModeProto.WeightModeType? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> effectiveDate = fieldValue as Timestamp?
            2 -> switchTo = fieldValue as WeightModeProto.WeightModeType
        }
    }

    return WeightModeProto.ModeSwitch(
        effectiveDate = effectiveDate,
        switchTo = switchTo,
        unknownFields = unknownFields
    )
}


@Export
@JsName("orDefaultWeightModeProtoModeSwitch")
public fun WeightModeProto.ModeSwitch?.orDefault(): WeightModeProto.ModeSwitch = this ?: WeightModeProto.ModeSwitch.defaultInstance


internal fun WeightModeProto.ModeSwitch.protoMergeImpl(plus: Message?): WeightModeProto.ModeSwitch {
    if (plus !is WeightModeProto.ModeSwitch) return this
    // effectiveDate merges through plus when this side has one, and switchTo takes the incoming
    // value unless it is null.
    return plus.copy(
        effectiveDate = effectiveDate?.plus(plus.effectiveDate) ?: plus.effectiveDate,
        switchTo = plus.switchTo ?: switchTo,
        unknownFields = unknownFields + plus.unknownFields
    )
}


internal fun WeightModeProto.ModeEligibility.Companion.decodeWithImpl(decoder: MessageDecoder): WeightModeProto.ModeEligibility {
    var weightLoss: Boolean? = null
    var maintenance: Boolean? = null

    // Both flags stay null unless field 1 or 2 is read, which keeps unset apart from false.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> weightLoss = fieldValue as Boolean
            2 -> maintenance = fieldValue as Boolean
        }
    }

    return WeightModeProto.ModeEligibility(
        weightLoss = weightLoss,
        maintenance = maintenance,
        unknownFields = unknownFields
    )
}


@Export
@JsName("orDefaultWeightModeProtoModeEligibility")
public fun WeightModeProto.ModeEligibility?.orDefault(): WeightModeProto.ModeEligibility = this ?: WeightModeProto.ModeEligibility.defaultInstance


internal fun WeightModeProto.ModeEligibility.protoMergeImpl(plus: Message?): WeightModeProto.ModeEligibility {
    if (plus !is WeightModeProto.ModeEligibility) return this
    // For each flag the incoming value wins when set: weightLoss true here with null incoming
    // stays true. The unknown fields of both messages are combined.
    return plus.copy(
        weightLoss = plus.weightLoss ?: weightLoss,
        maintenance = plus.maintenance ?: maintenance,
        unknownFields = unknownFields + plus.unknownFields
    )
}


internal fun WeightModeProto.MigrationState.Companion.decodeWithImpl(decoder: MessageDecoder): WeightModeProto.MigrationState {
    var iosCalorieGoal: Boolean? = null
    var iosWeightMode: Boolean? = null

    // Fields 1 and 2 fill the two flags, and the when ignores other numbers.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> iosCalorieGoal = fieldValue as Boolean
            2 -> iosWeightMode = fieldValue as Boolean
        }
    }

    return WeightModeProto.MigrationState(
        iosCalorieGoal = iosCalorieGoal,
        iosWeightMode = iosWeightMode,
        unknownFields = unknownFields
    )
}


@Export
@JsName("orDefaultWeightModeProtoMigrationState")
public fun WeightModeProto.MigrationState?.orDefault(): WeightModeProto.MigrationState = this ?: WeightModeProto.MigrationState.defaultInstance


internal fun WeightModeProto.MigrationState.protoMergeImpl(plus: Message?): WeightModeProto.MigrationState {
    if (plus !is WeightModeProto.MigrationState) return this
    // Incoming non-null flags override, null ones keep this message's values, and the unknown
    // fields of both are combined.
    return plus.copy(
        iosCalorieGoal = plus.iosCalorieGoal ?: iosCalorieGoal,
        iosWeightMode = plus.iosWeightMode ?: iosWeightMode,
        unknownFields = unknownFields + plus.unknownFields
    )
}
