/*
 * Holds two optional endpoint configurations of the same environment message type, named prod and
 * other, and connects them to pbandk's encoding, decoding and merging. Decoding goes through
 * decodeWithImpl and merging through protoMergeImpl. The descriptor, size and default instance
 * come from the companion or are computed lazily.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ProxyTokenEndpointConfigProto(
    public val prod: ProxyTokenEndpointEnvironmentConfigProto? = null,
    public val other: ProxyTokenEndpointEnvironmentConfigProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The parameter named other shadows the property of the same name, so inside this function
     * other means the incoming message, not the field.
     */
    override operator fun plus(other: Message?): ProxyTokenEndpointConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ProxyTokenEndpointConfigProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ProxyTokenEndpointConfigProto> {
        public val defaultInstance: ProxyTokenEndpointConfigProto by lazy { ProxyTokenEndpointConfigProto() }

        override fun decodeWith(u: MessageDecoder): ProxyTokenEndpointConfigProto = ProxyTokenEndpointConfigProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ProxyTokenEndpointConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.ProxyTokenEndpointConfigProto",
                messageClass = ProxyTokenEndpointConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "prod",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = ProxyTokenEndpointEnvironmentConfigProto.Companion),
                        jsonName = "prod",
                        value = ProxyTokenEndpointConfigProto::prod
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "other",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = ProxyTokenEndpointEnvironmentConfigProto.Companion),
                        jsonName = "other",
                        value = ProxyTokenEndpointConfigProto::other
                    )
                )
            )
    }
}
