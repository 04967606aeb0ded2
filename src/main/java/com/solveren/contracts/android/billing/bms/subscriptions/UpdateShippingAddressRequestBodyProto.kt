/*
 * Defines a pbandk protobuf message with one string field, number 1. pbandk uses the companion's
 * descriptor to encode, decode, size and merge instances. decodeWith passes a decoder to
 * decodeWithImpl, and plus passes merging to protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The field is declared without presence, so after decoding, an unset field cannot be told apart
 * from one set to the default string. unknownFields holds, keyed by number, any fields the
 * descriptor does not list.
 */
@Export
public data class UpdateShippingAddressRequestBodyProto(
    public val shippingAddressUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): UpdateShippingAddressRequestBodyProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UpdateShippingAddressRequestBodyProto> get() = Companion.descriptor

    /**
     * The size is worked out on first read and then cached, which holds because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UpdateShippingAddressRequestBodyProto> {
        public val defaultInstance: UpdateShippingAddressRequestBodyProto by lazy { UpdateShippingAddressRequestBodyProto() }

        override fun decodeWith(u: MessageDecoder): UpdateShippingAddressRequestBodyProto = UpdateShippingAddressRequestBodyProto.decodeWithImpl(u)

        /**
         * The wire name shipping_address_uuid maps to the JSON name shippingAddressUuid, following
         * the protobuf JSON lower-camel-case mapping.
         */
        override val descriptor: MessageDescriptor<UpdateShippingAddressRequestBodyProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.UpdateShippingAddressRequestBodyProto",
                messageClass = UpdateShippingAddressRequestBodyProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "shippingAddressUuid",
                        value = UpdateShippingAddressRequestBodyProto::shippingAddressUuid
                    )
                )
            )
    }
}
