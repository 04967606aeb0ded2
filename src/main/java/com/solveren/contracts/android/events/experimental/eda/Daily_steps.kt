/*
 * Decodes, merges and defaults a daily step-count event and a daily step-goal event for the pbandk
 * protobuf runtime. Each decodeWithImpl gathers fields into locals and builds the message once
 * reading ends. Each protoMergeImpl folds a second message into the first, and each orDefault
 * swaps null for the shared default instance.
 */
package com.solveren.contracts.android.events.experimental.eda

/**
 * Locals start at the proto3 defaults (empty string, zero, null), so a field absent from the input
 * keeps that value; if a field number repeats, the later assignment overwrites the earlier one.
 */
internal fun DailyStepCountUpdatedEventProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): DailyStepCountUpdatedEventProto {
    var userCivilDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null
    var stepCount: Int = 0
    var timeLastUpdated: pbandk.wkt.Timestamp? = null
    var partitionKey: kotlin.String = ""
    var attributionData: com.solveren.contracts.android.backend.user_logging.AttributionDataProto? = null
    // readMessage calls the lambda once per field read, and its result is passed as the
    // constructor's final argument; field numbers other than 1 to 5 match no branch here.
    return decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> partitionKey = fieldValue as kotlin.String
            2 -> userCivilDate = fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
            3 -> stepCount = fieldValue as Int
            4 -> timeLastUpdated = fieldValue as pbandk.wkt.Timestamp
            5 -> attributionData = fieldValue as com.solveren.contracts.android.backend.user_logging.AttributionDataProto
        }
    }.let { DailyStepCountUpdatedEventProto(partitionKey, userCivilDate, stepCount, timeLastUpdated, attributionData, it) }
}

@pbandk.Export
@pbandk.JsName("orDefaultDailyStepCountUpdatedEventProto")
public fun DailyStepCountUpdatedEventProto?.orDefault(): DailyStepCountUpdatedEventProto = this ?: DailyStepCountUpdatedEventProto.defaultInstance

/**
 * A null or differently typed argument returns this unchanged. Otherwise the result starts as a
 * copy of the argument, so scalars come from it: this.stepCount 5 merged with an argument whose
 * stepCount is 0 yields 0. Message fields are merged recursively when this side is non-null and
 * are otherwise taken from the argument. Unknown fields are combined with map plus, where the
 * argument's entries win on equal keys.
 */
internal fun DailyStepCountUpdatedEventProto.protoMergeImpl(plus: pbandk.Message?): DailyStepCountUpdatedEventProto = (plus as? DailyStepCountUpdatedEventProto)?.let {
    it.copy(
        userCivilDate = userCivilDate?.plus(it.userCivilDate) ?: it.userCivilDate,
        timeLastUpdated = timeLastUpdated?.plus(it.timeLastUpdated) ?: it.timeLastUpdated,
        attributionData = attributionData?.plus(it.attributionData) ?: it.attributionData,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes like the count event, with field 3 read as the goal and no branch for field 5.
 */
internal fun DailyStepGoalUpdatedEventProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): DailyStepGoalUpdatedEventProto {
    var userCivilDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null
    var stepGoal: Int = 0
    var timeLastUpdated: pbandk.wkt.Timestamp? = null
    var partitionKey: kotlin.String = ""
    return decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> partitionKey = fieldValue as kotlin.String
            2 -> userCivilDate = fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
            3 -> stepGoal = fieldValue as Int
            4 -> timeLastUpdated = fieldValue as pbandk.wkt.Timestamp
        }
    }.let { DailyStepGoalUpdatedEventProto(partitionKey, userCivilDate, stepGoal, timeLastUpdated, it) }
}

@pbandk.Export
@pbandk.JsName("orDefaultDailyStepGoalUpdatedEventProto")
public fun DailyStepGoalUpdatedEventProto?.orDefault(): DailyStepGoalUpdatedEventProto = this ?: DailyStepGoalUpdatedEventProto.defaultInstance

internal fun DailyStepGoalUpdatedEventProto.protoMergeImpl(plus: pbandk.Message?): DailyStepGoalUpdatedEventProto = (plus as? DailyStepGoalUpdatedEventProto)?.let {
    it.copy(
        userCivilDate = userCivilDate?.plus(it.userCivilDate) ?: it.userCivilDate,
        timeLastUpdated = timeLastUpdated?.plus(it.timeLastUpdated) ?: it.timeLastUpdated,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
