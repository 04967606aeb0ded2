/*
 * Defines a protobuf message with no declared fields that acts as a namespace for five nested enum
 * types. The message keeps only the unknown fields it reads, so equality, hashing, merging and
 * printing all rest on that one map. Each enum is a sealed class with one singleton object per
 * known wire value and an UNRECOGNIZED class for any other integer. Each enum's companion turns a
 * wire integer or a name into an instance by scanning its values list.
 */
package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FoodEnumsProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl; because no fields are declared, only the unknownFields
     * maps of the two operands can contribute to the result.
     */
    override operator fun plus(other: Message?): FoodEnumsProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FoodEnumsProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance, on first access, and then reused; this works because
     * every constructor argument is a val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Only unknownFields is compared because it is the sole property, so two instances decoded
     * from empty input are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FoodEnumsProto) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "FoodEnumsProto(unknownFields=$unknownFields)"

    companion object : Message.Companion<FoodEnumsProto> {
        /**
         * Built on first access and then shared, so every caller gets the same empty instance.
         */
        val defaultInstance: FoodEnumsProto by lazy { FoodEnumsProto() }

        override fun decodeWith(u: MessageDecoder): FoodEnumsProto = FoodEnumsProto.decodeWithImpl(u)

        /**
         * The fields list is empty, so every field number found in the input is stored in
         * unknownFields instead of a typed property.
         */
        override val descriptor: MessageDescriptor<FoodEnumsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.food.FoodEnumsProto",
                messageClass = FoodEnumsProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    /**
     * Equality and hash use only the integer value. For example, LARGE.equals(UNRECOGNIZED(1)) is
     * true even though the names differ, and UNRECOGNIZED(9) equals any other UNRECOGNIZED(9).
     */
    sealed class MealLoggingOptionCardSize(override val value: Int, override val name: String?) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is MealLoggingOptionCardSize && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED, so UNRECOGNIZED(7) renders as
         * FoodEnumsProto.MealLoggingOptionCardSize.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "FoodEnumsProto.MealLoggingOptionCardSize.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Value 0 is the proto3 default, so a field of this type that is absent from the input
         * reads as UNKNOWN_SIZE.
         */
        object UNKNOWN_SIZE : MealLoggingOptionCardSize(0, "UNKNOWN_SIZE")

        object LARGE : MealLoggingOptionCardSize(1, "LARGE")

        object MEDIUM : MealLoggingOptionCardSize(2, "MEDIUM")

        object SMALL : MealLoggingOptionCardSize(3, "SMALL")

        /**
         * Carries an integer that matches no known object; its name is null, so fromName can never
         * return it.
         */
        class UNRECOGNIZED(value: Int) : MealLoggingOptionCardSize(value, null)

        companion object : Message.Enum.Companion<MealLoggingOptionCardSize> {
            /**
             * UNRECOGNIZED is left out of the list, so both lookups below see only the four fixed
             * objects. Their values are distinct, so firstOrNull finds at most one match.
             */
            val values: List<MealLoggingOptionCardSize> by lazy {
                listOf(UNKNOWN_SIZE, LARGE, MEDIUM, SMALL)
            }

            /**
             * The match is exact and case-sensitive: fromName("SMALL") returns SMALL, while
             * fromName("small") or fromName("TINY") throws.
             */
            override fun fromName(name: String): MealLoggingOptionCardSize =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No MealLoggingOptionCardSize with name: $name")

            /**
             * This lookup never throws. fromValue(2) returns MEDIUM, and fromValue(9) builds a new
             * UNRECOGNIZED(9) on each call, so compare results with equals rather than by
             * identity.
             */
            override fun fromValue(value: Int): MealLoggingOptionCardSize =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        }
    }

    /**
     * Follows the same pattern as MealLoggingOptionCardSize, with known values 0 to 3 and
     * value-only equality.
     */
    sealed class MealLoggingOptionAvailability(override val value: Int, override val name: String?) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is MealLoggingOptionAvailability && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "FoodEnumsProto.MealLoggingOptionAvailability.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_AVAILABILITY : MealLoggingOptionAvailability(0, "UNKNOWN_AVAILABILITY")

        object ENABLED : MealLoggingOptionAvailability(1, "ENABLED")

        object DISABLED : MealLoggingOptionAvailability(2, "DISABLED")

        object LOCKED : MealLoggingOptionAvailability(3, "LOCKED")

        class UNRECOGNIZED(value: Int) : MealLoggingOptionAvailability(value, null)

        companion object : Message.Enum.Companion<MealLoggingOptionAvailability> {
            val values: List<MealLoggingOptionAvailability> by lazy {
                listOf(UNKNOWN_AVAILABILITY, ENABLED, DISABLED, LOCKED)
            }

            override fun fromName(name: String): MealLoggingOptionAvailability =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No MealLoggingOptionAvailability with name: $name")

            /**
             * Any integer outside 0 to 3, including a negative one, becomes a fresh UNRECOGNIZED
             * instance.
             */
            override fun fromValue(value: Int): MealLoggingOptionAvailability =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        }
    }

    /**
     * Has six known values, numbered 0 through 5, with the same lookup and equality rules as the
     * enums above.
     */
    sealed class MealLoggingOptionType(override val value: Int, override val name: String?) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is MealLoggingOptionType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "FoodEnumsProto.MealLoggingOptionType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_TYPE : MealLoggingOptionType(0, "UNKNOWN_TYPE")

        object PHOTO : MealLoggingOptionType(1, "PHOTO")

        object VOICE : MealLoggingOptionType(2, "VOICE")

        object HISTORY : MealLoggingOptionType(3, "HISTORY")

        object BARCODE : MealLoggingOptionType(4, "BARCODE")

        object SEARCH : MealLoggingOptionType(5, "SEARCH")

        class UNRECOGNIZED(value: Int) : MealLoggingOptionType(value, null)

        companion object : Message.Enum.Companion<MealLoggingOptionType> {
            val values: List<MealLoggingOptionType> by lazy {
                listOf(UNKNOWN_TYPE, PHOTO, VOICE, HISTORY, BARCODE, SEARCH)
            }

            override fun fromName(name: String): MealLoggingOptionType =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No MealLoggingOptionType with name: $name")

            /**
             * fromValue(4) returns BARCODE, while fromValue(6) returns UNRECOGNIZED(6).
             */
            override fun fromValue(value: Int): MealLoggingOptionType =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        }
    }

    /**
     * Has three known values, numbered 0 to 2, and 0 is UNKNOWN_VARIANT.
     */
    sealed class MealLoggingTrackerVariant(override val value: Int, override val name: String?) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is MealLoggingTrackerVariant && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "FoodEnumsProto.MealLoggingTrackerVariant.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_VARIANT : MealLoggingTrackerVariant(0, "UNKNOWN_VARIANT")

        object DEFAULT : MealLoggingTrackerVariant(1, "DEFAULT")

        object GREEN_GOAL_ONBOARDING : MealLoggingTrackerVariant(2, "GREEN_GOAL_ONBOARDING")

        class UNRECOGNIZED(value: Int) : MealLoggingTrackerVariant(value, null)

        companion object : Message.Enum.Companion<MealLoggingTrackerVariant> {
            val values: List<MealLoggingTrackerVariant> by lazy {
                listOf(UNKNOWN_VARIANT, DEFAULT, GREEN_GOAL_ONBOARDING)
            }

            /**
             * Only the exact strings UNKNOWN_VARIANT, DEFAULT and GREEN_GOAL_ONBOARDING succeed;
             * any other name throws IllegalArgumentException.
             */
            override fun fromName(name: String): MealLoggingTrackerVariant =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No MealLoggingTrackerVariant with name: $name")

            override fun fromValue(value: Int): MealLoggingTrackerVariant =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        }
    }

    /**
     * The last enum, with three known values; its zero entry is named UNKNOWN rather than using
     * the per-enum prefix of the others.
     */
    sealed class QuizItemTrait(override val value: Int, override val name: String?) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is QuizItemTrait && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "FoodEnumsProto.QuizItemTrait.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : QuizItemTrait(0, "UNKNOWN")

        object HIGH_CALORIE : QuizItemTrait(1, "HIGH_CALORIE")

        object LOW_NUTRIENT : QuizItemTrait(2, "LOW_NUTRIENT")

        class UNRECOGNIZED(value: Int) : QuizItemTrait(value, null)

        companion object : Message.Enum.Companion<QuizItemTrait> {
            val values: List<QuizItemTrait> by lazy {
                listOf(UNKNOWN, HIGH_CALORIE, LOW_NUTRIENT)
            }

            override fun fromName(name: String): QuizItemTrait =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No QuizItemTrait with name: $name")

            /**
             * fromValue(1) returns HIGH_CALORIE, and any value of 3 or above falls through to
             * UNRECOGNIZED.
             */
            override fun fromValue(value: Int): QuizItemTrait =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        }
    }
}
