/*
 * Defines an immutable protobuf message for the pbandk runtime that holds a goal's enable and
 * disable times, its target, its schedule and its goal id. The companion's descriptor links each
 * property to its wire field number, JSON name and field type. pbandk uses that table to encode,
 * decode and print the message as JSON. Decoding goes through decodeWithImpl and merging through
 * protoMergeImpl, and fields the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.tools.goals

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GoalStateProto(
    val enableOn: CivilDateTimeProto? = null,
    val disableOn: CivilDateTimeProto? = null,
    val target: GoalTargetProto? = null,
    val schedule: GoalConfigurationProto.Schedule? = null,
    val goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GoalStateProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GoalStateProto> get() = Companion.descriptor
    /**
     * The size is worked out on first access and then cached. Because every property is a val, the
     * cached value stays correct for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GoalStateProto> {
        /**
         * Built once, on first use. Its four message fields are null and goalId holds the enum
         * value for 0.
         */
        val defaultInstance: GoalStateProto by lazy { GoalStateProto() }

        override fun decodeWith(u: MessageDecoder): GoalStateProto = GoalStateProto.decodeWithImpl(u)
        /**
         * fullName uses the protobuf package name, which differs from the Kotlin package, so the
         * two cannot be derived from each other.
         */
        override val descriptor: MessageDescriptor<GoalStateProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.goals.GoalStateProto",
            messageClass = GoalStateProto::class,
            messageCompanion = this,
            fields = buildList(5) {
                // Declared field numbers start at 3. Data arriving under numbers 1 or 2 matches no
                // entry here and is not read into any property.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "enable_on",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
                        jsonName = "enableOn",
                        value = GoalStateProto::enableOn
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "disable_on",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
                        jsonName = "disableOn",
                        value = GoalStateProto::disableOn
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "target",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = GoalTargetProto.Companion),
                        jsonName = "target",
                        value = GoalStateProto::target
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "schedule",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = GoalConfigurationProto.Schedule.Companion),
                        jsonName = "schedule",
                        value = GoalStateProto::schedule
                    )
                )
                // goal_id is the only field that is not a message. It defaults to the value for 0
                // rather than null, so it always holds a value.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "goal_id",
                        number = 7,
                        type = FieldDescriptor.Type.Enum(enumCompanion = GoalIdEnumProto.Value.Companion),
                        jsonName = "goalId",
                        value = GoalStateProto::goalId
                    )
                )
            }
        )
    }
}
