/*
 * Defines a pbandk protobuf message for a retry tap on an external integration's connection
 * status, holding the integration type and an optional integration id. The companion's descriptor
 * maps each property to its wire field number, type and JSON name, and pbandk drives encoding,
 * decoding and JSON from it. Fields not in the descriptor are carried in unknownFields.
 */
package com.solveren.contracts.android.events.app.external_integration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ExternalIntegrationConnectionStatusRetryTappedProto(
    val externalIntegrationType: ExternalIntegrationEnumsProto.IntegrationType = ExternalIntegrationEnumsProto.IntegrationType.fromValue(0),
    val externalIntegrationId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ExternalIntegrationConnectionStatusRetryTappedProto = protoMergeImpl(other)
    /**
     * The encoded size is computed once per instance and cached, which holds because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance returns the one companion descriptor, so instances share the field table.
     */
    override val descriptor: MessageDescriptor<ExternalIntegrationConnectionStatusRetryTappedProto> get() = Companion.descriptor

    companion object : Message.Companion<ExternalIntegrationConnectionStatusRetryTappedProto> {
        val defaultInstance: ExternalIntegrationConnectionStatusRetryTappedProto by lazy { ExternalIntegrationConnectionStatusRetryTappedProto() }

        override fun decodeWith(u: MessageDecoder): ExternalIntegrationConnectionStatusRetryTappedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire identifiers, so changing them breaks compatibility
         * with data already encoded.
         */
        override val descriptor: MessageDescriptor<ExternalIntegrationConnectionStatusRetryTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.external_integration.ExternalIntegrationConnectionStatusRetryTappedProto",
                messageClass = ExternalIntegrationConnectionStatusRetryTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_integration_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ExternalIntegrationEnumsProto.IntegrationType.Companion),
                        jsonName = "externalIntegrationType",
                        value = ExternalIntegrationConnectionStatusRetryTappedProto::externalIntegrationType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_integration_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "externalIntegrationId",
                        value = ExternalIntegrationConnectionStatusRetryTappedProto::externalIntegrationId
                    )
                )
            )
    }
}
