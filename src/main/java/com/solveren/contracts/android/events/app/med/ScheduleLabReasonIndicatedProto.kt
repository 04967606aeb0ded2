/*
 * Defines an immutable pbandk protobuf message with a lab provider string as field 1 and a reason
 * enum as field 2. The nested ScheduleLabReason models the enum as a sealed class with three named
 * constants plus UNRECOGNIZED. UNRECOGNIZED keeps any integer the code does not name, so decoding
 * an unseen value keeps that value instead of failing. The companion descriptor links both field
 * numbers to their properties, and it hands the enum's companion to the reason field for
 * converting numbers.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ScheduleLabReasonIndicatedProto(
    val labProvider: String = "",
    val reason: ScheduleLabReason = ScheduleLabReason.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ScheduleLabReasonIndicatedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ScheduleLabReasonIndicatedProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    sealed class ScheduleLabReason(override val value: Int, override val name: String?) : Message.Enum {
        object UNKNOWN : ScheduleLabReason(0, "UNKNOWN")
        object SCHEDULED : ScheduleLabReason(1, "SCHEDULED")
        object WALK_IN : ScheduleLabReason(2, "WALK_IN")
        class UNRECOGNIZED(value: Int) : ScheduleLabReason(value, null)
        /**
         * Equality and hashing use only value. So a directly constructed UNRECOGNIZED(1) equals
         * SCHEDULED, and two separate UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is ScheduleLabReason && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "ScheduleLabReasonIndicatedProto.ScheduleLabReason.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<ScheduleLabReason> {
            val values: List<ScheduleLabReason> by lazy { listOf(UNKNOWN, SCHEDULED, WALK_IN) }
            /**
             * Does a linear search of the three named constants, and a miss wraps the number. For
             * example, fromValue(5) gives UNRECOGNIZED(5), whose toString ends in
             * UNRECOGNIZED(value=5).
             */
            override fun fromValue(value: Int): ScheduleLabReason = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws on a miss. The name "UNRECOGNIZED" is not in values,
             * so it throws too.
             */
            override fun fromName(name: String): ScheduleLabReason = values.find { it.name == name } ?: throw IllegalArgumentException("No ScheduleLabReason with name: $name")
        }
    }

    companion object : Message.Companion<ScheduleLabReasonIndicatedProto> {
        /**
         * One shared all-default instance: empty labProvider, UNKNOWN reason and no unknown
         * fields.
         */
        val defaultInstance: ScheduleLabReasonIndicatedProto by lazy { ScheduleLabReasonIndicatedProto() }
        override fun decodeWith(u: MessageDecoder): ScheduleLabReasonIndicatedProto = ScheduleLabReasonIndicatedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ScheduleLabReasonIndicatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.med.ScheduleLabReasonIndicatedProto",
                messageClass = ScheduleLabReasonIndicatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "lab_provider",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "labProvider",
                        value = ScheduleLabReasonIndicatedProto::labProvider
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "reason",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ScheduleLabReason, hasPresence = false),
                        jsonName = "reason",
                        value = ScheduleLabReasonIndicatedProto::reason
                    )
                )
            )
    }
}
