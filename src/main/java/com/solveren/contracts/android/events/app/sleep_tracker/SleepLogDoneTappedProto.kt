/*
 * Defines an immutable protobuf message with the pbandk runtime that carries a civil date, two
 * timestamps, three string values and a list of strings. The companion's descriptor maps each
 * property to its field number, wire type and JSON name, and pbandk reads that table to encode,
 * decode and print the message. Decoding goes through the companion's decodeWith, merging goes
 * through plus, and fields the descriptor does not know are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.sleep_tracker

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * The defaults, null for message fields and empty string or empty list for the rest, stand for
 * absent values, so SleepLogDoneTappedProto() with no arguments is the empty message.
 */
@Export
data class SleepLogDoneTappedProto(
    val recordDate: CivilDateProto? = null,

    val feeling: String = "",

    val sleepStartTime: Timestamp? = null,

    val sleepEndTime: Timestamp? = null,

    val sleepQuality: String = "",

    val sleepContributingFactors: List<String> = emptyList(),

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SleepLogDoneTappedProto>
        get() = Companion.descriptor
    /**
     * The size is computed once per instance and then reused, which holds only because every
     * property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SleepLogDoneTappedProto> {
        /**
         * The instance is built on first access and then shared, so it must never be treated as a
         * mutable template.
         */
        val defaultInstance by lazy { SleepLogDoneTappedProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * The fullName is the protobuf type name and need not match the Kotlin package. Each field
         * refers back through a property reference instead of the value, because descriptor is
         * still unassigned while this list is being built.
         */
        override val descriptor: MessageDescriptor<SleepLogDoneTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.sleep_tracker.SleepLogDoneTappedProto",
                messageClass = SleepLogDoneTappedProto::class,
                messageCompanion = this,
                fields = buildList(6) {
                    // Field numbers are the tags on the wire, so changing number 1 here would stop
                    // older encoded record_date data from being read into this property.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "record_date",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "recordDate",
                            value = SleepLogDoneTappedProto::recordDate
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "feeling",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "feeling",
                            value = SleepLogDoneTappedProto::feeling
                        )
                    )
                    // sleep_start_time (3) and sleep_end_time (4) both use the well-known
                    // Timestamp message type, so either may be null independently of the other.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sleep_start_time",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "sleepStartTime",
                            value = SleepLogDoneTappedProto::sleepStartTime
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sleep_end_time",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "sleepEndTime",
                            value = SleepLogDoneTappedProto::sleepEndTime
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sleep_quality",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "sleepQuality",
                            value = SleepLogDoneTappedProto::sleepQuality
                        )
                    )
                    // The sixth entry matches the capacity given to buildList. It is a repeated
                    // string field, and decoding keeps the order in which the elements arrive.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sleep_contributing_factors",
                            number = 6,
                            type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                            jsonName = "sleepContributingFactors",
                            value = SleepLogDoneTappedProto::sleepContributingFactors
                        )
                    )
                }
            )
    }
}
