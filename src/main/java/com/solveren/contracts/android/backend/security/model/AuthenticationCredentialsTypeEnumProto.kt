/*
 * Defines a message with no declared fields that serves as the container for the Value enumeration
 * of credential kinds. The message itself carries only unknown fields. Value maps between wire
 * numbers, names and singleton constants. Numbers it does not map are kept as UNRECOGNIZED, so
 * they survive a round trip.
 */
package com.solveren.contracts.android.backend.security.model

import pbandk.Export

@Export
data class AuthenticationCredentialsTypeEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): AuthenticationCredentialsTypeEnumProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<AuthenticationCredentialsTypeEnumProto> get() = Companion.descriptor
    /**
     * The size is cached on first read instead of being recomputed on each access.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Only unknownFields, the sole property, is compared, so two instances with equal maps are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is AuthenticationCredentialsTypeEnumProto &&
        unknownFields == other.unknownFields

    companion object : pbandk.Message.Companion<AuthenticationCredentialsTypeEnumProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): AuthenticationCredentialsTypeEnumProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<AuthenticationCredentialsTypeEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.security.model.AuthenticationCredentialsTypeEnumProto",
                messageClass = AuthenticationCredentialsTypeEnumProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )
        val defaultInstance: AuthenticationCredentialsTypeEnumProto by lazy { AuthenticationCredentialsTypeEnumProto() }

    }
    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hash use only the number, so UNRECOGNIZED(3) equals USERNAME_AND_PASSWORD
         * even though its name is null.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * An unnamed value prints with the UNRECOGNIZED label: UNRECOGNIZED(42) gives
         * AuthenticationCredentialsTypeEnumProto.Value.UNRECOGNIZED(value=42).
         */
        override fun toString(): String = "AuthenticationCredentialsTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        class UNRECOGNIZED(value: Int) : Value(value)
        object EMAIL_AND_PASSWORD : Value(0, "EMAIL_AND_PASSWORD")
        object FACEBOOK : Value(1, "FACEBOOK")
        object GOOGLE_PLUS : Value(2, "GOOGLE_PLUS")
        object USERNAME_AND_PASSWORD : Value(3, "USERNAME_AND_PASSWORD")
        object ACTIVATION_CODE : Value(4, "ACTIVATION_CODE")
        object GOOGLE : Value(5, "GOOGLE")
        object APPLE : Value(6, "APPLE")
        object ONE_LOGIN : Value(7, "ONE_LOGIN")
        object LOGIN_REF : Value(8, "LOGIN_REF")
        object COGNITO : Value(9, "COGNITO")

        companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * Numbers 0 to 9 return the shared singletons. Any other number, such as 12 or -1,
             * builds a new UNRECOGNIZED instance that holds that number.
             */
            override fun fromValue(value: Int): Value = when (value) {
                0 -> EMAIL_AND_PASSWORD
                1 -> FACEBOOK
                2 -> GOOGLE_PLUS
                3 -> USERNAME_AND_PASSWORD
                4 -> ACTIVATION_CODE
                5 -> GOOGLE
                6 -> APPLE
                7 -> ONE_LOGIN
                8 -> LOGIN_REF
                9 -> COGNITO
                else -> UNRECOGNIZED(value)
            }
            /**
             * Needs an exact, case-sensitive constant name. Unlike fromValue there is no fallback,
             * so any other string, including UNRECOGNIZED, throws IllegalArgumentException.
             */
            override fun fromName(name: String): Value = when (name) {
                "EMAIL_AND_PASSWORD" -> EMAIL_AND_PASSWORD
                "FACEBOOK" -> FACEBOOK
                "GOOGLE_PLUS" -> GOOGLE_PLUS
                "USERNAME_AND_PASSWORD" -> USERNAME_AND_PASSWORD
                "ACTIVATION_CODE" -> ACTIVATION_CODE
                "GOOGLE" -> GOOGLE
                "APPLE" -> APPLE
                "ONE_LOGIN" -> ONE_LOGIN
                "LOGIN_REF" -> LOGIN_REF
                "COGNITO" -> COGNITO
                else -> throw IllegalArgumentException("No Value with name: $name")
            }

            /**
             * Lists the ten named constants in number order and leaves out UNRECOGNIZED.
             */
            val values: List<Value> by lazy { listOf(EMAIL_AND_PASSWORD, FACEBOOK, GOOGLE_PLUS, USERNAME_AND_PASSWORD, ACTIVATION_CODE, GOOGLE, APPLE, ONE_LOGIN, LOGIN_REF, COGNITO) }

        }
    }
}
