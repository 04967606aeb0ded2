/*
 * Defines an immutable protobuf message with two optional strings, an answer and an offer id,
 * built on the pbandk runtime. The companion's descriptor maps each property to its wire field
 * number and JSON name. The runtime's generic encode, decode, merge and size routines read that
 * descriptor rather than per-field code, so the descriptor must stay in step with the constructor
 * properties.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomVibeOfferRespondedProto(
    val answer: String? = null,
    val offerId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to the runtime merge helper, which walks the descriptor's field list, so a field
     * missing from the descriptor is not merged.
     */
    override operator fun plus(other: Message?): NoomVibeOfferRespondedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NoomVibeOfferRespondedProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached, which is sound only because
     * every property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<NoomVibeOfferRespondedProto> {
        val defaultInstance: NoomVibeOfferRespondedProto by lazy { NoomVibeOfferRespondedProto() }
        override fun decodeWith(u: MessageDecoder): NoomVibeOfferRespondedProto = decodeWithImpl(u)

        /**
         * Numbers 1 and 2 are the wire tags and must not change once data is stored; hasPresence =
         * true keeps null (unset) distinct from an empty string.
         */
        override val descriptor: MessageDescriptor<NoomVibeOfferRespondedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.NoomVibeOfferRespondedProto",
                messageClass = NoomVibeOfferRespondedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "answer",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "answer",
                        value = NoomVibeOfferRespondedProto::answer
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "offer_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "offerId",
                        value = NoomVibeOfferRespondedProto::offerId
                    )
                )
            )
    }
}
