/*
 * Defines a pbandk protobuf message that reports cancellation offers as ineligible. It carries a
 * repeated list of offer strings and an optional enum reason. The companion's descriptor maps each
 * Kotlin property to its proto field number, proto name and JSON name. Merging through plus and
 * decoding through decodeWith both go to generic helpers that work from that descriptor.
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
data class CancellationOfferIneligibleProto(
    val cancellationOffers: List<String> = emptyList(),
    val ineligibilityReason: BuyflowEnumsProto.CancellationOfferIneligibilityReason? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed on first read and then cached, so it must not be read until the
     * instance is fully built.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CancellationOfferIneligibleProto> {
        /**
         * Built on first use, with an empty offer list, no reason and no unknown fields.
         */
        val defaultInstance by lazy { CancellationOfferIneligibleProto() }

        override val descriptor: MessageDescriptor<CancellationOfferIneligibleProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.CancellationOfferIneligibleProto",
                messageClass = CancellationOfferIneligibleProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "cancellation_offers",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
                        value = CancellationOfferIneligibleProto::cancellationOffers,
                        jsonName = "cancellationOffers"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "ineligibility_reason",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = BuyflowEnumsProto.CancellationOfferIneligibilityReason.Companion,
                            hasPresence = true
                        ),
                        value = CancellationOfferIneligibleProto::ineligibilityReason,
                        jsonName = "ineligibilityReason"
                    )
                )
            )

        /**
         * Decoding is delegated to decodeWithImpl, which is driven by the descriptor above, so
         * field numbers 1 and 2 must keep matching the wire format.
         */
        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): CancellationOfferIneligibleProto = decodeWithImpl(u)
    }
}
