/*
 * Defines an immutable blood glucose reading message (date-time, glucose level in mg/dL, meal
 * context) for the pbandk protobuf runtime. The companion's descriptor lists the three fields with
 * their wire numbers, types and property getters. Decoding, merging and size rely on pbandk
 * helpers working from that descriptor. MealContext maps wire integers to singleton objects and
 * holds any other number in an UNRECOGNIZED instance, so the value is kept rather than dropped.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so BloodGlucoseDataProto() gives a null date-time, level 0 and
 * mealContext fromValue(0), which is UNKNOWN.
 */
@Export
data class BloodGlucoseDataProto(
    val measurementCivilDateTime: CivilDateTimeProto? = null,
    val glucoseLevelMgDl: Int = 0,
    val mealContext: BloodGlucoseDataProto.MealContext = BloodGlucoseDataProto.MealContext.fromValue(
            0
        ),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl with the other message, which may be null.
     */
    override operator fun plus(other: Message?): BloodGlucoseDataProto = protoMergeImpl(other)

    /**
     * Each instance returns the one descriptor held by the companion, so all instances share the
     * same field metadata.
     */
    override val descriptor: MessageDescriptor<BloodGlucoseDataProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then reused, which holds because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class MealContext(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality compares only the wire number, so UNRECOGNIZED(3) equals BEFORE_MORNING_SNACK;
         * hashCode below uses the same value to stay consistent with this.
         */
        override fun equals(other: Any?): Boolean =
                other is BloodGlucoseDataProto.MealContext && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * A null name prints as UNRECOGNIZED, e.g. UNRECOGNIZED(42) gives
         * "BloodGlucoseDataProto.MealContext.UNRECOGNIZED(value=42)".
         */
        override fun toString(): String =
                "BloodGlucoseDataProto.MealContext.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : MealContext(0, "UNKNOWN")

        object BEFORE_BREAKFAST : MealContext(1, "BEFORE_BREAKFAST")

        object AFTER_BREAKFAST : MealContext(2, "AFTER_BREAKFAST")

        object BEFORE_MORNING_SNACK : MealContext(3, "BEFORE_MORNING_SNACK")

        object AFTER_MORNING_SNACK : MealContext(4, "AFTER_MORNING_SNACK")

        object BEFORE_LUNCH : MealContext(5, "BEFORE_LUNCH")

        object AFTER_LUNCH : MealContext(6, "AFTER_LUNCH")

        object BEFORE_AFTERNOON_SNACK : MealContext(7, "BEFORE_AFTERNOON_SNACK")

        object AFTER_AFTERNOON_SNACK : MealContext(8, "AFTER_AFTERNOON_SNACK")

        object BEFORE_DINNER : MealContext(9, "BEFORE_DINNER")

        object AFTER_DINNER : MealContext(10, "AFTER_DINNER")

        object BEFORE_EVENING_SNACK : MealContext(11, "BEFORE_EVENING_SNACK")

        object AFTER_EVENING_SNACK : MealContext(12, "AFTER_EVENING_SNACK")

        object FASTING : MealContext(13, "FASTING")

        object BEFORE_BED : MealContext(14, "BEFORE_BED")

        // Holds a value that matches none of the known meal contexts.
        class UNRECOGNIZED(value: Int) : MealContext(value)

        companion object : Message.Enum.Companion<BloodGlucoseDataProto.MealContext> {
            /**
             * The list is ordered by wire number 0 to 14. It is built lazily on first lookup and
             * is the only source both lookups below search.
             */
            val values: List<BloodGlucoseDataProto.MealContext> by lazy {
                listOf(UNKNOWN, BEFORE_BREAKFAST, AFTER_BREAKFAST, BEFORE_MORNING_SNACK,
                        AFTER_MORNING_SNACK, BEFORE_LUNCH, AFTER_LUNCH, BEFORE_AFTERNOON_SNACK,
                        AFTER_AFTERNOON_SNACK, BEFORE_DINNER, AFTER_DINNER, BEFORE_EVENING_SNACK,
                        AFTER_EVENING_SNACK, FASTING, BEFORE_BED)
            }

            /**
             * A linear search of values that never fails: 5 gives BEFORE_LUNCH, while 99 gives a
             * new UNRECOGNIZED(99).
             */
            override fun fromValue(value: Int): BloodGlucoseDataProto.MealContext = values.firstOrNull {
                    it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name throws, and UNRECOGNIZED values can never be
             * found by name because they carry none.
             */
            override fun fromName(name: String): BloodGlucoseDataProto.MealContext =
                    values.firstOrNull { it.name == name } ?: throw
                    IllegalArgumentException("No MealContext with name: $name")
        }
    }

    companion object : Message.Companion<BloodGlucoseDataProto> {
        /**
         * A lazily created instance with every field at its default, built once and shared.
         */
        val defaultInstance: BloodGlucoseDataProto by lazy { BloodGlucoseDataProto() }

        /**
         * Decoding goes to decodeWithImpl, which reads from the given MessageDecoder.
         */
        override fun decodeWith(u: MessageDecoder): BloodGlucoseDataProto = BloodGlucoseDataProto.decodeWithImpl(u)

        /**
         * Field numbers 1, 2 and 3 are the wire tags and must stay stable for existing encoded
         * data. Each field passes Companion::descriptor as a reference, so it can reach this
         * descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<BloodGlucoseDataProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.tools.measurements.BloodGlucoseDataProto",
                    messageClass = BloodGlucoseDataProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "measurement_civil_date_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message<CivilDateTimeProto>(
                            messageCompanion = CivilDateTimeProto.Companion,
                        ),
                            jsonName = "measurementCivilDateTime",
                            value = BloodGlucoseDataProto::measurementCivilDateTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "glucose_level_mg_dl",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "glucoseLevelMgDl",
                            value = BloodGlucoseDataProto::glucoseLevelMgDl
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "meal_context",
                            number = 3,
                            type = FieldDescriptor.Type.Enum<BloodGlucoseDataProto.MealContext>(
                            enumCompanion = MealContext.Companion,
                        ),
                            jsonName = "mealContext",
                            value = BloodGlucoseDataProto::mealContext
                        )
                    )
                )
    }
}
