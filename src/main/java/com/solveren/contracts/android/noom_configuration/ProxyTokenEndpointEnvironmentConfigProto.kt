/*
 * Defines an immutable protobuf message on the pbandk runtime. It holds four double-valued ratios
 * and three repeated lists that name the grant types, credential types and request modes a token
 * endpoint environment proxies. Each list element is a small wrapper message with one enum field
 * numbered 1. Each message type pairs a data class with a companion whose MessageDescriptor maps
 * Kotlin properties to proto field names, numbers and JSON names. Decoding enters through each
 * companion's decodeWith, enum fields resolve through the fromValue lookups of the nested sealed
 * enum classes, and field numbers absent from a descriptor are kept in unknownFields.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.backend.security.model.AuthenticationCredentialsTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Instances are immutable, so changes go through data-class copy or plus. With every default in
 * place an instance matches defaultInstance: all four ratios are 0.0 and all three lists are
 * empty. Constructor order differs from wire numbering, so a new parameter needs its own unused
 * number in the companion descriptor.
 */
@Export
data class ProxyTokenEndpointEnvironmentConfigProto(
    val proxyRatio: Double = 0.0,
    val proxyPrimaryRatio: Double = 0.0,
    val signupProxyRatio: Double = 0.0,
    val signupProxyPrimaryRatio: Double = 0.0,
    val grantTypesToProxy: kotlin.collections.List<GrantTypeProxyConfig> = emptyList(),
    val credentialTypesToProxy: kotlin.collections.List<CredentialTypeProxyConfig> = emptyList(),
    val requestModesToProxy: kotlin.collections.List<RequestModeProxyConfig> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Wraps a single GrantType so it can sit in the repeated grantTypesToProxy field. The default,
     * fromValue(0), resolves to UNKNOWN_GRANT_TYPE.
     */
    data class GrantTypeProxyConfig(
        val grantType: GrantType = GrantType.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging is delegated to protoMergeImpl with the same argument, which may be null.
         */
        override operator fun plus(other: Message?): GrantTypeProxyConfig = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<GrantTypeProxyConfig> get() = Companion.descriptor
        /**
         * Computed on first access and cached for the instance; this is consistent only because
         * every constructor property is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<GrantTypeProxyConfig> {
            /**
             * Shared all-defaults instance, built the first time it is read.
             */
            val defaultInstance: GrantTypeProxyConfig by lazy { GrantTypeProxyConfig() }

            override fun decodeWith(u: MessageDecoder): GrantTypeProxyConfig = GrantTypeProxyConfig.decodeWithImpl(u)

            /**
             * Describes one enum field, number 1, JSON name grantType. Each FieldDescriptor gets a
             * reference to this descriptor property rather than its value, because the property is
             * still being initialized while the list is built.
             */
            override val descriptor: MessageDescriptor<GrantTypeProxyConfig> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.ProxyTokenEndpointEnvironmentConfigProto.GrantTypeProxyConfig", GrantTypeProxyConfig::class, this,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Enum<GrantType>(GrantType.Companion),
                            name = "grant_type",
                            number = 1,
                            jsonName = "grantType",
                            value = GrantTypeProxyConfig::grantType
                        )
                    )
                )
        }
    }

    /**
     * Open set of grant-type values. The four named objects cover wire values 0 to 3, and
     * UNRECOGNIZED carries any other integer so decoding does not fail on values outside that set.
     */
    sealed class GrantType(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value. For example, UNRECOGNIZED(2)
         * constructed directly equals PASSWORD, even though fromValue never produces that wrapper
         * for 2.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is GrantType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED instances pass no name, so fromValue(9) prints as
         * ProxyTokenEndpointEnvironmentConfigProto.GrantType.UNRECOGNIZED(value=9).
         */
        override fun toString(): String = "ProxyTokenEndpointEnvironmentConfigProto.GrantType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_GRANT_TYPE : GrantType(0, "UNKNOWN_GRANT_TYPE")

        /**
         * The three non-zero grant types carry lowercase name strings that differ from their
         * object identifiers. fromName compares against these strings, so fromName("password")
         * returns PASSWORD while fromName("PASSWORD") throws.
         */
        object CLIENT_CREDENTIALS : GrantType(1, "client_credentials")

        object PASSWORD : GrantType(2, "password")

        object REFRESH_TOKEN : GrantType(3, "refresh_token")

        // Wire value not known to this build
        class UNRECOGNIZED(value: Int) : GrantType(value)

        companion object : Message.Enum.Companion<GrantType> {
            /**
             * Scans values in order; on a miss it wraps the integer. For example, fromValue(3) is
             * REFRESH_TOKEN, and fromValue(-1) is a new UNRECOGNIZED(-1) on each call.
             */
            override fun fromValue(value: Int): GrantType = GrantType.values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Exact, case-sensitive match against the name strings. Because values holds no
             * UNRECOGNIZED entry, an unknown name throws IllegalArgumentException rather than
             * producing a wrapper.
             */
            override fun fromName(name: String): GrantType = GrantType.values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No GrantType with name: $name")

            /**
             * Built lazily on the first lookup. A new named object must be added here, or
             * fromValue will return UNRECOGNIZED for its number and fromName will throw for its
             * name.
             */
            val values: kotlin.collections.List<GrantType> by lazy { listOf(UNKNOWN_GRANT_TYPE, CLIENT_CREDENTIALS, PASSWORD, REFRESH_TOKEN) }
        }
    }

    /**
     * Wraps one credential type from AuthenticationCredentialsTypeEnumProto.Value for the repeated
     * credentialTypesToProxy field. Its default is whatever that enum's fromValue(0) returns.
     */
    data class CredentialTypeProxyConfig(
        val credentialType: AuthenticationCredentialsTypeEnumProto.Value = AuthenticationCredentialsTypeEnumProto.Value.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): CredentialTypeProxyConfig = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<CredentialTypeProxyConfig> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<CredentialTypeProxyConfig> {
            val defaultInstance: CredentialTypeProxyConfig by lazy { CredentialTypeProxyConfig() }

            override fun decodeWith(u: MessageDecoder): CredentialTypeProxyConfig = CredentialTypeProxyConfig.decodeWithImpl(u)

            /**
             * Same layout as GrantTypeProxyConfig: one enum field numbered 1, resolved through the
             * external enum's Companion.
             */
            override val descriptor: MessageDescriptor<CredentialTypeProxyConfig> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.ProxyTokenEndpointEnvironmentConfigProto.CredentialTypeProxyConfig", CredentialTypeProxyConfig::class, this,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Enum<AuthenticationCredentialsTypeEnumProto.Value>(AuthenticationCredentialsTypeEnumProto.Value.Companion),
                            name = "credential_type",
                            number = 1,
                            jsonName = "credentialType",
                            value = CredentialTypeProxyConfig::credentialType
                        )
                    )
                )
        }
    }

    /**
     * Wraps one RequestMode for the repeated requestModesToProxy field; the default resolves to
     * UNKNOWN_REQUEST_MODE.
     */
    data class RequestModeProxyConfig(
        val requestMode: RequestMode = RequestMode.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): RequestModeProxyConfig = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<RequestModeProxyConfig> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<RequestModeProxyConfig> {
            val defaultInstance: RequestModeProxyConfig by lazy { RequestModeProxyConfig() }

            override fun decodeWith(u: MessageDecoder): RequestModeProxyConfig = RequestModeProxyConfig.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<RequestModeProxyConfig> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.ProxyTokenEndpointEnvironmentConfigProto.RequestModeProxyConfig", RequestModeProxyConfig::class, this,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Enum<RequestMode>(RequestMode.Companion),
                            name = "request_mode",
                            number = 1,
                            jsonName = "requestMode",
                            value = RequestModeProxyConfig::requestMode
                        )
                    )
                )
        }
    }

    /**
     * Request-mode values 0 to 2. Unlike GrantType, the name strings match the object identifiers,
     * so fromName("LOGIN") returns LOGIN.
     */
    sealed class RequestMode(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: kotlin.Any?): Boolean = other is RequestMode && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "ProxyTokenEndpointEnvironmentConfigProto.RequestMode.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_REQUEST_MODE : RequestMode(0, "UNKNOWN_REQUEST_MODE")

        object LOGIN : RequestMode(1, "LOGIN")

        object CREATE_ACCOUNT : RequestMode(2, "CREATE_ACCOUNT")

        // Wire value not known to this build
        class UNRECOGNIZED(value: Int) : RequestMode(value)

        companion object : Message.Enum.Companion<RequestMode> {
            /**
             * fromValue(2) returns CREATE_ACCOUNT. fromValue(5) returns UNRECOGNIZED(5), which
             * compares equal to any other RequestMode with value 5.
             */
            override fun fromValue(value: Int): RequestMode = RequestMode.values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            override fun fromName(name: String): RequestMode = RequestMode.values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No RequestMode with name: $name")

            /**
             * Holds only the three named objects, so fromName never returns an UNRECOGNIZED
             * wrapper.
             */
            val values: kotlin.collections.List<RequestMode> by lazy { listOf(UNKNOWN_REQUEST_MODE, LOGIN, CREATE_ACCOUNT) }
        }
    }

    /**
     * The top-level merge also delegates to protoMergeImpl, which decides how the ratios and the
     * repeated lists combine.
     */
    override operator fun plus(other: Message?): ProxyTokenEndpointEnvironmentConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ProxyTokenEndpointEnvironmentConfigProto> get() = Companion.descriptor
    /**
     * Cached like the nested messages' sizes. The first read walks all seven fields, including
     * every element of the three lists.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ProxyTokenEndpointEnvironmentConfigProto> {
        /**
         * Lazily created instance with zero ratios, empty lists and no unknown fields.
         */
        val defaultInstance: ProxyTokenEndpointEnvironmentConfigProto by lazy { ProxyTokenEndpointEnvironmentConfigProto() }

        /**
         * Entry point for decoding this message. List elements are decoded through the nested
         * companions referenced by the Repeated field types in the descriptor.
         */
        override fun decodeWith(u: MessageDecoder): ProxyTokenEndpointEnvironmentConfigProto = ProxyTokenEndpointEnvironmentConfigProto.decodeWithImpl(u)

        /**
         * Fields are listed in wire-number order 1 to 7, not constructor order: proxy_ratio is 1,
         * the three lists are 2 to 4, and the remaining ratios are 5 to 7. Changing any number
         * breaks reading data encoded with the old number.
         */
        override val descriptor: MessageDescriptor<ProxyTokenEndpointEnvironmentConfigProto> =
            MessageDescriptor(
                "noom_contracts.noom_configuration.ProxyTokenEndpointEnvironmentConfigProto", ProxyTokenEndpointEnvironmentConfigProto::class, this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        name = "proxy_ratio",
                        number = 1,
                        jsonName = "proxyRatio",
                        value = ProxyTokenEndpointEnvironmentConfigProto::proxyRatio
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message<GrantTypeProxyConfig>(GrantTypeProxyConfig.Companion)),
                        name = "grant_types_to_proxy",
                        number = 2,
                        jsonName = "grantTypesToProxy",
                        value = ProxyTokenEndpointEnvironmentConfigProto::grantTypesToProxy
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message<CredentialTypeProxyConfig>(CredentialTypeProxyConfig.Companion)),
                        name = "credential_types_to_proxy",
                        number = 3,
                        jsonName = "credentialTypesToProxy",
                        value = ProxyTokenEndpointEnvironmentConfigProto::credentialTypesToProxy
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message<RequestModeProxyConfig>(RequestModeProxyConfig.Companion)),
                        name = "request_modes_to_proxy",
                        number = 4,
                        jsonName = "requestModesToProxy",
                        value = ProxyTokenEndpointEnvironmentConfigProto::requestModesToProxy
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        name = "proxy_primary_ratio",
                        number = 5,
                        jsonName = "proxyPrimaryRatio",
                        value = ProxyTokenEndpointEnvironmentConfigProto::proxyPrimaryRatio
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        name = "signup_proxy_ratio",
                        number = 6,
                        jsonName = "signupProxyRatio",
                        value = ProxyTokenEndpointEnvironmentConfigProto::signupProxyRatio
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        name = "signup_proxy_primary_ratio",
                        number = 7,
                        jsonName = "signupProxyPrimaryRatio",
                        value = ProxyTokenEndpointEnvironmentConfigProto::signupProxyPrimaryRatio
                    )
                )
            )
    }
}
