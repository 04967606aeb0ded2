/*
 * Wraps an optional blood-glucose aggregation config in a oneof so it can be encoded as protobuf
 * field 1 through pbandk. The companion's descriptor declares that field and reads it back through
 * the `bloodGlucose` getter. Decoding and merging are delegated to pbandk's generic
 * implementations, which are driven by that descriptor. Equality compares only the oneof value and
 * the unknown fields.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MeasurementAggregationConfigProto(
    val measurementAggregationConfig: MeasurementAggregationConfig<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MeasurementAggregationConfigProto = protoMergeImpl(other)
    /**
     * The oneof has only one case, so `measurementAggregationConfig` is either null or a
     * `BloodGlucose` wrapper.
     */
    sealed class MeasurementAggregationConfig<V>(value: V) : Message.OneOf<V>(value) {
        class BloodGlucose(bloodGlucose: BloodGlucoseAggregationConfigProto) : MeasurementAggregationConfig<BloodGlucoseAggregationConfigProto>(bloodGlucose)
    }
    /**
     * Yields null when the oneof is unset; the descriptor reads field 1 through this getter during
     * encoding.
     */
    val bloodGlucose: BloodGlucoseAggregationConfigProto?
        get() = (measurementAggregationConfig as? MeasurementAggregationConfig.BloodGlucose)?.value
    override fun equals(other: Any?) = other is MeasurementAggregationConfigProto &&
        measurementAggregationConfig == other.measurementAggregationConfig &&
        unknownFields == other.unknownFields
    override val descriptor: MessageDescriptor<MeasurementAggregationConfigProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<MeasurementAggregationConfigProto> {
        override val descriptor: MessageDescriptor<MeasurementAggregationConfigProto> =
            MessageDescriptor<MeasurementAggregationConfigProto>(
            "noom_contracts.tools.measurements.MeasurementAggregationConfigProto",
            MeasurementAggregationConfigProto::class,
            Companion,
            buildList(1) {
                // The `true` argument marks the field as a oneof member, and "bloodGlucose" is its
                // JSON name.
                add(FieldDescriptor(
                    this@Companion::descriptor,
                    "blood_glucose",
                    1,
                    FieldDescriptor.Type.Message<BloodGlucoseAggregationConfigProto>(BloodGlucoseAggregationConfigProto),
                    MeasurementAggregationConfigProto::bloodGlucose,
                    true,
                    "bloodGlucose"
                ))
            }
                )
        override fun decodeWith(u: MessageDecoder): MeasurementAggregationConfigProto = decodeWithImpl(u)
        /**
         * An instance with the oneof unset and no unknown fields.
         */
        val defaultInstance by lazy { MeasurementAggregationConfigProto() }
    }
}
