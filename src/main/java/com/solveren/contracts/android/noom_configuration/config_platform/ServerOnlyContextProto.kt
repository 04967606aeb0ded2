/*
 * Defines an immutable protobuf message, built on the pbandk library, that carries an environment
 * enum and a list of experiment id strings. The companion's descriptor lists each field's wire
 * number, proto name, JSON name and property getter, and pbandk's encoding, decoding and merging
 * are driven by that descriptor. Instances come from the constructor or from decodeWith, and plus
 * merges another message into a new copy.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ServerOnlyContextProto(
    val environment: EnvironmentEnumProto.Value = EnvironmentEnumProto.Value.fromValue(0),
    val experimentIds: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging returns a new instance built by protoMergeImpl; the receiver stays unchanged because
     * every property is a val.
     */
    override operator fun plus(other: Message?): ServerOnlyContextProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ServerOnlyContextProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and cached, which holds only because the data
     * class cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ServerOnlyContextProto> {
        val defaultInstance by lazy { ServerOnlyContextProto() }
        override fun decodeWith(u: MessageDecoder): ServerOnlyContextProto = ServerOnlyContextProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags, so changing them breaks reading of data already
         * encoded; jsonName sets the key used in JSON form.
         */
        override val descriptor: MessageDescriptor<ServerOnlyContextProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.config_platform.ServerOnlyContextProto",
                messageClass = ServerOnlyContextProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "environment",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(EnvironmentEnumProto.Value),
                        jsonName = "environment",
                        value = ServerOnlyContextProto::environment
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "experiment_ids",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Primitive.String(false)
                        ),
                        jsonName = "experimentIds",
                        value = ServerOnlyContextProto::experimentIds
                    )
                )
            )
    }
}
