/*
 * Wraps one averaged waist-to-hip ratio in an immutable protobuf message handled by pbandk. The
 * companion builds the descriptor that decoding, encoding and size calculation read to find the
 * single field.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AggregatedWaistToHipRatioDataProto(
    val averageWaistToHipRatio: Double = 0.0,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Delegates merging to protoMergeImpl; other may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<AggregatedWaistToHipRatioDataProto> {
        val defaultInstance by lazy { AggregatedWaistToHipRatioDataProto() }
        override fun decodeWith(u: MessageDecoder) = AggregatedWaistToHipRatioDataProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AggregatedWaistToHipRatioDataProto> =
            MessageDescriptor(
                "noom_contracts.tools.measurements.AggregatedWaistToHipRatioDataProto",
                AggregatedWaistToHipRatioDataProto::class,
                this,
                buildList<FieldDescriptor<AggregatedWaistToHipRatioDataProto, *>>(1) {
                    // Field number 1 and the double type fix the encoded form, so changing either
                    // alters how existing bytes decode; the descriptor goes in as a property
                    // reference since it is unassigned while this list is built.
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "average_waist_to_hip_ratio",
                            1,
                            FieldDescriptor.Type.Primitive.Double(),
                            AggregatedWaistToHipRatioDataProto::averageWaistToHipRatio,
                            jsonName = "averageWaistToHipRatio"
                        )
                    )
                }
            )
    }
}
