/*
 * Defines a protobuf message that pairs an event type string with a repeated list of property
 * names, plus any unrecognized fields. It follows the same pattern as the flag message: pbandk
 * calls the companion's decodeWith, which hands off to decodeWithImpl, and plus hands off to
 * protoMergeImpl. The descriptor is the only place that ties each property to its wire number, its
 * type and its JSON name.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

/**
 * Specifies Datadog routing configuration for a specific event type
 */
@Export
data class DatadogEventRoutingConfigurationProto(
    val eventType: String = "",
    val properties: List<String> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes to protoMergeImpl, which is not part of this message's code.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached after the first call, which is sound only because the data class holds no mutable
     * state.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DatadogEventRoutingConfigurationProto> {
        /**
         * Lazily built instance with an empty eventType, an empty list and no unknown fields.
         */
        val defaultInstance by lazy { DatadogEventRoutingConfigurationProto() }
        override fun decodeWith(u: MessageDecoder): DatadogEventRoutingConfigurationProto = decodeWithImpl(u)

        /**
         * event_type (1) is a plain string without presence, so it reads "" when unset; properties
         * (2) is a repeated string field that reads as an empty list when absent.
         */
        override val descriptor: MessageDescriptor<DatadogEventRoutingConfigurationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.DatadogEventRoutingConfigurationProto",
                messageClass = DatadogEventRoutingConfigurationProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_type",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "eventType",
                        value = DatadogEventRoutingConfigurationProto::eventType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "properties",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "properties",
                        value = DatadogEventRoutingConfigurationProto::properties
                    )
                )
            )
    }
}
