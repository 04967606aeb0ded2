/*
 * Defines a pbandk protobuf message with no declared fields, so its only content is unknown
 * fields. It also acts as the enclosing type for the `MealSlot` enum. Decoding and merging go
 * through the functions in `Meal_slotsKt`. `MealSlot` numbers the slots from `BREAKFAST` (1) to
 * `EVENING_SNACK` (6), with `UNKNOWN` at 0.
 */
package com.solveren.contracts.android.food

import pbandk.Export

@Export
data class MealSlotsProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to `protoMergeImpl`, which merges unknown fields only.
     */
    override operator fun plus(other: pbandk.Message?): MealSlotsProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<MealSlotsProto> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<MealSlotsProto> {
        val defaultInstance: MealSlotsProto by lazy { MealSlotsProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MealSlotsProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<MealSlotsProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.food.MealSlotsProto",
                messageClass = MealSlotsProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
    }

    sealed class MealSlot(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Two slots are equal when their numbers match, whatever their class.
         */
        override fun equals(other: kotlin.Any?) = other is MealSlot && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "MealSlotsProto.MealSlot.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : MealSlot(0, "UNKNOWN")
        object BREAKFAST : MealSlot(1, "BREAKFAST")
        object MORNING_SNACK : MealSlot(2, "MORNING_SNACK")
        object LUNCH : MealSlot(3, "LUNCH")
        object AFTERNOON_SNACK : MealSlot(4, "AFTERNOON_SNACK")
        object DINNER : MealSlot(5, "DINNER")
        object EVENING_SNACK : MealSlot(6, "EVENING_SNACK")
        class UNRECOGNIZED(value: Int) : MealSlot(value)

        companion object : pbandk.Message.Enum.Companion<MealSlotsProto.MealSlot> {
            /**
             * The list order follows the numbers: `fromValue(3)` gives `LUNCH`, and `fromValue(9)`
             * gives `UNRECOGNIZED(9)`.
             */
            val values: List<MealSlotsProto.MealSlot> by lazy { listOf(UNKNOWN, BREAKFAST, MORNING_SNACK, LUNCH, AFTERNOON_SNACK, DINNER, EVENING_SNACK) }
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The match is case-sensitive: "LUNCH" finds `LUNCH`, but "lunch" throws.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No MealSlot with name: $name")
        }
    }
}
