/*
 * Defines an immutable user-account protobuf message on pbandk: the data class holds the field
 * values, and the companion's descriptor maps each property to its wire name, field number, type
 * and JSON name. Decoding starts at the companion's decodeWith and merging at plus, which hand off
 * to decodeWithImpl and protoMergeImpl. Fields arriving with numbers the descriptor does not list
 * are kept in unknownFields, keyed by field number.
 */
package com.solveren.contracts.android.backend.user.model

import com.solveren.contracts.android.backend.common.userdata.ProductEnumProto
import com.solveren.contracts.android.backend.security.model.AuthenticationCredentialsTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class UserAccountProto(
    @Deprecated("Field marked deprecated in noom_contracts/backend/user/model/user_account.proto")
    val userId: Int = 0,
    val accessCode: String = "",
    val product: ProductEnumProto.Value = ProductEnumProto.Value.fromValue(0),
    val authenticationCredentialsType: AuthenticationCredentialsTypeEnumProto.Value =
        AuthenticationCredentialsTypeEnumProto.Value.fromValue(0),
    val principal: String = "",
    val email: String = "",
    val isActive: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor, so the field table is built once rather
     * than per message.
     */
    override val descriptor: MessageDescriptor<UserAccountProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first read and then cached; every constructor property is a
     * val, so the cached value stays valid for this instance, and copy() gives a new instance with
     * its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UserAccountProto> {
        /**
         * Built only on first access, with every field at its zero value, for example userId 0,
         * email empty and isActive false.
         */
        public val defaultInstance: UserAccountProto by lazy { UserAccountProto() }
        override fun decodeWith(u: MessageDecoder): UserAccountProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor points back through the property reference this::descriptor rather
         * than its value, because the descriptor is still being built while this list is created.
         * With hasPresence = false, an unset scalar cannot be told apart from one holding 0, an
         * empty string or false. The list runs by field number 1 to 7, not constructor order, and
         * jsonName gives the camelCase keys used in JSON.
         */
        override val descriptor: MessageDescriptor<UserAccountProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.user.model.UserAccountProto",
                messageClass = UserAccountProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        value = UserAccountProto::accessCode,
                        jsonName = "accessCode",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "product",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ProductEnumProto.Value
                        ),
                        value = UserAccountProto::product,
                        jsonName = "product",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "authentication_credentials_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = AuthenticationCredentialsTypeEnumProto.Value
                        ),
                        value = UserAccountProto::authenticationCredentialsType,
                        jsonName = "authenticationCredentialsType",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "principal",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        value = UserAccountProto::principal,
                        jsonName = "principal",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        value = UserAccountProto::email,
                        jsonName = "email",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_active",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Bool(
                            hasPresence = false
                        ),
                        value = UserAccountProto::isActive,
                        jsonName = "isActive",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_id",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = false
                        ),
                        value = UserAccountProto::userId,
                        jsonName = "userId",
                        options = FieldOptions(
                            deprecated = true
                        )
                    )
                )
            )
    }
}
