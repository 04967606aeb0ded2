/*
 * Models a promotion card screen type as a pbandk protobuf message that holds at most one of three
 * variants: water logging, meal analysis or recipes. The chosen variant sits in the single `value`
 * property, and typed getters return it only when it is that kind. Each class's companion
 * descriptor lists field names, numbers and types. Decoding, merging and size calculation all read
 * that descriptor through pbandk. Meal analysis carries a repeated list of meal type wrappers,
 * each holding an optional enum, so unset, known and unrecognized meal types can all be
 * represented.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null `value` means no variant is set, and every getter then returns null. `unknownFields`
 * holds wire fields, keyed by field number, that the descriptor does not list.
 */
@Export
data class PromotionCardScreenTypeProto(
    val value: Value<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * getter for the water logging promo
     */
    val waterLogging: PromotionCardScreenTypeProto.WaterLogging? get() = (this.value as? Value.WaterLogging)?.value
    /**
     * getter for the meal analysis promo
     */
    val mealAnalysis: PromotionCardScreenTypeProto.MealAnalysis? get() = (this.value as? Value.MealAnalysis)?.value
    /**
     * getter for the recipes promo
     */
    val recipes: PromotionCardScreenTypeProto.Recipes? get() = (this.value as? Value.Recipes)?.value

    /**
     * Each subclass records which oneof field is set, so an instance can never hold two variants.
     * For example, `PromotionCardScreenTypeProto(Value.Recipes(Recipes()))` gives a non-null
     * `recipes`, while `waterLogging` and `mealAnalysis` are null.
     */
    sealed class Value<V>(value: V) : Message.OneOf<V>(value) {
        class WaterLogging(
            waterLogging: PromotionCardScreenTypeProto.WaterLogging
        ) : Value<PromotionCardScreenTypeProto.WaterLogging>(waterLogging)

        class MealAnalysis(
            mealAnalysis: PromotionCardScreenTypeProto.MealAnalysis
        ) : Value<PromotionCardScreenTypeProto.MealAnalysis>(mealAnalysis)

        class Recipes(
            recipes: PromotionCardScreenTypeProto.Recipes
        ) : Value<PromotionCardScreenTypeProto.Recipes>(recipes)
    }

    /**
     * Merging is delegated to pbandk's `protoMergeImpl`, which walks this message's descriptor
     * fields. The result is a new instance of the same type.
     */
    override operator fun plus(other: Message?): PromotionCardScreenTypeProto = protoMergeImpl(other)
    /**
     * Returns the companion's single descriptor, so every instance shares one field table.
     */
    override val descriptor: MessageDescriptor<PromotionCardScreenTypeProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached for this instance. A `copy()` builds a new instance
     * that computes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PromotionCardScreenTypeProto> {
        /**
         * The `true` argument on all three fields marks them as members of the same oneof. Their
         * numbers 1, 2 and 3 are the wire tags, so renumbering makes previously encoded data
         * decode into the wrong variant. The last argument is the camelCase JSON name.
         */
        override val descriptor: MessageDescriptor<PromotionCardScreenTypeProto> =
            MessageDescriptor(
                "noom_contracts.noom_configuration.PromotionCardScreenTypeProto",
                PromotionCardScreenTypeProto::class,
                this,
                listOf(
                        FieldDescriptor(
                            this::descriptor, "water_logging", 1, FieldDescriptor.Type.Message(PromotionCardScreenTypeProto.WaterLogging),
                            PromotionCardScreenTypeProto::waterLogging, true, "waterLogging",
                        ),
                        FieldDescriptor(
                            this::descriptor, "meal_analysis", 2, FieldDescriptor.Type.Message(PromotionCardScreenTypeProto.MealAnalysis),
                            PromotionCardScreenTypeProto::mealAnalysis, true, "mealAnalysis",
                        ),
                        FieldDescriptor(
                            this::descriptor, "recipes", 3, FieldDescriptor.Type.Message(PromotionCardScreenTypeProto.Recipes),
                            PromotionCardScreenTypeProto::recipes, true, "recipes",
                        )
                    )
            )
        /**
         * Delegates to pbandk's `decodeWithImpl`, which maps each field number in the descriptor
         * to its variant. A field 2 record therefore yields `Value.MealAnalysis`.
         */
        override fun decodeWith(u: MessageDecoder): PromotionCardScreenTypeProto = PromotionCardScreenTypeProto.decodeWithImpl(u)

        /**
         * Built on first access, with no variant set and no unknown fields.
         */
        val defaultInstance by lazy { PromotionCardScreenTypeProto() }
    }

    /**
     * Has no declared fields, since its descriptor lists none. Its presence alone selects the
     * water logging variant, and any extra wire fields land in `unknownFields`.
     */
    data class WaterLogging(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): PromotionCardScreenTypeProto.WaterLogging = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<PromotionCardScreenTypeProto.WaterLogging> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<PromotionCardScreenTypeProto.WaterLogging> {
            override val descriptor: MessageDescriptor<PromotionCardScreenTypeProto.WaterLogging> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.PromotionCardScreenTypeProto.WaterLogging",
                    PromotionCardScreenTypeProto.WaterLogging::class,
                    this,
                    listOf()
                )
            override fun decodeWith(u: MessageDecoder): PromotionCardScreenTypeProto.WaterLogging = PromotionCardScreenTypeProto.WaterLogging.decodeWithImpl(u)

            val defaultInstance by lazy { PromotionCardScreenTypeProto.WaterLogging() }
        }
    }

    /**
     * `allowedMealTypes` defaults to an empty list. Each element is a `MealType` message rather
     * than a bare enum, so each element keeps its own presence and unknown fields.
     */
    data class MealAnalysis(
        val allowedMealTypes: List<PromotionCardScreenTypeProto.MealAnalysis.MealType> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): PromotionCardScreenTypeProto.MealAnalysis = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<PromotionCardScreenTypeProto.MealAnalysis> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * A null `value` means field 1 was absent. The descriptor sets `hasPresence = true`, so
         * absent stays distinct from an explicit `UNKNOWN` (0).
         */
        data class MealType(
            val value: PromotionCardScreenTypeProto.MealAnalysis.MealType.Value? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): PromotionCardScreenTypeProto.MealAnalysis.MealType = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<PromotionCardScreenTypeProto.MealAnalysis.MealType> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Equality and hashing use only the number, so `UNRECOGNIZED(2) == LUNCH` evaluates to
             * true and both hash alike.
             */
            sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
                override fun equals(other: Any?): Boolean = other is Value && other.value == value
                override fun hashCode(): Int = value.hashCode()
                /**
                 * An unrecognized value has a null name, so `UNRECOGNIZED(7)` prints as
                 * `PromotionCardScreenTypeProto.MealAnalysis.MealType.Value.UNRECOGNIZED(value=7)`.
                 */
                override fun toString(): String = "PromotionCardScreenTypeProto.MealAnalysis.MealType.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                object UNKNOWN : Value(0, "UNKNOWN")
                object BREAKFAST : Value(1, "BREAKFAST")
                object LUNCH : Value(2, "LUNCH")
                object DINNER : Value(3, "DINNER")
                /**
                 * Keeps numbers outside 0–3 as they were read instead of dropping them. A new
                 * instance is created on each lookup.
                 */
                class UNRECOGNIZED(value: Int) : Value(value)

                companion object : Message.Enum.Companion<PromotionCardScreenTypeProto.MealAnalysis.MealType.Value> {
                    /**
                     * Lists only the four named constants, and `UNRECOGNIZED` is deliberately
                     * absent. Both lookups below search this list in order.
                     */
                    val values: List<PromotionCardScreenTypeProto.MealAnalysis.MealType.Value> by lazy { listOf(UNKNOWN, BREAKFAST, LUNCH, DINNER) }
                    /**
                     * Never throws. For example, 3 returns `DINNER`, while 9 returns
                     * `UNRECOGNIZED(9)`.
                     */
                    override fun fromValue(value: Int): PromotionCardScreenTypeProto.MealAnalysis.MealType.Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
                    /**
                     * Matches names exactly and case-sensitively. "LUNCH" returns `LUNCH`, but
                     * "lunch" or "UNRECOGNIZED" throws `IllegalArgumentException`.
                     */
                    override fun fromName(name: String): PromotionCardScreenTypeProto.MealAnalysis.MealType.Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
                }
            }

            companion object : Message.Companion<PromotionCardScreenTypeProto.MealAnalysis.MealType> {
                /**
                 * Declares field 1 as a non-oneof enum whose numbers are resolved through
                 * `Value`'s companion.
                 */
                override val descriptor: MessageDescriptor<PromotionCardScreenTypeProto.MealAnalysis.MealType> =
                    MessageDescriptor(
                        "noom_contracts.noom_configuration.PromotionCardScreenTypeProto.MealAnalysis.MealType",
                        PromotionCardScreenTypeProto.MealAnalysis.MealType::class,
                        this,
                        listOf(
                                FieldDescriptor(
                                    this::descriptor, "value", 1, FieldDescriptor.Type.Enum(enumCompanion = PromotionCardScreenTypeProto.MealAnalysis.MealType.Value, hasPresence = true),
                                    PromotionCardScreenTypeProto.MealAnalysis.MealType::value, false, "value",
                                )
                            )
                    )
                /**
                 * Delegates to `decodeWithImpl`, which converts the field 1 number through
                 * `Value.fromValue`, so unknown numbers become `UNRECOGNIZED`.
                 */
                override fun decodeWith(u: MessageDecoder): PromotionCardScreenTypeProto.MealAnalysis.MealType = PromotionCardScreenTypeProto.MealAnalysis.MealType.decodeWithImpl(u)

                val defaultInstance by lazy { PromotionCardScreenTypeProto.MealAnalysis.MealType() }
            }
        }

        companion object : Message.Companion<PromotionCardScreenTypeProto.MealAnalysis> {
            /**
             * A repeated message field with `packed = false`. Each list element is a separate
             * field 1 record, and decoding appends records in wire order.
             */
            override val descriptor: MessageDescriptor<PromotionCardScreenTypeProto.MealAnalysis> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.PromotionCardScreenTypeProto.MealAnalysis",
                    PromotionCardScreenTypeProto.MealAnalysis::class,
                    this,
                    listOf(
                            FieldDescriptor(
                                this::descriptor, "allowed_meal_types", 1, FieldDescriptor.Type.Repeated(
                                    valueType = FieldDescriptor.Type.Message(PromotionCardScreenTypeProto.MealAnalysis.MealType), packed = false
                                ),
                                PromotionCardScreenTypeProto.MealAnalysis::allowedMealTypes, false, "allowedMealTypes",
                            )
                        )
                )
            /**
             * Uses pbandk's `decodeWithImpl` with the descriptor above to fill `allowedMealTypes`.
             */
            override fun decodeWith(u: MessageDecoder): PromotionCardScreenTypeProto.MealAnalysis = PromotionCardScreenTypeProto.MealAnalysis.decodeWithImpl(u)

            /**
             * Built on first access, with an empty meal type list.
             */
            val defaultInstance by lazy { PromotionCardScreenTypeProto.MealAnalysis() }
        }
    }

    /**
     * Like `WaterLogging`, it has no declared fields and only marks the recipes variant as chosen.
     */
    data class Recipes(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): PromotionCardScreenTypeProto.Recipes = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<PromotionCardScreenTypeProto.Recipes> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<PromotionCardScreenTypeProto.Recipes> {
            /**
             * Holds an empty field list, so every field read for this message is kept as an
             * unknown field.
             */
            override val descriptor: MessageDescriptor<PromotionCardScreenTypeProto.Recipes> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.PromotionCardScreenTypeProto.Recipes",
                    PromotionCardScreenTypeProto.Recipes::class,
                    this,
                    listOf()
                )
            /**
             * Delegates decoding to pbandk's `decodeWithImpl` using the empty descriptor above.
             */
            override fun decodeWith(u: MessageDecoder): PromotionCardScreenTypeProto.Recipes = PromotionCardScreenTypeProto.Recipes.decodeWithImpl(u)

            /**
             * Built on first access, with no unknown fields.
             */
            val defaultInstance by lazy { PromotionCardScreenTypeProto.Recipes() }
        }
    }
}
