/*
 * Holds a batch of vector-store query results and a request id as an immutable pbandk protobuf
 * message. The companion's descriptor maps each property to its wire number and type, and pbandk's
 * encoding, decoding and JSON mapping all work from that table.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetDocumentsBatchV1ResponseProto(
    val results: List<VectorStoreQueryResponseProto> = emptyList(),
    val requestId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetDocumentsBatchV1ResponseProto> get() = Companion.descriptor
    /**
     * The size is computed from the descriptor on first access and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetDocumentsBatchV1ResponseProto> {
        override fun decodeWith(u: MessageDecoder) = GetDocumentsBatchV1ResponseProto.decodeWithImpl(u)

        /**
         * Each results element is written as its own field-1 record, so an empty list writes
         * nothing. With hasPresence false, an empty requestId is left off the wire and decodes
         * back as empty. messageDescriptor is passed as a property reference because descriptor is
         * still being built here.
         */
        override val descriptor: MessageDescriptor<GetDocumentsBatchV1ResponseProto> =
            MessageDescriptor(
                messageCompanion = this,
                messageClass = GetDocumentsBatchV1ResponseProto::class,
                fullName = "noom_contracts.data_eng.ml_platform.GetDocumentsBatchV1ResponseProto",
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "results",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(VectorStoreQueryResponseProto.Companion)),
                        jsonName = "results",
                        value = GetDocumentsBatchV1ResponseProto::results
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "request_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "requestId",
                        value = GetDocumentsBatchV1ResponseProto::requestId
                    )
                )
            )
        /**
         * Built once on first use, with an empty results list and an empty requestId.
         */
        val defaultInstance: GetDocumentsBatchV1ResponseProto by lazy { GetDocumentsBatchV1ResponseProto() }
    }
}
