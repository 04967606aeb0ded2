/*
 * Models a rewards menu as an immutable protobuf message for the pbandk runtime: a slug, an
 * optional description, and two string-keyed maps of RewardsMoneyProto. Each class pairs read-only
 * properties with a companion descriptor that lists field names, wire numbers, JSON names and
 * types. The pbandk runtime reads these descriptors to encode, decode, size and merge instances.
 * The two nested entry classes give the key/value shape that each map pair takes on the wire.
 * Decoding enters through a companion's decodeWith and merging through plus, and both hand the
 * work to generated implementation functions.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor order differs from wire order: description is field 2 but is declared last, so
 * positional construction does not follow field numbers. menuSlug defaults to empty and, lacking
 * presence, an empty slug cannot be told apart from an unset one, while description uses null for
 * unset.
 */
@Export
public data class MenuProto(
    val menuSlug: String = "",
    val grantRewardAmounts: Map<String, RewardsMoneyProto> = emptyMap(),
    val productPrices: Map<String, RewardsMoneyProto> = emptyMap(),
    val description: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Holds one grantRewardAmounts pair as a protobuf map entry, with the key as field 1 and the
     * value as field 2. The value is nullable because an entry on the wire may omit it, while the
     * outer map holds non-null values.
     */
    public data class GrantRewardAmountsEntry(
        override val key: String = "",
        override val value: RewardsMoneyProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, RewardsMoneyProto?> {
        /**
         * Returns protoMergeImpl applied to other, so a + b reads as b merged into a.
         */
        override operator fun plus(other: Message?): GrantRewardAmountsEntry = protoMergeImpl(other)
        /**
         * A getter rather than a stored field, so every instance shares the single companion
         * descriptor.
         */
        override val descriptor: MessageDescriptor<GrantRewardAmountsEntry> get() = Companion.descriptor
        /**
         * Computed on first read and then cached, which holds up only because every property is a
         * val.
         */
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<GrantRewardAmountsEntry> {
            /**
             * Built lazily, once, giving a shared empty entry.
             */
            val defaultInstance: GrantRewardAmountsEntry by lazy { GrantRewardAmountsEntry() }
            /**
             * Entry point the runtime calls to read this type; it passes the decoder straight to
             * decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): GrantRewardAmountsEntry = GrantRewardAmountsEntry.decodeWithImpl(u)
            /**
             * Each field refers back through this::descriptor, a property reference, because the
             * descriptor is still being built while its field list is created.
             */
            override val descriptor: MessageDescriptor<GrantRewardAmountsEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.rewards.MenuProto.GrantRewardAmountsEntry",
                    messageClass = GrantRewardAmountsEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = GrantRewardAmountsEntry::key
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(RewardsMoneyProto.Companion),
                            jsonName = "value",
                            value = GrantRewardAmountsEntry::value
                        )
                    )
                )
        }
    }
    /**
     * Same layout as GrantRewardAmountsEntry, used for productPrices pairs; its descriptor carries
     * its own full name under MenuProto.
     */
    public data class ProductPricesEntry(
        override val key: String = "",
        override val value: RewardsMoneyProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, RewardsMoneyProto?> {
        override operator fun plus(other: Message?): ProductPricesEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ProductPricesEntry> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<ProductPricesEntry> {
            val defaultInstance: ProductPricesEntry by lazy { ProductPricesEntry() }
            override fun decodeWith(u: MessageDecoder): ProductPricesEntry = ProductPricesEntry.decodeWithImpl(u)
            /**
             * Differs from the grant entry descriptor only in full name, class and property
             * references.
             */
            override val descriptor: MessageDescriptor<ProductPricesEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.rewards.MenuProto.ProductPricesEntry",
                    messageClass = ProductPricesEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = ProductPricesEntry::key
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(RewardsMoneyProto.Companion),
                            jsonName = "value",
                            value = ProductPricesEntry::value
                        )
                    )
                )
        }
    }
    /**
     * Cached like the entry sizes and covering both maps, so a menu with many prices pays the
     * sizing cost once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override operator fun plus(other: Message?): MenuProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MenuProto> get() = Companion.descriptor
    companion object : Message.Companion<MenuProto> {
        val defaultInstance: MenuProto by lazy { MenuProto() }
        override fun decodeWith(u: MessageDecoder): MenuProto = MenuProto.decodeWithImpl(u)
        /**
         * Wire numbers set the tag: a length-delimited field's tag is its number times 8 plus 2,
         * so grant_reward_amounts (3) encodes as 26 and product_prices (4) as 34, with each map
         * pair written as its own tagged entry. jsonName gives the camelCase key used in JSON.
         */
        override val descriptor: MessageDescriptor<MenuProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.MenuProto",
                messageClass = MenuProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "menu_slug",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "menuSlug",
                        value = MenuProto::menuSlug
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "description",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "description",
                        value = MenuProto::description
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "grant_reward_amounts",
                        number = 3,
                        type = FieldDescriptor.Type.Map(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Message(RewardsMoneyProto.Companion)
                        ),
                        jsonName = "grantRewardAmounts",
                        value = MenuProto::grantRewardAmounts
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "product_prices",
                        number = 4,
                        type = FieldDescriptor.Type.Map(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Message(RewardsMoneyProto.Companion)
                        ),
                        jsonName = "productPrices",
                        value = MenuProto::productPrices
                    )
                )
            )
    }
}
