/*
 * Represents one token-grant attempt as an immutable protobuf message for the pbandk runtime. The
 * data class holds the values, and its companion's descriptor maps each property to a wire number,
 * a proto name and a JSON name. Decoding, merging and size calculation all work from that
 * descriptor. Two nested field-less messages serve only as holders for the enums recording the
 * authentication method and the outcome class. Each enum turns numbers it does not know into an
 * UNRECOGNIZED value instead of failing.
 */
package com.solveren.contracts.android.events.identity_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Most properties have no presence tracking, so a property left at its default counts as unset.
 * The exception is oauthErrorCode, which is nullable with presence: null means absent, which is
 * distinct from any enum value including 0. Constructor order is not wire order, since
 * additionalDetails is field 24 and oauthErrorCode is 23. authMethod and outcomeClass default to
 * fromValue(0), which resolves to each enum's value-0 object. unknownFields is keyed by field
 * number and is part of data-class equality.
 */
@Export
data class IdentityServerTokenGrantAttemptedProto(
    val clientId: String = "",
    val emailAddress: String = "",
    val accessCode: String = "",
    val ipAddress: String = "",
    val userAgent: String = "",
    val requestId: String = "",
    val authMethod: AuthenticationMethodProto.Value = AuthenticationMethodProto.Value.fromValue(0),
    val credentialsType: String = "",
    val outcomeClass: OutcomeClassProto.Value = OutcomeClassProto.Value.fromValue(0),
    val tokenLifetimeSec: Long = 0L,
    val grantedScopes: List<String> = emptyList(),
    val additionalDetails: String = "",
    val oauthErrorCode: OAuth2ErrorCodesProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Builds a new message from this one and other through protoMergeImpl and leaves the receiver
     * untouched, because every property is a val. The signature accepts a null other.
     */
    override operator fun plus(other: Message?): IdentityServerTokenGrantAttemptedProto = protoMergeImpl(other)

    /**
     * Forwards to the companion, so every instance reports the same shared descriptor object.
     */
    override val descriptor: MessageDescriptor<IdentityServerTokenGrantAttemptedProto>
        get() = IdentityServerTokenGrantAttemptedProto.descriptor

    /**
     * Computed on first access and then cached for the instance. This holds only while the list
     * passed as grantedScopes is not mutated afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    
    /**
     * Lets the runtime decode and describe this type without needing an instance.
     */
    companion object: Message.Companion<IdentityServerTokenGrantAttemptedProto> {
        
        /**
         * Builds a fresh instance from whatever the decoder yields, by way of decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): IdentityServerTokenGrantAttemptedProto  = decodeWithImpl(u)

        /**
         * Fields are listed in ascending number order: 1–6, 10, 11, 20–24. Numbers in the gaps,
         * such as 8 or 15, have no descriptor entry. Each entry receives this::descriptor as a
         * property reference because the descriptor value is not yet assigned while this list is
         * being built. grantedScopes is repeated and unpacked, so each scope is its own field-22
         * record and duplicates and order are preserved. token_lifetime_sec is declared UInt64 but
         * is held in a Kotlin Long.
         */
        override val descriptor: MessageDescriptor<IdentityServerTokenGrantAttemptedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.identity_platform.IdentityServerTokenGrantAttemptedProto",
                messageClass = IdentityServerTokenGrantAttemptedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "client_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        value = IdentityServerTokenGrantAttemptedProto::clientId,
                        jsonName = "clientId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email_address",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        value = IdentityServerTokenGrantAttemptedProto::emailAddress,
                        jsonName = "emailAddress"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        value = IdentityServerTokenGrantAttemptedProto::accessCode,
                        jsonName = "accessCode"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ip_address",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        value = IdentityServerTokenGrantAttemptedProto::ipAddress,
                        jsonName = "ipAddress"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_agent",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        value = IdentityServerTokenGrantAttemptedProto::userAgent,
                        jsonName = "userAgent"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "request_id",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        value = IdentityServerTokenGrantAttemptedProto::requestId,
                        jsonName = "requestId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "auth_method",
                        number = 10,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = AuthenticationMethodProto.Value.Companion
                        ),
                        value = IdentityServerTokenGrantAttemptedProto::authMethod,
                        jsonName = "authMethod"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credentials_type",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        value = IdentityServerTokenGrantAttemptedProto::credentialsType,
                        jsonName = "credentialsType"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "outcome_class",
                        number = 20,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = OutcomeClassProto.Value.Companion
                        ),
                        value = IdentityServerTokenGrantAttemptedProto::outcomeClass,
                        jsonName = "outcomeClass"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "token_lifetime_sec",
                        number = 21,
                        type = FieldDescriptor.Type.Primitive.UInt64(
                            hasPresence = false
                        ),
                        value = IdentityServerTokenGrantAttemptedProto::tokenLifetimeSec,
                        jsonName = "tokenLifetimeSec"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "granted_scopes",
                        number = 22,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            ),
                            packed = false
                        ),
                        value = IdentityServerTokenGrantAttemptedProto::grantedScopes,
                        jsonName = "grantedScopes"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "oauth_error_code",
                        number = 23,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = OAuth2ErrorCodesProto.Value.Companion,
                            hasPresence = true
                        ),
                        value = IdentityServerTokenGrantAttemptedProto::oauthErrorCode,
                        jsonName = "oauthErrorCode"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "additional_details",
                        number = 24,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        value = IdentityServerTokenGrantAttemptedProto::additionalDetails,
                        jsonName = "additionalDetails"
                    )
                )
            )

        /**
         * Created once on first access. It carries empty scopes, a null oauthErrorCode and value 0
         * for both enums.
         */
        val defaultInstance: IdentityServerTokenGrantAttemptedProto by lazy {
            IdentityServerTokenGrantAttemptedProto()
        }
    }

    
    /**
     * A message with an empty field list, used only to hold the Value enum. Any field decoded into
     * it can only end up in unknownFields.
     */
    data class AuthenticationMethodProto(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): AuthenticationMethodProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<AuthenticationMethodProto>
            get() = AuthenticationMethodProto.descriptor

        override val protoSize by lazy { super.protoSize }

        
        companion object: Message.Companion<AuthenticationMethodProto> {
            
            override fun decodeWith(u: MessageDecoder): AuthenticationMethodProto  = decodeWithImpl(u)

            /**
             * The empty fields list matches the constructor, which takes nothing besides
             * unknownFields.
             */
            override val descriptor: MessageDescriptor<AuthenticationMethodProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.events.identity_platform.IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto",
                    messageClass = AuthenticationMethodProto::class,
                    messageCompanion = this,
                    fields = listOf(

                        )
                )

            /**
             * Built lazily and shared. It differs from other instances only if they carry unknown
             * fields.
             */
            val defaultInstance: AuthenticationMethodProto by lazy {
                AuthenticationMethodProto()
            }
        }

        
        /**
         * Equality and hashing use only the number and ignore the name. For example,
         * UNRECOGNIZED(1) equals CLIENT_SECRET_BASIC and lands in the same hash bucket.
         */
        sealed class Value(override val value: Int, override val name: String? = null): Message.Enum {
            override fun equals(other: kotlin.Any?): kotlin.Boolean {
                return other is Value && other.value == value
            }
            override fun hashCode(): kotlin.Int {
                return value.hashCode()
            }
            /**
             * An UNRECOGNIZED value has a null name and prints as, for example,
             * "…AuthenticationMethodProto.Value.UNRECOGNIZED(value=7)".
             */
            override fun toString(): kotlin.String {
                return "IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
            }

            
            /**
             * Number 0, so it is what fromValue(0) and the outer authMethod default resolve to.
             */
            object UNKNOWN_AUTHENTICATION_METHOD : Value(0, "UNKNOWN_AUTHENTICATION_METHOD")

            
            object CLIENT_SECRET_BASIC : Value(1, "CLIENT_SECRET_BASIC")

            
            object CLIENT_SECRET_POST : Value(2, "CLIENT_SECRET_POST")

            
            object CLIENT_SECRET_JWT : Value(3, "CLIENT_SECRET_JWT")

            
            object PRIVATE_KEY_JWT : Value(4, "PRIVATE_KEY_JWT")

            
            object NONE : Value(5, "NONE")

            
            /**
             * Carries a number outside 0–5 with no name. A new object is created for each lookup
             * that misses.
             */
            class UNRECOGNIZED(
                value: Int
            ) : Value(value)

            
            companion object: Message.Enum.Companion<Value> {
                /**
                 * Does a linear scan of values and falls back rather than throwing. For example,
                 * fromValue(4) gives PRIVATE_KEY_JWT and fromValue(9) gives UNRECOGNIZED(9).
                 */
                override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * The match is exact and case-sensitive, so "none" throws. "UNRECOGNIZED" also
                 * throws, because that class is not in values.
                 */
                override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Value with name: $name")
                /**
                 * Contains exactly the six named objects in number order and never an UNRECOGNIZED
                 * instance. Both lookups above depend on that.
                 */
                val values: List<Value> by lazy { listOf(UNKNOWN_AUTHENTICATION_METHOD, CLIENT_SECRET_BASIC, CLIENT_SECRET_POST, CLIENT_SECRET_JWT, PRIVATE_KEY_JWT, NONE) }
            }
        }
    }

    
    /**
     * Same pattern as AuthenticationMethodProto: a message with no fields that holds the outcome
     * enum.
     */
    data class OutcomeClassProto(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): OutcomeClassProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<OutcomeClassProto>
            get() = OutcomeClassProto.descriptor

        /**
         * Always small, since only unknown fields can add to the encoded size.
         */
        override val protoSize by lazy { super.protoSize }

        
        companion object: Message.Companion<OutcomeClassProto> {
            
            override fun decodeWith(u: MessageDecoder): OutcomeClassProto  = decodeWithImpl(u)

            /**
             * The empty list means every decoded field here goes to unknownFields.
             */
            override val descriptor: MessageDescriptor<OutcomeClassProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.events.identity_platform.IdentityServerTokenGrantAttemptedProto.OutcomeClassProto",
                    messageClass = OutcomeClassProto::class,
                    messageCompanion = this,
                    fields = listOf(

                        )
                )

            val defaultInstance: OutcomeClassProto by lazy {
                OutcomeClassProto()
            }
        }

        
        /**
         * Compares by number alone, so UNRECOGNIZED(2) equals FAILURE_INVALID_CREDENTIALS.
         */
        sealed class Value(override val value: Int, override val name: String? = null): Message.Enum {
            override fun equals(other: kotlin.Any?): kotlin.Boolean {
                return other is Value && other.value == value
            }
            override fun hashCode(): kotlin.Int {
                return value.hashCode()
            }
            override fun toString(): kotlin.String {
                // Prints UNRECOGNIZED in place of a name when name is null.
                return "IdentityServerTokenGrantAttemptedProto.OutcomeClassProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
            }

            
            /**
             * The number-0 value, which the outer outcomeClass defaults to through fromValue(0).
             */
            object UNKNOWN_OUTCOME_CLASS : Value(0, "UNKNOWN_OUTCOME_CLASS")

            
            object SUCCESS : Value(1, "SUCCESS")

            
            object FAILURE_INVALID_CREDENTIALS : Value(2, "FAILURE_INVALID_CREDENTIALS")

            
            object FAILURE_INVALID_CLIENT : Value(3, "FAILURE_INVALID_CLIENT")

            
            object FAILURE_MALFORMED_REQUEST : Value(4, "FAILURE_MALFORMED_REQUEST")

            
            object FAILURE_SERVER_ERROR : Value(5, "FAILURE_SERVER_ERROR")

            
            /**
             * Holds any outcome number other than 0–5, keeping that number so it is not lost.
             */
            class UNRECOGNIZED(
                value: Int
            ) : Value(value)

            
            companion object: Message.Enum.Companion<Value> {
                /**
                 * For example, fromValue(5) gives FAILURE_SERVER_ERROR, while fromValue(-1) gives
                 * UNRECOGNIZED(-1).
                 */
                override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Matches only the six declared names, exactly as written. Anything else,
                 * including "success", throws IllegalArgumentException.
                 */
                override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Value with name: $name")
                /**
                 * Ordered by number and excludes UNRECOGNIZED. Both fromValue and fromName search
                 * only this list.
                 */
                val values: List<Value> by lazy { listOf(UNKNOWN_OUTCOME_CLASS, SUCCESS, FAILURE_INVALID_CREDENTIALS, FAILURE_INVALID_CLIENT, FAILURE_MALFORMED_REQUEST, FAILURE_SERVER_ERROR) }
            }
        }
    }
}
