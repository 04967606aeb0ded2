/*
 * Wraps one average lean mass percentage as a double in an immutable pbandk message. The
 * companion's descriptor lists that field for the library's generic encoding and decoding.
 * unknownFields keeps decoded entries that the descriptor does not list, keyed by field number.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export

@Export
public data class AggregatedLeanMassPercentDataProto(
    public val averageLeanMassPercent: Double = 0.0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): AggregatedLeanMassPercentDataProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<AggregatedLeanMassPercentDataProto>
        get() = Companion.descriptor
    /**
     * Lazy, so the encoded size is computed once per instance on first access and then reused.
     */
    public override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<AggregatedLeanMassPercentDataProto> {
        public val defaultInstance: AggregatedLeanMassPercentDataProto by lazy { AggregatedLeanMassPercentDataProto() }
        /**
         * Hands the decoder to decodeWithImpl, so pbandk can build this type through the companion
         * alone.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): AggregatedLeanMassPercentDataProto =
            AggregatedLeanMassPercentDataProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<AggregatedLeanMassPercentDataProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.measurements.AggregatedLeanMassPercentDataProto",
                messageClass = AggregatedLeanMassPercentDataProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field number 1 identifies the value in encoded data, so changing it would
                    // break reading data already written with this schema.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "average_lean_mass_percent",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                            jsonName = "averageLeanMassPercent",
                            value = AggregatedLeanMassPercentDataProto::averageLeanMassPercent
                        )
                    )
                }
            )
    }
}
