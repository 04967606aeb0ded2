/*
 * RedeemableProto is an immutable pbandk protobuf message for a redeemable item: a price, a client
 * image enum, a product slug, three deprecated fields and a oneof that holds either a gift card or
 * a charity donation. The companion's descriptor maps each wire field number to a property getter,
 * and pbandk reads those getters when it encodes the message. Decoding enters through the
 * companion's decodeWith and merging through plus, and each hands off to a helper. The oneof is
 * stored once in redeemableType, and two computed getters split it back into separate fields 5 and
 * 6 for the descriptor.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults give an empty message: clientImage starts at enum value 0, the booleans start at false,
 * and skuId and productSlug start at null so that an unset field differs from a set zero or empty
 * value. As a data class, equality also compares unknownFields.
 */
@Export
data class RedeemableProto(
    val price: RewardsMoneyProto? = null,
    @Deprecated("Field marked deprecated in noom_contracts/rewards/redeemable.proto")
    val isUnlocked: Boolean = false,
    val clientImage: RedeemableClientImageAssetProto.Value = RedeemableClientImageAssetProto.Value.fromValue(
        0
    ),
    @Deprecated("Field marked deprecated in noom_contracts/rewards/redeemable.proto")
    val isReached: Boolean = false,
    @Deprecated("Field marked deprecated in noom_contracts/rewards/redeemable.proto")
    val skuId: Int? = null,
    val redeemableType: RedeemableType<*>? = null,
    val productSlug: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

	/**
	 * Returns the gift card only when redeemableType is that variant. For example, a charity
	 * donation variant makes this null while the getter below returns its proto, so at most one of
	 * fields 5 and 6 is non-null.
	 */
	val redeemableGiftCard: RedeemableGiftCardProto? get() = redeemableType?.let { it as? RedeemableType.RedeemableGiftCard }?.value
	/**
	 * Mirrors the getter above for the charity donation variant and returns null for a gift card
	 * or an unset oneof.
	 */
	val redeemableCharityDonation: RedeemableCharityDonationProto? get() = redeemableType?.let { it as? RedeemableType.RedeemableCharityDonation }?.value

    // Oneof holding the concrete kind of redeemable item
    sealed class RedeemableType<V>(value: V) : Message.OneOf<V>(value) {
		/**
		 * Because RedeemableType is sealed, this class and the one below are the only variants,
		 * and a when over them is exhaustive.
		 */
		class RedeemableGiftCard(redeemableGiftCard: RedeemableGiftCardProto) :
			RedeemableType<RedeemableGiftCardProto>(redeemableGiftCard)
		class RedeemableCharityDonation(redeemableCharityDonation: RedeemableCharityDonationProto) :
			RedeemableType<RedeemableCharityDonationProto>(redeemableCharityDonation)
    }

    /**
     * Hands merging to protoMergeImpl and accepts a null other.
     */
    override operator fun plus(other: Message?): RedeemableProto = protoMergeImpl(other)
    /**
     * Returns the companion's descriptor, so every instance shares one descriptor object.
     */
    override val descriptor: MessageDescriptor<RedeemableProto> get() = Companion.descriptor

    companion object :
        Message.Companion<RedeemableProto> {
        /**
         * Built lazily on first access and then reused, so all callers get the same all-default
         * instance.
         */
        val defaultInstance: RedeemableProto by lazy { RedeemableProto() }
        /**
         * Decoding is fully handed to decodeWithImpl, and this companion only exposes it through
         * the pbandk interface.
         */
        override fun decodeWith(u: MessageDecoder): RedeemableProto = RedeemableProto.decodeWithImpl(u)

        /**
         * Fields are listed by wire number 1 to 8, not in constructor order. Each entry passes
         * this::descriptor as a property reference rather than a value, because the descriptor is
         * still being assigned while this list is built. The two oneof entries are marked
         * oneofMember and read through the computed getters.
         */
        override val descriptor: MessageDescriptor<RedeemableProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.RedeemableProto",
                messageClass = RedeemableProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sku_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "skuId",
                        value = RedeemableProto::skuId,
                        options = pbandk.wkt.FieldOptions(deprecated = true)
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "price",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = RewardsMoneyProto
                        ),
                        jsonName = "price",
                        value = RedeemableProto::price
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_unlocked",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isUnlocked",
                        value = RedeemableProto::isUnlocked,
                        options = pbandk.wkt.FieldOptions(deprecated = true)
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "client_image",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = RedeemableClientImageAssetProto.Value
                        ),
                        jsonName = "clientImage",
                        value = RedeemableProto::clientImage
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "redeemable_gift_card",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = RedeemableGiftCardProto
                        ),
                        oneofMember = true,
                        jsonName = "redeemableGiftCard",
                        value = RedeemableProto::redeemableGiftCard
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "redeemable_charity_donation",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = RedeemableCharityDonationProto
                        ),
                        oneofMember = true,
                        jsonName = "redeemableCharityDonation",
                        value = RedeemableProto::redeemableCharityDonation
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_reached",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isReached",
                        value = RedeemableProto::isReached,
                        options = pbandk.wkt.FieldOptions(deprecated = true)
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "product_slug",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "productSlug",
                        value = RedeemableProto::productSlug
                    )
                )
            )
    }

    /**
     * Computes the encoded size once on first access and caches it, which stays correct because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
