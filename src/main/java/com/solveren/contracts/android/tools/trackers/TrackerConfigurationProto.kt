/*
 * Defines the tracker configuration message, which holds one measurement type id and any unknown
 * fields. Merging and decoding go to helpers defined beside it. The companion's descriptor maps
 * field number 1, named "type", to that property as an enum, with the value-0 id as its default.
 */
package com.solveren.contracts.android.tools.trackers

import com.solveren.contracts.android.tools.measurements.MeasurementTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TrackerConfigurationProto(
    val type: MeasurementTypeProto.Id = MeasurementTypeProto.Id.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Routes the plus operator to protoMergeImpl, which returns this when other is null or not
     * this message type.
     */
    override operator fun plus(other: Message?): TrackerConfigurationProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TrackerConfigurationProto> get() = Companion.descriptor

    /**
     * Computed on first access, then reused for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TrackerConfigurationProto> {
        /**
         * The shared instance that orDefault returns for a null receiver, built on first use.
         */
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TrackerConfigurationProto> =
            MessageDescriptor(
                "noom_contracts.tools.trackers.TrackerConfigurationProto",
                TrackerConfigurationProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(MeasurementTypeProto.Id.Companion),
                        jsonName = "type",
                        value = TrackerConfigurationProto::type
                    )
                )
            )
    }
}
