/*
 * Reads a goal state message out of a pbandk decoder and merges two such messages into a new one.
 * Decoding starts from local defaults, lets each recognised field number overwrite its slot, and
 * then builds one immutable GoalStateProto. The merge lays an incoming message over this one.
 */
package com.solveren.contracts.android.tools.goals

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun GoalStateProto.Companion.decodeWithImpl(u: MessageDecoder): GoalStateProto {
    var enableOn: CivilDateTimeProto? = null
    var disableOn: CivilDateTimeProto? = null
    var target: GoalTargetProto? = null
    var schedule: GoalConfigurationProto.Schedule? = null
    // The goal id starts at enum value 0, so a message with no field 7 still yields a non-null
    // goal id.
    var goalId = GoalIdEnumProto.Value.fromValue(0)

    // readMessage runs the lambda once per field it reads; field numbers not listed set nothing,
    // and the unknownFields it returns go into the built message.
    val unknownFields = u.readMessage(GoalStateProto) { fieldNum: Int, fieldValue: Any ->
        when (fieldNum) {
        3 -> enableOn = fieldValue as CivilDateTimeProto
        4 -> disableOn = fieldValue as CivilDateTimeProto
        5 -> target = fieldValue as GoalTargetProto
        6 -> schedule = fieldValue as GoalConfigurationProto.Schedule
        7 -> goalId = fieldValue as GoalIdEnumProto.Value
        }
        }
    return GoalStateProto(enableOn, disableOn, target, schedule, goalId, unknownFields)
        }
        /** Convenience function for handling explicit nullability for submessage fields. */
        @Export
        @JsName("orDefaultGoalStateProto")
        public fun GoalStateProto?.orDefault(): GoalStateProto = this ?: GoalStateProto.defaultInstance
        /**
         * Input that is not a GoalStateProto returns this unchanged. Otherwise the result starts
         * as a copy of the incoming message, so its goalId wins, and a submessage is merged only
         * where this side has one. For example, a null this.target yields it.target as is.
         */
        internal fun GoalStateProto.protoMergeImpl(plus: Message?): GoalStateProto = (plus as? GoalStateProto)?.let {
        it.copy(
        enableOn = enableOn?.plus(it.enableOn) ?: it.enableOn,
        disableOn = disableOn?.plus(it.disableOn) ?: it.disableOn,
        target = target?.plus(it.target) ?: it.target,
        schedule = schedule?.plus(it.schedule) ?: it.schedule,
        unknownFields = unknownFields + it.unknownFields
        )
        } ?: this
