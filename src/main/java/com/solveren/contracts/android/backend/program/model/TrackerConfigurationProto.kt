/*
 * Defines an immutable protobuf message on the pbandk runtime that holds a list of TrackerProto
 * entries as repeated field 1. Decoding goes through the companion's decodeWith. The companion
 * descriptor tells the runtime how to map the trackers property to and from the wire and JSON
 * forms.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TrackerConfigurationProto(
    val trackers: List<TrackerProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TrackerConfigurationProto = protoMergeImpl(other)
    /**
     * The size is computed once per instance, on first access. Caching it is sound because every
     * property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }
    
    companion object : Message.Companion<TrackerConfigurationProto> {
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = TrackerConfigurationProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TrackerConfigurationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.program.model.TrackerConfigurationProto",
                messageClass = TrackerConfigurationProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "trackers",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(TrackerProto)),
                        jsonName = "trackers",
                        value = TrackerConfigurationProto::trackers
                    )
                )
            )
    }
}
