/*
 * Models an event carrying two integration-type enum values: the integration whose connection
 * status was tapped and a fallback integration. The companion's descriptor maps each property to
 * its protobuf field number and name, letting pbandk encode and decode the message. The plus and
 * decodeWith methods hand merging and decoding to protoMergeImpl and decodeWithImpl, and protoSize
 * is cached per instance. Both enum fields default to the enum value for 0.
 */
package com.solveren.contracts.android.events.app.external_integration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ExternalIntegrationConnectionStatusFallbackTappedProto(
    val externalIntegrationType: ExternalIntegrationEnumsProto.IntegrationType =
        ExternalIntegrationEnumsProto.IntegrationType.fromValue(0),
    val fallbackExternalIntegrationType: ExternalIntegrationEnumsProto.IntegrationType =
        ExternalIntegrationEnumsProto.IntegrationType.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message through protoMergeImpl and returns the result typed as this
     * message; other may be null.
     */
    override operator fun plus(
        other: Message?
    ): ExternalIntegrationConnectionStatusFallbackTappedProto = protoMergeImpl(other)

    // Computed once via the interface's default implementation
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns the companion's descriptor, so every instance shares one field table.
     */
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<ExternalIntegrationConnectionStatusFallbackTappedProto> {
        /**
         * Built on first use with all defaults: both enums from value 0 and no unknown fields.
         */
        val defaultInstance: ExternalIntegrationConnectionStatusFallbackTappedProto by lazy { ExternalIntegrationConnectionStatusFallbackTappedProto() }

        /**
         * Field numbers 1 and 2 are the wire tags; renumbering them would stop already encoded
         * messages from decoding into the same properties.
         */
        override val descriptor: MessageDescriptor<ExternalIntegrationConnectionStatusFallbackTappedProto> =
            MessageDescriptor(
                "noom_contracts.events.app.external_integration.ExternalIntegrationConnectionStatusFallbackTappedProto",
                ExternalIntegrationConnectionStatusFallbackTappedProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        ExternalIntegrationConnectionStatusFallbackTappedProto.Companion::descriptor,
                        "external_integration_type",
                        1,
                        FieldDescriptor.Type.Enum(ExternalIntegrationEnumsProto.IntegrationType),
                        ExternalIntegrationConnectionStatusFallbackTappedProto::externalIntegrationType,
                        false,
                        "externalIntegrationType"
                    ),
                    FieldDescriptor(
                        ExternalIntegrationConnectionStatusFallbackTappedProto.Companion::descriptor,
                        "fallback_external_integration_type",
                        2,
                        FieldDescriptor.Type.Enum(ExternalIntegrationEnumsProto.IntegrationType),
                        ExternalIntegrationConnectionStatusFallbackTappedProto::fallbackExternalIntegrationType,
                        false,
                        "fallbackExternalIntegrationType"
                    )
                )
            )

        /**
         * Called by the pbandk runtime to build this message from a MessageDecoder, with the work
         * done in decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): ExternalIntegrationConnectionStatusFallbackTappedProto =
            decodeWithImpl(u)
    }
}
