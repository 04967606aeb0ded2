/*
 * Defines an immutable protobuf message, built on pbandk, that carries a single string id under
 * field number 1. The companion's descriptor ties that field to its property, and decoding and
 * merging are handed to the decodeWithImpl and protoMergeImpl extension functions.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder

@Export
public data class BmsSubscriptionUpdatedProto(
    val foreignSubscriptionId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override val descriptor: pbandk.MessageDescriptor<BmsSubscriptionUpdatedProto>
        get() = Companion.descriptor

    /**
     * Merging is delegated to protoMergeImpl, and the argument may be null or a message of another
     * type.
     */
    override operator fun plus(other: Message?): BmsSubscriptionUpdatedProto = protoMergeImpl(other)

    /**
     * The size is computed on first read and then cached, which holds because every field is a val
     * and the instance never changes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<BmsSubscriptionUpdatedProto> {
        /**
         * Built only once, on first use, with an empty id and no unknown fields.
         */
        public val defaultInstance: BmsSubscriptionUpdatedProto by lazy {
            BmsSubscriptionUpdatedProto()
        }

        override fun decodeWith(
            u: MessageDecoder
        ): BmsSubscriptionUpdatedProto =
            decodeWithImpl(u)

        /**
         * Field 1 is a string without presence, so an empty id and an absent one encode the same
         * way and both decode to "".
         */
        override val descriptor: pbandk.MessageDescriptor<BmsSubscriptionUpdatedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.billing.BmsSubscriptionUpdatedProto",
                messageClass = BmsSubscriptionUpdatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "foreign_subscription_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "foreignSubscriptionId",
                        value = BmsSubscriptionUpdatedProto::foreignSubscriptionId
                    )
                )
            )

    }
}
