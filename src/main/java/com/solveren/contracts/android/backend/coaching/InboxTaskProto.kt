/*
 * Holds one inbox task as an immutable protobuf message for the pbandk library. Its fields are an
 * event id, a task type, and an optional scheduled timestamp, description, day interval and
 * recurring event id. The companion's descriptor gives each field's name, wire number, type and
 * property getter. decodeWith and plus pass the work to pbandk helpers that read that descriptor.
 * TaskType maps wire integers to named cases and keeps unknown integers as UNRECOGNIZED instead of
 * failing.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * eventId and taskType have no presence tracking, so they default to an empty string and value 0.
 * The nullable fields track presence, so null means the field was absent.
 */
@Export
data class InboxTaskProto(
    val eventId: String = "",
    val taskType: InboxTaskProto.TaskType = InboxTaskProto.TaskType.fromValue(0),
    val scheduledTime: Timestamp? = null,
    val description: String? = null,
    val daysBetweenEvents: Int? = null,
    val recurringEventId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message through pbandk's merge helper and returns an InboxTaskProto
     * instead of mutating this one.
     */
    override operator fun plus(other: Message?): InboxTaskProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<InboxTaskProto>
        get() = Companion.descriptor

    /**
     * The size is computed at most once per instance, and caching holds because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Equality and hash use only the integer value, so UNRECOGNIZED(1) equals COACH_TASK. toString
     * falls back to UNRECOGNIZED when name is null, so value 9 prints as
     * InboxTaskProto.TaskType.UNRECOGNIZED(value=9).
     */
    sealed class TaskType(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?) = other is InboxTaskProto.TaskType && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "InboxTaskProto.TaskType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : InboxTaskProto.TaskType(0, "UNKNOWN")

        object COACH_TASK : InboxTaskProto.TaskType(1, "COACH_TASK")

        object WEEKLY_CHECK_IN : InboxTaskProto.TaskType(2, "WEEKLY_CHECK_IN")

        object KUDOS : InboxTaskProto.TaskType(3, "KUDOS")

        object FIRST_CHECK_IN : InboxTaskProto.TaskType(4, "FIRST_CHECK_IN")

        object GENERAL_CHECK_IN : InboxTaskProto.TaskType(5, "GENERAL_CHECK_IN")

        object MONTHLY_CHECK_IN : InboxTaskProto.TaskType(6, "MONTHLY_CHECK_IN")

        /**
         * Keeps integers that have no named case, so they are not lost. It carries no name.
         */
        class UNRECOGNIZED(value: Int) : InboxTaskProto.TaskType(value)

        companion object : Message.Enum.Companion<InboxTaskProto.TaskType> {
            /**
             * fromValue and fromName search only this list, so a new named case must also be added
             * here. Otherwise fromValue returns UNRECOGNIZED for its value.
             */
            val values: List<InboxTaskProto.TaskType> by lazy { listOf(UNKNOWN, COACH_TASK, WEEKLY_CHECK_IN, KUDOS, FIRST_CHECK_IN, GENERAL_CHECK_IN, MONTHLY_CHECK_IN) }

            /**
             * Searches the list in order, so 2 yields WEEKLY_CHECK_IN and 9 yields a new
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this throws on any unknown name. That includes "UNRECOGNIZED",
             * which is not in values.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No TaskType with name: $name")
        }
    }

    companion object : Message.Companion<InboxTaskProto> {
        /**
         * Built on first access from the constructor defaults, so it has an empty eventId,
         * TaskType UNKNOWN and all nullable fields null.
         */
        val defaultInstance: InboxTaskProto by lazy { InboxTaskProto() }

        /**
         * Field numbers fix the wire layout, not list or constructor order. Here description is 3
         * and scheduled_time is 4, although the constructor declares scheduledTime first. Each
         * hasPresence flag matches whether its property is nullable.
         */
        override val descriptor: MessageDescriptor<InboxTaskProto> =
            MessageDescriptor(
                "noom_contracts.backend.coaching.InboxTaskProto",
                InboxTaskProto::class,
                Companion,
                listOf(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "event_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(
                        hasPresence = false
                    ),
                    jsonName = "eventId",
                    value = InboxTaskProto::eventId
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "task_type",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = InboxTaskProto.TaskType.Companion,
                        hasPresence = false
                    ),
                    jsonName = "taskType",
                    value = InboxTaskProto::taskType
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "description",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(
                        hasPresence = true
                    ),
                    jsonName = "description",
                    value = InboxTaskProto::description
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "scheduled_time",
                    number = 4,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = Timestamp),
                    jsonName = "scheduledTime",
                    value = InboxTaskProto::scheduledTime
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "days_between_events",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Int32(
                        hasPresence = true
                    ),
                    jsonName = "daysBetweenEvents",
                    value = InboxTaskProto::daysBetweenEvents
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "recurring_event_id",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.Int32(
                        hasPresence = true
                    ),
                    jsonName = "recurringEventId",
                    value = InboxTaskProto::recurringEventId
                )
            )
            )

        /**
         * Builds an instance from the decoder through pbandk's decode helper, which works from the
         * descriptor above.
         */
        override fun decodeWith(u: MessageDecoder): InboxTaskProto = decodeWithImpl(u)
    }
}
