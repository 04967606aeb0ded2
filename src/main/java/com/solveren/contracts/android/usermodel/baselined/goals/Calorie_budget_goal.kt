/*
 * Builds CalorieBudgetGoalProto from a decoder and merges two instances of it. Decoding gathers
 * values into local variables through a readMessage callback and then constructs the message once.
 * Merging overlays the other message's set fields on this one's.
 */
package com.solveren.contracts.android.usermodel.baselined.goals

import com.solveren.contracts.android.goals.ActivityLevelNameEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun CalorieBudgetGoalProto.Companion.decodeWithImpl(u: MessageDecoder): CalorieBudgetGoalProto {
    var dailyBudgetUserAdjustmentCalories: Int? = null
    var selectedActivityLevelName: ActivityLevelNameEnumProto.Value? = null
    var externalBmrEnabled: Boolean? = null

    // readMessage calls the lambda once for each field it reads. Numbers other than 1 to 3 change
    // nothing here and end up in the returned unknown-field map. A field seen twice keeps its last
    // value, because each call overwrites the variable.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> dailyBudgetUserAdjustmentCalories = fieldValue as Int?
            2 -> selectedActivityLevelName = fieldValue as ActivityLevelNameEnumProto.Value?
            3 -> externalBmrEnabled = fieldValue as Boolean?
        }
    }

    return CalorieBudgetGoalProto(
        dailyBudgetUserAdjustmentCalories = dailyBudgetUserAdjustmentCalories,
        selectedActivityLevelName = selectedActivityLevelName,
        externalBmrEnabled = externalBmrEnabled,
        unknownFields = unknownFields
    )
}

/**
 * Lets a caller read fields from a possibly null message without null checks.
 */
@Export
@JsName("orDefaultCalorieBudgetGoalProto")
fun CalorieBudgetGoalProto?.orDefault() = this ?: CalorieBudgetGoalProto.defaultInstance
/**
 * For example, if this has adjustment 100 and other has no adjustment but an activity level, the
 * result keeps 100 and takes other's level. In the unknown-field map, other's entries replace any
 * with the same key.
 */
internal fun CalorieBudgetGoalProto.protoMergeImpl(plus: Message?): CalorieBudgetGoalProto = (plus as? CalorieBudgetGoalProto)?.let {
    it.copy(
        dailyBudgetUserAdjustmentCalories = it.dailyBudgetUserAdjustmentCalories ?: dailyBudgetUserAdjustmentCalories,
        selectedActivityLevelName = it.selectedActivityLevelName ?: selectedActivityLevelName,
        externalBmrEnabled = it.externalBmrEnabled ?: externalBmrEnabled,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
