/*
 * Defines a protobuf message with no fields of its own, built on the pbandk runtime, that serves
 * as a holder for two enums: dietary tags and recipe time slots. The message part carries only
 * unknown fields and hands merging, decoding and size calculation to pbandk helpers, using the
 * descriptor in its companion. Each enum is a sealed class. Its known members are singleton
 * objects keyed by an integer wire value, and an UNRECOGNIZED class keeps any other integer.
 * Lookups go through each enum's companion: fromValue always returns a result, while fromName
 * throws on any name outside the known list.
 */
package com.solveren.contracts.android.food.recipe

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Its only property is unknownFields, so two instances are equal exactly when their unknown-field
 * maps are equal. With the empty-map default, RecipeEnumsProto() equals defaultInstance.
 */
@Export
public data class RecipeEnumsProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override val descriptor: MessageDescriptor<com.solveren.contracts.android.food.recipe.RecipeEnumsProto>
        get() = Companion.descriptor

    override operator fun plus(other: Message?): com.solveren.contracts.android.food.recipe.RecipeEnumsProto =
            protoMergeImpl(other)

    /**
     * Computed once on first access by the Message default implementation and cached after that,
     * since the only property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
            Message.Companion<com.solveren.contracts.android.food.recipe.RecipeEnumsProto> {
        /**
         * Created lazily on first use and then shared by every caller that asks for it.
         */
        public val defaultInstance: com.solveren.contracts.android.food.recipe.RecipeEnumsProto by
                lazy { com.solveren.contracts.android.food.recipe.RecipeEnumsProto() }

        override fun decodeWith(u: MessageDecoder):
                com.solveren.contracts.android.food.recipe.RecipeEnumsProto = decodeWithImpl(u)

        /**
         * Registers the full proto type name together with an empty field list, because the
         * message declares no fields of its own.
         */
        override val descriptor:
                MessageDescriptor<com.solveren.contracts.android.food.recipe.RecipeEnumsProto> =
                MessageDescriptor(
            "noom_contracts.food.recipe.RecipeEnumsProto",
            com.solveren.contracts.android.food.recipe.RecipeEnumsProto::class,
            this, listOf()
        )
    }

    /**
     * The value is the protobuf number, and name is the declared proto name; name is null only for
     * UNRECOGNIZED.
     */
    public sealed class DietaryTag(
        override val `value`: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality and hashing use only value. An UNRECOGNIZED built with a known number such as 2
         * therefore equals VEGETARIAN, even though the classes differ. fromValue never creates
         * such a pair, because it returns the singleton first.
         */
        override fun equals(other: Any?): Boolean = other is DietaryTag &&
                other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * A missing name falls back to UNRECOGNIZED; for example, fromValue(13) prints as
         * RecipeEnumsProto.DietaryTag.UNRECOGNIZED(value=13).
         */
        override fun toString(): String =
                "RecipeEnumsProto.DietaryTag.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object RECIPE_DIETARY_RESTRICTION_UNKNOWN :
                com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag(0,
                "RECIPE_DIETARY_RESTRICTION_UNKNOWN")

        public object HIGH_PROTEIN : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .DietaryTag(1, "HIGH_PROTEIN")

        public object VEGETARIAN : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .DietaryTag(2, "VEGETARIAN")

        public object VEGAN : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .DietaryTag(3, "VEGAN")

        public object LOW_CARB : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .DietaryTag(4, "LOW_CARB")

        public object LOW_SODIUM : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .DietaryTag(5, "LOW_SODIUM")

        public object LOW_SUGAR : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .DietaryTag(6, "LOW_SUGAR")

        public object PALEO : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .DietaryTag(7, "PALEO")

        public object HIGH_FIBER : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .DietaryTag(8, "HIGH_FIBER")

        public object DAIRY_FREE : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .DietaryTag(9, "DAIRY_FREE")

        public object GLUTEN_FREE : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .DietaryTag(10, "GLUTEN_FREE")

        public object NUT_FREE : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .DietaryTag(11, "NUT_FREE")

        public object BALANCED : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .DietaryTag(12, "BALANCED")

        /**
         * Holds a raw number that matches no entry in values, such as 13, and passes no name, so
         * its name stays null.
         */
        public class UNRECOGNIZED(
            `value`: Int
        ) : com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag(value)

        public companion object :
                Message.Enum.Companion<com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag> {
            // Listed in ascending value order, from 0 to 12. Both lookups scan this list in order
            // and return the first match, so each number and each name must appear only once.
            public val values:
                    List<com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag> by
                    lazy {
                listOf(
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto
                    .DietaryTag.RECIPE_DIETARY_RESTRICTION_UNKNOWN,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto
                    .DietaryTag.HIGH_PROTEIN,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag.VEGETARIAN,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag.VEGAN,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag.LOW_CARB,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag.LOW_SODIUM,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag.LOW_SUGAR,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag.PALEO,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag.HIGH_FIBER,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag.DAIRY_FREE,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag.GLUTEN_FREE,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag.NUT_FREE,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag.BALANCED
                )
            }

            // fromValue(4) returns LOW_CARB. fromValue(13) or fromValue(-1) returns a new
            // UNRECOGNIZED on every call instead of throwing.
            override fun fromValue(`value`: Int):
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag = values
                    .find { it.value == value } ?: UNRECOGNIZED(value)

            // Matches the exact, case-sensitive proto name: "VEGAN" returns VEGAN, while "vegan"
            // throws IllegalArgumentException. UNRECOGNIZED is not in values, so no name can reach
            // it.
            override fun fromName(name: String):
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag = values
                    .find { it.name == name } ?: throw
            IllegalArgumentException("No DietaryTag with name: $name")
        }
    }

    /**
     * Follows the same pattern as DietaryTag, with known values from 0 to 4.
     */
    public sealed class RecipeTimeSlot(
        override val `value`: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Compares only value, just as DietaryTag does, so UNRECOGNIZED(3) equals DINNER.
         */
        override fun equals(other: Any?): Boolean = other is RecipeTimeSlot &&
                other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
                "RecipeEnumsProto.RecipeTimeSlot.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The Kotlin object is called UNKNOWN, but its proto name is RECIPE_TIME_SLOT_UNKNOWN.
         * That name is what toString prints, giving
         * RecipeEnumsProto.RecipeTimeSlot.RECIPE_TIME_SLOT_UNKNOWN(value=0).
         */
        public object UNKNOWN : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .RecipeTimeSlot(0, "RECIPE_TIME_SLOT_UNKNOWN")

        public object BREAKFAST : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .RecipeTimeSlot(1, "BREAKFAST")

        public object LUNCH : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .RecipeTimeSlot(2, "LUNCH")

        public object DINNER : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .RecipeTimeSlot(3, "DINNER")

        public object SNACK : com.solveren.contracts.android.food.recipe.RecipeEnumsProto
        .RecipeTimeSlot(4, "SNACK")

        /**
         * Keeps any number outside 0 to 4 with a null name.
         */
        public class UNRECOGNIZED(
            `value`: Int
        ) : com.solveren.contracts.android.food.recipe.RecipeEnumsProto.RecipeTimeSlot(value)

        public companion object :
                Message.Enum.Companion<com.solveren.contracts.android.food.recipe.RecipeEnumsProto.RecipeTimeSlot> {
            // Listed in value order from 0 to 4, and each value and name must be unique, because
            // the lookups return the first match.
            public val values:
                    List<com.solveren.contracts.android.food.recipe.RecipeEnumsProto.RecipeTimeSlot> by
                    lazy {
                listOf(
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto
                    .RecipeTimeSlot.UNKNOWN,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto
                    .RecipeTimeSlot.BREAKFAST,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.RecipeTimeSlot.LUNCH,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto
                    .RecipeTimeSlot.DINNER,
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.RecipeTimeSlot.SNACK
                )
            }

            // fromValue(2) returns LUNCH. fromValue(5) yields UNRECOGNIZED(5), which prints as
            // RecipeEnumsProto.RecipeTimeSlot.UNRECOGNIZED(value=5).
            override fun fromValue(`value`: Int):
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.RecipeTimeSlot = values
                    .find { it.value == value } ?: UNRECOGNIZED(value)

            // Matching is by proto name, not by Kotlin object name. fromName("UNKNOWN") throws
            // IllegalArgumentException, while "RECIPE_TIME_SLOT_UNKNOWN" returns UNKNOWN and
            // "SNACK" returns SNACK.
            override fun fromName(name: String):
                    com.solveren.contracts.android.food.recipe.RecipeEnumsProto.RecipeTimeSlot = values
                    .find { it.name == name } ?: throw
            IllegalArgumentException("No RecipeTimeSlot with name: $name")
        }
    }
}
