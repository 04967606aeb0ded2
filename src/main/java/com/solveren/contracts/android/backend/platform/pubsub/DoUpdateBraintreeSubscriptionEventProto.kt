/*
 * Defines an immutable protobuf message that carries one optional subscription id and is encoded,
 * decoded and merged through pbandk. The companion's descriptor lists that single field, and
 * pbandk's generic routines behind decodeWith, plus and protoSize work from it. So the
 * descriptor's field entries must stay in step with the constructor properties. Fields the
 * descriptor does not know are kept in unknownFields.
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
data class DoUpdateBraintreeSubscriptionEventProto (
    val subscriptionId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new message built by protoMergeImpl and never changes this one, since every
     * property is a val.
     */
    override operator fun plus(other: Message?): DoUpdateBraintreeSubscriptionEventProto = protoMergeImpl(other)
    /**
     * The size is computed once on first access and then reused; this holds only because no
     * property can change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DoUpdateBraintreeSubscriptionEventProto> {
        /**
         * Built on first use with a null subscriptionId and an empty unknownFields map.
         */
        val defaultInstance by lazy { DoUpdateBraintreeSubscriptionEventProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which reads the incoming fields from the
         * decoder.
         */
        override fun decodeWith(u: MessageDecoder): DoUpdateBraintreeSubscriptionEventProto = decodeWithImpl(u)

        /**
         * The field entry uses the property reference this::descriptor, so the descriptor is not
         * read while it is still being assigned. Presence is on, so a null subscriptionId means
         * the field is absent. Its options hold one raw entry under number 1024 with wire type 2,
         * kept as an unknown field and not as a typed option.
         */
        override val descriptor: MessageDescriptor<DoUpdateBraintreeSubscriptionEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.DoUpdateBraintreeSubscriptionEventProto",
                messageClass = DoUpdateBraintreeSubscriptionEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "subscriptionId",
                        value = DoUpdateBraintreeSubscriptionEventProto::subscriptionId,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1024 to UnknownField(
                                    fieldNum = 1024,
                                    values = listOf(
                                        UnknownField.Value(
                                            wireType = 2,
                                            rawBytes = byteArrayOf()
                                        )
                                    )
                                )
                            )
                        )
                    ),
                )
            )
    }
}
