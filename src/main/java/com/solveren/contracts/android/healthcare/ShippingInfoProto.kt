/*
 * Defines a protobuf message, built on pbandk, that carries a shipping address, a billing address,
 * an email, first and last names, a phone number and a product id. The companion's descriptor
 * links each Kotlin property to its proto field number, wire type and JSON name. The library's
 * encoding, decoding, merging and size routines read that descriptor, so its field list governs
 * the serialized form. Fields that arrive with numbers not listed there are kept in unknownFields
 * and not dropped.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ShippingInfoProto(
    val shippingAddress: AddressProto? = null,
    val billingAddress: AddressProto? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val productId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl and returns a ShippingInfoProto, so callers keep the
     * concrete type; the signature also accepts a null other.
     */
    override operator fun plus(other: Message?): ShippingInfoProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ShippingInfoProto> get() = Companion.descriptor
    /**
     * The encoded size is worked out once per instance, on first access, and then cached. Caching
     * holds only because every property is a val, so the value cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ShippingInfoProto> {
        /**
         * The list order here differs from the constructor order: numbers 1 to 5 are the strings
         * and 6 to 7 are the addresses. Under protobuf rules, changing a number or reusing one
         * breaks compatibility with data that is already encoded.
         */
        override val descriptor: MessageDescriptor<ShippingInfoProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.ShippingInfoProto",
            messageCompanion = this,
            messageClass = ShippingInfoProto::class,
            fields = buildList(7) {
                // With hasPresence = true, a null property is left out on the wire, while an empty
                // string is still written, so readers can tell the two apart.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "email",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = ShippingInfoProto::email,
                        jsonName = "email"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "first_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = ShippingInfoProto::firstName,
                        jsonName = "firstName"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "last_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = ShippingInfoProto::lastName,
                        jsonName = "lastName"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "phone_number",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = ShippingInfoProto::phoneNumber,
                        jsonName = "phoneNumber"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "product_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = ShippingInfoProto::productId,
                        jsonName = "productId"
                    )
                )
                // Message-typed fields hand their nested encoding and decoding to
                // AddressProto.Companion. A null address is simply not written.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "shipping_address",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = AddressProto.Companion,
                        ),
                        value = ShippingInfoProto::shippingAddress,
                        jsonName = "shippingAddress"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "billing_address",
                        number = 7,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = AddressProto.Companion,
                        ),
                        value = ShippingInfoProto::billingAddress,
                        jsonName = "billingAddress"
                    )
                )
            }
        )

        /**
         * Decoding is delegated to decodeWithImpl, which builds an instance from the fields that
         * the decoder yields.
         */
        override fun decodeWith(u: MessageDecoder): ShippingInfoProto = decodeWithImpl(u)

        /**
         * Built lazily on first use, this instance has every field null and unknownFields empty.
         */
        val defaultInstance by lazy { ShippingInfoProto() }
    }
}
