/*
 * Defines a protobuf message with one optional string, where null marks it unset, as distinct from
 * any string value.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Written from its decoder and merge in Buyflow.kt.
 */
@Export
data class BuyflowPremiumOfferPageViewedProto(
    val pageId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every argument, including null, is passed straight to protoMergeImpl, and the declared type
     * fixes the result to this class.
     */
    override operator fun plus(other: Message?): BuyflowPremiumOfferPageViewedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BuyflowPremiumOfferPageViewedProto> get() = Companion.descriptor
    /**
     * Cached per instance; a set pageId of three ASCII characters gives 5: tag byte 0x0A, length
     * byte 3 and the three bytes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowPremiumOfferPageViewedProto> {
        val defaultInstance: BuyflowPremiumOfferPageViewedProto by lazy { BuyflowPremiumOfferPageViewedProto() }
        override fun decodeWith(u: MessageDecoder): BuyflowPremiumOfferPageViewedProto = BuyflowPremiumOfferPageViewedProto.decodeWithImpl(u)

        /**
         * With presence on, whether field 1 is written depends only on null, not on the string's
         * content.
         */
        override val descriptor: MessageDescriptor<BuyflowPremiumOfferPageViewedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.BuyflowPremiumOfferPageViewedProto",
            messageClass = BuyflowPremiumOfferPageViewedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "page_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "pageId",
                    value = BuyflowPremiumOfferPageViewedProto::pageId
                )
            )
        )
    }
}
