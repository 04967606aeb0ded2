/*
 * Defines an immutable message with one Double field, averageBasalMetabolicRate, stored as field
 * 1. Its companion supplies decoding, a shared default instance, and the descriptor that ties the
 * field number, proto name and JSON name to the property.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export

@Export
data class AggregatedBasalMetabolicRateDataProto(
    val averageBasalMetabolicRate: kotlin.Double = 0.0,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, which decides how the Double and the unknown fields
     * combine.
     */
    override operator fun plus(other: pbandk.Message?): AggregatedBasalMetabolicRateDataProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<AggregatedBasalMetabolicRateDataProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which is valid because every property
     * is a val.
     */
    override val protoSize: kotlin.Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<AggregatedBasalMetabolicRateDataProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): AggregatedBasalMetabolicRateDataProto = decodeWithImpl(u)

        /**
         * Built once on first use, with 0.0 and no unknown fields.
         */
        val defaultInstance: AggregatedBasalMetabolicRateDataProto by lazy { AggregatedBasalMetabolicRateDataProto() }

        override val descriptor: pbandk.MessageDescriptor<AggregatedBasalMetabolicRateDataProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.tools.measurements.AggregatedBasalMetabolicRateDataProto",
            messageClass = AggregatedBasalMetabolicRateDataProto::class,
            messageCompanion = this,
            fields = buildList<pbandk.FieldDescriptor<AggregatedBasalMetabolicRateDataProto, *>>(1) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "average_basal_metabolic_rate",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "averageBasalMetabolicRate",
                        value = AggregatedBasalMetabolicRateDataProto::averageBasalMetabolicRate
                    )
                )
            }
        )
    }
}
