/*
 * Describes a response message with one optional 32-bit integer, processedCount, stored as field
 * 1. Its companion builds the descriptor that the pbandk runtime uses to read and write the field.
 * The instance's plus, descriptor and protoSize all go through that companion.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export

@Export
data class AggregateResultsResponseProto(
    val processedCount: Int? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    companion object : pbandk.Message.Companion<AggregateResultsResponseProto> {
        val defaultInstance: AggregateResultsResponseProto by lazy { AggregateResultsResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AggregateResultsResponseProto = AggregateResultsResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<AggregateResultsResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.AggregateResultsResponseProto",
                messageClass = AggregateResultsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "processed_count",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "processedCount",
                        value = AggregateResultsResponseProto::processedCount
                    )
                )
            )
    }

    override operator fun plus(other: pbandk.Message?): AggregateResultsResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<AggregateResultsResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
}
