/*
 * Defines an immutable pbandk protobuf message that records which kind of external integration is
 * being deauthorized, plus an optional identifier for it. The companion's descriptor lists both
 * fields with their wire numbers, proto names and JSON names. Decoding, merging and size
 * calculation are driven by that descriptor through decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.external_integration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExternalIntegrationDeauthorizeInitiatedProto(
    public val externalIntegrationType: ExternalIntegrationEnumsProto.IntegrationType = ExternalIntegrationEnumsProto.IntegrationType.fromValue(0),
    public val externalIntegrationId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message and returns a new instance instead of changing either one.
     */
    override operator fun plus(other: Message?): ExternalIntegrationDeauthorizeInitiatedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ExternalIntegrationDeauthorizeInitiatedProto>
        get() = ExternalIntegrationDeauthorizeInitiatedProto.descriptor
    /**
     * Computed once per instance on first access; every property is a val, so the cached size
     * cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ExternalIntegrationDeauthorizeInitiatedProto> {
        public val defaultInstance: ExternalIntegrationDeauthorizeInitiatedProto by lazy {
            ExternalIntegrationDeauthorizeInitiatedProto()
        }

        override fun decodeWith(u: MessageDecoder): ExternalIntegrationDeauthorizeInitiatedProto =
            ExternalIntegrationDeauthorizeInitiatedProto.decodeWithImpl(u)

        /**
         * Each field refers back through the property reference this@Companion::descriptor, so a
         * field can point at the descriptor before it has finished initializing.
         */
        override val descriptor: MessageDescriptor<ExternalIntegrationDeauthorizeInitiatedProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.events.app.external_integration.ExternalIntegrationDeauthorizeInitiatedProto",
                messageClass = ExternalIntegrationDeauthorizeInitiatedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "external_integration_type",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Enum(
                                    enumCompanion = ExternalIntegrationEnumsProto.IntegrationType.Companion
                                ),
                            jsonName = "externalIntegrationType",
                            value = ExternalIntegrationDeauthorizeInitiatedProto::externalIntegrationType
                        )
                    )

                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "external_integration_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "externalIntegrationId",
                            value = ExternalIntegrationDeauthorizeInitiatedProto::externalIntegrationId
                        )
                    )
                }
            )
    }
}
