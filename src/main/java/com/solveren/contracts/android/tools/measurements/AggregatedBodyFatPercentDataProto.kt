/*
 * Defines a protobuf message that carries one double, an average body fat percentage, together
 * with the pbandk hooks for merging, sizing and decoding it. The companion's descriptor names the
 * single field and links back to this class and companion, and the message's descriptor property
 * returns that same object.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export

@Export
data class AggregatedBodyFatPercentDataProto(
    val averageBodyFatPercent: Double = 0.0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): AggregatedBodyFatPercentDataProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<AggregatedBodyFatPercentDataProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached; the cached size stays correct because every
     * constructor property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<AggregatedBodyFatPercentDataProto> {
        /**
         * Built lazily on first use, holding 0.0 and no unknown fields.
         */
        val defaultInstance: AggregatedBodyFatPercentDataProto by lazy { AggregatedBodyFatPercentDataProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AggregatedBodyFatPercentDataProto = AggregatedBodyFatPercentDataProto.decodeWithImpl(u)

        /**
         * Field number 1 is the protobuf wire tag and jsonName is the JSON key; renumbering it
         * would stop previously encoded data from mapping onto averageBodyFatPercent.
         */
        override val descriptor: pbandk.MessageDescriptor<AggregatedBodyFatPercentDataProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.measurements.AggregatedBodyFatPercentDataProto",
                messageClass = AggregatedBodyFatPercentDataProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "average_body_fat_percent",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "averageBodyFatPercent",
                        value = AggregatedBodyFatPercentDataProto::averageBodyFatPercent
                    )
                )
            )
    }
}
