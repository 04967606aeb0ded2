/*
 * Declares the scheduled-events configuration message and its descriptor, which maps proto field 1
 * to an int32 window in minutes and field 2 to a repeated string list of exemptions. Decoding and
 * merging are delegated to decodeWithImpl and protoMergeImpl, while the descriptor records each
 * field's proto name, number, wire type, JSON name and property getter. The defaults, 0 and an
 * empty list, stand for fields absent from the input.
 */
package com.solveren.contracts.android.noom_configuration.eda

import pbandk.Export

/**
 * Configuration for scheduled events.
 */
@Export
public data class ScheduledEventsConfigProto(
    val minimumPublishTimeWindowMinutes: Int = 0,
    val publishWindowExemptions: List<String> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override val descriptor: pbandk.MessageDescriptor<ScheduledEventsConfigProto> get() = Companion.descriptor
    /**
     * Merging goes through protoMergeImpl; a null or differently typed other returns this
     * unchanged.
     */
    override operator fun plus(other: pbandk.Message?): ScheduledEventsConfigProto = protoMergeImpl(other)
    /**
     * Computed on first access and reused for every later read of this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    public companion object : pbandk.Message.Companion<ScheduledEventsConfigProto> {
        /**
         * Created on first use; both fields hold their defaults.
         */
        val defaultInstance: ScheduledEventsConfigProto by lazy { ScheduledEventsConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ScheduledEventsConfigProto = decodeWithImpl(u)

        /**
         * The field numbers 1 and 2 here must match the cases decodeWithImpl handles, or decoded
         * values would be dropped.
         */
        override val descriptor: pbandk.MessageDescriptor<ScheduledEventsConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.eda.ScheduledEventsConfigProto",
                messageClass = ScheduledEventsConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "minimum_publish_time_window_minutes",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "minimumPublishTimeWindowMinutes",
                        value = ScheduledEventsConfigProto::minimumPublishTimeWindowMinutes
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "publish_window_exemptions",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false)
                        ),
                        jsonName = "publishWindowExemptions",
                        value = ScheduledEventsConfigProto::publishWindowExemptions
                    )
                )
            )
    }
}
