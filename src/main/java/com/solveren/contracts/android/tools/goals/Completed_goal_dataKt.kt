/*
 * Decodes CompletedGoalDataProto, gives a default for null, and merges two instances. Decoding
 * fills locals by field number and builds the message at the end. Merging combines nested messages
 * and keeps the other instance's goal id.
 */
package com.solveren.contracts.android.tools.goals

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Suppress("UNCHECKED_CAST")
internal fun CompletedGoalDataProto.Companion.decodeWithImpl(u: MessageDecoder): CompletedGoalDataProto {
    // The locals start at the constructor defaults, so fields absent from the input decode as in a
    // default instance.
    var goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0)
    var goalPeriodStartCivilDatetime: CivilDateTimeProto? = null
    var userActionCivilDatetime: CivilDateTimeProto? = null
    var userActionTimestamp: Timestamp? = null

    // readMessage calls the lambda for each listed field it reads and returns the rest as
    // unknownFields. A repeated field overwrites its local, so the last one wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> goalId = _fieldValue as GoalIdEnumProto.Value
            2 -> goalPeriodStartCivilDatetime = _fieldValue as CivilDateTimeProto
            3 -> userActionCivilDatetime = _fieldValue as CivilDateTimeProto
            4 -> userActionTimestamp = _fieldValue as Timestamp
        }
    }

    return CompletedGoalDataProto(
        goalId,
        goalPeriodStartCivilDatetime,
        userActionCivilDatetime,
        userActionTimestamp,
        unknownFields,
    )
}

@Export
@JsName("orDefaultCompletedGoalDataProto")
public fun CompletedGoalDataProto?.orDefault(): CompletedGoalDataProto = this ?: CompletedGoalDataProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun CompletedGoalDataProto.protoMergeImpl(plus: Message?): CompletedGoalDataProto = (plus as? CompletedGoalDataProto)?.let {
    // A nested message is merged as this + other when this one is set. When this one is null,
    // other's value is taken as it is, null included.
    val goalPeriodStartCivilDatetime = when {
        goalPeriodStartCivilDatetime != null -> goalPeriodStartCivilDatetime + it.goalPeriodStartCivilDatetime
        else -> it.goalPeriodStartCivilDatetime
    }
    val userActionCivilDatetime = when {
        userActionCivilDatetime != null -> userActionCivilDatetime + it.userActionCivilDatetime
        else -> it.userActionCivilDatetime
    }
    val userActionTimestamp = when {
        userActionTimestamp != null -> userActionTimestamp + it.userActionTimestamp
        else -> it.userActionTimestamp
    }
    // Copying from it keeps other's goal id even when that id is entry 0. In the unknown-field
    // map, other's entries replace this one's for equal numbers.
    it.copy(
        goalPeriodStartCivilDatetime = goalPeriodStartCivilDatetime,
        userActionCivilDatetime = userActionCivilDatetime,
        userActionTimestamp = userActionTimestamp,
        unknownFields = unknownFields + it.unknownFields,
    )
} ?: this
