/*
 * Decodes, merges and null-defaults four calorie-settings event messages: weight, calories, toggle
 * and activity-level updates. Each decodeWithImpl starts its fields at proto defaults and lets the
 * decoder's readMessage call back once for each field it reads. It then builds the message from
 * the final values plus the unknown fields that readMessage returns. Each protoMergeImpl keeps the
 * incoming message's known fields and joins only the unknown-field maps. Each orDefault turns null
 * into the type's shared default instance and is exported to JavaScript under a fixed name.
 */
package com.solveren.contracts.android.events.app.calorie_settings

import com.solveren.contracts.android.goals.ActivityLevelNameEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun CalorieSettingsWeightUpdatedProto.Companion.decodeWithImpl(
    u: MessageDecoder
): CalorieSettingsWeightUpdatedProto {
    // Enum number 0 is the default, so a message with no field 1 decodes to fromValue(0); weight
    // likewise stays 0.0f when field 2 is absent.
    var settingType: CalorieSettingsWeightUpdatedProto.SettingType =
        CalorieSettingsWeightUpdatedProto.SettingType.fromValue(0)
    var weight: Float = 0.0f

    // The callback fires once per field in wire order, so if field 2 appears twice, say 60.5 then
    // 62.0, the later write wins and weight ends as 62.0. Field numbers other than 1 and 2 match
    // no branch and are left to the returned unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> settingType = _fieldValue as CalorieSettingsWeightUpdatedProto.SettingType
            2 -> weight = _fieldValue as Float
        }
    }

    return CalorieSettingsWeightUpdatedProto(settingType, weight, unknownFields)
}

/**
 * Each JsName gives its overload a distinct JavaScript name, since all four extensions share the
 * Kotlin name orDefault.
 */
@Export
@JsName("orDefaultCalorie_settings_weight_updated_proto")
fun CalorieSettingsWeightUpdatedProto?.orDefault(): CalorieSettingsWeightUpdatedProto =
    this ?: CalorieSettingsWeightUpdatedProto.defaultInstance

/**
 * Every known field comes from plus, replacing this one's; only unknownFields are combined, with
 * plus's entry winning when both hold the same field number. A null plus or one of another type
 * returns this unchanged.
 */
internal fun CalorieSettingsWeightUpdatedProto.protoMergeImpl(plus: Message?): CalorieSettingsWeightUpdatedProto =
    (plus as? CalorieSettingsWeightUpdatedProto)?.let {
        it.copy(unknownFields = this.unknownFields + it.unknownFields)
    } ?: this

@Export
@JsName("orDefaultCalorie_settings_calories_updated_proto")
fun CalorieSettingsCaloriesUpdatedProto?.orDefault(): CalorieSettingsCaloriesUpdatedProto =
    this ?: CalorieSettingsCaloriesUpdatedProto.defaultInstance

/**
 * Same rule as the weight merge: known fields are taken from plus and the unknown maps are joined.
 */
internal fun CalorieSettingsCaloriesUpdatedProto.protoMergeImpl(plus: Message?): CalorieSettingsCaloriesUpdatedProto =
    (plus as? CalorieSettingsCaloriesUpdatedProto)?.let {
        it.copy(unknownFields = this.unknownFields + it.unknownFields)
    } ?: this

internal fun CalorieSettingsCaloriesUpdatedProto.Companion.decodeWithImpl(
    u: MessageDecoder
): CalorieSettingsCaloriesUpdatedProto {
    var settingType: CalorieSettingsCaloriesUpdatedProto.SettingType =
        CalorieSettingsCaloriesUpdatedProto.SettingType.fromValue(0)
    // An absent field 2 leaves calories at 0, which cannot be told apart from an explicit zero on
    // the wire.
    var calories: Int = 0

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> settingType = _fieldValue as CalorieSettingsCaloriesUpdatedProto.SettingType
            2 -> calories = _fieldValue as Int
        }
    }

    return CalorieSettingsCaloriesUpdatedProto(settingType, calories, unknownFields)
}

@Export
@JsName("orDefaultCalorie_settings_toggle_updated_proto")
fun CalorieSettingsToggleUpdatedProto?.orDefault(): CalorieSettingsToggleUpdatedProto =
    this ?: CalorieSettingsToggleUpdatedProto.defaultInstance

internal fun CalorieSettingsToggleUpdatedProto.protoMergeImpl(plus: Message?): CalorieSettingsToggleUpdatedProto =
    (plus as? CalorieSettingsToggleUpdatedProto)?.let {
        it.copy(unknownFields = this.unknownFields + it.unknownFields)
    } ?: this

internal fun CalorieSettingsToggleUpdatedProto.Companion.decodeWithImpl(
    u: MessageDecoder
): CalorieSettingsToggleUpdatedProto {
    var settingType: CalorieSettingsToggleUpdatedProto.SettingType =
        CalorieSettingsToggleUpdatedProto.SettingType.fromValue(0)
    // With no field 2, enabled decodes as false, so an omitted toggle reads as off.
    var enabled: Boolean = false

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> settingType = _fieldValue as CalorieSettingsToggleUpdatedProto.SettingType
            2 -> enabled = _fieldValue as Boolean
        }
    }

    return CalorieSettingsToggleUpdatedProto(settingType, enabled, unknownFields)
}

@Export
@JsName("orDefaultCalorie_settings_activity_level_updated_proto")
fun CalorieSettingsActivityLevelUpdatedProto?.orDefault(): CalorieSettingsActivityLevelUpdatedProto =
    this ?: CalorieSettingsActivityLevelUpdatedProto.defaultInstance

internal fun CalorieSettingsActivityLevelUpdatedProto.protoMergeImpl(plus: Message?): CalorieSettingsActivityLevelUpdatedProto =
    (plus as? CalorieSettingsActivityLevelUpdatedProto)?.let {
        it.copy(unknownFields = this.unknownFields + it.unknownFields)
    } ?: this

internal fun CalorieSettingsActivityLevelUpdatedProto.Companion.decodeWithImpl(
    u: MessageDecoder
): CalorieSettingsActivityLevelUpdatedProto {
    // Only field 1 is read for this message; any other field number ends up in unknownFields.
    var activityLevelId: ActivityLevelNameEnumProto.Value = ActivityLevelNameEnumProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> activityLevelId = _fieldValue as ActivityLevelNameEnumProto.Value
        }
    }

    return CalorieSettingsActivityLevelUpdatedProto(activityLevelId, unknownFields)
}
