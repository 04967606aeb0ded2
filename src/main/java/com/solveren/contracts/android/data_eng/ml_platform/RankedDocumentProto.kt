/*
 * Defines a protobuf message that pairs an optional nested document with a double relevancy score,
 * using the pbandk runtime. The companion's descriptor declares field 1 as a nested message
 * handled through DocumentProto's companion and field 2 as a primitive double, each with its JSON
 * name. Decoding and merging are delegated to helper implementations. Wire fields not listed in
 * the descriptor are carried in unknownFields.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A document with relevancy score.
 */
@Export
public data class RankedDocumentProto(
    public val document: DocumentProto? = null,
    public val relevancyScore: Double = 0.0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): RankedDocumentProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<RankedDocumentProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then reused for the life of this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<RankedDocumentProto> {
        /**
         * Built lazily with every default: a null document, a score of 0.0 and no unknown fields.
         */
        public val defaultInstance: RankedDocumentProto by lazy { RankedDocumentProto() }

        override fun decodeWith(u: MessageDecoder): RankedDocumentProto = RankedDocumentProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags, so changing them breaks compatibility with data
         * that is already encoded.
         */
        override val descriptor: MessageDescriptor<RankedDocumentProto> = MessageDescriptor(
            fullName = "noom_contracts.data_eng.ml_platform.RankedDocumentProto",
            messageClass = RankedDocumentProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "document",
                    number = 1,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = DocumentProto.Companion
                    ),
                    jsonName = "document",
                    value = RankedDocumentProto::document
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "relevancy_score",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Double(),
                    jsonName = "relevancyScore",
                    value = RankedDocumentProto::relevancyScore
                )
            )
        )
    }
}
