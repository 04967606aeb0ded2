/*
 * Defines an immutable pbandk protobuf message describing a processor: its slug, base URL,
 * registration timestamp, type enum and a delete-job delay in days. The companion's descriptor
 * maps each property to its wire number and JSON name, and pbandk uses it for encoding, decoding
 * and merging. decodeWith and plus hand their work to pbandk implementation functions, and
 * unknownFields holds wire fields the descriptor does not list.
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
 * The nullable properties use null for "not set", matching hasPresence in their descriptors.
 * deleteJobDelayInDays has no presence, so an explicit 0 cannot be told apart from an absent
 * value.
 */
@Export
public data class ProcessorProto(
    val timeRegistered: Timestamp? = null,
    val deleteJobDelayInDays: Int = 0,
    val processorSlug: String? = null,
    val type: ProcessorTypeEnumProto.Type? = null,
    val baseUrl: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl and yields a new ProcessorProto rather than changing
     * either operand. A null argument is accepted by the signature.
     */
    override operator fun plus(other: Message?): ProcessorProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ProcessorProto> get() = Companion.descriptor

    /**
     * The encoded size is computed once per instance on first access. All properties are vals, so
     * the cached value cannot drift from the contents.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ProcessorProto> {
        /**
         * Every field is at its default here: null strings, timestamp and type, delay 0, and an
         * empty unknownFields map.
         */
        public val defaultInstance: ProcessorProto by lazy { ProcessorProto() }

        /**
         * Decoding relies on the descriptor declared below to route each wire field number to its
         * property.
         */
        override fun decodeWith(u: MessageDecoder): ProcessorProto = ProcessorProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor takes this::descriptor as a property reference, not the value, so
         * it can point back to a descriptor that is still being built. Fields are listed by wire
         * number 1 to 5, independent of constructor order. Three fields carry a custom option
         * stored as an unknown field.
         */
        override val descriptor: MessageDescriptor<ProcessorProto> =
            MessageDescriptor(
                "noom_contracts.privacy.dsar.ProcessorProto",
                ProcessorProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "processor_slug",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "processorSlug",
                        value = ProcessorProto::processorSlug,
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2,
                        byteArrayOf())))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "base_url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "baseUrl",
                        value = ProcessorProto::baseUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_registered",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp.Companion
                        ),
                        jsonName = "timeRegistered",
                        value = ProcessorProto::timeRegistered,
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2,
                        byteArrayOf())))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ProcessorTypeEnumProto.Type.Companion,
                            hasPresence = true
                        ),
                        jsonName = "type",
                        value = ProcessorProto::type,
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2,
                        byteArrayOf())))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "delete_job_delay_in_days",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "deleteJobDelayInDays",
                        value = ProcessorProto::deleteJobDelayInDays
                    )
                )
            )
    }
}
