/*
 * Defines an immutable protobuf message for one account user row, built on the pbandk runtime. The
 * constructor holds eleven nullable fields plus a map of fields the decoder did not recognize. The
 * companion object supplies decoding, a default instance and a descriptor that maps each property
 * to its wire number, type and JSON name. The descriptor property ties every instance back to that
 * shared table.
 */
package com.solveren.contracts.android.backend.security.storage

import com.solveren.contracts.android.backend.common.userdata.ProductEnumProto
import com.solveren.contracts.android.backend.security.model.AuthenticationCredentialsTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every property defaults to null, so null means the field was absent rather than zero or empty.
 * This matches hasPresence = true on each scalar and enum field below. The constructor order
 * differs from the wire numbering: the two timestamps come first here but carry numbers 10 and 11.
 */
@Export
data class AccountUserRowProto(
    val serverTimeCreated: Timestamp? = null,
    val serverTimeUpdated: Timestamp? = null,
    val userId: Int? = null,
    val product: ProductEnumProto.Value? = null,
    val accessCode: String? = null,
    val authenticationCredentialsType: AuthenticationCredentialsTypeEnumProto.Value? = null,
    val principal: String? = null,
    val email: String? = null,
    val salt: String? = null,
    val credentials: String? = null,
    val isActive: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which is defined outside this class, and returns an
     * AccountUserRowProto. The parameter is typed nullable, so a caller may pass null.
     */
    override operator fun plus(other: Message?): AccountUserRowProto = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor. Per-instance data lives only in the
     * constructor properties.
     */
    override val descriptor: MessageDescriptor<AccountUserRowProto>
        get() = Companion.descriptor
    /**
     * Computed once per instance on first access and then cached. This works only because every
     * property is a val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion acts as the pbandk factory for this message, providing decoding, a default
     * instance and the field table.
     */
    companion object : Message.Companion<AccountUserRowProto> {
        /**
         * Built lazily on first use. It has every field null and no unknown fields, so it encodes
         * to an empty byte sequence.
         */
        val defaultInstance: AccountUserRowProto by lazy { AccountUserRowProto() }
        /**
         * Delegates to decodeWithImpl, which is defined outside this class, and passes the decoder
         * through unchanged.
         */
        override fun decodeWith(u: MessageDecoder): AccountUserRowProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor takes this::descriptor as a property reference rather than its
         * value, because the descriptor is still being built when this list is created. The fields
         * are listed by wire number from 1 to 11, which differs from the constructor order. Every
         * scalar and enum type passes hasPresence = true so that an unset field stays null. The
         * two Timestamp fields use Type.Message instead, and their nullability comes from the
         * property type. For example, field number 10 is matched to serverTimeCreated through this
         * list.
         */
        override val descriptor: MessageDescriptor<AccountUserRowProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.security.storage.AccountUserRowProto",
                messageClass = AccountUserRowProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_id",
                        number = 1,
                        type = Type.Primitive.Int32(hasPresence = true),
                        jsonName = "userId",
                        value = AccountUserRowProto::userId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "product",
                        number = 2,
                        type = Type.Enum(ProductEnumProto.Value.Companion, hasPresence = true),
                        jsonName = "product",
                        value = AccountUserRowProto::product
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 3,
                        type = Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = AccountUserRowProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "authentication_credentials_type",
                        number = 4,
                        type = Type.Enum(AuthenticationCredentialsTypeEnumProto.Value.Companion, hasPresence = true),
                        jsonName = "authenticationCredentialsType",
                        value = AccountUserRowProto::authenticationCredentialsType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "principal",
                        number = 5,
                        type = Type.Primitive.String(hasPresence = true),
                        jsonName = "principal",
                        value = AccountUserRowProto::principal
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email",
                        number = 6,
                        type = Type.Primitive.String(hasPresence = true),
                        jsonName = "email",
                        value = AccountUserRowProto::email
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "salt",
                        number = 7,
                        type = Type.Primitive.String(hasPresence = true),
                        jsonName = "salt",
                        value = AccountUserRowProto::salt
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credentials",
                        number = 8,
                        type = Type.Primitive.String(hasPresence = true),
                        jsonName = "credentials",
                        value = AccountUserRowProto::credentials
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_active",
                        number = 9,
                        type = Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isActive",
                        value = AccountUserRowProto::isActive
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "server_time_created",
                        number = 10,
                        type = Type.Message(Timestamp.Companion),
                        jsonName = "serverTimeCreated",
                        value = AccountUserRowProto::serverTimeCreated
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "server_time_updated",
                        number = 11,
                        type = Type.Message(Timestamp.Companion),
                        jsonName = "serverTimeUpdated",
                        value = AccountUserRowProto::serverTimeUpdated
                    )
                )
            )
    }
}
