/*
 * An immutable protobuf message with four string fields and two enum fields, built on the pbandk
 * runtime. Merging and decoding are handed to the protoMergeImpl and decodeWithImpl extensions.
 * The companion's descriptor pairs each wire number with its name, type and property getter, and
 * the runtime reads that table to encode, size and convert the message. Every property has a
 * default, either an empty string or the enum value for wire number 0, so a plain AccountProto()
 * equals defaultInstance.
 */
package com.solveren.contracts.android.identity.legacy

import com.solveren.contracts.android.backend.common.userdata.ProductEnumProto
import com.solveren.contracts.android.backend.security.model.AuthenticationCredentialsTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * unknownFields is a map keyed by field number, as the option entries below show with key 1052
 * matching the number inside its UnknownField.
 */
@Export
data class AccountProto(
    val accessCode: String = "",
    val email: String = "",
    val principal: String = "",
    val credentials: String = "",
    val product: ProductEnumProto.Value = ProductEnumProto.Value.fromValue(0),
    val authenticationCredentialsType: AuthenticationCredentialsTypeEnumProto.Value = AuthenticationCredentialsTypeEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is delegated to the protoMergeImpl extension, which returns a
     * new AccountProto rather than changing this one.
     */
    override operator fun plus(other: Message?): AccountProto = protoMergeImpl(other)
    /**
     * Each instance returns the one companion descriptor, so all instances share a single field
     * table.
     */
    override val descriptor: MessageDescriptor<AccountProto> get() = Companion.descriptor

    /**
     * The size is computed on first access and then reused; caching holds only because every
     * property is a read-only val fixed at construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Implementing Message.Companion lets the runtime decode this type and reach its descriptor
     * through the class alone.
     */
    companion object : Message.Companion<AccountProto> {
        /**
         * A shared, lazily built empty message, used as the null fallback in the way orDefault
         * does for the request type.
         */
        val defaultInstance: AccountProto by lazy { AccountProto() }
        /**
         * Decoding is delegated to the decodeWithImpl extension, which builds a new instance from
         * the decoder.
         */
        override fun decodeWith(u: MessageDecoder): AccountProto = AccountProto.decodeWithImpl(u)

        /**
         * Numbers 1 to 6 are the wire tags, and name and jsonName fix the text forms, so changing
         * any of them breaks compatibility with data already written. messageDescriptor is passed
         * as the property reference this::descriptor rather than its value, because the descriptor
         * is still being built at that point. Each field's options store custom option 1052 as raw
         * unknown-field data rather than as a typed option.
         */
        override val descriptor: MessageDescriptor<AccountProto> =
            MessageDescriptor(
                fullName = "noom_contracts.identity.legacy.AccountProto",
                messageClass = AccountProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = AccountProto::accessCode,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "email",
                        value = AccountProto::email,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "principal",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "principal",
                        value = AccountProto::principal,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(0, byteArrayOf(4)), UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credentials",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentials",
                        value = AccountProto::credentials,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(0, byteArrayOf(4)), UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "product",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ProductEnumProto.Value),
                        jsonName = "product",
                        value = AccountProto::product,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "authentication_credentials_type",
                        number = 6,
                        type = FieldDescriptor.Type.Enum(enumCompanion = AuthenticationCredentialsTypeEnumProto.Value),
                        jsonName = "authenticationCredentialsType",
                        value = AccountProto::authenticationCredentialsType,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            )
    }
}
