/*
 * Provides null-to-default, merge and decode helpers for TestUserActionProto and its nested
 * WeighInAction and FoodLogAction messages. Decoding reads each field by number into local
 * variables and then builds one immutable instance. Fields 2 and 3 both write a single action
 * slot, so the action acts as a one-of choice between a weigh-in and a food log. Merging combines
 * a message with another of the same type and falls back to the receiver when the argument is null
 * or of another type.
 */
package com.solveren.contracts.android.backend.test_user

import com.solveren.contracts.android.food.MealSlotsProto
import pbandk.Export
import pbandk.JsName
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultForTestUserActionProto")
fun TestUserActionProto?.orDefault(): TestUserActionProto = this ?: TestUserActionProto.defaultInstance

/**
 * The timestamp is merged with Timestamp.plus when the receiver has one; otherwise the argument's
 * timestamp is used, even when that is null.
 */
internal fun TestUserActionProto.protoMergeImpl(plus: pbandk.Message?): TestUserActionProto = (plus as? TestUserActionProto)?.let {
    it.copy(
        actionTime = actionTime?.plus(it.actionTime) ?: it.actionTime,
        action = when {
            action is TestUserActionProto.Action.WeighInAction && it.action is TestUserActionProto.Action.WeighInAction ->
                TestUserActionProto.Action.WeighInAction(action.value.plus(it.action.value))
            action is TestUserActionProto.Action.FoodLogAction && it.action is TestUserActionProto.Action.FoodLogAction ->
                TestUserActionProto.Action.FoodLogAction(action.value.plus(it.action.value))
            else -> it.action ?: action
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TestUserActionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TestUserActionProto {
    var actionTime: Timestamp? = null
    var action: TestUserActionProto.Action<*>? = null

    // Field numbers not handled by the when below are collected into the returned unknownFields.
    val unknownFields = u.readMessage(TestUserActionProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> actionTime = fieldValue as Timestamp
            // If both field 2 and field 3 appear in the input, the one read last sets the action.
            2 -> action = TestUserActionProto.Action.WeighInAction(fieldValue as TestUserActionProto.WeighInAction)
            3 -> action = TestUserActionProto.Action.FoodLogAction(fieldValue as TestUserActionProto.FoodLogAction)
        }
    }

    return TestUserActionProto(
        actionTime = actionTime,
        action = action,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForTestUserActionProtoWeighInAction")
fun TestUserActionProto.WeighInAction?.orDefault(): TestUserActionProto.WeighInAction =
    this ?: TestUserActionProto.WeighInAction.defaultInstance

internal fun TestUserActionProto.WeighInAction.protoMergeImpl(plus: pbandk.Message?): TestUserActionProto.WeighInAction =
    (plus as? TestUserActionProto.WeighInAction)?.let {
        // The result keeps the argument's value and merges only the unknown fields; for example,
        // 70f merged with 72.5f gives 72.5f.
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun TestUserActionProto.WeighInAction.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TestUserActionProto.WeighInAction {
    // The value stays 0f when field 1 is absent from the input.
    var value = 0f
    val unknownFields = u.readMessage(TestUserActionProto.WeighInAction) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as Float
        }
    }
    return TestUserActionProto.WeighInAction(value, unknownFields)
}

@Export
@JsName("orDefaultForTestUserActionProtoFoodLogAction")
fun TestUserActionProto.FoodLogAction?.orDefault(): TestUserActionProto.FoodLogAction =
    this ?: TestUserActionProto.FoodLogAction.defaultInstance

internal fun TestUserActionProto.FoodLogAction.protoMergeImpl(plus: pbandk.Message?): TestUserActionProto.FoodLogAction =
    (plus as? TestUserActionProto.FoodLogAction)?.let {
        // The result takes the argument's mealSlot, as in the weigh-in merge.
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun TestUserActionProto.FoodLogAction.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TestUserActionProto.FoodLogAction {
    // Enum number 0 is used as the starting value when field 1 is missing.
    var mealSlot = MealSlotsProto.MealSlot.fromValue(0)
    val unknownFields = u.readMessage(TestUserActionProto.FoodLogAction) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> mealSlot = fieldValue as MealSlotsProto.MealSlot
        }
    }
    return TestUserActionProto.FoodLogAction(mealSlot, unknownFields)
}
