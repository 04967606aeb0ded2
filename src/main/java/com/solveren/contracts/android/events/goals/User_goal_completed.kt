/*
 * Supplies the decode, merge and null-to-default logic for UserGoalCompletedProto. Decoding
 * gathers known fields into locals and builds the message once, and merging folds another instance
 * into a copy field by field.
 */
package com.solveren.contracts.android.events.goals

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.tools.goals.GoalIdEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultUserGoalCompletedProto")
public fun UserGoalCompletedProto?.orDefault(): UserGoalCompletedProto = this ?: UserGoalCompletedProto.defaultInstance

internal fun UserGoalCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): UserGoalCompletedProto {
    var goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0)
    var goalPeriodStartCivilDatetime: CivilDateTimeProto? = null
    var goalCompletedTimestamp: Timestamp? = null

    // Each known field assigns its local, so a repeated number keeps the last value; numbers other
    // than 1 to 3 fall through, and the returned map becomes unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> goalId = value as GoalIdEnumProto.Value
            2 -> goalPeriodStartCivilDatetime = value as CivilDateTimeProto
            3 -> goalCompletedTimestamp = value as Timestamp
        }
    }

    return UserGoalCompletedProto(goalId, goalPeriodStartCivilDatetime, goalCompletedTimestamp, unknownFields)
}

/**
 * Copies the other message, so its goalId wins. Message fields merge when this side has one and
 * otherwise take the other's, and on a shared unknown number the other's entry wins. A null or
 * differently typed argument returns this.
 */
internal fun UserGoalCompletedProto.protoMergeImpl(plus: Message?): UserGoalCompletedProto = (plus as? UserGoalCompletedProto)?.let {
    it.copy(
        goalPeriodStartCivilDatetime = goalPeriodStartCivilDatetime?.plus(plus.goalPeriodStartCivilDatetime) ?: plus.goalPeriodStartCivilDatetime,
        goalCompletedTimestamp = goalCompletedTimestamp?.plus(plus.goalCompletedTimestamp) ?: plus.goalCompletedTimestamp,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
