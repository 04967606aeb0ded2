/*
 * Defines a pbandk protobuf message that carries one optional subscriptionId string as field
 * number 1. The companion's descriptor gives pbandk's generic encoder, decoder and JSON mapping
 * the field's name, type and accessor. decodeWith and plus hand decoding and merging to the Impl
 * helpers. Instances never change after construction, and any field the schema does not know is
 * kept in unknownFields.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class DoUpdateStripeSubscriptionEventProto(
    val subscriptionId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is cached lazily, which is sound because neither property can change after
     * construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DoUpdateStripeSubscriptionEventProto> {
        /**
         * This shared empty instance has a null id and no unknown fields, and it is only built
         * when first read.
         */
        val defaultInstance by lazy { DoUpdateStripeSubscriptionEventProto() }
        override fun decodeWith(u: MessageDecoder) = DoUpdateStripeSubscriptionEventProto.decodeWithImpl(u)

        /**
         * The field uses a reference to Companion::descriptor instead of its value, which avoids
         * reading this descriptor before its initialization finishes. hasPresence=true keeps an
         * unset id apart from an empty one.
         */
        override val descriptor: MessageDescriptor<DoUpdateStripeSubscriptionEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.DoUpdateStripeSubscriptionEventProto",
                messageCompanion = this,
                messageClass = DoUpdateStripeSubscriptionEventProto::class,
                fields = listOf(
                    FieldDescriptor(
                                    messageDescriptor=Companion::descriptor,
                                    name="subscription_id",
                                    number=1,
                                    type=FieldDescriptor.Type.Primitive.String(hasPresence=true),
                                    jsonName="subscriptionId",
                                    value=DoUpdateStripeSubscriptionEventProto::subscriptionId,
                                    // Custom option extension 1024, kept as a raw length-delimited unknown field
                                    options=FieldOptions(
                                        unknownFields=mapOf(
                                            1024 to UnknownField(1024, listOf(UnknownField.Value(2, byteArrayOf())))
                                        )
                                    )
                    )))
    }
}
