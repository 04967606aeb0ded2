/*
 * Defines an immutable protobuf message that carries a repeated list of per-event routing entries,
 * using pbandk. The companion's descriptor maps wire field 1, "events", onto the list and drives
 * generic encoding, size and JSON handling. Decoding and merging are handed to decodeWithImpl and
 * protoMergeImpl, so those must agree with the field number declared here.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
public data class DatadogRoutingConfigurationProto(
    public val events: List<DatadogEventRoutingConfigurationProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another instance of this type appends its events after this one's; null or any
     * other message type returns this unchanged.
     */
    override operator fun plus(other: pbandk.Message?): DatadogRoutingConfigurationProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<DatadogRoutingConfigurationProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then reused, which holds because every field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<DatadogRoutingConfigurationProto> {
        /**
         * Empty-list instance, built once and returned by orDefault for a null receiver.
         */
        public val defaultInstance: DatadogRoutingConfigurationProto by lazy { DatadogRoutingConfigurationProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): DatadogRoutingConfigurationProto = decodeWithImpl(u)

        /**
         * Field number 1 here must stay equal to the branch that decodeWithImpl reads, or events
         * would be decoded as unknown fields.
         */
        override val descriptor: pbandk.MessageDescriptor<DatadogRoutingConfigurationProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.DatadogRoutingConfigurationProto",
                messageClass = DatadogRoutingConfigurationProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "events",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = DatadogEventRoutingConfigurationProto)),
                        jsonName = "events",
                        value = DatadogRoutingConfigurationProto::events
                    )
                )
            )
    }
}
