/*
 * Models a promotion card condition as a pbandk protobuf message. The top-level message holds at
 * most one of three condition kinds in a sealed oneof, and each kind is its own nested message. A
 * composite condition carries a list of top-level conditions, so conditions can nest into a tree
 * of any depth. Each message pairs immutable data-class fields with a companion descriptor that
 * gives the wire field numbers, names and types. pbandk uses these descriptors to encode, decode
 * and size the messages, and decoding enters through each companion's decodeWith.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
public data class PromotionCardConditionProto(
    public val `value`: Value<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {

    /**
     * Delegates merging to protoMergeImpl, the same path the plus of each nested message takes;
     * other may be null.
     */
    override operator fun plus(other: Message?): PromotionCardConditionProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PromotionCardConditionProto>
        get() = PromotionCardConditionProto.descriptor
    /**
     * Returns the article condition only when value is the ArticleCompleted case, so a Composite
     * value gives null here. The article_completed field descriptor reads through this getter, so
     * only the active case has a value to encode.
     */
    public val articleCompleted: ArticleCompletedProto?
        get() = (value as? Value.ArticleCompleted)?.value
    public val composite: CompositeConditionProto?
        get() = (value as? Value.Composite)?.value
    public val unpurchasedProduct: UnpurchasedProductConditionProto?
        get() = (value as? Value.UnpurchasedProduct)?.value
    /**
     * Computed on first access and then cached, so later reads reuse the first result instead of
     * walking the fields again.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * articleId has no presence, so an empty id and an unset id look the same on the wire.
     * daysAfterArticleRead is nullable with presence: null means the field is not sent, while 0 is
     * sent as an explicit value.
     */
    public data class ArticleCompletedProto(
        public val articleId: String = "",
        public val daysAfterArticleRead: Int? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {

        override operator fun plus(other: Message?): ArticleCompletedProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ArticleCompletedProto>
            get() = ArticleCompletedProto.descriptor
        override val protoSize by lazy { super.protoSize }

        public companion object : Message.Companion<ArticleCompletedProto> {
            /**
             * Built on first use; it has an empty articleId and a null daysAfterArticleRead.
             */
            public val defaultInstance: ArticleCompletedProto by lazy { ArticleCompletedProto() }
            override fun decodeWith(u: MessageDecoder): ArticleCompletedProto = ArticleCompletedProto.decodeWithImpl(u)
            /**
             * Each field passes this::descriptor as a reference, so it can point back to the
             * descriptor while that descriptor is still being built. Field numbers 1 and 2 fix the
             * wire tags for articleId and daysAfterArticleRead.
             */
            override val descriptor: MessageDescriptor<ArticleCompletedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.PromotionCardConditionProto.ArticleCompletedProto",
                    messageClass = ArticleCompletedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "article_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "articleId",
                            value = ArticleCompletedProto::articleId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "days_after_article_read",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "daysAfterArticleRead",
                            value = ArticleCompletedProto::daysAfterArticleRead
                        )
                    )
                )
        }
    }

    /**
     * Each child is a full PromotionCardConditionProto, so a child can itself be composite. The
     * default is an empty list, and the children keep their order because this is a repeated
     * field.
     */
    public data class CompositeConditionProto(
        public val conditions: List<PromotionCardConditionProto> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {

        override operator fun plus(other: Message?): CompositeConditionProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<CompositeConditionProto>
            get() = CompositeConditionProto.descriptor
        override val protoSize by lazy { super.protoSize }

        public companion object : Message.Companion<CompositeConditionProto> {
            public val defaultInstance: CompositeConditionProto by lazy { CompositeConditionProto() }
            /**
             * Decoding is handed to decodeWithImpl. Each child element is decoded through the
             * outer companion, which is how nested composites are read.
             */
            override fun decodeWith(u: MessageDecoder): CompositeConditionProto = CompositeConditionProto.decodeWithImpl(u)
            /**
             * The repeated field names the outer PromotionCardConditionProto companion as its
             * element type, and this is how the recursive structure is declared to the codec.
             */
            override val descriptor: MessageDescriptor<CompositeConditionProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.PromotionCardConditionProto.CompositeConditionProto",
                    messageClass = CompositeConditionProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "conditions",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = PromotionCardConditionProto)),
                            jsonName = "conditions",
                            value = CompositeConditionProto::conditions
                        )
                    )
                )
        }
    }

    /**
     * productId has no presence, so the default empty string is not told apart from an unset id.
     */
    public data class UnpurchasedProductConditionProto(
        public val productId: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {

        override operator fun plus(other: Message?): UnpurchasedProductConditionProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<UnpurchasedProductConditionProto>
            get() = UnpurchasedProductConditionProto.descriptor
        override val protoSize by lazy { super.protoSize }

        public companion object : Message.Companion<UnpurchasedProductConditionProto> {
            /**
             * Built on first use with an empty productId.
             */
            public val defaultInstance: UnpurchasedProductConditionProto by lazy { UnpurchasedProductConditionProto() }
            override fun decodeWith(u: MessageDecoder): UnpurchasedProductConditionProto = UnpurchasedProductConditionProto.decodeWithImpl(u)
            override val descriptor: MessageDescriptor<UnpurchasedProductConditionProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.PromotionCardConditionProto.UnpurchasedProductConditionProto",
                    messageClass = UnpurchasedProductConditionProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "product_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "productId",
                            value = UnpurchasedProductConditionProto::productId
                        )
                    )
                )
        }
    }

    /**
     * Each subclass wraps exactly one nested message, and the wrapped message is reached through
     * the value of OneOf. Because the class is sealed, a when over Value can cover all three cases
     * exhaustively.
     */
    public sealed class Value<V>(`value`: V) : Message.OneOf<V>(`value`) {
        public class ArticleCompleted(articleCompleted: PromotionCardConditionProto.ArticleCompletedProto) : Value<PromotionCardConditionProto.ArticleCompletedProto>(articleCompleted)
        public class Composite(composite: PromotionCardConditionProto.CompositeConditionProto) : Value<PromotionCardConditionProto.CompositeConditionProto>(composite)
        public class UnpurchasedProduct(unpurchasedProduct: PromotionCardConditionProto.UnpurchasedProductConditionProto) : Value<PromotionCardConditionProto.UnpurchasedProductConditionProto>(unpurchasedProduct)
    }

    public companion object : Message.Companion<PromotionCardConditionProto> {
        /**
         * Built on first use with value null, so every typed getter returns null for it.
         */
        public val defaultInstance: PromotionCardConditionProto by lazy { PromotionCardConditionProto() }
        /**
         * Decodes a top-level condition through decodeWithImpl. Composite children decode through
         * this same entry point, so the recursion bottoms out at article or product conditions, or
         * at an empty composite.
         */
        override fun decodeWith(u: MessageDecoder): PromotionCardConditionProto = PromotionCardConditionProto.decodeWithImpl(u)
        /**
         * All three fields are marked oneofMember and share the single value slot. Each field
         * reads through its typed getter, which returns null for the inactive cases, so only the
         * case that is set yields data. Field numbers 1, 2 and 3 map to ArticleCompleted,
         * Composite and UnpurchasedProduct in turn.
         */
        override val descriptor: MessageDescriptor<PromotionCardConditionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.PromotionCardConditionProto",
                messageClass = PromotionCardConditionProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "article_completed",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = ArticleCompletedProto),
                        oneofMember = true,
                        jsonName = "articleCompleted",
                        value = PromotionCardConditionProto::articleCompleted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "composite",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = CompositeConditionProto),
                        oneofMember = true,
                        jsonName = "composite",
                        value = PromotionCardConditionProto::composite
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "unpurchased_product",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = UnpurchasedProductConditionProto),
                        oneofMember = true,
                        jsonName = "unpurchasedProduct",
                        value = PromotionCardConditionProto::unpurchasedProduct
                    )
                )
            )
    }
}
