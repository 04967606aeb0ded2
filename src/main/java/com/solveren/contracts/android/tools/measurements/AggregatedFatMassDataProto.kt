/*
 * Holds one average fat mass value in kilograms as an immutable pbandk message. The companion's
 * descriptor is what drives the library's generic encoding, decoding and merging for it.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export

@Export
public data class AggregatedFatMassDataProto(
    public val averageFatMassKg: Double = 0.0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): AggregatedFatMassDataProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<AggregatedFatMassDataProto>
        get() = Companion.descriptor
    /**
     * Computed on first access and then cached for each instance, which stays correct because
     * every property is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<AggregatedFatMassDataProto> {
        public val defaultInstance: AggregatedFatMassDataProto by lazy { AggregatedFatMassDataProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AggregatedFatMassDataProto = AggregatedFatMassDataProto.decodeWithImpl(u)
        /**
         * The field descriptor refers back through a property reference rather than the value,
         * because descriptor is still being initialised while this list is built.
         */
        override val descriptor: pbandk.MessageDescriptor<AggregatedFatMassDataProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.measurements.AggregatedFatMassDataProto",
                messageClass = AggregatedFatMassDataProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // name is the snake_case schema name, jsonName is the camelCase JSON key, and
                    // value reads the field off an instance when encoding.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "average_fat_mass_kg",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                            jsonName = "averageFatMassKg",
                            value = AggregatedFatMassDataProto::averageFatMassKg
                        )
                    )
                }
            )
    }
}
