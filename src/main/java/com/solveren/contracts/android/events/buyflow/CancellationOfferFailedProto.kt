/*
 * An immutable pbandk protobuf message that records a failed cancellation offer: the offer strings
 * plus an optional failure reason. Like the accepted message, it delegates encoding, decoding,
 * merging and size calculation to the descriptor declared in its companion. Unrecognised fields
 * are preserved in unknownFields. The two fields differ in presence: an empty offer list is
 * indistinguishable from an absent one, while the reason distinguishes unset (null) from empty.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * failureReason is nullable because its descriptor sets hasPresence. A null value means the field
 * was never set and is left out when encoding, whereas an empty string is still written and reads
 * back as empty rather than null.
 */
@Export
public data class CancellationOfferFailedProto(
    val cancellationOffers: List<String> = emptyList(),
    val failureReason: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CancellationOfferFailedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CancellationOfferFailedProto>
        get() = Companion.descriptor
    /**
     * The size is cached lazily, which is sound because all of the fields are immutable vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CancellationOfferFailedProto> {
        /**
         * An instance with an empty list and a null reason, built on first access.
         */
        public val defaultInstance: CancellationOfferFailedProto by lazy { CancellationOfferFailedProto() }

        override fun decodeWith(u: MessageDecoder): CancellationOfferFailedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 fix the wire format and must not be renumbered or reused. If field
         * 1 is missing from the input, it decodes to the empty-list default; if field 2 is
         * missing, it decodes to null.
         */
        override val descriptor: MessageDescriptor<CancellationOfferFailedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.CancellationOfferFailedProto",
                messageClass = CancellationOfferFailedProto::class,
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
                        value = CancellationOfferFailedProto::cancellationOffers
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "failure_reason",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "failureReason",
                        value = CancellationOfferFailedProto::failureReason
                    )
                )
            )
    }
}
