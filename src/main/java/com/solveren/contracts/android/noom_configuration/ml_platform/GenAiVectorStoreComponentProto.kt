/*
 * Holds one configured vector-store component as a pbandk protobuf message with three fields: a
 * store type enum, an optional nested Jinja template message and an int document count. The
 * companion's descriptor maps each property to its field number, wire type and JSON name. Decoding
 * through the companion's decodeWith and merging through plus both hand off to pbandk helpers.
 * Fields the descriptor does not list are kept in unknownFields, which also takes part in equality
 * and hashing.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress(names = ["EXPERIMENTAL_API_USAGE"])
public data class GenAiVectorStoreComponentProto(
    val vectorStoreType: GenAiVectorStoreTypeProto.Value = GenAiVectorStoreTypeProto.Value.fromValue(
        0
    ),
    val inputTemplate: GenAiJinjaTemplateProto? = null,
    val numDocuments: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * The merge is delegated to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?): GenAiVectorStoreComponentProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GenAiVectorStoreComponentProto>
        get() = Companion.descriptor

    /**
     * Enum comparison uses Value.equals, which checks only the number, so UNRECOGNIZED(5) equals
     * another UNRECOGNIZED(5). Differing unknownFields make two messages unequal even when their
     * known fields match.
     */
    override fun equals(other: Any?) = this === other || other is GenAiVectorStoreComponentProto &&
            vectorStoreType == other.vectorStoreType &&
            inputTemplate == other.inputTemplate &&
            numDocuments == other.numDocuments &&
            unknownFields == other.unknownFields

    /**
     * Builds a 31-multiplier polynomial over the same four properties that equals compares, in
     * declaration order, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + vectorStoreType.hashCode()
        result = result * 31 + (inputTemplate?.hashCode() ?: 0)
        result = result * 31 + numDocuments.hashCode()
        result = result * 31 + unknownFields.hashCode()
        return result
    }

    override fun toString() =
        "GenAiVectorStoreComponentProto(vectorStoreType=$vectorStoreType, inputTemplate=$inputTemplate, numDocuments=$numDocuments, unknownFields=$unknownFields)"

    public companion object : Message.Companion<GenAiVectorStoreComponentProto> {
        /**
         * Built once, on first access, with every property at its default.
         */
        public val defaultInstance: GenAiVectorStoreComponentProto by lazy { GenAiVectorStoreComponentProto() }

        /**
         * The field numbers 1 to 3 identify fields in encoded data, so renumbering them breaks
         * reading data encoded earlier.
         */
        override val descriptor: MessageDescriptor<GenAiVectorStoreComponentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.ml_platform.GenAiVectorStoreComponentProto",
                messageClass = GenAiVectorStoreComponentProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "vector_store_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = GenAiVectorStoreTypeProto.Value.Companion
                        ),
                        jsonName = "vectorStoreType",
                        value = GenAiVectorStoreComponentProto::vectorStoreType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "input_template",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = GenAiJinjaTemplateProto.Companion
                        ),
                        jsonName = "inputTemplate",
                        value = GenAiVectorStoreComponentProto::inputTemplate
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "num_documents",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "numDocuments",
                        value = GenAiVectorStoreComponentProto::numDocuments
                    )
                )
            )

        override fun decodeWith(decoder: MessageDecoder): GenAiVectorStoreComponentProto =
            decodeWithImpl(decoder)
    }
}
