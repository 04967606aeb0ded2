/*
 * Defines an immutable pbandk protobuf message holding an integration type enum, an authorization
 * flag and an optional integration id, plus any unknown fields read from the wire. The constructor
 * defaults are the proto3 defaults. The companion's descriptor maps each property to a field
 * number and JSON name, which pbandk uses to encode and decode the message. Merging and decoding
 * are handed to helper functions outside this class.
 */
package com.solveren.contracts.android.events.app.external_integration

import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationEnumsProto.IntegrationType
import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** This event is emitted when the external integration connect instruction is viewed.
 * */
@Export
public data class ExternalIntegrationConnectInstructionViewedProto(
    public val externalIntegrationType: IntegrationType = IntegrationType.fromValue(0),
    public val isAuthorized: Boolean = false,
    public val externalIntegrationId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The merged result comes from protoMergeImpl. Every property here is a val, so this instance
     * is never modified.
     */
    override operator fun plus(other: Message?): ExternalIntegrationConnectInstructionViewedProto =
        protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached. That works only because every property
     * is a val and is fixed at construction.
     */
    override val protoSize: Int by lazy { super.protoSize }


    public companion object :
        Message.Companion<ExternalIntegrationConnectInstructionViewedProto> {
        /**
         * Built lazily from the constructor defaults: the enum from value 0, false, a null id and
         * no unknown fields.
         */
        public val defaultInstance: ExternalIntegrationConnectInstructionViewedProto by lazy {
                ExternalIntegrationConnectInstructionViewedProto()
            }

        /**
         * pbandk calls this when reading a message and passes it the decoder for the input. The
         * work is done by decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): ExternalIntegrationConnectInstructionViewedProto
                = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 are the wire tags, so renumbering them would make data that was
         * already encoded read wrongly. isAuthorized has no presence, so false cannot be told
         * apart from unset. For externalIntegrationId, null means unset. Each field refers back
         * through this::descriptor, a property reference, rather than the descriptor value itself.
         */
        override val descriptor: MessageDescriptor<ExternalIntegrationConnectInstructionViewedProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.events.app.external_integration.ExternalIntegrationConnectInstructionViewedProto",
                messageClass = ExternalIntegrationConnectInstructionViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_integration_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                                    enumCompanion = IntegrationType.Companion),
                        jsonName = "externalIntegrationType",
                        value = ExternalIntegrationConnectInstructionViewedProto::externalIntegrationType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                            name = "is_authorized",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                            jsonName = "isAuthorized",
                            value = ExternalIntegrationConnectInstructionViewedProto::isAuthorized
                        ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                            name = "external_integration_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "externalIntegrationId",
                            value = ExternalIntegrationConnectInstructionViewedProto::externalIntegrationId
                        )
                    ))
    }
}
