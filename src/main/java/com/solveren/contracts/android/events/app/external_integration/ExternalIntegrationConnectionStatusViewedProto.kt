/*
 * Defines an immutable protobuf message for an event about an external integration's connection
 * status: its integration type, two boolean flags and an optional id. The companion's descriptor
 * maps each property to a field number and wire type. pbandk reads and writes the message through
 * the property references in that descriptor. Decoding goes through decodeWith, merging through
 * plus, and the encoded size is computed once per instance.
 */
package com.solveren.contracts.android.events.app.external_integration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExternalIntegrationConnectionStatusViewedProto(
    public val externalIntegrationType: ExternalIntegrationEnumsProto.IntegrationType = ExternalIntegrationEnumsProto.IntegrationType.fromValue(0),
    public val isAuthorized: Boolean = false,
    public val isPedometerFallbackEnabled: Boolean = false,
    public val externalIntegrationId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which combines this message with another of the same descriptor
     * and returns a new instance rather than changing either one.
     */
    override operator fun plus(other: Message?): ExternalIntegrationConnectionStatusViewedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ExternalIntegrationConnectionStatusViewedProto> get() = Companion.descriptor

    /**
     * Cached with lazy because every property is a val, so the encoded size cannot change after
     * construction and repeated encodes reuse the first result.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ExternalIntegrationConnectionStatusViewedProto> {
        /**
         * Holds the enum entry for value 0, both flags false, a null id and no unknown fields,
         * matching the constructor defaults.
         */
        public val defaultInstance: ExternalIntegrationConnectionStatusViewedProto by lazy { ExternalIntegrationConnectionStatusViewedProto() }

        /**
         * Builds an instance by reading fields from the decoder. Field numbers not listed in the
         * descriptor are kept in unknownFields, so they survive a decode and re-encode.
         */
        override fun decodeWith(u: MessageDecoder): ExternalIntegrationConnectionStatusViewedProto = decodeWithImpl(u)

        /**
         * Each field passes this::descriptor as a reference rather than a value, because the
         * descriptor is still being built when the fields are created. Field 4 has presence, so a
         * null id means unset and is left out when encoding. Fields 2 and 3 lack presence, so a
         * value of false cannot be told apart from an unset field.
         */
        override val descriptor: MessageDescriptor<ExternalIntegrationConnectionStatusViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.external_integration.ExternalIntegrationConnectionStatusViewedProto",
                messageClass = ExternalIntegrationConnectionStatusViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_integration_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ExternalIntegrationEnumsProto.IntegrationType
                        ),
                        jsonName = "externalIntegrationType",
                        value = ExternalIntegrationConnectionStatusViewedProto::externalIntegrationType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_authorized",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isAuthorized",
                        value = ExternalIntegrationConnectionStatusViewedProto::isAuthorized
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_pedometer_fallback_enabled",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isPedometerFallbackEnabled",
                        value = ExternalIntegrationConnectionStatusViewedProto::isPedometerFallbackEnabled
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_integration_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "externalIntegrationId",
                        value = ExternalIntegrationConnectionStatusViewedProto::externalIntegrationId
                    )
                )
            )

    }
}
