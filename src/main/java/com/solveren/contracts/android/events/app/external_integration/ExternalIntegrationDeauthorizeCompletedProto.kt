/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that reports the outcome of
 * deauthorizing an external integration. The companion's descriptor maps each property to its wire
 * number and JSON name. Decoding goes through decodeWith to decodeWithImpl, and merging goes
 * through plus to protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.external_integration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER"
)
/**
 * The defaults follow proto3 defaults: enum value 0, false, and null for the id. A no-argument
 * instance is therefore equal to defaultInstance. unknownFields keeps any decoded field whose
 * number is not 1, 2 or 3.
 */
@Export
public data class ExternalIntegrationDeauthorizeCompletedProto(
    public val externalIntegrationType: ExternalIntegrationEnumsProto.IntegrationType =
            ExternalIntegrationEnumsProto.IntegrationType.fromValue(0),
    public val isDeauthorized: Boolean = false,
    public val externalIntegrationId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the result comes back as this message type rather
     * than a general Message.
     */
    public override operator fun plus(other: Message?): ExternalIntegrationDeauthorizeCompletedProto
            = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<ExternalIntegrationDeauthorizeCompletedProto>
            get() = Companion.descriptor

    /**
     * The size is computed on first access and then reused, which holds only because every
     * property is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ExternalIntegrationDeauthorizeCompletedProto> {
        /**
         * The default instance is built lazily, once, on first use.
         */
        public val defaultInstance: ExternalIntegrationDeauthorizeCompletedProto by lazy {
                ExternalIntegrationDeauthorizeCompletedProto() }

        public override fun decodeWith(u: MessageDecoder): ExternalIntegrationDeauthorizeCompletedProto =
                decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<ExternalIntegrationDeauthorizeCompletedProto> =
                MessageDescriptor(
            fullName =
            "noom_contracts.events.app.external_integration.ExternalIntegrationDeauthorizeCompletedProto",
            messageClass = ExternalIntegrationDeauthorizeCompletedProto::class, messageCompanion =
                    this, fields = buildList<FieldDescriptor<ExternalIntegrationDeauthorizeCompletedProto, *>>(3) {
                // Field 1 is encoded as an enum through IntegrationType.Companion, so an
                // unrecognised number still maps through that companion.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name =
                        "external_integration_type", number = 1, type =
                        FieldDescriptor.Type.Enum(enumCompanion = ExternalIntegrationEnumsProto.IntegrationType.Companion),
                        jsonName = "externalIntegrationType", value =
                        ExternalIntegrationDeauthorizeCompletedProto::externalIntegrationType))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "is_deauthorized",
                        number = 2, type = FieldDescriptor.Type.Primitive.Bool(), jsonName = "isDeauthorized",
                        value = ExternalIntegrationDeauthorizeCompletedProto::isDeauthorized))
                // hasPresence matches the nullable property, so a null id is treated as absent and
                // not as a default value.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name =
                        "external_integration_id", number = 3, type =
                        FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName =
                        "externalIntegrationId", value =
                        ExternalIntegrationDeauthorizeCompletedProto::externalIntegrationId))
            })
    }
}
