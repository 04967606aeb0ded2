/*
 * Decodes, merges and null-defaults the daily user data messages: two request forms, a response
 * holding a list of per-day entries, and each entry's step count and step goal. Each
 * decodeWithImpl starts every field at its default and lets decoder.readMessage feed it field
 * numbers and values. It then builds the message from those values plus the unread fields. Each
 * protoMergeImpl starts from a copy of the incoming message, so its scalars win. It then combines
 * nested messages, the response's list and the unknown fields with the receiver's. The orDefault
 * functions turn a null into the type's default instance.
 */
package com.solveren.contracts.android.backend.user_logging

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Field 1 is stored in the local uid and passed on as accessCode, and fields 2 and 3 are the start
 * and end CivilDateProto. If a field number repeats, the later value replaces the earlier one,
 * because each branch assigns rather than merges.
 */
internal fun GetDailyUserDataRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetDailyUserDataRequestProto {
    var uid: String = ""
    var startDate: CivilDateProto? = null
    var endDate: CivilDateProto? = null
    val unknownFields = decoder.readMessage(this) { number, value ->
        when (number) {
            1 -> uid = value as String
            2 -> startDate = value as CivilDateProto
            3 -> endDate = value as CivilDateProto
        }
    }
    return GetDailyUserDataRequestProto(accessCode = uid, startDate = startDate, endDate = endDate, unknownFields = unknownFields)
}

/**
 * Same layout as the date request, but the range is given by two Timestamp values; a bound that is
 * absent stays null.
 */
internal fun GetDailyUserDataByTimeUpdatedRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetDailyUserDataByTimeUpdatedRequestProto {
    var uid: String = ""
    var startServerTimeUpdated: Timestamp? = null
    var endServerTimeUpdated: Timestamp? = null
    val unknownFields = decoder.readMessage(this) { number, value ->
        when (number) {
            1 -> uid = value as String
            2 -> startServerTimeUpdated = value as Timestamp
            3 -> endServerTimeUpdated = value as Timestamp
        }
    }
    return GetDailyUserDataByTimeUpdatedRequestProto(accessCode = uid, startServerTimeUpdated = startServerTimeUpdated, endServerTimeUpdated = endServerTimeUpdated, unknownFields = unknownFields)
}

internal fun DailyUserDataResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): DailyUserDataResponseProto {
    var data: ListWithSize.Builder<DailyUserDataProto>? = null
    val unknownFields = decoder.readMessage(this) { number, value ->
        when (number) {
            // Each occurrence of field 1 arrives as a Sequence and is appended to one builder
            // created on first use. Entries split across several occurrences keep their wire
            // order, so occurrences of 2 and then 3 entries give a list of 5.
            1 -> data = (data ?: ListWithSize.Builder()).apply { addAll(value as Sequence<DailyUserDataProto>) }
        }
    }
    // If field 1 never appeared, data is still null here, and that null is what fixed receives.
    return DailyUserDataResponseProto(data = ListWithSize.Builder.fixed(data), unknownFields = unknownFields)
}

/**
 * Field 1 becomes accessCode, while date, stepCount and stepGoal stay null when absent rather than
 * taking a default instance.
 */
internal fun DailyUserDataProto.Companion.decodeWithImpl(decoder: MessageDecoder): DailyUserDataProto {
    var uid: String = ""
    var date: CivilDateProto? = null
    var stepCount: DailyUserDataProto.StepCountProto? = null
    var stepGoal: DailyUserDataProto.StepGoalProto? = null
    val unknownFields = decoder.readMessage(this) { number, value ->
        when (number) {
            1 -> uid = value as String
            2 -> date = value as CivilDateProto
            3 -> stepCount = value as DailyUserDataProto.StepCountProto
            4 -> stepGoal = value as DailyUserDataProto.StepGoalProto
        }
    }
    return DailyUserDataProto(accessCode = uid, date = date, stepCount = stepCount, stepGoal = stepGoal, unknownFields = unknownFields)
}

/**
 * Field 1 is read as an Int count, and the String in field 3 is passed on as uuid.
 */
internal fun DailyUserDataProto.StepCountProto.Companion.decodeWithImpl(decoder: MessageDecoder): DailyUserDataProto.StepCountProto {
    var stepCount: Int = 0
    var timeUpdated: Timestamp? = null
    var sourceName: String = ""
    var attributionData: AttributionDataProto? = null
    val unknownFields = decoder.readMessage(this) { number, value ->
        when (number) {
            1 -> stepCount = value as Int
            2 -> timeUpdated = value as Timestamp
            3 -> sourceName = value as String
            4 -> attributionData = value as AttributionDataProto
        }
    }
    return DailyUserDataProto.StepCountProto(value = stepCount, timeUpdated = timeUpdated, uuid = sourceName, attributionData = attributionData, unknownFields = unknownFields)
}

/**
 * Follows the StepCountProto layout without attribution data: field 1 becomes value and field 3
 * becomes uuid.
 */
internal fun DailyUserDataProto.StepGoalProto.Companion.decodeWithImpl(decoder: MessageDecoder): DailyUserDataProto.StepGoalProto {
    var goal: Int = 0
    var timeUpdated: Timestamp? = null
    var sourceName: String = ""
    val unknownFields = decoder.readMessage(this) { number, value ->
        when (number) {
            1 -> goal = value as Int
            2 -> timeUpdated = value as Timestamp
            3 -> sourceName = value as String
        }
    }
    return DailyUserDataProto.StepGoalProto(value = goal, timeUpdated = timeUpdated, uuid = sourceName, unknownFields = unknownFields)
}

