/*
 * Defines an immutable protobuf message for a postal address with five optional string fields,
 * built on the pbandk runtime. The companion's descriptor maps each property to its wire number
 * and JSON name, which the runtime uses to encode, decode and size the message. Decoding is handed
 * off to decodeWithImpl and merging to protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

/**
 * Each field is nullable because the descriptor declares presence, so null means the field was not
 * set, which is different from an empty string. unknownFields keeps tags that this class does not
 * declare.
 */
@Export
data class AddressProto(
    val street: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val postalCode: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)


    /**
     * Computed on first read and then cached. This works only because every property is a val, so
     * a copy with changed fields gets its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AddressProto> {
        /**
         * Built on first use, with every field null and no unknown fields.
         */
        val defaultInstance: AddressProto by lazy { AddressProto() }
        override fun decodeWith(u: MessageDecoder): AddressProto = AddressProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 5 are the wire tags, so renumbering them breaks reading data that is
         * already encoded. jsonName gives the camelCase key, for example postal_code becomes
         * postalCode. messageDescriptor takes a property reference so that each field can point
         * back to this descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<AddressProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.AddressProto",
                messageClass = AddressProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "street",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "street",
                        value = AddressProto::street
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "city",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "city",
                        value = AddressProto::city
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "state",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "state",
                        value = AddressProto::state
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "country",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "country",
                        value = AddressProto::country
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "postal_code",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "postalCode",
                        value = AddressProto::postalCode
                    )
                )
            )

    }
}
