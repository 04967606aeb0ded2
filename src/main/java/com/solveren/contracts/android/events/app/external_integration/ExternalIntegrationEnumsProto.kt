/*
 * Defines a field-less protobuf message that exists only to hold the IntegrationType enum. Each
 * known integration type is a singleton object holding a wire number and a proto name. Any other
 * number is kept as an UNRECOGNIZED instance, so decoding does not fail on values it doesn't know.
 * The companion's values list is the single source for both lookups, by number and by name.
 */
package com.solveren.contracts.android.events.app.external_integration

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExternalIntegrationEnumsProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) :
    Message {
    override operator fun plus(other: Message?): ExternalIntegrationEnumsProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ExternalIntegrationEnumsProto>
        get() = ExternalIntegrationEnumsProto.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("experimental")
    public sealed class IntegrationType(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Only the number is compared, so UNRECOGNIZED(1) equals PEDOMETER; hashCode uses the same
         * number to stay consistent with this.
         */
        public override fun equals(other: Any?): Boolean = other is IntegrationType && other.value == value
        public override fun hashCode(): Int = value.hashCode()
        /**
         * Only UNRECOGNIZED lacks a name, so UNRECOGNIZED(9) prints
         * "ExternalIntegrationEnumsProto.IntegrationType.UNRECOGNIZED(value=9)".
         */
        public override fun toString(): String =
            "ExternalIntegrationEnumsProto.IntegrationType.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The proto name differs from the object name, so fromName needs
         * "INTEGRATION_TYPE_UNKNOWN", not "UNKNOWN".
         */
        public object UNKNOWN : IntegrationType(0, "INTEGRATION_TYPE_UNKNOWN")

        public object PEDOMETER : IntegrationType(1, "PEDOMETER")

        public object APPLE_HEALTH : IntegrationType(2, "APPLE_HEALTH")

        public object APPLE_WATCH : IntegrationType(3, "APPLE_WATCH")

        public object FITBIT : IntegrationType(4, "FITBIT")

        public object GOOGLE_FIT : IntegrationType(5, "GOOGLE_FIT")

        public object VALIDIC : IntegrationType(6, "VALIDIC")

        public object HEALTH_CONNECT : IntegrationType(7, "HEALTH_CONNECT")

        /**
         * Keeps the raw number so that re-encoding writes back the same value it read.
         */
        public class UNRECOGNIZED(value: Int) : IntegrationType(value)

        public companion object : Message.Enum.Companion<IntegrationType> {
            /**
             * Any known object left out of this list would be returned by fromValue as
             * UNRECOGNIZED and rejected by fromName.
             */
            public val values: List<IntegrationType> by lazy {
                listOf(UNKNOWN, PEDOMETER, APPLE_HEALTH, APPLE_WATCH, FITBIT, GOOGLE_FIT, VALIDIC, HEALTH_CONNECT)
            }

            /**
             * Linear scan: fromValue(7) gives HEALTH_CONNECT, and fromValue(42) gives a new
             * UNRECOGNIZED(42).
             */
            override fun fromValue(value: Int): IntegrationType = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name throws instead of falling back.
             */
            override fun fromName(name: String): IntegrationType = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No IntegrationType with name: $name")
        }
    }

    public companion object : Message.Companion<ExternalIntegrationEnumsProto> {
        public val defaultInstance: ExternalIntegrationEnumsProto by lazy { ExternalIntegrationEnumsProto() }

        override fun decodeWith(u: MessageDecoder): ExternalIntegrationEnumsProto =
            ExternalIntegrationEnumsProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ExternalIntegrationEnumsProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.external_integration.ExternalIntegrationEnumsProto",
            messageClass = ExternalIntegrationEnumsProto::class,
            messageCompanion = this,
            fields = buildList(0) { }
        )
    }
}
