/*
 * Defines a protobuf message that carries a list of ranked documents, encoded and decoded by
 * pbandk through the companion's descriptor. The descriptor ties field number 1 to the
 * rankedDocuments property, and decoding, merging and size calculation all work from that
 * metadata. unknownFields holds entries the descriptor does not describe.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class VectorStoreQueryResponseProto(
    val rankedDocuments: List<RankedDocumentProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): VectorStoreQueryResponseProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then reused, which holds because every property is
     * a val and cannot change afterward.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Each instance returns the one shared companion descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<VectorStoreQueryResponseProto> get() = Companion.descriptor

    companion object : Message.Companion<VectorStoreQueryResponseProto> {
        /**
         * An empty document list with no unknown fields, created on first use.
         */
        val defaultInstance by lazy { VectorStoreQueryResponseProto() }

        override fun decodeWith(u: MessageDecoder): VectorStoreQueryResponseProto = decodeWithImpl(u)

        /**
         * The value reference lets the library read rankedDocuments when encoding, and the
         * Repeated(Message) type decodes each entry with the RankedDocumentProto companion.
         */
        override val descriptor: MessageDescriptor<VectorStoreQueryResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.VectorStoreQueryResponseProto",
                messageClass = VectorStoreQueryResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ranked_documents",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = RankedDocumentProto.Companion
                            )
                        ),
                        jsonName = "rankedDocuments",
                        value = VectorStoreQueryResponseProto::rankedDocuments
                    )
                )
            )
    }
}
