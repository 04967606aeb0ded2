/*
 * Defines the protobuf request message that carries a list of experiment full names, wrapped in a
 * nested Body message under field 1. Each class pairs immutable data with a companion that
 * supplies one shared descriptor for descriptor-driven encoding, and a decodeWith entry that hands
 * decoding to decodeWithImpl. The plus operators merge two messages: the outer one merges bodies,
 * and Body concatenates the name lists. Fields outside the schema are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.experiments.ect

import pbandk.Export

@Export
public data class BatchGetExperimentsByFullNamesRequestProto(
    val body: BatchGetExperimentsByFullNamesRequestProto.Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns this unchanged when other is null or another message type. If this body is null, the
     * result takes other.body. Otherwise it calls Body.plus, which returns the left body when
     * other.body is null. Unknown fields are combined with map plus, so on a shared field number
     * the entry from other wins.
     */
    override operator fun plus(other: pbandk.Message?): BatchGetExperimentsByFullNamesRequestProto {
        if (other !is BatchGetExperimentsByFullNamesRequestProto) return this
        return copy(body = body?.plus(other.body) ?: other.body, unknownFields = unknownFields + other.unknownFields)
    }

    override val descriptor: pbandk.MessageDescriptor<BatchGetExperimentsByFullNamesRequestProto> get() = Companion.descriptor

    /**
     * Cached on first read; reusing it is valid because every property is a val, so the encoded
     * size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<BatchGetExperimentsByFullNamesRequestProto> {
        val defaultInstance: BatchGetExperimentsByFullNamesRequestProto by lazy { BatchGetExperimentsByFullNamesRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): BatchGetExperimentsByFullNamesRequestProto = BatchGetExperimentsByFullNamesRequestProto.decodeWithImpl(u)

        /**
         * Built once per class and returned by every instance's descriptor getter. Each
         * FieldDescriptor receives this::descriptor as a property reference because the descriptor
         * is still being constructed when the field list is evaluated.
         */
        override val descriptor: pbandk.MessageDescriptor<BatchGetExperimentsByFullNamesRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.ect.BatchGetExperimentsByFullNamesRequestProto",
                messageClass = BatchGetExperimentsByFullNamesRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(BatchGetExperimentsByFullNamesRequestProto.Body),
                        jsonName = "body",
                        value = BatchGetExperimentsByFullNamesRequestProto::body
                    )
                )
            )
    }

    public data class Body(
        val experimentNames: List<String> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): BatchGetExperimentsByFullNamesRequestProto.Body {
            if (other !is BatchGetExperimentsByFullNamesRequestProto.Body) return this
            // Repeated-field merge appends without removing duplicates, so ["a"] plus ["a","b"]
            // gives ["a","a","b"].
            return copy(experimentNames = experimentNames + other.experimentNames, unknownFields = unknownFields + other.unknownFields)
        }

        override val descriptor: pbandk.MessageDescriptor<BatchGetExperimentsByFullNamesRequestProto.Body> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<BatchGetExperimentsByFullNamesRequestProto.Body> {
            val defaultInstance: BatchGetExperimentsByFullNamesRequestProto.Body by lazy { BatchGetExperimentsByFullNamesRequestProto.Body() }
            override fun decodeWith(u: pbandk.MessageDecoder): BatchGetExperimentsByFullNamesRequestProto.Body = BatchGetExperimentsByFullNamesRequestProto.Body.decodeWithImpl(u)

            /**
             * Declares experiment_names as field 1, a repeated string that appears under the JSON
             * name experimentNames.
             */
            override val descriptor: pbandk.MessageDescriptor<BatchGetExperimentsByFullNamesRequestProto.Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.experiments.ect.BatchGetExperimentsByFullNamesRequestProto.Body",
                    messageClass = BatchGetExperimentsByFullNamesRequestProto.Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "experiment_names",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.String()),
                            jsonName = "experimentNames",
                            value = BatchGetExperimentsByFullNamesRequestProto.Body::experimentNames
                        )
                    )
                )
        }
    }
}
