/*
 * Holds the reply to a scale-order backfill as one int32 count for the pbandk protobuf runtime.
 * The companion's descriptor links the Kotlin property to wire field 1 and the JSON name
 * totalOrdersProcessed. pbandk's encoding, decoding, merging and JSON code read that descriptor
 * rather than the class itself. decodeWith builds an instance from a decoder, and plus merges
 * another message into a new instance.
 */
package com.solveren.contracts.android.backend.scales

import pbandk.Export

@Export
public data class BackfillDeferredScalesResponseProto(
    public val totalOrdersProcessed: Int = 0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): BackfillDeferredScalesResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<BackfillDeferredScalesResponseProto> get() = Companion.descriptor
    /**
     * Cached once per instance, which holds only because every property is a val. Under proto3
     * rules the default count 0 is not written, so an instance with no unknown fields encodes to 0
     * bytes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    public companion object : pbandk.Message.Companion<BackfillDeferredScalesResponseProto> {
        public val defaultInstance: BackfillDeferredScalesResponseProto by lazy { BackfillDeferredScalesResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): BackfillDeferredScalesResponseProto = BackfillDeferredScalesResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<BackfillDeferredScalesResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.scales.BackfillDeferredScalesResponseProto",
                messageClass = BackfillDeferredScalesResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The wire carries the number 1, not the name, so renumbering it would send
                    // data encoded earlier into unknownFields instead of this property.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "total_orders_processed",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "totalOrdersProcessed",
                            value = BackfillDeferredScalesResponseProto::totalOrdersProcessed
                        )
                    )
                }
            )
    }
}
