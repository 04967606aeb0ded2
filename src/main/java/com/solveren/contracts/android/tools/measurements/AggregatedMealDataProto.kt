/*
 * Holds eleven running totals of meal nutrition as doubles (total calories, calories split into
 * green, yellow, orange and other, and milligram sums for protein, carbohydrate, sodium, total
 * fat, dietary fiber and potassium) as an immutable pbandk protobuf message. The companion's
 * descriptor maps each Kotlin property to its protobuf field name, wire number, double type and
 * JSON name. Every instance returns that same descriptor, so encoding, decoding, merging and size
 * calculation all work from one shared field list. Decoding enters through the companion's
 * decodeWith, and merging through the plus operator.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export

@Export
@Suppress(
    "RedundantVisibilityModifier",
    "RedundantModalityModifier"
)
/**
 * Every total defaults to 0.0, so AggregatedMealDataProto() has no sums and equals defaultInstance
 * by data-class equality. Constructor order does not follow wire numbers: sumOtherCalories sits
 * fifth here but is field 11 in the descriptor. Parameters can therefore be reordered without
 * touching the encoding, while changing a field number would misread previously encoded data.
 * unknownFields keeps, by field number, any field the descriptor does not list.
 */
public data class AggregatedMealDataProto(
    val sumCalories: Double = 0.0,
    val sumGreenCalories: Double = 0.0,
    val sumYellowCalories: Double = 0.0,
    val sumOrangeCalories: Double = 0.0,
    val sumOtherCalories: Double = 0.0,
    val sumProteinMg: Double = 0.0,
    val sumCarbohydrateMg: Double = 0.0,
    val sumSodiumMg: Double = 0.0,
    val sumTotalFatMg: Double = 0.0,
    val sumDietaryFiberMg: Double = 0.0,
    val sumPotassiumMg: Double = 0.0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns this message type rather than pbandk.Message, so callers can chain merges without
     * casting. The merge itself is delegated to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: pbandk.Message?): AggregatedMealDataProto = protoMergeImpl(other)
    /**
     * Forwards to the companion, so all instances share one descriptor object instead of building
     * the field list per message.
     */
    override val descriptor: pbandk.MessageDescriptor<AggregatedMealDataProto>
        get() = Companion.descriptor
    /**
     * Computed on first access and then cached for this instance. Caching fits because every
     * property is a val, so the encoded size does not change after construction.
     */
    override val protoSize: Int by lazy { super<pbandk.Message>.protoSize }

    public companion object : pbandk.Message.Companion<AggregatedMealDataProto> {
        /**
         * Built lazily once and shared; it has every sum at 0.0 and no unknown fields.
         */
        public val defaultInstance: AggregatedMealDataProto by lazy { AggregatedMealDataProto() }
        /**
         * Entry point for parsing: pbandk hands a decoder here, and building the new instance is
         * delegated to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): AggregatedMealDataProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor refers back through this::descriptor, a property reference, so
         * fields can point at their parent while it is still being initialized. The number values
         * are the wire identifiers and must stay fixed. name is the snake_case protobuf name, and
         * jsonName is the camelCase key used in JSON. Example: sumOtherCalories is written under
         * tag 11 and under the JSON key sumOtherCalories.
         */
        override val descriptor: pbandk.MessageDescriptor<AggregatedMealDataProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.measurements.AggregatedMealDataProto",
                messageClass = AggregatedMealDataProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sum_calories",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "sumCalories",
                        value = AggregatedMealDataProto::sumCalories
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sum_green_calories",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "sumGreenCalories",
                        value = AggregatedMealDataProto::sumGreenCalories
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sum_yellow_calories",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "sumYellowCalories",
                        value = AggregatedMealDataProto::sumYellowCalories
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sum_orange_calories",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "sumOrangeCalories",
                        value = AggregatedMealDataProto::sumOrangeCalories
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sum_protein_mg",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "sumProteinMg",
                        value = AggregatedMealDataProto::sumProteinMg
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sum_carbohydrate_mg",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "sumCarbohydrateMg",
                        value = AggregatedMealDataProto::sumCarbohydrateMg
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sum_sodium_mg",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "sumSodiumMg",
                        value = AggregatedMealDataProto::sumSodiumMg
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sum_total_fat_mg",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "sumTotalFatMg",
                        value = AggregatedMealDataProto::sumTotalFatMg
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sum_dietary_fiber_mg",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "sumDietaryFiberMg",
                        value = AggregatedMealDataProto::sumDietaryFiberMg
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sum_potassium_mg",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "sumPotassiumMg",
                        value = AggregatedMealDataProto::sumPotassiumMg
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sum_other_calories",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "sumOtherCalories",
                        value = AggregatedMealDataProto::sumOtherCalories
                    )
                )
            )

    }
}
