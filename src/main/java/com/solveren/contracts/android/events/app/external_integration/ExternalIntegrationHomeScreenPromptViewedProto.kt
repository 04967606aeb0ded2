/*
 * Defines a protobuf message for the pbandk runtime that records an external integration's type
 * and an optional integration id, plus any unknown fields. Decoding and merging are delegated to
 * decodeWithImpl and protoMergeImpl. The companion's descriptor maps wire field numbers and JSON
 * names onto the two properties.
 */
package com.solveren.contracts.android.events.app.external_integration

import kotlin.collections.emptyMap
import pbandk.FieldDescriptor
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

/**
 * Defaults are the enum entry for wire value 0 and a null id, so an unset id stays null rather
 * than becoming a string; the descriptor marks the id with presence to match.
 */
@pbandk.Export
public data class ExternalIntegrationHomeScreenPromptViewedProto(
    val externalIntegrationType: ExternalIntegrationEnumsProto.IntegrationType =
            ExternalIntegrationEnumsProto.IntegrationType.fromValue(0),
    val externalIntegrationId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * A null or non-matching argument is passed straight to protoMergeImpl, which decides the
     * result.
     */
    override operator fun plus(other: pbandk.Message?): ExternalIntegrationHomeScreenPromptViewedProto =
            protoMergeImpl(other)

    /**
     * The encoded size is computed once, on first read, from the superclass calculation, since
     * every property here is read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
            pbandk.Message.Companion<ExternalIntegrationHomeScreenPromptViewedProto> {
        /**
         * Built lazily with all defaults, and the same instance is returned on every access.
         */
        val defaultInstance: ExternalIntegrationHomeScreenPromptViewedProto by lazy {
            ExternalIntegrationHomeScreenPromptViewedProto()
        }

        override fun decodeWith(u: MessageDecoder): ExternalIntegrationHomeScreenPromptViewedProto =
                ExternalIntegrationHomeScreenPromptViewedProto.decodeWithImpl(u)

        /**
         * Numbers 1 and 2 are the wire tags. The property reference this::descriptor lets each
         * field point back at the descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<ExternalIntegrationHomeScreenPromptViewedProto> =
                MessageDescriptor(
                        fullName =
                                "noom_contracts.events.app.external_integration.ExternalIntegrationHomeScreenPromptViewedProto",
                        messageClass = ExternalIntegrationHomeScreenPromptViewedProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "external_integration_type",
                                        number = 1,
                                        type = FieldDescriptor.Type.Enum(ExternalIntegrationEnumsProto.IntegrationType),
                                        jsonName = "externalIntegrationType",
                                        value =
                                                ExternalIntegrationHomeScreenPromptViewedProto::externalIntegrationType
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "external_integration_id",
                                        number = 2,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                        jsonName = "externalIntegrationId",
                                        value =
                                                ExternalIntegrationHomeScreenPromptViewedProto::externalIntegrationId
                                )
                        )
                )
    }
}
