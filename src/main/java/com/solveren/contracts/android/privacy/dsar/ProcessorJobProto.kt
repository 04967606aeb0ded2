/*
 * Holds one processing job as an immutable protobuf message built on pbandk: three timestamps,
 * job, DSAR and processor identifiers, a lifecycle state, a free-text message and a retry count.
 * Decoding enters through the companion's decodeWith. Encoding, sizing and JSON names come from
 * the companion's descriptor, which maps each property to its wire number and type. The nested
 * State type turns integer wire values into named singletons and keeps numbers it does not know.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Every field defaults to null, so ProcessorJobProto() is the empty message. With hasPresence set
 * in the descriptor, null means absent, so retries = null and retries = 0 are different messages.
 */
@Export
data class ProcessorJobProto(
    val timeCreated: Timestamp? = null,
    val timeUpdated: Timestamp? = null,
    val lastBroadcastTime: Timestamp? = null,
    val jobUuid: String? = null,
    val dsarUuid: String? = null,
    val processorSlug: String? = null,
    val state: State? = null,
    val message: String? = null,
    val retries: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Hands the other message, which may be null, to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then reused. This holds only because every property is a val; a
     * mutable field would leave a stale size.
     */
    override val protoSize by lazy { super.protoSize }


    /**
     * A sealed class rather than a Kotlin enum, so a number outside the named set can still be
     * held as UNRECOGNIZED.
     */
    sealed class State(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Only the numeric value counts, so UNRECOGNIZED(3) equals PROCESSING, and two separate
         * UNRECOGNIZED(9) objects are equal.
         */
        override fun equals(other: Any?) = other is State && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * An unknown value has a null name, so UNRECOGNIZED(9) prints as
         * ProcessorJobProto.State.UNRECOGNIZED(value=9).
         */
        override fun toString() = "ProcessorJobProto.State.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * A decoded 0 maps to UNKNOWN, which differs from a null state meaning the field was
         * absent.
         */
        object UNKNOWN : State(0, "UNKNOWN")

        object CREATED : State(1, "CREATED")

        object ACCEPTED : State(2, "ACCEPTED")

        object PROCESSING : State(3, "PROCESSING")

        object SUCCEEDED : State(4, "SUCCEEDED")

        object FAILED : State(5, "FAILED")

        object BROADCASTING : State(6, "BROADCASTING")

        /**
         * Has no name and is left out of values, so fromValue creates a fresh instance for each
         * unmatched number.
         */
        class UNRECOGNIZED(value: Int) : State(value)

        companion object : Message.Enum.Companion<State> {
            /**
             * Both lookups search this list linearly. A named state missing from it comes back
             * from fromValue as UNRECOGNIZED and is rejected by fromName.
             */
            val values: List<State> by lazy { listOf(
                UNKNOWN,
                CREATED,
                ACCEPTED,
                PROCESSING,
                SUCCEEDED,
                FAILED,
                BROADCASTING
            ) }
            /**
             * Never fails: 4 gives SUCCEEDED, while 7 or a negative number gives UNRECOGNIZED
             * holding that value.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Throws IllegalArgumentException on a miss. Matching is exact and case-sensitive, and
             * "UNRECOGNIZED" is rejected because it is not in values.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No State with name: $name")
        }
    }

    companion object : Message.Companion<ProcessorJobProto> {
        /**
         * Built on first use with every field null and no unknown fields.
         */
        val defaultInstance by lazy { ProcessorJobProto() }
        override fun decodeWith(decoder: MessageDecoder) = decodeWithImpl(decoder)

        /**
         * Field numbers run 1 to 9 in an order unlike the constructor's. The wire layout follows
         * each number, so changing a number breaks existing encoded data, while reordering
         * constructor parameters does not. Fields point back through this::descriptor, a property
         * reference read later, so the value is not read while it is being built. Six fields carry
         * the same option keyed 20210608 with an empty payload; message, retries and
         * last_broadcast_time carry none.
         */
        override val descriptor: MessageDescriptor<ProcessorJobProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.ProcessorJobProto",
                messageClass = ProcessorJobProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "job_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "jobUuid",
                        value = ProcessorJobProto::jobUuid,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(
                                fieldNum = 20210608,
                                values = listOf(UnknownField.Value(2, ByteArray(0))),
                            )
    )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dsar_uuid",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "dsarUuid",
                        value = ProcessorJobProto::dsarUuid,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(
                                fieldNum = 20210608,
                                values = listOf(UnknownField.Value(2, ByteArray(0))),
                            )
    )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "processor_slug",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "processorSlug",
                        value = ProcessorJobProto::processorSlug,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(
                                fieldNum = 20210608,
                                values = listOf(UnknownField.Value(2, ByteArray(0))),
                            )
    )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "state",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(enumCompanion = State.Companion, hasPresence = true),
                        jsonName = "state",
                        value = ProcessorJobProto::state,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(
                                fieldNum = 20210608,
                                values = listOf(UnknownField.Value(2, ByteArray(0))),
                            )
    )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "message",
                        value = ProcessorJobProto::message
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_created",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "timeCreated",
                        value = ProcessorJobProto::timeCreated,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(
                                fieldNum = 20210608,
                                values = listOf(UnknownField.Value(2, ByteArray(0))),
                            )
    )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_updated",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "timeUpdated",
                        value = ProcessorJobProto::timeUpdated,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(
                                fieldNum = 20210608,
                                values = listOf(UnknownField.Value(2, ByteArray(0))),
                            )
    )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "retries",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "retries",
                        value = ProcessorJobProto::retries
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_broadcast_time",
                        number = 9,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "lastBroadcastTime",
                        value = ProcessorJobProto::lastBroadcastTime
                    )
                )
            )

    }
}
