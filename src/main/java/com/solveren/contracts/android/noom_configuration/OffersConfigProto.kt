/*
 * Holds one optional on/off flag for offer cooldown as a pbandk protobuf message. Decoding goes
 * through decodeWithImpl and the + operator goes through protoMergeImpl. The companion's
 * descriptor ties field number 1 and its JSON name to the isOfferCooldownEnabled property.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Config params for offer service
 *
 * @param isOfferCooldownEnabled - feature flag for offer cooldown
 */
@ExperimentalUnsignedTypes
@Export
public data class OffersConfigProto(
    val isOfferCooldownEnabled: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging keeps the other message's flag when it is set and otherwise keeps this one; a null
     * or differently typed argument returns this unchanged.
     */
    override operator fun plus(other: Message?): OffersConfigProto = protoMergeImpl(other)

    /**
     * Computed once on first read, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<OffersConfigProto>
        get() = OffersConfigProto.descriptor

    public companion object : Message.Companion<OffersConfigProto> {
        /**
         * Built lazily on first use, with the flag null and no unknown fields.
         */
        public val defaultInstance: OffersConfigProto by lazy { OffersConfigProto() }

        override fun decodeWith(u: MessageDecoder): OffersConfigProto = OffersConfigProto.decodeWithImpl(u)

        /**
         * Bool has presence here, so a null flag counts as unset and stays distinct from an
         * explicit false.
         */
        override val descriptor: MessageDescriptor<OffersConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.OffersConfigProto",
                messageClass = OffersConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_offer_cooldown_enabled",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isOfferCooldownEnabled",
                        value = OffersConfigProto::isOfferCooldownEnabled
                    )
                )
            )
    }
}
