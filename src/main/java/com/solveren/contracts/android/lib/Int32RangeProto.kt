/*
 * Holds an int32 range whose bounds may each be absent, and plugs it into pbandk's message
 * handling. The companion's descriptor gives each bound a wire number, and merging, decoding and
 * size calculation all work from that descriptor.
 */
package com.solveren.contracts.android.lib

import pbandk.Export

/**
 * Range of int32 values with optional [lower] and [upper] bounds.
 */
@Export
data class Int32RangeProto(
    val lower: Int? = null,
    val upper: Int? = null,
    override val unknownFields: kotlin.collections.Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to the generated protoMergeImpl; the result is a separate value, since both bounds
     * are val and this instance cannot change.
     */
    override operator fun plus(other: pbandk.Message?): Int32RangeProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<Int32RangeProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached, which holds because no property can change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<Int32RangeProto> {
        val defaultInstance: Int32RangeProto by lazy { Int32RangeProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): Int32RangeProto = Int32RangeProto.decodeWithImpl(u)

        /**
         * hasPresence = true keeps an unset bound apart from zero, so lower = null and lower = 0
         * encode differently. this::descriptor is passed as a reference because the descriptor is
         * still being built at this point.
         */
        override val descriptor: pbandk.MessageDescriptor<Int32RangeProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.lib.Int32RangeProto",
                messageClass = Int32RangeProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lower",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "lower",
                        value = Int32RangeProto::lower
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upper",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "upper",
                        value = Int32RangeProto::upper
                    )
                )
            )
    }
}
