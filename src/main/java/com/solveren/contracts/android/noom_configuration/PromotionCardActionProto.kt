/*
 * Models a protobuf message, using the pbandk library, whose single oneof field, value, holds the
 * action a promotion card triggers. The only case it can hold here is an UpsellStore with four
 * optional strings. Each class's companion descriptor lists its fields, numbers and JSON names,
 * and decoding and merging are handed to decodeWithImpl and protoMergeImpl. Both classes are
 * immutable data classes, so the sizes they cache lazily never go stale.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
data class PromotionCardActionProto(
    val value: Value<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Its four strings are nullable, so null means the field was never set, which is different
     * from holding an empty string.
     */
    data class UpsellStore(
        val content: String? = null,
        val medium: String? = null,
        val campaign: String? = null,
        val redirectUrl: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merging is handed to protoMergeImpl; its result is a new message, since every property
         * is a val.
         */
        override fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<UpsellStore>
            get() = Companion.descriptor
        /**
         * The size is computed once per instance on first access; this is valid only because the
         * fields can never change after construction.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<UpsellStore> {
            /**
             * Built lazily on first use and shared after that, it equals UpsellStore() with every
             * field null.
             */
            val defaultInstance: UpsellStore by lazy { UpsellStore() }
            override fun decodeWith(u: pbandk.MessageDecoder) = UpsellStore.decodeWithImpl(u)

            /**
             * Field numbers 1 to 4 and the snake_case names define the wire and proto identity,
             * and jsonName supplies the camelCase JSON key. With hasPresence = true, a null string
             * is left out, not encoded as an empty one.
             */
            override val descriptor: pbandk.MessageDescriptor<UpsellStore> =
                    pbandk.MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.PromotionCardActionProto.UpsellStore",
                        messageCompanion = this,
                        messageClass = UpsellStore::class,
                        fields = listOf(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                            name = "content",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "content",
                            value = UpsellStore::content
                            ),
                            pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                            name = "medium",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "medium",
                            value = UpsellStore::medium
                            ),
                            pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                            name = "campaign",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "campaign",
                            value = UpsellStore::campaign
                            ),
                            pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                            name = "redirect_url",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "redirectUrl",
                            value = UpsellStore::redirectUrl
                            )
                        )
                    )
        }
    }

    /**
     * Each subclass wraps one case of the oneof, so at most one case can be set at a time; value
     * itself is null when none is set.
     */
    sealed class Value<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class UpsellStore(upsellStore: PromotionCardActionProto.UpsellStore) :
                Value<PromotionCardActionProto.UpsellStore>(upsellStore)
    }

    override fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PromotionCardActionProto>
        get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Yields null both when value is null and when it holds some other case. For example,
     * defaultInstance.upsellStore is null, while
     * PromotionCardActionProto(Value.UpsellStore(x)).upsellStore returns x.
     */
    val upsellStore get() = (value as? Value.UpsellStore)?.value

    companion object : pbandk.Message.Companion<PromotionCardActionProto> {
        val defaultInstance: PromotionCardActionProto by lazy { PromotionCardActionProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = PromotionCardActionProto.decodeWithImpl(u)

        /**
         * messageDescriptor takes a property reference, not a value, because descriptor is still
         * being initialized while this list is built. With oneofMember = true, the field is read
         * through the upsellStore getter.
         */
        override val descriptor: pbandk.MessageDescriptor<PromotionCardActionProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.PromotionCardActionProto",
                    messageCompanion = this,
                    messageClass = PromotionCardActionProto::class,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "upsell_store",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(PromotionCardActionProto.UpsellStore),
                            oneofMember = true,
                            jsonName = "upsellStore",
                            value = PromotionCardActionProto::upsellStore
                        )
                    )
                )
    }
}
