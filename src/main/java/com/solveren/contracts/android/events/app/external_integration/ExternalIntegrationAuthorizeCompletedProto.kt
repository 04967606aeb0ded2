/*
 * Defines a protobuf message for an event that reports whether authorization with an external
 * integration completed, carrying the integration type, an authorized flag and an optional
 * integration id. The companion's descriptor lists each field's wire number, type and JSON name.
 * Decoding goes through the companion's decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.events.app.external_integration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults are the proto zero values: the enum entry for value 0 and false. A null
 * externalIntegrationId means the field is absent, because that field is declared with presence.
 */
@Export
data class ExternalIntegrationAuthorizeCompletedProto(
    val externalIntegrationType: ExternalIntegrationEnumsProto.IntegrationType = ExternalIntegrationEnumsProto.IntegrationType.fromValue(
        0
    ),
    val isAuthorized: Boolean = false,
    val externalIntegrationId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message through protoMergeImpl and returns the result; the parameter
     * accepts null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the companion's single descriptor rather than building its own.
     */
    override val descriptor get() = Companion.descriptor
    // Size is computed once and cached per instance
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<ExternalIntegrationAuthorizeCompletedProto> {
        /**
         * Built only on first access, with every field at its default.
         */
        val defaultInstance by lazy { ExternalIntegrationAuthorizeCompletedProto() }
        override fun decodeWith(u: MessageDecoder) = ExternalIntegrationAuthorizeCompletedProto.decodeWithImpl(u)
        /**
         * Field numbers 1 to 3 are the wire tags, so changing them breaks reading of already
         * encoded data. messageDescriptor is a property reference, so it is not read while this
         * descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<ExternalIntegrationAuthorizeCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.external_integration.ExternalIntegrationAuthorizeCompletedProto",
                messageClass = ExternalIntegrationAuthorizeCompletedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ExternalIntegrationAuthorizeCompletedProto.Companion::descriptor,
                        name = "external_integration_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ExternalIntegrationEnumsProto.IntegrationType.Companion
                        ),
                        value = ExternalIntegrationAuthorizeCompletedProto::externalIntegrationType,
                        jsonName = "externalIntegrationType"
                    ),
                    FieldDescriptor(
                        messageDescriptor = ExternalIntegrationAuthorizeCompletedProto.Companion::descriptor,
                        name = "is_authorized",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = ExternalIntegrationAuthorizeCompletedProto::isAuthorized,
                        jsonName = "isAuthorized"
                    ),
                    FieldDescriptor(
                        messageDescriptor = ExternalIntegrationAuthorizeCompletedProto.Companion::descriptor,
                        name = "external_integration_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = ExternalIntegrationAuthorizeCompletedProto::externalIntegrationId,
                        jsonName = "externalIntegrationId"
                    )
                )
            )
    }
}
