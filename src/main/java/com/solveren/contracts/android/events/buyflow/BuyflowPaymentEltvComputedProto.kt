/*
 * Defines a protobuf message carrying one optional double, where null means the field was absent
 * rather than zero. The shared companion descriptor describes it, decodeWith builds instances and
 * plus merges them.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Written from its decoder and merge in Buyflow.kt.
 */
@Export
data class BuyflowPaymentEltvComputedProto(
    val eltv: Double? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BuyflowPaymentEltvComputedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BuyflowPaymentEltvComputedProto> get() = Companion.descriptor
    /**
     * Cached after the first read: with eltv set the size is 9 bytes, one tag byte 0x09 and eight
     * bytes for the double; with eltv null and no unknown fields it is 0.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowPaymentEltvComputedProto> {
        val defaultInstance: BuyflowPaymentEltvComputedProto by lazy { BuyflowPaymentEltvComputedProto() }
        override fun decodeWith(u: MessageDecoder): BuyflowPaymentEltvComputedProto = BuyflowPaymentEltvComputedProto.decodeWithImpl(u)

        /**
         * hasPresence = true matches the nullable property, so even 0.0 is written when set.
         */
        override val descriptor: MessageDescriptor<BuyflowPaymentEltvComputedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.BuyflowPaymentEltvComputedProto",
            messageClass = BuyflowPaymentEltvComputedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "eltv",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                    jsonName = "eltv",
                    value = BuyflowPaymentEltvComputedProto::eltv
                )
            )
        )
    }
}
