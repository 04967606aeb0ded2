/*
 * Defines a protobuf message with no fields of its own that serves as a container for four nested
 * enums used by food logging events. Each enum is a sealed class whose objects pair a wire number
 * with a name, plus an UNRECOGNIZED class that carries any number not in its list, so decoding an
 * unlisted number yields a value instead of failing. Equality and hashing go by number alone. Each
 * companion's values list drives both lookups: fromValue falls back to UNRECOGNIZED, while
 * fromName throws on an unknown name.
 */
package com.solveren.contracts.android.events.app.food

import pbandk.Export

/**
 * Enums of food loggable events
 */
@Export
public data class FoodEnumsProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging delegates to protoMergeImpl; with an empty field list, the only state an instance
     * carries is unknownFields.
     */
    override operator fun plus(other: pbandk.Message?): FoodEnumsProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<FoodEnumsProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which relies on every property of this
     * data class being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<FoodEnumsProto> {
        /**
         * Created lazily on first use; it holds an empty unknownFields map.
         */
        public val defaultInstance: FoodEnumsProto by lazy { FoodEnumsProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): FoodEnumsProto = decodeWithImpl(u)

        /**
         * The empty fields list means nothing of this message's own is written on the wire; the
         * enums below are reachable only as nested types.
         */
        override val descriptor: pbandk.MessageDescriptor<FoodEnumsProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.food.FoodEnumsProto",
                messageClass = FoodEnumsProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    public sealed class DetectRequestInputType(override val value: Int, override val name: String? = null) :
        pbandk.Message.Enum {
        /**
         * Number 0 is the proto default, so an unset field reads as this value.
         */
        public object DETECT_INPUT_TYPE_UNKNOWN : DetectRequestInputType(0, "DETECT_INPUT_TYPE_UNKNOWN")
        public object PHOTO_INPUT : DetectRequestInputType(1, "PHOTO_INPUT")
        public object TEXT_INPUT : DetectRequestInputType(2, "TEXT_INPUT")
        /**
         * The name stays null here, which is what makes toString print UNRECOGNIZED.
         */
        public class UNRECOGNIZED(value: Int) : DetectRequestInputType(value)

        /**
         * Because only the number is compared, UNRECOGNIZED(1) equals PHOTO_INPUT, and both hash
         * the same.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is DetectRequestInputType && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * For example, PHOTO_INPUT prints as
         * FoodEnumsProto.DetectRequestInputType.PHOTO_INPUT(value=1), and UNRECOGNIZED(7) prints
         * as FoodEnumsProto.DetectRequestInputType.UNRECOGNIZED(value=7).
         */
        override fun toString(): kotlin.String = "FoodEnumsProto.DetectRequestInputType.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<DetectRequestInputType> {
            /**
             * UNRECOGNIZED is left out, so neither lookup below can ever match it by searching
             * this list.
             */
            public val values: List<DetectRequestInputType> by lazy { listOf(DETECT_INPUT_TYPE_UNKNOWN, PHOTO_INPUT, TEXT_INPUT) }
            /**
             * This is a linear search: fromValue(2) returns TEXT_INPUT, while fromValue(9) builds
             * a new UNRECOGNIZED(9) on every call.
             */
            override fun fromValue(value: Int): DetectRequestInputType = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The match is exact and case-sensitive against the name strings, not against the
             * Kotlin object names.
             */
            override fun fromName(name: String): DetectRequestInputType = values.find { it.name == name } ?: throw IllegalArgumentException("No DetectRequestInputType with name: $name")
        }
    }

    public sealed class FoodDBSplitType(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * UNKNOWN takes number 0, so it is what an unset split type decodes to.
         */
        public object UNKNOWN : FoodDBSplitType(0, "UNKNOWN")
        public object PARTIAL : FoodDBSplitType(1, "PARTIAL")
        public object FULL : FoodDBSplitType(2, "FULL")
        public class UNRECOGNIZED(value: Int) : FoodDBSplitType(value)

        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is FoodDBSplitType && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "FoodEnumsProto.FoodDBSplitType.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<FoodDBSplitType> {
            public val values: List<FoodDBSplitType> by lazy { listOf(UNKNOWN, PARTIAL, FULL) }
            override fun fromValue(value: Int): FoodDBSplitType = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): FoodDBSplitType = values.find { it.name == name } ?: throw IllegalArgumentException("No FoodDBSplitType with name: $name")
        }
    }

    /**
     * All possible ways a user can log a food item
     */
    public sealed class FoodLoggingMethod(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * The object is named UNKNOWN, but its wire name is FOOD_LOGGING_METHOD_UNKNOWN, so
         * fromName("UNKNOWN") throws IllegalArgumentException.
         */
        public object UNKNOWN : FoodLoggingMethod(0, "FOOD_LOGGING_METHOD_UNKNOWN")
        public object BARCODE : FoodLoggingMethod(1, "BARCODE")
        public object CUSTOM_DISH : FoodLoggingMethod(2, "CUSTOM_DISH")
        public object CUSTOM_FOOD : FoodLoggingMethod(3, "CUSTOM_FOOD")
        public object PHOTO : FoodLoggingMethod(4, "PHOTO")
        public object PORTION_SELECTED : FoodLoggingMethod(5, "PORTION_SELECTED")
        public object QUICK_LOG : FoodLoggingMethod(6, "QUICK_LOG")
        public object RECIPE : FoodLoggingMethod(7, "RECIPE")
        public object VOICE_TEXT : FoodLoggingMethod(8, "VOICE_TEXT")
        public class UNRECOGNIZED(value: Int) : FoodLoggingMethod(value)

        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is FoodLoggingMethod && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "FoodEnumsProto.FoodLoggingMethod.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<FoodLoggingMethod> {
            /**
             * There are nine entries, numbered 0 through 8 in list order, so fromValue(8) finds
             * VOICE_TEXT last.
             */
            public val values: List<FoodLoggingMethod> by lazy { listOf(UNKNOWN, BARCODE, CUSTOM_DISH, CUSTOM_FOOD, PHOTO, PORTION_SELECTED, QUICK_LOG, RECIPE, VOICE_TEXT) }
            override fun fromValue(value: Int): FoodLoggingMethod = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): FoodLoggingMethod = values.find { it.name == name } ?: throw IllegalArgumentException("No FoodLoggingMethod with name: $name")
        }
    }

    public sealed class FoodQuizType(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * As in FoodLoggingMethod, fromName accepts only FOOD_QUIZ_TYPE_UNKNOWN here, not UNKNOWN.
         */
        public object UNKNOWN : FoodQuizType(0, "FOOD_QUIZ_TYPE_UNKNOWN")
        public object FREEMIUM_GREEN_FOOD : FoodQuizType(1, "FREEMIUM_GREEN_FOOD")
        public class UNRECOGNIZED(value: Int) : FoodQuizType(value)

        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is FoodQuizType && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "FoodEnumsProto.FoodQuizType.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<FoodQuizType> {
            /**
             * There are only two known values: fromValue(1) returns FREEMIUM_GREEN_FOOD, and any
             * number other than 0 or 1 yields UNRECOGNIZED.
             */
            public val values: List<FoodQuizType> by lazy { listOf(UNKNOWN, FREEMIUM_GREEN_FOOD) }
            override fun fromValue(value: Int): FoodQuizType = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): FoodQuizType = values.find { it.name == name } ?: throw IllegalArgumentException("No FoodQuizType with name: $name")
        }
    }
}
