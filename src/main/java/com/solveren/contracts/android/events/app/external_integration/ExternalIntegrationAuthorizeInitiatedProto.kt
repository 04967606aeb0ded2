/*
 * Models a protobuf event, built on pbandk, recording that authorization of an external
 * integration was started, carrying the integration type and an optional integration ID. The
 * companion's descriptor maps each property to its wire field number, JSON name and type. The
 * instance's descriptor property returns that same object, and reading starts at the companion's
 * decodeWith.
 */
package com.solveren.contracts.android.events.app.external_integration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ExternalIntegrationAuthorizeInitiatedProto(
    val externalIntegrationType: ExternalIntegrationEnumsProto.IntegrationType = ExternalIntegrationEnumsProto.IntegrationType.fromValue(0),
    /**
     * ID of the external integration
     */
    val externalIntegrationId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message returns a new instance of this type; how fields combine is left
     * to protoMergeImpl.
     */
    override fun plus(other: Message?): ExternalIntegrationAuthorizeInitiatedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ExternalIntegrationAuthorizeInitiatedProto>
        get() = Companion.descriptor

    /**
     * The encoded size is computed on first access and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ExternalIntegrationAuthorizeInitiatedProto> {
        /**
         * Field numbers 1 and 2 identify the fields on the wire, so changing them breaks reading
         * of existing data; the ID field has presence, matching its nullable type, so an absent ID
         * decodes as null.
         */
        override val descriptor: MessageDescriptor<ExternalIntegrationAuthorizeInitiatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.external_integration.ExternalIntegrationAuthorizeInitiatedProto",
                messageClass = ExternalIntegrationAuthorizeInitiatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_integration_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ExternalIntegrationEnumsProto.IntegrationType),
                        jsonName = "externalIntegrationType",
                        value = ExternalIntegrationAuthorizeInitiatedProto::externalIntegrationType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_integration_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "externalIntegrationId",
                        value = ExternalIntegrationAuthorizeInitiatedProto::externalIntegrationId
                    )
                )
            )

        /**
         * Built lazily with every constructor default: the enum entry for value 0, a null ID and
         * no unknown fields.
         */
        val defaultInstance: ExternalIntegrationAuthorizeInitiatedProto by lazy { ExternalIntegrationAuthorizeInitiatedProto() }
        /**
         * Entry point for decoding; the actual field parsing is delegated to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): ExternalIntegrationAuthorizeInitiatedProto =
            decodeWithImpl(u)
    }
}
