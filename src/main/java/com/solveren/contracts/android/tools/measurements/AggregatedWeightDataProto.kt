/*
 * Carries an average weight level as an immutable pbandk protobuf message with one float field.
 * Decoding enters through the companion's decodeWith, and the companion descriptor tells the
 * library how to read, write and size that field.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AggregatedWeightDataProto(
    val averageWeightLevel: Float = 0.0f,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<AggregatedWeightDataProto> {
        val defaultInstance by lazy { AggregatedWeightDataProto() }
        /**
         * Reads a message from the decoder through decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = AggregatedWeightDataProto.decodeWithImpl(u)

        /**
         * Keep the message name string, field number 1 and float type unchanged, since any change
         * alters how already encoded messages decode.
         */
        override val descriptor: MessageDescriptor<AggregatedWeightDataProto> =
            MessageDescriptor(
                "noom_contracts.tools.measurements.AggregatedWeightDataProto",
                AggregatedWeightDataProto::class,
                this,
                buildList<FieldDescriptor<AggregatedWeightDataProto, *>>(1) {
                    // this@Companion::descriptor refers to the companion's own descriptor, which
                    // is not yet assigned while this list is built.
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "average_weight_level",
                            1,
                            FieldDescriptor.Type.Primitive.Float(),
                            AggregatedWeightDataProto::averageWeightLevel,
                            jsonName = "averageWeightLevel"
                        )
                    )
                }
            )
    }
}
