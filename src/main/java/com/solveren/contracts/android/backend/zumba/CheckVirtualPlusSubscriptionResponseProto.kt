/*
 * Defines a pbandk protobuf message with a single boolean field, number 1, mapped to the
 * isSubscribed property. Encoding, decoding, sizing and merging are all driven by the companion's
 * descriptor rather than hand-written code, and decodeWith is the entry point that builds
 * instances from bytes.
 */
package com.solveren.contracts.android.backend.zumba

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CheckVirtualPlusSubscriptionResponseProto(
    val isSubscribed: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CheckVirtualPlusSubscriptionResponseProto> get() = Companion.descriptor

    /**
     * Cached on first access; every property is a val, so the size cannot change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CheckVirtualPlusSubscriptionResponseProto> {
        /**
         * Shared instance with isSubscribed false and no unknown fields, created on first use.
         */
        val defaultInstance: CheckVirtualPlusSubscriptionResponseProto by lazy { CheckVirtualPlusSubscriptionResponseProto() }

        /**
         * The field list ties wire number 1 and JSON name isSubscribed to the property getter used
         * when encoding.
         */
        override val descriptor: MessageDescriptor<CheckVirtualPlusSubscriptionResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.zumba.CheckVirtualPlusSubscriptionResponseProto",
            messageClass = CheckVirtualPlusSubscriptionResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "is_subscribed",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "isSubscribed",
                    value = CheckVirtualPlusSubscriptionResponseProto::isSubscribed
                )
            )
        )

        override fun decodeWith(u: MessageDecoder): CheckVirtualPlusSubscriptionResponseProto = decodeWithImpl(u)
    }
}
