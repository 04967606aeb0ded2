/*
 * An immutable protobuf message built on the pbandk runtime that carries a list of cancellation
 * offer strings. The companion's descriptor declares the single field. Encoding, decoding, merging
 * and size calculation are all driven by that descriptor rather than by hand-written per-field
 * code. Fields the descriptor does not know are kept in unknownFields, so they survive a
 * decode-then-encode round trip.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CancellationOfferAcceptedProto(
    val cancellationOffers: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CancellationOfferAcceptedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CancellationOfferAcceptedProto>
        get() = Companion.descriptor
    /**
     * The size is computed once and cached. This is sound because every property of the data class
     * is a val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CancellationOfferAcceptedProto> {
        /**
         * A shared instance with an empty offer list, created on first access and reused
         * afterwards.
         */
        public val defaultInstance: CancellationOfferAcceptedProto by lazy { CancellationOfferAcceptedProto() }

        override fun decodeWith(u: MessageDecoder): CancellationOfferAcceptedProto = decodeWithImpl(u)

        /**
         * Field number 1 and the repeated, unpacked string type define the wire format, so
         * changing either breaks compatibility with data that is already encoded. The name and
         * jsonName only affect the text and JSON forms.
         */
        override val descriptor: MessageDescriptor<CancellationOfferAcceptedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.CancellationOfferAcceptedProto",
                messageClass = CancellationOfferAcceptedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "cancellation_offers",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            ),
                            packed = false
                        ),
                        jsonName = "cancellationOffers",
                        value = CancellationOfferAcceptedProto::cancellationOffers
                    )
                )
            )
    }
}
