/*
 * Defines the response message for a fast-forward purchase. It carries one string field, number 1,
 * and any unknown fields kept from decoding. Merging and decoding come from the protoMergeImpl and
 * decodeWithImpl helpers in Purchase_service.kt. The pbandk runtime reads field layout and JSON
 * names from the descriptor in the companion.
 */
package com.solveren.contracts.android.growth.payment

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PurchaseFastForwardResponseProto(
    val upid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl. There the other message's upid replaces this one and the
     * unknown-field maps are combined. A null or differently typed argument returns this
     * unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access. Caching it is valid because every property of the data class
     * is a val.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<PurchaseFastForwardResponseProto>
        get() = Companion.descriptor

    companion object : Message.Companion<PurchaseFastForwardResponseProto> {
        /**
         * Shared instance with an empty upid and no unknown fields, built on first use and
         * returned by orDefault when the receiver is null.
         */
        val defaultInstance by lazy { PurchaseFastForwardResponseProto() }

        override val descriptor: MessageDescriptor<PurchaseFastForwardResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.growth.payment.PurchaseFastForwardResponseProto",
                messageClass = PurchaseFastForwardResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "upid",
                        value = PurchaseFastForwardResponseProto::upid
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
