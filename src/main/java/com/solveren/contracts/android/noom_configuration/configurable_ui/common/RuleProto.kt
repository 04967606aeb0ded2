/*
 * Describes a tree of rule messages in pbandk form and how they are encoded and decoded. A
 * RuleProto holds at most one of four rule kinds in a oneof. A Composite nests further RuleProto
 * values beside an All or Any marker, so rules can be nested to any depth. ArticleCompleted and
 * MealLogged carry the only data fields, and MealLogged wraps an open enum of meal slots. Each
 * data class pairs with a companion whose MessageDescriptor lists field numbers, wire types and
 * JSON names, and decoding enters through the companion's decodeWith.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.common

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Immutable message, so two instances with equal value and unknownFields compare equal as data
 * classes. Fields that the descriptor does not list are held in unknownFields rather than dropped.
 */
@Export
data class RuleProto(
    val value: Value<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl; the same one-line pattern repeats in every message below.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Reads the shared descriptor from the companion, so instances do not each carry one.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * Computed at most once per instance, which holds only because every property is a val and the
     * instance never changes.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Each typed accessor casts the oneof; for example, if value is Value.Composite(c), composite
     * returns c and the other three return null. The descriptor also uses these accessors, so only
     * the chosen case is non-null when encoding.
     */
    val articleCompleted: ArticleCompleted?
        get() = (value as? Value.ArticleCompleted)?.value

    val composite: Composite?
        get() = (value as? Value.Composite)?.value

    val mealLogged: MealLogged?
        get() = (value as? Value.MealLogged)?.value

    val waterLogged: WaterLogged?
        get() = (value as? Value.WaterLogged)?.value

    /**
     * Wrapper per oneof case; inside it the name Composite means the wrapper class, which is why
     * the constructor parameters spell out RuleProto.Composite.
     */
    sealed class Value<V>(value: V) : Message.OneOf<V>(value) {
        class Composite(composite: RuleProto.Composite) : Value<RuleProto.Composite>(composite)
        class ArticleCompleted(articleCompleted: RuleProto.ArticleCompleted) :
            Value<RuleProto.ArticleCompleted>(articleCompleted)

        class WaterLogged(waterLogged: RuleProto.WaterLogged) : Value<RuleProto.WaterLogged>(waterLogged)
        class MealLogged(mealLogged: RuleProto.MealLogged) : Value<RuleProto.MealLogged>(mealLogged)
    }

    /**
     * Companion used by pbandk to decode RuleProto and look up its schema.
     */
    companion object : Message.Companion<RuleProto> {
        /**
         * Empty RuleProto with no case set, built on first access and then reused.
         */
        val defaultInstance by lazy { RuleProto() }
        /**
         * Entry point for decoding; the body delegates to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): RuleProto = RuleProto.decodeWithImpl(u)

        /**
         * messageDescriptor is passed as the property reference this::descriptor because
         * descriptor is still being initialized while this list is built. Field numbers 1 to 4 are
         * all flagged oneofMember, so a message carries at most one of them; the listing order
         * follows the numbers, not the order of the accessors above.
         */
        override val descriptor: MessageDescriptor<RuleProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.configurable_ui.common.RuleProto",
                messageClass = RuleProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "composite",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = RuleProto.Composite.Companion),
                        jsonName = "composite",
                        value = RuleProto::composite,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "article_completed",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = RuleProto.ArticleCompleted.Companion),
                        jsonName = "articleCompleted",
                        value = RuleProto::articleCompleted,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "water_logged",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = RuleProto.WaterLogged.Companion),
                        jsonName = "waterLogged",
                        value = RuleProto::waterLogged,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_logged",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = RuleProto.MealLogged.Companion),
                        jsonName = "mealLogged",
                        value = RuleProto::mealLogged,
                        oneofMember = true
                    )
                )
            )
    }

    /**
     * Groups child rules; rules sits outside the oneof, so a Composite may have rules together
     * with All, with Any, or with neither marker set. Each element is a full RuleProto, which
     * makes the structure recursive.
     */
    data class Composite(
        val rules: List<RuleProto> = emptyList(),
        val value: Value<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        val all: All?
            get() = (value as? Value.All)?.value

        /**
         * Here Any names the nested Composite.Any message, not kotlin.Any; value as? Value.Any
         * yields it only when that case is set.
         */
        val any: Any?
            get() = (value as? Value.Any)?.value

        /**
         * Two-case oneof selecting how the child rules are combined; both cases hold empty
         * messages, so only which case is set carries meaning.
         */
        sealed class Value<V>(value: V) : Message.OneOf<V>(value) {
            class All(all: RuleProto.Composite.All) : Value<RuleProto.Composite.All>(all)
            class Any(any: RuleProto.Composite.Any) : Value<RuleProto.Composite.Any>(any)
        }

        companion object : Message.Companion<Composite> {
            val defaultInstance by lazy { Composite() }
            override fun decodeWith(u: MessageDecoder): Composite = Composite.decodeWithImpl(u)

            /**
             * rules is field 1, a repeated message decoded with RuleProto.Companion, while all and
             * any share the oneof at numbers 2 and 3.
             */
            override val descriptor: MessageDescriptor<Composite> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.configurable_ui.common.RuleProto.Composite",
                    messageClass = Composite::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "rules",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<RuleProto>(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = RuleProto.Companion)
                            ),
                            jsonName = "rules",
                            value = Composite::rules
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "all",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = RuleProto.Composite.All.Companion),
                            jsonName = "all",
                            value = Composite::all,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "any",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = RuleProto.Composite.Any.Companion),
                            jsonName = "any",
                            value = Composite::any,
                            oneofMember = true
                        )
                    )
                )
        }

        /**
         * Marker message with no fields; its descriptor lists none, so any content read off the
         * wire ends up in unknownFields.
         */
        data class All(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            override val descriptor get() = Companion.descriptor
            override val protoSize by lazy { super.protoSize }

            companion object : Message.Companion<All> {
                val defaultInstance by lazy { All() }
                override fun decodeWith(u: MessageDecoder): All = All.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<All> =
                    MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.configurable_ui.common.RuleProto.Composite.All",
                        messageClass = All::class,
                        messageCompanion = this,
                        fields = listOf()
                    )
            }
        }

        /**
         * Marker message like All; inside Composite this class shadows kotlin.Any, including in
         * its own companion's type argument.
         */
        data class Any(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            override val descriptor get() = Companion.descriptor
            override val protoSize by lazy { super.protoSize }

            companion object : Message.Companion<Any> {
                val defaultInstance by lazy { Any() }
                override fun decodeWith(u: MessageDecoder): Any = Any.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<Any> =
                    MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.configurable_ui.common.RuleProto.Composite.Any",
                        messageClass = Any::class,
                        messageCompanion = this,
                        fields = listOf()
                    )
            }
        }
    }

    /**
     * articleId defaults to an empty string, while minDaysElapsedSinceCompleted is nullable so
     * that an absent value stays distinct from 0.
     */
    data class ArticleCompleted(
        val articleId: String = "",
        val minDaysElapsedSinceCompleted: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<ArticleCompleted> {
            val defaultInstance by lazy { ArticleCompleted() }
            override fun decodeWith(u: MessageDecoder): ArticleCompleted =
                ArticleCompleted.decodeWithImpl(u)

            /**
             * hasPresence = true on the Int32 field is what lets null (not sent) and 0 (sent as
             * zero) decode differently.
             */
            override val descriptor: MessageDescriptor<ArticleCompleted> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.configurable_ui.common.RuleProto.ArticleCompleted",
                    messageClass = ArticleCompleted::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "article_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "articleId",
                            value = ArticleCompleted::articleId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "min_days_elapsed_since_completed",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "minDaysElapsedSinceCompleted",
                            value = ArticleCompleted::minDaysElapsedSinceCompleted
                        )
                    )
                )
        }
    }

    /**
     * Field-less message; setting this case in RuleProto is the whole content of the rule.
     */
    data class WaterLogged(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<WaterLogged> {
            val defaultInstance by lazy { WaterLogged() }
            override fun decodeWith(u: MessageDecoder): WaterLogged = WaterLogged.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<WaterLogged> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.configurable_ui.common.RuleProto.WaterLogged",
                    messageClass = WaterLogged::class,
                    messageCompanion = this,
                    fields = listOf()
                )
        }
    }

    /**
     * Lists meal slots, each wrapped in a MealType message rather than held as a bare enum, so
     * each entry can be present or absent on its own.
     */
    data class MealLogged(
        val mealTypes: List<MealType> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        /**
         * value is null when the enum field is absent, which differs from UNKNOWN_MEAL_TYPE with
         * number 0.
         */
        data class MealType(
            val value: Value? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            override val descriptor get() = Companion.descriptor
            override val protoSize by lazy { super.protoSize }

            /**
             * Open enum: the known constants are singleton objects and any other number becomes an
             * UNRECOGNIZED instance instead of failing.
             */
            sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
                /**
                 * Equality and hash depend only on the number, so UNRECOGNIZED(9) equals another
                 * UNRECOGNIZED(9), and instances of the same number match across decodes.
                 */
                override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value

                override fun hashCode(): Int = value.hashCode()
                /**
                 * For example, LUNCH prints as RuleProto.MealLogged.MealType.Value.LUNCH(value=3),
                 * and UNRECOGNIZED(9) prints with UNRECOGNIZED as its name, since its name is
                 * null.
                 */
                override fun toString(): kotlin.String =
                    "RuleProto.MealLogged.MealType.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                object UNKNOWN_MEAL_TYPE : Value(0, "UNKNOWN_MEAL_TYPE")
                object BREAKFAST : Value(1, "BREAKFAST")
                object MORNING_SNACK : Value(2, "MORNING_SNACK")
                object LUNCH : Value(3, "LUNCH")
                object AFTERNOON_SNACK : Value(4, "AFTERNOON_SNACK")
                object DINNER : Value(5, "DINNER")
                object EVENING_SNACK : Value(6, "EVENING_SNACK")
                /**
                 * Holds a number outside 0 to 6 so it survives decoding and re-encoding; its name
                 * stays null.
                 */
                class UNRECOGNIZED(value: Int) : Value(value)

                companion object : Message.Enum.Companion<Value> {
                    /**
                     * Known constants in number order; both lookups below scan this list, and
                     * UNRECOGNIZED is not in it.
                     */
                    val values: List<Value> by lazy {
                        listOf(
                            UNKNOWN_MEAL_TYPE,
                            BREAKFAST,
                            MORNING_SNACK,
                            LUNCH,
                            AFTERNOON_SNACK,
                            DINNER,
                            EVENING_SNACK
                        )
                    }

                    /**
                     * Linear search by number; fromValue(3) returns LUNCH, and fromValue(9)
                     * returns a new UNRECOGNIZED(9) rather than throwing.
                     */
                    override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                    /**
                     * Lookup by name is strict: fromName("DINNER") returns DINNER, but
                     * fromName("UNRECOGNIZED") or any other unlisted name throws
                     * IllegalArgumentException, since unrecognized values have no name.
                     */
                    override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                        "No Value with name: $name"
                    )
                }
            }

            companion object : Message.Companion<MealType> {
                val defaultInstance by lazy { MealType() }
                override fun decodeWith(u: MessageDecoder): MealType = MealType.decodeWithImpl(u)

                /**
                 * Single enum field at number 1, decoded through the Value companion so that
                 * unknown numbers map to UNRECOGNIZED.
                 */
                override val descriptor: MessageDescriptor<MealType> =
                    MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.configurable_ui.common.RuleProto.MealLogged.MealType",
                        messageClass = MealType::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "value",
                                number = 1,
                                type = FieldDescriptor.Type.Enum(
                                    enumCompanion = RuleProto.MealLogged.MealType.Value.Companion,
                                    hasPresence = true
                                ),
                                jsonName = "value",
                                value = MealType::value
                            )
                        )
                    )
            }
        }

        companion object : Message.Companion<MealLogged> {
            val defaultInstance by lazy { MealLogged() }
            override fun decodeWith(u: MessageDecoder): MealLogged = MealLogged.decodeWithImpl(u)

            /**
             * meal_types is field 1, a repeated message whose elements are decoded with the
             * MealType companion; an absent list decodes as the empty default.
             */
            override val descriptor: MessageDescriptor<MealLogged> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.configurable_ui.common.RuleProto.MealLogged",
                    messageClass = MealLogged::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "meal_types",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<RuleProto.MealLogged.MealType>(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = RuleProto.MealLogged.MealType.Companion)
                            ),
                            jsonName = "mealTypes",
                            value = MealLogged::mealTypes
                        )
                    )
                )
        }
    }
}
