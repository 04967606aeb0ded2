/*
 * Defines the immutable protobuf message recording that a goal was completed: a goal enum, the
 * civil start of the goal period, a completion timestamp, and any unrecognized wire fields. The
 * companion describes the three fields by number, type and JSON name so the pbandk runtime can
 * encode, decode and print the message. Decoding and merging are handed to the decodeWithImpl and
 * protoMergeImpl extensions. As a data class, instances compare by value, and unset fields keep
 * their defaults.
 */
package com.solveren.contracts.android.events.goals

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.tools.goals.GoalIdEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class UserGoalCompletedProto(
    val goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0),
    val goalPeriodStartCivilDatetime: CivilDateTimeProto? = null,
    val goalCompletedTimestamp: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first read and then cached; since every constructor property is a val, that one
     * result stays correct for the instance's whole lifetime.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<UserGoalCompletedProto> {
        val defaultInstance by lazy { UserGoalCompletedProto() }
        override fun decodeWith(u: MessageDecoder) = UserGoalCompletedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UserGoalCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.goals.UserGoalCompletedProto",
                messageClass = UserGoalCompletedProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "goal_id",
                                number = 1,
                                type = FieldDescriptor.Type.Enum(enumCompanion = GoalIdEnumProto.Value.Companion),
                                jsonName = "goalId",
                                value = UserGoalCompletedProto::goalId
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "goal_period_start_civil_datetime",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
                                jsonName = "goalPeriodStartCivilDatetime",
                                value = UserGoalCompletedProto::goalPeriodStartCivilDatetime
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "goal_completed_timestamp",
                                number = 3,
                                type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                                jsonName = "goalCompletedTimestamp",
                                value = UserGoalCompletedProto::goalCompletedTimestamp
                            )
                        )
                    },
            )
    }
}
