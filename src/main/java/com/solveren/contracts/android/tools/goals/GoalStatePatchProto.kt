/*
 * Carries a partial update for one goal, chosen by goalId, as an immutable pbandk protobuf
 * message. Its nullable fields let a patch hold any subset of a new enable time, disable time,
 * target and schedule. The companion's descriptor ties each property to its wire number and JSON
 * name. Decoding enters through decodeWith and merging through plus, and both hand their work to
 * implementation functions. Unrecognized fields are kept in unknownFields.
 */
package com.solveren.contracts.android.tools.goals

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A partial goal state used to patch a specific goal.
 */
@Export
data class GoalStatePatchProto(
    public val goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0),
    public val newEnableOn: CivilDateTimeProto? = null,
    public val newDisableOn: CivilDateTimeProto? = null,
    public val newTarget: GoalTargetProto? = null,
    public val newSchedule: GoalConfigurationProto.Schedule? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated entirely to protoMergeImpl, and the parameter type allows a null other.
     */
    override operator fun plus(other: Message?): GoalStatePatchProto = protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<GoalStatePatchProto>
        get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which holds because every property is a val,
     * so the size cannot change afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GoalStatePatchProto> {
        /**
         * Built lazily on first use with every field at its default: goalId comes from enum number
         * 0 and the four patch fields are null.
         */
        public val defaultInstance: GoalStatePatchProto by lazy { GoalStatePatchProto() }

        /**
         * Reading is delegated to decodeWithImpl, which consumes the given decoder.
         */
        @Suppress("UNCHECKED_CAST")
        public override fun decodeWith(u: MessageDecoder): GoalStatePatchProto = GoalStatePatchProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor receives this::descriptor as a property reference rather than a
         * value, because the descriptor is still being built while the field list is created.
         * Field numbers run 1, 4, 5, 6, 7, with no entry for 2 or 3.
         */
        public override val descriptor: MessageDescriptor<GoalStatePatchProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.tools.goals.GoalStatePatchProto",
                    messageClass = GoalStatePatchProto::class,
                    messageCompanion = this,
                    fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "goal_id",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = GoalIdEnumProto.Value),
                    jsonName = "goalId",
                    value = GoalStatePatchProto::goalId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "new_enable_on",
                    number = 4,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = CivilDateTimeProto
                    ),
                    jsonName = "newEnableOn",
                    value = GoalStatePatchProto::newEnableOn
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "new_disable_on",
                    number = 5,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = CivilDateTimeProto
                    ),
                    jsonName = "newDisableOn",
                    value = GoalStatePatchProto::newDisableOn
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "new_target",
                    number = 6,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = GoalTargetProto
                    ),
                    jsonName = "newTarget",
                    value = GoalStatePatchProto::newTarget
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "new_schedule",
                    number = 7,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = GoalConfigurationProto.Schedule
                    ),
                    jsonName = "newSchedule",
                    value = GoalStatePatchProto::newSchedule
                )
            )
                )
    }
}
