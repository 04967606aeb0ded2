/*
 * Defines a protobuf message for the pbandk runtime that pairs a job UUID string with an optional
 * ProcessingContextProto body. The companion's descriptor maps each property to its wire number,
 * JSON name and type, and generic pbandk code uses that mapping for encoding, sizing and JSON.
 * Decoding and merging go to the decodeWithImpl and protoMergeImpl helpers.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class CreateProcessingContextRequestProto(
    val jobUuid: String = "",
    val body: ProcessingContextProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one and returns the result as this request type.
     */
    override operator fun plus(other: Message?): CreateProcessingContextRequestProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached, which relies on every field
     * being a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CreateProcessingContextRequestProto> {
        /**
         * Built lazily from the defaults: an empty jobUuid, a null body and no unknown fields.
         */
        val defaultInstance: CreateProcessingContextRequestProto by lazy { CreateProcessingContextRequestProto() }
        override fun decodeWith(u: MessageDecoder): CreateProcessingContextRequestProto = decodeWithImpl(u)

        /**
         * Field 1 is a string and field 2 is a nested message. Each value reference lets generic
         * code read that field from any instance.
         */
        override val descriptor: MessageDescriptor<CreateProcessingContextRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.CreateProcessingContextRequestProto",
                messageClass = CreateProcessingContextRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "job_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "jobUuid",
                        value = CreateProcessingContextRequestProto::jobUuid,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))),
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(ProcessingContextProto),
                        jsonName = "body",
                        value = CreateProcessingContextRequestProto::body,
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1)))))),
                    )
                )
            )
    }
}
