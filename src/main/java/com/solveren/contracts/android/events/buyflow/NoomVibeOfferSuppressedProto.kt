/*
 * Defines an immutable protobuf message with one optional offer id string on the pbandk runtime.
 * The companion's descriptor lists the single field, and the runtime's generic encode, decode,
 * merge and size routines are driven by it.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomVibeOfferSuppressedProto(
    val offerId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NoomVibeOfferSuppressedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NoomVibeOfferSuppressedProto> get() = Companion.descriptor
    /**
     * Cached after the first read; valid because the message cannot be mutated after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<NoomVibeOfferSuppressedProto> {
        /**
         * Created once on first use, with offerId null and no unknown fields.
         */
        val defaultInstance: NoomVibeOfferSuppressedProto by lazy { NoomVibeOfferSuppressedProto() }
        override fun decodeWith(u: MessageDecoder): NoomVibeOfferSuppressedProto = decodeWithImpl(u)

        /**
         * Here offerId is wire tag 1; tags are scoped to each message, so this need not match any
         * other message's numbering.
         */
        override val descriptor: MessageDescriptor<NoomVibeOfferSuppressedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.NoomVibeOfferSuppressedProto",
                messageClass = NoomVibeOfferSuppressedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "offer_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "offerId",
                        value = NoomVibeOfferSuppressedProto::offerId
                    )
                )
            )
    }
}
