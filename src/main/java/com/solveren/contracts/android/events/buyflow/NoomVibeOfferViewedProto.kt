/*
 * Models a protobuf message with one optional string, offer_id, as field 1, in an immutable pbandk
 * data class. The companion's descriptor lists that field, and pbandk's generic code uses the
 * descriptor to encode, decode, size, merge and map the message to JSON.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomVibeOfferViewedProto(
    val offerId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NoomVibeOfferViewedProto>
        get() = Companion.descriptor
    /**
     * The size is computed once per instance, on first use; caching is sound because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NoomVibeOfferViewedProto> {
        val defaultInstance by lazy { NoomVibeOfferViewedProto() }
        override fun decodeWith(u: MessageDecoder): NoomVibeOfferViewedProto = NoomVibeOfferViewedProto.decodeWithImpl(u)

        /**
         * Field numbers are wire tags, so changing 1 would break reading data already encoded;
         * hasPresence keeps null (not sent) apart from an empty string.
         */
        override val descriptor: MessageDescriptor<NoomVibeOfferViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.NoomVibeOfferViewedProto",
                messageClass = NoomVibeOfferViewedProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "offer_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = NoomVibeOfferViewedProto::offerId,
                            jsonName = "offerId"
                        )
                    )
            )
    }
}
