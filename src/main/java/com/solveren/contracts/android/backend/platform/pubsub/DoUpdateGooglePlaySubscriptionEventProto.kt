/*
 * Models a protobuf message holding a single optional subscription id, with pbandk doing the wire
 * work. The companion acts as the message's factory: decodeWith builds instances, and its
 * descriptor tells pbandk's shared code which field numbers and names map to which property. plus
 * and the cached protoSize both rely on the instance being immutable. Unrecognised input fields
 * stay in unknownFields.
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
data class DoUpdateGooglePlaySubscriptionEventProto (
    val subscriptionId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging produces a fresh instance via protoMergeImpl, leaving both inputs untouched.
     */
    override operator fun plus(other: Message?): DoUpdateGooglePlaySubscriptionEventProto = protoMergeImpl(other)
    /**
     * This is cached lazily, which is correct only while all constructor properties stay vals.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DoUpdateGooglePlaySubscriptionEventProto> {
        /**
         * This is an empty message, with no id and no unknown fields, created once on first
         * access.
         */
        val defaultInstance by lazy { DoUpdateGooglePlaySubscriptionEventProto() }

        /**
         * decodeWithImpl does the reading and builds the message from the decoder's fields.
         */
        override fun decodeWith(u: MessageDecoder): DoUpdateGooglePlaySubscriptionEventProto = decodeWithImpl(u)

        /**
         * The descriptor maps field 1 to subscriptionId, in both its proto name and its JSON name.
         * A null subscriptionId counts as unset because presence is tracked. The field options
         * keep one raw, length-delimited entry at number 1024 as an unknown field.
         */
        override val descriptor: MessageDescriptor<DoUpdateGooglePlaySubscriptionEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.DoUpdateGooglePlaySubscriptionEventProto",
                messageClass = DoUpdateGooglePlaySubscriptionEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "subscriptionId",
                        value = DoUpdateGooglePlaySubscriptionEventProto::subscriptionId,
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
