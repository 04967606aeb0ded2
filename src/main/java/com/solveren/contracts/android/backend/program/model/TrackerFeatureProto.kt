/*
 * Defines a pbandk protobuf message for a tracker feature: two optional flags and an optional
 * nested TrackerConfigurationProto. The companion descriptor lists fields by wire number, which
 * differs from the constructor order. The nested configuration is declared first but is field 3.
 * Unknown fields read during decoding are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TrackerFeatureProto(
    val trackerConfiguration: TrackerConfigurationProto? = null,
    val enabled: Boolean? = null,
    val disableForB2B: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TrackerFeatureProto = protoMergeImpl(other)
    /**
     * Computed once per instance and then cached. Every property is a val, so the cached size
     * cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<TrackerFeatureProto> {
        val defaultInstance: TrackerFeatureProto by lazy { TrackerFeatureProto() }
        override fun decodeWith(u: MessageDecoder): TrackerFeatureProto = TrackerFeatureProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TrackerFeatureProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.program.model.TrackerFeatureProto",
                messageClass = TrackerFeatureProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "enabled",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "enabled",
                        value = TrackerFeatureProto::enabled
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "disable_for_b_2_b",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "disableForB2B",
                        value = TrackerFeatureProto::disableForB2B
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tracker_configuration",
                        number = 3,
                        type = FieldDescriptor.Type.Message(TrackerConfigurationProto),
                        jsonName = "trackerConfiguration",
                        value = TrackerFeatureProto::trackerConfiguration
                    )
                )
            )
    }
}
