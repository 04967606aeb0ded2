/*
 * Defines a pbandk protobuf message that reports cancellation offers as rejected, carrying only a
 * repeated list of offer strings. The companion's descriptor ties field 1 to that list. Merging
 * and decoding go through generic helpers that read the descriptor.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("DATA_CLASS_COPY_VISIBILITY_WILL_BE_CHANGED_WARNING", "DATA_CLASS_VISIBILITY_WILL_BE_CHANGED_WARNING")
data class CancellationOfferRejectedProto(
    val cancellationOffers: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is cached after the first read, so later encodes do not walk the list again.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CancellationOfferRejectedProto> {
        /**
         * Holds an empty offer list and an empty unknown-field map.
         */
        val defaultInstance by lazy { CancellationOfferRejectedProto() }

        override val descriptor: MessageDescriptor<CancellationOfferRejectedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.CancellationOfferRejectedProto",
                messageClass = CancellationOfferRejectedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "cancellation_offers",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
                        value = CancellationOfferRejectedProto::cancellationOffers,
                        jsonName = "cancellationOffers"
                    )
                )
            )

        /**
         * Returns an instance built from the decoder. Field numbers not in the descriptor end up
         * in unknownFields.
         */
        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): CancellationOfferRejectedProto = decodeWithImpl(u)
    }
}
