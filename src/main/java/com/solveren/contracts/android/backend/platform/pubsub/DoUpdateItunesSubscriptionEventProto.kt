/*
 * Defines a pbandk protobuf message with one optional subscriptionId string. The companion's
 * descriptor registers that string as field number 1, so pbandk's generic code can encode, decode
 * and map it to JSON. Decoding enters through decodeWith and merging through plus, and both hand
 * off to the Impl helpers. Instances are immutable, and fields the schema does not know are kept
 * in unknownFields.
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
data class DoUpdateItunesSubscriptionEventProto(
    val subscriptionId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once per instance and then reused, which holds only because both
     * properties are val in an immutable data class.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DoUpdateItunesSubscriptionEventProto> {
        /**
         * Built on first use, with subscriptionId null and no unknown fields.
         */
        val defaultInstance by lazy { DoUpdateItunesSubscriptionEventProto() }
        override fun decodeWith(u: MessageDecoder) = DoUpdateItunesSubscriptionEventProto.decodeWithImpl(u)

        /**
         * Companion::descriptor is passed as a property reference rather than a value, so the
         * field can point back to this descriptor while it is still being built. Because
         * hasPresence is true, a null id stays distinct from an empty string.
         */
        override val descriptor: MessageDescriptor<DoUpdateItunesSubscriptionEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.DoUpdateItunesSubscriptionEventProto",
                messageCompanion = this,
                messageClass = DoUpdateItunesSubscriptionEventProto::class,
                fields = listOf(
                    FieldDescriptor(
                                    messageDescriptor=Companion::descriptor,
                                    name="subscription_id",
                                    number=1,
                                    type=FieldDescriptor.Type.Primitive.String(hasPresence=true),
                                    jsonName="subscriptionId",
                                    value=DoUpdateItunesSubscriptionEventProto::subscriptionId,
                                    // Custom option extension 1024, kept as a raw length-delimited unknown field
                                    options=FieldOptions(
                                        unknownFields=mapOf(
                                            1024 to UnknownField(1024, listOf(UnknownField.Value(2, byteArrayOf())))
                                        )
                                    )
                    )))
    }
}