/**
 * A null plus, or a plus of another message type, returns this unchanged. Otherwise the result is
 * a copy of plus, so accessCode always comes from plus, even when that is the empty default.
 * startDate and endDate merge through their own plus when this has them, and otherwise take the
 * values from plus.
 */
internal fun GetDailyUserDataRequestProto.protoMergeImpl(plus: pbandk.Message?): GetDailyUserDataRequestProto = plus?.let {
    ((plus as? GetDailyUserDataRequestProto)?.copy(
        startDate = startDate?.plus(plus.startDate) ?: plus.startDate,
        endDate = endDate?.plus(plus.endDate) ?: plus.endDate,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this)
} ?: this

internal fun GetDailyUserDataByTimeUpdatedRequestProto.protoMergeImpl(plus: pbandk.Message?): GetDailyUserDataByTimeUpdatedRequestProto = plus?.let {
    ((plus as? GetDailyUserDataByTimeUpdatedRequestProto)?.copy(
        startServerTimeUpdated = startServerTimeUpdated?.plus(plus.startServerTimeUpdated) ?: plus.startServerTimeUpdated,
        endServerTimeUpdated = endServerTimeUpdated?.plus(plus.endServerTimeUpdated) ?: plus.endServerTimeUpdated,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this)
} ?: this

/**
 * The list keeps this message's entries first, then those of plus, so merging [a, b] with [c]
 * gives [a, b, c]. Unknown fields are combined with map plus, so a field number present in both
 * keeps the entry from plus.
 */
internal fun DailyUserDataResponseProto.protoMergeImpl(plus: pbandk.Message?): DailyUserDataResponseProto = plus?.let {
    ((plus as? DailyUserDataResponseProto)?.copy(
        data = data + plus.data,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this)
} ?: this

/**
 * date, stepCount and stepGoal are each combined through their own plus when the receiver has
 * them, and otherwise are taken from plus, while accessCode comes from plus.
 */
internal fun DailyUserDataProto.protoMergeImpl(plus: pbandk.Message?): DailyUserDataProto = plus?.let {
    ((plus as? DailyUserDataProto)?.copy(
        date = date?.plus(plus.date) ?: plus.date,
        stepCount = stepCount?.plus(plus.stepCount) ?: plus.stepCount,
        stepGoal = stepGoal?.plus(plus.stepGoal) ?: plus.stepGoal,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this)
} ?: this

/**
 * value and uuid are not listed, so they come from plus: merging a receiver with value 500 and a
 * plus with value 0 yields 0. Only timeUpdated and attributionData are combined with the
 * receiver's.
 */
internal fun DailyUserDataProto.StepCountProto.protoMergeImpl(plus: pbandk.Message?): DailyUserDataProto.StepCountProto = plus?.let {
    ((plus as? DailyUserDataProto.StepCountProto)?.copy(
        timeUpdated = timeUpdated?.plus(plus.timeUpdated) ?: plus.timeUpdated,
        attributionData = attributionData?.plus(plus.attributionData) ?: plus.attributionData,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this)
} ?: this

/**
 * As with the step count, value and uuid come from plus, and only timeUpdated is combined.
 */
internal fun DailyUserDataProto.StepGoalProto.protoMergeImpl(plus: pbandk.Message?): DailyUserDataProto.StepGoalProto = plus?.let {
    ((plus as? DailyUserDataProto.StepGoalProto)?.copy(
        timeUpdated = timeUpdated?.plus(plus.timeUpdated) ?: plus.timeUpdated,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this)
} ?: this

/**
 * Gives callers a non-null message, including JavaScript callers through the exported name. The
 * same pattern repeats for each type below.
 */
@Export
@JsName("GetDailyUserDataRequestProto")
fun GetDailyUserDataRequestProto?.orDefault(): GetDailyUserDataRequestProto = this ?: GetDailyUserDataRequestProto.defaultInstance

@Export
@JsName("GetDailyUserDataByTimeUpdatedRequestProto")
fun GetDailyUserDataByTimeUpdatedRequestProto?.orDefault(): GetDailyUserDataByTimeUpdatedRequestProto = this ?: GetDailyUserDataByTimeUpdatedRequestProto.defaultInstance

@Export
@JsName("DailyUserDataResponseProto")
fun DailyUserDataResponseProto?.orDefault(): DailyUserDataResponseProto = this ?: DailyUserDataResponseProto.defaultInstance

@Export
@JsName("DailyUserDataProto")
fun DailyUserDataProto?.orDefault(): DailyUserDataProto = this ?: DailyUserDataProto.defaultInstance

@Export
@JsName("StepCountProto")
fun DailyUserDataProto.StepCountProto?.orDefault(): DailyUserDataProto.StepCountProto = this ?: DailyUserDataProto.StepCountProto.defaultInstance

@Export
@JsName("StepGoalProto")
fun DailyUserDataProto.StepGoalProto?.orDefault(): DailyUserDataProto.StepGoalProto = this ?: DailyUserDataProto.StepGoalProto.defaultInstance
