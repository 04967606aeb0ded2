/*
 * Decodes and merges a patch message that names a goal by id and carries new enable, disable,
 * target and schedule values. Decoding fills local defaults from the field numbers the decoder
 * reports, then builds one GoalStatePatchProto. The merge lays a second patch over this one and
 * returns a new message. The two functions share no state.
 */
package com.solveren.contracts.android.tools.goals

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun GoalStatePatchProto.Companion.decodeWithImpl(u: MessageDecoder): GoalStatePatchProto {
    // Here the goal id is field 1, unlike the state message's field 7, and it defaults to enum
    // value 0 when absent.
    var goalId = GoalIdEnumProto.Value.fromValue(0)
    var newEnableOn: CivilDateTimeProto? = null
    var newDisableOn: CivilDateTimeProto? = null
    var newTarget: GoalTargetProto? = null
    var newSchedule: GoalConfigurationProto.Schedule? = null

    // The casts assume the decoder hands back each field already as the type of its slot; a
    // repeated field number simply overwrites the earlier value.
    val unknownFields = u.readMessage(GoalStatePatchProto) { fieldNum: Int, fieldValue: Any ->
        when (fieldNum) {
        1 -> goalId = fieldValue as GoalIdEnumProto.Value
        4 -> newEnableOn = fieldValue as CivilDateTimeProto
        5 -> newDisableOn = fieldValue as CivilDateTimeProto
        6 -> newTarget = fieldValue as GoalTargetProto
        7 -> newSchedule = fieldValue as GoalConfigurationProto.Schedule
        }
        }
    return GoalStatePatchProto(goalId, newEnableOn, newDisableOn, newTarget, newSchedule, unknownFields)
        }
        /** Convenience function for handling explicit nullability for submessage fields. */
        @Export
        @JsName("orDefaultGoalStatePatchProto")
        public fun GoalStatePatchProto?.orDefault(): GoalStatePatchProto = this ?: GoalStatePatchProto.defaultInstance
        /**
         * A non-patch argument returns this patch unchanged. Otherwise the copy keeps the incoming
         * goalId, and each new* submessage merges into this side's value or, when this side is
         * null, takes the incoming one. Unknown fields are joined by map plus, so the incoming
         * entries win on a shared number.
         */
        internal fun GoalStatePatchProto.protoMergeImpl(plus: Message?): GoalStatePatchProto = (plus as? GoalStatePatchProto)?.let {
        it.copy(
        newEnableOn = newEnableOn?.plus(it.newEnableOn) ?: it.newEnableOn,
        newDisableOn = newDisableOn?.plus(it.newDisableOn) ?: it.newDisableOn,
        newTarget = newTarget?.plus(it.newTarget) ?: it.newTarget,
        newSchedule = newSchedule?.plus(it.newSchedule) ?: it.newSchedule,
        unknownFields = unknownFields + it.unknownFields
        )
        } ?: this
