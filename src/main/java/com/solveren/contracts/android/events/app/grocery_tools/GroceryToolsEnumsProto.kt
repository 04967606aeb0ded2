/*
 * Defines a protobuf message for the pbandk runtime that has no fields of its own and mainly
 * serves as a namespace for three nested enums: food lookup lists, lookup tabs and source
 * surfaces. The message keeps only unknown fields, and its decoding and merging are delegated to
 * extension helpers in the same package. Each enum is a sealed class whose named objects carry
 * fixed wire numbers, plus an UNRECOGNIZED subclass that holds any other number. Each enum's
 * companion maps numbers and names back to objects by searching a lazily built list of the named
 * values.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GroceryToolsEnumsProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging keeps this message's unknown fields and adds the other message's; the helper returns
     * this unchanged when other is null or a different message type.
     */
    override operator fun plus(other: Message?): GroceryToolsEnumsProto = protoMergeImpl(other)

    /**
     * Computed once on first access and then cached, which works because every property of the
     * class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GroceryToolsEnumsProto> {
        /**
         * Shared empty instance that orDefault returns in place of null.
         */
        public val defaultInstance: GroceryToolsEnumsProto by lazy { GroceryToolsEnumsProto() }

        override fun decodeWith(u: MessageDecoder): GroceryToolsEnumsProto = decodeWithImpl(u)

        /**
         * The empty field list means every field number on the wire is treated as unknown.
         */
        override val descriptor: MessageDescriptor<GroceryToolsEnumsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.grocery_tools.GroceryToolsEnumsProto",
                messageClass = GroceryToolsEnumsProto::class,
                messageCompanion = this,
                fields = listOf(

                )
            )
    }

    /**
     * Equality and hashing use only the wire number, so UNRECOGNIZED(1) compares equal to
     * ORANGE_FOOD.
     */
    public sealed class FoodLookupList(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is FoodLookupList && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED, for example
         * GroceryToolsEnumsProto.FoodLookupList.UNRECOGNIZED(value=9).
         */
        override fun toString(): String = "GroceryToolsEnumsProto.FoodLookupList.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object LIST_UNKNOWN : FoodLookupList(0, "LIST_UNKNOWN")
        public object ORANGE_FOOD : FoodLookupList(1, "ORANGE_FOOD")
        public object YELLOW_FOOD : FoodLookupList(2, "YELLOW_FOOD")
        public object GREEN_FOOD : FoodLookupList(3, "GREEN_FOOD")
        public object PROTEIN_FOOD : FoodLookupList(4, "PROTEIN_FOOD")
        /**
         * Holds wire numbers outside 0 to 4, with a null name; it is left out of values.
         */
        public class UNRECOGNIZED(value: Int) : FoodLookupList(value)

        public companion object : Message.Enum.Companion<FoodLookupList> {
            public val values: List<FoodLookupList> by lazy { listOf(LIST_UNKNOWN, ORANGE_FOOD, YELLOW_FOOD, GREEN_FOOD, PROTEIN_FOOD) }
            /**
             * This is a linear search over values, so 3 gives GREEN_FOOD, while 7 gives a new
             * UNRECOGNIZED(7) on each call.
             */
            override fun fromValue(value: Int): FoodLookupList = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this has no fallback, and the string "UNRECOGNIZED" also throws
             * because that subclass has a null name.
             */
            override fun fromName(name: String): FoodLookupList = values.find { it.name == name } ?: throw IllegalArgumentException("No FoodLookupList with name: $name")
        }
    }

    public sealed class FoodLookupTab(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is FoodLookupTab && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "GroceryToolsEnumsProto.FoodLookupTab.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object TAB_UNKNOWN : FoodLookupTab(0, "TAB_UNKNOWN")
        public object FOOD_SEARCH : FoodLookupTab(1, "FOOD_SEARCH")
        public object BARCODE_SCANNER : FoodLookupTab(2, "BARCODE_SCANNER")
        public class UNRECOGNIZED(value: Int) : FoodLookupTab(value)

        public companion object : Message.Enum.Companion<FoodLookupTab> {
            public val values: List<FoodLookupTab> by lazy { listOf(TAB_UNKNOWN, FOOD_SEARCH, BARCODE_SCANNER) }
            /**
             * For example, 2 gives BARCODE_SCANNER, and any number outside 0 to 2 falls back to
             * UNRECOGNIZED.
             */
            override fun fromValue(value: Int): FoodLookupTab = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): FoodLookupTab = values.find { it.name == name } ?: throw IllegalArgumentException("No FoodLookupTab with name: $name")
        }
    }

    public sealed class SourceSurface(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is SourceSurface && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "GroceryToolsEnumsProto.SourceSurface.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object SURFACE_UNKNOWN : SourceSurface(0, "SURFACE_UNKNOWN")
        public object HOME : SourceSurface(1, "HOME")
        public object SIDE_MENU : SourceSurface(2, "SIDE_MENU")
        public object DEEP_LINK : SourceSurface(3, "DEEP_LINK")
        public object ONBOARDING : SourceSurface(4, "ONBOARDING")
        public object SELF_MEAL_PLAN : SourceSurface(5, "SELF_MEAL_PLAN")
        public object MEAL_ANALYSIS : SourceSurface(6, "MEAL_ANALYSIS")
        public object SUCCESS_KIT : SourceSurface(7, "SUCCESS_KIT")
        public class UNRECOGNIZED(value: Int) : SourceSurface(value)

        public companion object : Message.Enum.Companion<SourceSurface> {
            public val values: List<SourceSurface> by lazy { listOf(SURFACE_UNKNOWN, HOME, SIDE_MENU, DEEP_LINK, ONBOARDING, SELF_MEAL_PLAN, MEAL_ANALYSIS, SUCCESS_KIT) }
            /**
             * Known numbers run from 0 to 7, so fromValue(8) yields UNRECOGNIZED(8).
             */
            override fun fromValue(value: Int): SourceSurface = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): SourceSurface = values.find { it.name == name } ?: throw IllegalArgumentException("No SourceSurface with name: $name")
        }
    }
}
