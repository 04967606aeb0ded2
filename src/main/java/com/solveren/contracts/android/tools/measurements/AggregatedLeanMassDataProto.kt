/*
 * Carries one average lean mass value as an immutable pbandk message, with no unit stated in its
 * field name. The companion supplies decoding and a shared descriptor, and plus folds another
 * message into this one through the generic merge.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export

@Export
public data class AggregatedLeanMassDataProto(
    public val averageLeanMass: Double = 0.0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): AggregatedLeanMassDataProto = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor, so all instances share a single schema
     * object.
     */
    override val descriptor: pbandk.MessageDescriptor<AggregatedLeanMassDataProto>
        get() = Companion.descriptor
    public override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<AggregatedLeanMassDataProto> {
        /**
         * Created once on first use, with averageLeanMass at 0.0 and no unknown fields.
         */
        public val defaultInstance: AggregatedLeanMassDataProto by lazy { AggregatedLeanMassDataProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AggregatedLeanMassDataProto = AggregatedLeanMassDataProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<AggregatedLeanMassDataProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.measurements.AggregatedLeanMassDataProto",
                messageClass = AggregatedLeanMassDataProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "average_lean_mass",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                            jsonName = "averageLeanMass",
                            value = AggregatedLeanMassDataProto::averageLeanMass
                        )
                    )
                }
            )
    }
}
