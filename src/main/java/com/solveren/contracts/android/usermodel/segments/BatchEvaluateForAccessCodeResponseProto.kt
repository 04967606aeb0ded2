/*
 * Defines a pbandk protobuf message whose single field is a map from string keys to boolean
 * results. The map is field number 1. On the wire, each pair is carried as a nested entry message
 * with the key as field 1 and the value as field 2. The companion descriptors tell pbandk's
 * generic encoding, decoding and merging which property backs each field. Field numbers that are
 * not recognised are kept in unknownFields, so they are written back out on re-encoding.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class BatchEvaluateForAccessCodeResponseProto(
    val evaluationResult: Map<String, Boolean> = emptyMap(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which returns a new instance rather than changing
     * either operand.
     */
    override operator fun plus(other: Message?): BatchEvaluateForAccessCodeResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BatchEvaluateForAccessCodeResponseProto>
        get() = Companion.descriptor
    /**
     * The size is computed once, on first access. The cached value stays correct because every
     * property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BatchEvaluateForAccessCodeResponseProto> {
        /**
         * This instance holds an empty map. It is equal to the result of decoding an empty byte
         * stream.
         */
        val defaultInstance: BatchEvaluateForAccessCodeResponseProto by lazy { BatchEvaluateForAccessCodeResponseProto() }
        override fun decodeWith(u: MessageDecoder): BatchEvaluateForAccessCodeResponseProto = decodeWithImpl(u)

        /**
         * The field passes messageDescriptor as a property reference rather than a value. This
         * matters because the descriptor is still being built while the field list is constructed.
         */
        override val descriptor: MessageDescriptor<BatchEvaluateForAccessCodeResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.segments.BatchEvaluateForAccessCodeResponseProto",
                messageClass = BatchEvaluateForAccessCodeResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "evaluation_result",
                        number = 1,
                        type = Type.Map(
                            keyType = Type.Primitive.String(),
                            valueType = Type.Primitive.Bool()
                        ),
                        jsonName = "evaluationResult",
                        value = BatchEvaluateForAccessCodeResponseProto::evaluationResult
                    )
                )
            )
    }

    /**
     * Models one map pair as protobuf encodes it. Implementing Map.Entry lets it stand directly
     * for a pair of evaluationResult.
     */
    data class EvaluationResultEntry(
        override val key: String = "",
        override val value: Boolean = false,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, Boolean> {
        override operator fun plus(other: Message?): EvaluationResultEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<EvaluationResultEntry>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<EvaluationResultEntry> {
            /**
             * Defaults of "" and false follow proto3, so an entry missing a key or value decodes
             * to these.
             */
            val defaultInstance: EvaluationResultEntry by lazy { EvaluationResultEntry() }
            override fun decodeWith(u: MessageDecoder): EvaluationResultEntry = decodeWithImpl(u)

            /**
             * The key and value use field numbers 1 and 2, the layout protobuf uses for map
             * entries.
             */
            override val descriptor: MessageDescriptor<EvaluationResultEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.usermodel.segments.BatchEvaluateForAccessCodeResponseProto.EvaluationResultEntry",
                    messageClass = EvaluationResultEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = Type.Primitive.String(),
                            jsonName = "key",
                            value = EvaluationResultEntry::key
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = Type.Primitive.Bool(),
                            jsonName = "value",
                            value = EvaluationResultEntry::value
                        )
                    )
                )
        }
    }
}
