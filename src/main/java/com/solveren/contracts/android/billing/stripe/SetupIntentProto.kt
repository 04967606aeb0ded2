/*
 * Defines an immutable pbandk protobuf message for a setup intent, with four fields: id, a list of
 * payment method type strings, status and client secret, numbered 1 to 4. Unknown fields met while
 * decoding are kept in unknownFields. The companion builds one MessageDescriptor whose entries
 * give pbandk the number, wire type, JSON name and getter for each property. Decoding, encoding,
 * merging and size calculation all go through that list, so renumbering an entry changes the wire
 * format. The defaults are empty strings and an empty list, which proto3 leaves out on encode, so
 * a default instance encodes to zero bytes.
 */
package com.solveren.contracts.android.billing.stripe

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SetupIntentProto(val id: String = "",
                            val paymentMethodTypes: List<String> = listOf(),
                            val status: String = "",
                            val clientSecret: String = "",
                            override val unknownFields: Map<Int, UnknownField> = mapOf()) : Message {
    @Suppress("DEPRECATION")
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The merge runs through pbandk's descriptor-driven routine and yields a new instance, leaving
     * this one unchanged.
     */
    override operator fun plus(other: Message?): SetupIntentProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SetupIntentProto> get() = Companion.descriptor

    companion object : Message.Companion<SetupIntentProto> {
        val defaultInstance: SetupIntentProto by lazy { SetupIntentProto() }

        override fun decodeWith(u: MessageDecoder): SetupIntentProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SetupIntentProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.stripe.SetupIntentProto",
            messageClass = SetupIntentProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = SetupIntentProto::id
                    )
                )
                // This field is repeated, so on decode each occurrence of field 2 is appended in
                // wire order. Proto3 never packs strings, so each element is written as its own
                // tagged entry, and an empty list writes nothing.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "payment_method_types",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "paymentMethodTypes",
                        value = SetupIntentProto::paymentMethodTypes
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "status",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "status",
                        value = SetupIntentProto::status
                    )
                )
                // This is the last entry; a new field needs its own add here with an unused
                // number, and a higher buildList capacity keeps the hint accurate.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "client_secret",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "clientSecret",
                        value = SetupIntentProto::clientSecret
                    )
                )
            }
        )
    }
}
