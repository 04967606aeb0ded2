/*
 * Holds one completed-goal record as an immutable pbandk protobuf message, along with any fields
 * the descriptor does not list. The record has a goal id, the goal period start and user action as
 * civil date-times, and the user action as a timestamp. The companion's descriptor ties each
 * property to its wire number and JSON name, which pbandk uses to encode, decode and size the
 * message. Decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.tools.goals

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * By default the goal id is the enum entry for number 0 and the three nested messages are null.
 * unknownFields carries unlisted field numbers, so they are kept when the message is encoded
 * again.
 */
@Export
@Suppress("NAME_SHADOWING")
public data class CompletedGoalDataProto(
    public val goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0),
    public val goalPeriodStartCivilDatetime: CivilDateTimeProto? = null,
    public val userActionCivilDatetime: CivilDateTimeProto? = null,
    public val userActionTimestamp: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merges other into this through protoMergeImpl. A null or different message type returns this
     * unchanged. Otherwise other's goal id wins and the nested messages are combined.
     */
    override operator fun plus(other: Message?): CompletedGoalDataProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CompletedGoalDataProto>
        get() = CompletedGoalDataProto.descriptor

    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CompletedGoalDataProto> {
        /**
         * One shared empty instance, created on first use and returned by orDefault for null
         * receivers.
         */
        public val defaultInstance: CompletedGoalDataProto by lazy { CompletedGoalDataProto() }

        override fun decodeWith(u: MessageDecoder): CompletedGoalDataProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 here must match the branches in decodeWithImpl, whose casts assume
         * each number decodes to the type declared here. Changing one side without the other
         * breaks decoding.
         */
        override val descriptor: MessageDescriptor<CompletedGoalDataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.goals.CompletedGoalDataProto",
                messageClass = CompletedGoalDataProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "goal_id",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = GoalIdEnumProto.Value),
                        value = CompletedGoalDataProto::goalId,
                        jsonName = "goalId",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "goal_period_start_civil_datetime",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto),
                        value = CompletedGoalDataProto::goalPeriodStartCivilDatetime,
                        jsonName = "goalPeriodStartCivilDatetime",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_action_civil_datetime",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto),
                        value = CompletedGoalDataProto::userActionCivilDatetime,
                        jsonName = "userActionCivilDatetime",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_action_timestamp",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        value = CompletedGoalDataProto::userActionTimestamp,
                        jsonName = "userActionTimestamp",
                    ),
                ),
            )
    }
}
