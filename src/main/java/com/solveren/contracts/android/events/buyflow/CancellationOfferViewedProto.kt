/*
 * Describes an event recording which cancellation offers were shown and, optionally, their type.
 * The companion descriptor binds wire field 1 to cancellationOffers and field 2 to offerType, and
 * pbandk reads it for encoding, decoding and JSON. The plus operator and decodeWith hand off to
 * protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * offerType is null when the field is absent, which stays distinct from an explicit UNKNOWN value
 * of 0.
 */
@Export
data class CancellationOfferViewedProto(
    val cancellationOffers: List<String> = emptyList(),
    val offerType: CancellationOfferTypeEnumProto.CancellationOfferType? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CancellationOfferViewedProto>
        get() = Companion.descriptor

    // Computed once on first access.
    override val protoSize: Int by lazy { super.protoSize }

    // ============================
    // Static members/companion
    // ============================
    companion object : Message.Companion<CancellationOfferViewedProto> {
        /**
         * Built lazily with every field at its default: an empty list, a null offerType and no
         * unknown fields.
         */
        val defaultInstance: CancellationOfferViewedProto by lazy { CancellationOfferViewedProto() }
        override fun decodeWith(u: MessageDecoder) = CancellationOfferViewedProto.decodeWithImpl(u)

        /**
         * messageDescriptor is passed as a property reference because descriptor is still being
         * built at this point. The field numbers 1 and 2 and the jsonName values are what encoded
         * data carries, so changing them stops existing payloads from matching. hasPresence on
         * offer_type matches the nullable property, and enum numbers are converted through
         * CancellationOfferType.Companion, so unknown numbers become UNRECOGNIZED.
         */
        override val descriptor: MessageDescriptor<CancellationOfferViewedProto> = MessageDescriptor<CancellationOfferViewedProto>(
            "noom_contracts.events.buyflow.CancellationOfferViewedProto",
            CancellationOfferViewedProto::class,
            this,
            listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "cancellation_offers",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated<String>(FieldDescriptor.Type.Primitive.String()),
                    jsonName = "cancellationOffers",
                    value = CancellationOfferViewedProto::cancellationOffers
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "offer_type",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = CancellationOfferTypeEnumProto.CancellationOfferType.Companion,
                        hasPresence = true
                    ),
                    jsonName = "offerType",
                    value = CancellationOfferViewedProto::offerType
                )
            )
        )
    }
}
