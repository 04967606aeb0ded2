/*
 * Models a redeemable gift card as an immutable pbandk message with a web-view URL string, an
 * optional MoneyProto value, and any unrecognised fields kept from decoding. Merging through plus
 * and decoding through the companion's decodeWith both call the protoMergeImpl and decodeWithImpl
 * extensions in RedeemableKt. The companion's descriptor lists each field's number, type and JSON
 * name, which the pbandk runtime uses for encoding, size and JSON handling.
 */
package com.solveren.contracts.android.rewards

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RedeemableGiftCardProto(
    public val redeemWebViewUrl: String = "",
    public val giftCardValue: MoneyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument or a message of another type returns this unchanged; otherwise the URL comes
     * from other and the money values are merged.
     */
    override operator fun plus(other: Message?): RedeemableGiftCardProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RedeemableGiftCardProto> get() = Companion.descriptor
    /**
     * Computed on first access and then reused; all fields are vals, so the cached size stays
     * accurate.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<RedeemableGiftCardProto> {
        /**
         * All defaults (empty URL, no value, no unknown fields); the orDefault helper returns this
         * for a null receiver.
         */
        public val defaultInstance: RedeemableGiftCardProto by lazy { RedeemableGiftCardProto() }

        override fun decodeWith(u: MessageDecoder): RedeemableGiftCardProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 here must match the when branches in decodeWithImpl, or decoded
         * values would land in the wrong property.
         */
        override val descriptor: MessageDescriptor<RedeemableGiftCardProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.RedeemableGiftCardProto",
                messageClass = RedeemableGiftCardProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "redeem_web_view_url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "redeemWebViewUrl",
                        value = RedeemableGiftCardProto::redeemWebViewUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "gift_card_value",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = MoneyProto.Companion),
                        jsonName = "giftCardValue",
                        value = RedeemableGiftCardProto::giftCardValue
                    )
                )
            )
    }
}
