/*
 * Defines a pbandk message for a card-viewed event that declares no fields, so the message's type
 * alone identifies the event. Merging, sizing and decoding can only involve its unknownFields map.
 */
package com.solveren.contracts.android.events.app.premium

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PremiumPersonalizationCardViewedProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): PremiumPersonalizationCardViewedProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PremiumPersonalizationCardViewedProto>
        get() = PremiumPersonalizationCardViewedProto.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PremiumPersonalizationCardViewedProto> {
        /**
         * Under data-class equality, an instance equals this default only when its unknownFields
         * map is empty.
         */
        public val defaultInstance: PremiumPersonalizationCardViewedProto by lazy { PremiumPersonalizationCardViewedProto() }

        public override val descriptor: MessageDescriptor<PremiumPersonalizationCardViewedProto> =
            MessageDescriptor(
                fullName =
                        "noom_contracts.events.app.premium.PremiumPersonalizationCardViewedProto",
                messageClass = PremiumPersonalizationCardViewedProto::class,
                messageCompanion = this,
                fields = listOf()
            )

        override fun decodeWith(u: MessageDecoder): PremiumPersonalizationCardViewedProto =
            PremiumPersonalizationCardViewedProto.decodeWithImpl(u)
    }
}
