/*
 * Gives two meal-logging event messages their null fallback, merge and wire decoding. Each
 * orDefault replaces a null reference with the type's default instance. The merge functions return
 * the receiver when the other message is null or of another type. Otherwise they return a copy of
 * the receiver that adds the other message's unknown fields, and for MealLoggedProto also its
 * items and date. The decode functions start every field at its zero value, let readMessage pass
 * each field number and value to a when block, and hand the collected values and the returned
 * unknown fields to the constructor.
 */
package com.solveren.contracts.android.events.app.meal_logging

import com.solveren.contracts.android.food.MealSlotsProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers read fields without null checks, because a null receiver yields the shared default
 * instance.
 */
@Export
@JsName("orDefaultForMealLoggingDayFinishedProto")
fun MealLoggingDayFinishedProto?.orDefault() = this ?: MealLoggingDayFinishedProto.Companion.defaultInstance

/**
 * Every field of the receiver is kept and only the unknown fields are concatenated, so plain
 * values in plus never replace the receiver's values.
 */
internal fun MealLoggingDayFinishedProto.protoMergeImpl(plus: Message?): MealLoggingDayFinishedProto = plus?.let {
    (it as? MealLoggingDayFinishedProto)?.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForMealLoggedProto")
fun MealLoggedProto?.orDefault() = this ?: MealLoggedProto.Companion.defaultInstance

internal fun MealLoggedProto.protoMergeImpl(plus: Message?): MealLoggedProto = plus?.let {
    (it as? MealLoggedProto)?.copy(
        items = items + it.items,
        mealDate = mealDate?.plus(it.mealDate) ?: it.mealDate,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Scalars start at false, 0, an empty string or the enum value for 0, so a field missing from the
 * input decodes to that zero value.
 */
internal fun MealLoggedProto.Companion.decodeWithImpl(u: MessageDecoder): MealLoggedProto {
    var isGuided = false
    var items: ListWithSize.Builder<com.solveren.contracts.android.food.EdibleWithPortionProto>? = null
    var mealId = 0L
    var mealLogId = 0L
    var hasReplaced = false
    var proteins = 0L
    var vegetables = 0L
    var proteinsZone = MealLoggingEnumsProto.ZonePosition.fromValue(0)
    var carbohydratesSelection = MealLoggingEnumsProto.GoalPosition.fromValue(0)
    var proteinsSelection = MealLoggingEnumsProto.GoalPosition.fromValue(0)
    var vegetablesSelection = MealLoggingEnumsProto.GoalPosition.fromValue(0)
    var screenName = ""
    var mealDate: CivilDateProto? = null
    var mealSlot = MealSlotsProto.MealSlot.fromValue(0)
    // A scalar field that appears more than once keeps the last value read, because each branch
    // simply reassigns its variable.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> isGuided = _fieldValue as Boolean
            // The list builder is created only when field 2 first appears, and each later
            // occurrence adds its sequence to it, so repeated chunks build up one list.
            2 -> items = (items ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<com.solveren.contracts.android.food.EdibleWithPortionProto> }
            3 -> mealId = _fieldValue as Long
            4 -> mealLogId = _fieldValue as Long
            5 -> hasReplaced = _fieldValue as Boolean
            6 -> proteins = _fieldValue as Long
            7 -> vegetables = _fieldValue as Long
            8 -> proteinsZone = _fieldValue as MealLoggingEnumsProto.ZonePosition
            9 -> carbohydratesSelection = _fieldValue as MealLoggingEnumsProto.GoalPosition
            // The when matches by field number, not by branch order, so 11 still sets
            // vegetablesSelection although it is listed before 10.
            11 -> vegetablesSelection = _fieldValue as MealLoggingEnumsProto.GoalPosition
            10 -> proteinsSelection = _fieldValue as MealLoggingEnumsProto.GoalPosition
            12 -> screenName = _fieldValue as String
            // Unlike merge, a second occurrence of field 13 replaces the earlier date.
            13 -> mealDate = _fieldValue as CivilDateProto
            14 -> mealSlot = _fieldValue as MealSlotsProto.MealSlot
        }
    }
    // Arguments are positional, so their order has to follow the constructor's parameter order,
    // for example proteinsSelection ahead of vegetablesSelection.
    return MealLoggedProto(isGuided, ListWithSize.Builder.fixed(items), mealId, mealLogId, hasReplaced, proteins, vegetables, proteinsZone, carbohydratesSelection, proteinsSelection, vegetablesSelection, screenName, mealDate, mealSlot, unknownFields)
}

/**
 * Fields 1 to 15 are all scalars or enums, and each starts at its zero value until the decoder
 * reports it.
 */
internal fun MealLoggingDayFinishedProto.Companion.decodeWithImpl(u: MessageDecoder): MealLoggingDayFinishedProto {
    var isFinishedEarly = false
    var isInitialLogging = false
    var isMealLogged = false
    var isQuickLogChatVisible = false
    var isRecommenderEnabled = false
    var isWeeklyCheckInVisible = false
    var logStreak = 0L
    var recommenderWeekIndex = 0L
    var showCarbohydrateSpine = false
    var weightStreak = 0L
    var weightStreakWeekIndex = 0L
    var zonePosition = MealLoggingEnumsProto.ZonePosition.fromValue(0)
    var carbohydratesSelection = MealLoggingEnumsProto.GoalPosition.fromValue(0)
    var proteinsSelection = MealLoggingEnumsProto.GoalPosition.fromValue(0)
    var vegetablesSelection = MealLoggingEnumsProto.GoalPosition.fromValue(0)
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> isFinishedEarly = _fieldValue as Boolean
            2 -> isInitialLogging = _fieldValue as Boolean
            3 -> isMealLogged = _fieldValue as Boolean
            4 -> isQuickLogChatVisible = _fieldValue as Boolean
            5 -> isRecommenderEnabled = _fieldValue as Boolean
            6 -> isWeeklyCheckInVisible = _fieldValue as Boolean
            7 -> logStreak = _fieldValue as Long
            8 -> recommenderWeekIndex = _fieldValue as Long
            9 -> showCarbohydrateSpine = _fieldValue as Boolean
            10 -> weightStreak = _fieldValue as Long
            11 -> weightStreakWeekIndex = _fieldValue as Long
            12 -> zonePosition = _fieldValue as MealLoggingEnumsProto.ZonePosition
            13 -> carbohydratesSelection = _fieldValue as MealLoggingEnumsProto.GoalPosition
            // Field 15 is matched before 14 here, which does not matter because matching goes by
            // number.
            15 -> vegetablesSelection = _fieldValue as MealLoggingEnumsProto.GoalPosition
            14 -> proteinsSelection = _fieldValue as MealLoggingEnumsProto.GoalPosition
        }
    }
    // The positional order puts proteinsSelection (field 14) ahead of vegetablesSelection (field
    // 15), as the constructor expects.
    return MealLoggingDayFinishedProto(isFinishedEarly, isInitialLogging, isMealLogged, isQuickLogChatVisible, isRecommenderEnabled, isWeeklyCheckInVisible, logStreak, recommenderWeekIndex, showCarbohydrateSpine, weightStreak, weightStreakWeekIndex, zonePosition, carbohydratesSelection, proteinsSelection, vegetablesSelection, unknownFields)
}
