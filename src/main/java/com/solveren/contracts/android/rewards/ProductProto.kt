/*
 * Defines the immutable ProductProto message, its single-variant fulfillment oneof, and the
 * descriptor pbandk uses to encode and decode it. Decoding and merging are delegated to
 * decodeWithImpl and protoMergeImpl, and the descriptor's field numbers 1 to 4 must stay in step
 * with the numbers decodeWithImpl reads. The oneof is exposed to the descriptor through the
 * vibeWebView getter, so field 4 reads as null when no VibeWebView fulfillment is set.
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
public data class ProductProto(
    val productSlug: String = "",
    val type: ProductTypeProto.Value = ProductTypeProto.Value.fromValue(0),
    val listPrice: MoneyProto? = null,
    val fulfillment: ProductProto.Fulfillment<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ProductProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ProductProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Null when fulfillment is null; since VibeWebView is the only variant, any set fulfillment
     * yields its wrapped message.
     */
    public val vibeWebView: VibeWebViewFulfillmentProto? get() = (fulfillment as? ProductProto.Fulfillment.VibeWebView)?.value

    /**
     * Each subclass holds one alternative of field 4; only VibeWebView exists, so a new
     * alternative needs a subclass, a descriptor entry and a decode branch.
     */
    public sealed class Fulfillment<V>(value: V): Message.OneOf<V>(value) {
        public class VibeWebView(vibeWebView: VibeWebViewFulfillmentProto): ProductProto.Fulfillment<VibeWebViewFulfillmentProto>(vibeWebView)
    }

    public companion object : Message.Companion<ProductProto> {
        public override val descriptor: MessageDescriptor<ProductProto> = MessageDescriptor(
            fullName = "noom_contracts.rewards.ProductProto",
            messageClass = ProductProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "product_slug",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    value = ProductProto::productSlug,
                    jsonName = "productSlug"
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "type",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(enumCompanion = ProductTypeProto.Value),
                    value = ProductProto::type,
                    jsonName = "type"
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "list_price",
                    number = 3,
                    type = FieldDescriptor.Type.Message(messageCompanion = MoneyProto),
                    value = ProductProto::listPrice,
                    jsonName = "listPrice"
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "vibe_web_view",
                    number = 4,
                    type = FieldDescriptor.Type.Message<VibeWebViewFulfillmentProto>(messageCompanion = VibeWebViewFulfillmentProto),
                    value = ProductProto::vibeWebView,
                    jsonName = "vibeWebView",
                    oneofMember = true
                )
            )
        )
        /**
         * Built once on first use; orDefault returns it for a null receiver.
         */
        public val defaultInstance: ProductProto by lazy { ProductProto() }
        public override fun decodeWith(u: MessageDecoder): ProductProto = ProductProto.decodeWithImpl(u)
    }
}
