/*
 * Protobuf message for a user signup event, carrying an optional access code and email and built
 * on the pbandk runtime. The companion describes the wire layout once, and decodeWith passes
 * incoming bytes to a decoder that fills the constructor; fields the descriptor does not list are
 * kept in unknownFields. Size, merging and encoding on any instance all read that same shared
 * descriptor.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Data related to a user signup.
 */
@Export
data class UserAccountCreatedEventProto(
    val accessCode: String? = null,
    val email: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

companion object : Message.Companion<UserAccountCreatedEventProto> {
    /**
     * Built on first use, with both strings null and no unknown fields.
     */
    val defaultInstance: UserAccountCreatedEventProto by lazy { UserAccountCreatedEventProto() }

    /**
     * The field numbers (access_code 1, email 2) are the wire contract, so renumbering would break
     * messages encoded earlier. Access_code also carries raw field options under number 1024,
     * which are passed through unchanged.
     */
    override val descriptor: MessageDescriptor<UserAccountCreatedEventProto> =
        MessageDescriptor(
            "noom_contracts.backend.platform.pubsub.UserAccountCreatedEventProto",
            UserAccountCreatedEventProto::class,
            UserAccountCreatedEventProto.Companion,
            listOf(
                    FieldDescriptor(
                        UserAccountCreatedEventProto.Companion::descriptor,
                        "access_code",
                        1,
                        FieldDescriptor.Type.Primitive.String(true),
                        UserAccountCreatedEventProto::accessCode,
                        false,
                        "accessCode",
                        FieldOptions(
                            unknownFields = mapOf(
                                1024 to pbandk.UnknownField(1024, listOf(pbandk.UnknownField.Value(2, byteArrayOf(2, 8, 1))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        UserAccountCreatedEventProto.Companion::descriptor,
                        "email",
                        2,
                        FieldDescriptor.Type.Primitive.String(true),
                        UserAccountCreatedEventProto::email,
                        false,
                        "email"
                    )
                )
        )

    override fun decodeWith(u: pbandk.MessageDecoder): UserAccountCreatedEventProto {
        // Delegates to the generated decoder, which matches each field number it reads against
        // this descriptor.
        return UserAccountCreatedEventProto.decodeWithImpl(u)
    }
}

override val descriptor: pbandk.MessageDescriptor<UserAccountCreatedEventProto>
    get() = UserAccountCreatedEventProto.descriptor
/**
 * Computed on the first read and then cached, which holds only because every constructor property
 * is a val.
 */
override val protoSize: Int by lazy { super.protoSize }

/**
 * Returns a new message combining this one with other through protoMergeImpl.
 */
override fun plus(other: Message?) = protoMergeImpl(other)
}
