/*
 * Stores a summed water amount in liters as a single-field protobuf message for pbandk, immutable
 * once built. Its companion supplies decoding and the descriptor that maps field 1 to the
 * property.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AggregatedWaterDataProto(
    val sumWaterLiters: Float = 0.0f,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Size is worked out on first read and kept, since no property can change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<AggregatedWaterDataProto> {
        /**
         * Shared all-default instance, with sumWaterLiters at 0.0f, built only when first
         * accessed.
         */
        val defaultInstance by lazy { AggregatedWaterDataProto() }
        override fun decodeWith(u: MessageDecoder) = AggregatedWaterDataProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AggregatedWaterDataProto> =
            MessageDescriptor(
                "noom_contracts.tools.measurements.AggregatedWaterDataProto",
                AggregatedWaterDataProto::class,
                this,
                buildList<FieldDescriptor<AggregatedWaterDataProto, *>>(1) {
                    // Encoded as a 32-bit float under field number 1; jsonName sets the key used
                    // in JSON form.
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "sum_water_liters",
                            1,
                            FieldDescriptor.Type.Primitive.Float(),
                            AggregatedWaterDataProto::sumWaterLiters,
                            jsonName = "sumWaterLiters"
                        )
                    )
                }
            )
    }
}
