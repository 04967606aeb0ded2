/*
 * Defines the protobuf response message holding a repeated list of EctExperimentProto entries at
 * field 1. Its companion supplies the shared descriptor used for encoding and a decodeWith entry
 * that hands decoding to decodeWithImpl. plus merges two responses by appending their experiment
 * lists.
 */
package com.solveren.contracts.android.backend.experiments.ect

import pbandk.Export

@Export
public data class BatchGetExperimentsByFullNamesResponseProto(
    val experiments: List<EctExperimentProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns this when other is null or not a response. Experiments from other are appended after
     * this list's entries without removing duplicates, so 2 entries plus 3 entries yields 5. On a
     * shared unknown field number the value from other wins.
     */
    override operator fun plus(other: pbandk.Message?): BatchGetExperimentsByFullNamesResponseProto {
        if (other !is BatchGetExperimentsByFullNamesResponseProto) return this
        return copy(experiments = experiments + other.experiments, unknownFields = unknownFields + other.unknownFields)
    }

    override val descriptor: pbandk.MessageDescriptor<BatchGetExperimentsByFullNamesResponseProto> get() = Companion.descriptor

    /**
     * Computed once on first access; every property is a val, so the cached size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<BatchGetExperimentsByFullNamesResponseProto> {
        val defaultInstance: BatchGetExperimentsByFullNamesResponseProto by lazy { BatchGetExperimentsByFullNamesResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): BatchGetExperimentsByFullNamesResponseProto = BatchGetExperimentsByFullNamesResponseProto.decodeWithImpl(u)

        /**
         * Field 1 is a repeated message field whose elements are encoded and decoded through
         * EctExperimentProto's companion.
         */
        override val descriptor: pbandk.MessageDescriptor<BatchGetExperimentsByFullNamesResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.ect.BatchGetExperimentsByFullNamesResponseProto",
                messageClass = BatchGetExperimentsByFullNamesResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "experiments",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(EctExperimentProto)),
                        jsonName = "experiments",
                        value = BatchGetExperimentsByFullNamesResponseProto::experiments
                    )
                )
            )
    }
}
