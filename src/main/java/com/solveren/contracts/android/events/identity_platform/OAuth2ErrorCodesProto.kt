package com.solveren.contracts.android.events.identity_platform

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * OAuth2 error codes.
 */
@Export
public data class OAuth2ErrorCodesProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<OAuth2ErrorCodesProto> get() = Companion.descriptor

    /**
     * The size is computed once on first use, which holds because the instance is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): OAuth2ErrorCodesProto = protoMergeImpl(other)

    public companion object : Message.Companion<OAuth2ErrorCodesProto> {
        public val defaultInstance: OAuth2ErrorCodesProto by lazy { OAuth2ErrorCodesProto() }

        override fun decodeWith(u: MessageDecoder): OAuth2ErrorCodesProto = decodeWithImpl(u)

        // With no declared fields, decoding keeps every field it finds in unknownFields.
        override val descriptor: MessageDescriptor<OAuth2ErrorCodesProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.events.identity_platform.OAuth2ErrorCodesProto",
                messageClass = OAuth2ErrorCodesProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    public sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Number 0 is the protobuf default, so an unset field reads as UNKNOWN rather than as a
         * real error.
         */
        public object UNKNOWN : Value(0, "UNKNOWN")

        /**
         * The request is missing a required parameter, includes an
         * unsupported parameter value (other than grant type),
         * repeats a parameter, includes multiple credentials,
         * utilizes more than one mechanism for authenticating the
         * client, or is otherwise malformed.
         */
        public object INVALID_REQUEST : Value(1, "INVALID_REQUEST")

        /**
         * The client is not authorized to request an authorization
         * code using this method.
         */
        public object UNAUTHORIZED_CLIENT : Value(2, "UNAUTHORIZED_CLIENT")

        /**
         * The resource owner or authorization server denied the
         * request.
         */
        public object ACCESS_DENIED : Value(3, "ACCESS_DENIED")

        /**
         * The authorization server does not support obtaining an
         * authorization code using this method.
         */
        public object UNSUPPORTED_RESPONSE_TYPE : Value(4, "UNSUPPORTED_RESPONSE_TYPE")

        /**
         * The requested scope is invalid, unknown, or malformed.
         */
        public object INVALID_SCOPE : Value(5, "INVALID_SCOPE")

        /**
         * The request requires higher privileges than provided by the
         * access token
         */
        public object INSUFFICIENT_SCOPE : Value(6, "INSUFFICIENT_SCOPE")

        /**
         * The access token provided is expired, revoked, malformed,
         * or invalid for other reasons.
         */
        public object INVALID_TOKEN : Value(7, "INVALID_TOKEN")

        /**
         * The authorization server encountered an unexpected
         * condition that prevented it from fulfilling the request.
         */
        public object SERVER_ERROR : Value(8, "SERVER_ERROR")

        /**
         * The authorization server is currently unable to handle
         * the request due to a temporary overloading or maintenance
         * of the server.
         */
        public object TEMPORARILY_UNAVAILABLE : Value(9, "TEMPORARILY_UNAVAILABLE")

        /**
         * Client authentication failed (e.g., unknown client, no
         * client authentication included, or unsupported
         * authentication method).  The authorization server MAY
         * return an HTTP 401 (Unauthorized) status code to indicate
         * which HTTP authentication schemes are supported.  If the
         * client attempted to authenticate via the "Authorization"
         * request header field, the authorization server MUST
         * respond with an HTTP 401 (Unauthorized) status code and
         * include the "WWW-Authenticate" response header field
         * matching the authentication scheme used by the client.
         */
        public object INVALID_CLIENT : Value(10, "INVALID_CLIENT")

        /**
         * The provided authorization grant (e.g., authorization code,
         * resource owner credentials) or refresh token is invalid, expired, revoked, does not match
         * the redirection URI used in the authorization request,
         * or was issued to another client.
         */
        public object INVALID_GRANT : Value(11, "INVALID_GRANT")

        /**
         * The authorization grant type is not supported by the
         * authorization server.
         */
        public object UNSUPPORTED_GRANT_TYPE : Value(12, "UNSUPPORTED_GRANT_TYPE")

        /**
         * The authorization server does not support the token type provided in the request.
         */
        public object UNSUPPORTED_TOKEN_TYPE : Value(13, "UNSUPPORTED_TOKEN_TYPE")

        /**
         * The provided redirect_uri does not match the registered one.
         */
        public object INVALID_REDIRECT_URI : Value(14, "INVALID_REDIRECT_URI")

        /**
         * No name is passed, so name stays null and toString prints "UNRECOGNIZED" with the raw
         * number.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            /**
             * Both lookups scan this list. A new object left out of it decodes as UNRECOGNIZED and
             * cannot be found by name.
             */
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    INVALID_REQUEST,
                    UNAUTHORIZED_CLIENT,
                    ACCESS_DENIED,
                    UNSUPPORTED_RESPONSE_TYPE,
                    INVALID_SCOPE,
                    INSUFFICIENT_SCOPE,
                    INVALID_TOKEN,
                    SERVER_ERROR,
                    TEMPORARILY_UNAVAILABLE,
                    INVALID_CLIENT,
                    INVALID_GRANT,
                    UNSUPPORTED_GRANT_TYPE,
                    UNSUPPORTED_TOKEN_TYPE,
                    INVALID_REDIRECT_URI
                )
            }

            /**
             * An unlisted number, such as a code added by a newer sender, never fails: it becomes
             * a new UNRECOGNIZED carrying that number, so the wire value survives a round trip.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(
                value
                )
            /**
             * Unlike fromValue, an unknown name throws. The string "UNRECOGNIZED" also throws,
             * because UNRECOGNIZED is not in values and its name is null.
             */
            override fun fromName(name: String): OAuth2ErrorCodesProto.Value = values.firstOrNull { it.name == name } ?:
                    throw IllegalArgumentException(
                "No Value with name: $name"
                )
        }

        /**
         * Equality uses only the number, so UNRECOGNIZED(3) equals ACCESS_DENIED, and each new
         * UNRECOGNIZED instance for the same number equals the others. hashCode below must stay
         * based on the same number to match.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "OAuth2ErrorCodesProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
    }
}
