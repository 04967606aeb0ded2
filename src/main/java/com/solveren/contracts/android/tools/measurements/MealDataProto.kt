/*
 * Defines the immutable Protocol Buffers messages for one logged meal on the pbandk runtime: a
 * top-level record holding a civil date, a meal slot, a list of items, optional notes, photos and
 * a time of day. Each class pairs plain properties with a companion whose descriptor lists wire
 * numbers, field types, JSON names and property getters. Merging through plus, sizing and decoding
 * are handed to pbandk helpers that work from that descriptor, so the descriptor must stay in step
 * with the constructor. Items are a oneof of composite or simple entries, and a composite nests
 * its own simple entries. The two note enums turn unlisted wire numbers into an UNRECOGNIZED case
 * rather than failing.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.food.FoodColorProto
import com.solveren.contracts.android.food.MealSlotsProto
import com.solveren.contracts.android.food.NutritionBreakdownProto
import com.solveren.contracts.android.food.PortionProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Root meal record; every property has a default, so MealDataProto() is a valid empty message, and
 * any field numbers not listed in the descriptor are kept in unknownFields so they survive a
 * decode and re-encode round trip.
 */
@Export
public data class MealDataProto(
    public val measurementCivilDate: CivilDateProto? = null,
    public val mealSlot: MealSlotsProto.MealSlot =
            com.solveren.contracts.android.food.MealSlotsProto.MealSlot.fromValue(0),
    public val mealItems: List<MealItem> = emptyList(),
    public val mealNotes: MealNotes? = null,
    public val mealPhotos: MealPhotos? = null,
    public val mealTimeSlot: MealTimeSlot? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into a new copy using Protocol Buffers merge rules: set scalars from
     * other win, repeated lists such as mealItems are appended, and nested messages such as
     * mealNotes are merged field by field rather than replaced.
     */
    override operator fun plus(other: Message?): MealDataProto = protoMergeImpl(other)

    /**
     * Computed once per instance and cached; this is sound only because every property is a val,
     * so a copy made with different values gets its own fresh size.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * One entry in a meal. The wire format carries at most one of the two item kinds, held
     * together in type; a null type means neither was set.
     */
    public data class MealItem(
        public val type: Type<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * When both sides hold a type, protobuf oneof rules let the value from other win, so
         * merging a simple item into a composite one leaves a simple item.
         */
        override operator fun plus(other: Message?): MealItem = protoMergeImpl(other)

        /**
         * Cached for the same reason as on the root message: the instance cannot change after
         * construction.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        /**
         * Returns the composite payload only when type holds that variant; it is null both when no
         * variant is set and when the simple variant is set, so callers must test both getters.
         */
        public val compositeMealItem: CompositeMealItem?
            get() = (type as? Type.CompositeMealItem)?.value

        /**
         * Mirror of compositeMealItem: for an item whose type is Type.CompositeMealItem this
         * yields null even though the item is not empty.
         */
        public val simpleMealItem: SimpleMealItem?
            get() = (type as? Type.SimpleMealItem)?.value

        // Oneof holding either a composite or a simple meal item.
        public sealed class Type<V>(`value`: V) : Message.OneOf<V>(value) {
            /**
             * Wrapper that places a composite item in the oneof; create MealItem(type =
             * Type.CompositeMealItem(x)) to set it.
             */
            public class CompositeMealItem(compositeMealItem: MealItem.CompositeMealItem) :
                    Type<MealItem.CompositeMealItem>(compositeMealItem)

            /**
             * Wrapper for the simple-item case; since type holds a single value, setting it
             * discards any composite item.
             */
            public class SimpleMealItem(simpleMealItem: MealItem.SimpleMealItem) :
                    Type<MealItem.SimpleMealItem>(simpleMealItem)
        }

        /**
         * Companion used by pbandk to decode MealItem and to find its descriptor; it is also
         * passed as messageCompanion wherever a field holds a MealItem.
         */
        public companion object : Message.Companion<MealItem> {
            /**
             * Shared empty instance, created on first access and then reused.
             */
            public val defaultInstance: MealItem by lazy { MealItem() }

            /**
             * Decoding entry point that pbandk calls through this companion; the result contains
             * only the oneof member that appeared last on the wire.
             */
            override fun decodeWith(u: MessageDecoder): MealItem = decodeWithImpl(u)

            /**
             * oneofMember = true on both fields marks numbers 1 and 2 as one oneof, so encoding
             * writes only the variant currently held in type. The descriptor uses
             * this::descriptor, a property reference, because the descriptor value is still being
             * built when each FieldDescriptor is created.
             */
            public override val descriptor: MessageDescriptor<MealItem> =
                MessageDescriptor(
                    fullName = "noom_contracts.tools.measurements.MealDataProto.MealItem",
                    messageClass = MealItem::class,
                    messageCompanion = this,
                    fields = listOf(FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "composite_meal_item",
                            number = 1,
                            type = FieldDescriptor.Type.Message<CompositeMealItem>(messageCompanion =
                                    CompositeMealItem),
                            oneofMember = true,
                          jsonName = "compositeMealItem", value = MealItem::compositeMealItem), FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "simple_meal_item",
                            number = 2,
                            type = FieldDescriptor.Type.Message<SimpleMealItem>(messageCompanion =
                                    SimpleMealItem),
                            oneofMember = true,
                          jsonName = "simpleMealItem", value = MealItem::simpleMealItem))
                )
        }

        /**
         * A named dish made of several simple items plus its own portion; name and loggedUuid
         * default to empty strings, while originUuid is nullable so that absent and empty can be
         * told apart.
         */
        public data class CompositeMealItem(
            public val name: String = "",
            public val loggedUuid: String = "",
            public val portion: PortionProto? = null,
            public val simpleMealItems: List<SimpleMealItem> = emptyList(),
            public val originUuid: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merging two composites appends their simpleMealItems lists, so merging a message
             * with itself doubles the entries.
             */
            override operator fun plus(other: Message?): CompositeMealItem = protoMergeImpl(other)

            public override val protoSize: Int by lazy { super.protoSize }

            /**
             * Companion for CompositeMealItem, referenced by the oneof field descriptor of
             * MealItem.
             */
            public companion object : Message.Companion<CompositeMealItem> {
                public val defaultInstance: CompositeMealItem by lazy { CompositeMealItem() }

                override fun decodeWith(u: MessageDecoder): CompositeMealItem = decodeWithImpl(u)

                /**
                 * Wire numbers are not in constructor order: origin_uuid is 3, portion 4 and
                 * simple_meal_items 5, so reordering properties is harmless but renumbering breaks
                 * existing data. With hasPresence = false, an empty name is simply not written;
                 * with hasPresence = true on origin_uuid, null is omitted while an empty string is
                 * still written.
                 */
                public override val descriptor: MessageDescriptor<CompositeMealItem> =
                    MessageDescriptor(
                        fullName =
                                "noom_contracts.tools.measurements.MealDataProto.MealItem.CompositeMealItem",
                        messageClass = CompositeMealItem::class,
                        messageCompanion = this,
                        fields = listOf(FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "name",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                              jsonName = "name", value = CompositeMealItem::name),
                                FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "logged_uuid",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                              jsonName = "loggedUuid", value = CompositeMealItem::loggedUuid),
                                FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "origin_uuid",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                              jsonName = "originUuid", value = CompositeMealItem::originUuid),
                                FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "portion",
                                number = 4,
                                type = FieldDescriptor.Type.Message<PortionProto>(messageCompanion =
                                        PortionProto),
                              jsonName = "portion", value = CompositeMealItem::portion),
                                FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "simple_meal_items",
                                number = 5,
                                type = FieldDescriptor.Type.Repeated<SimpleMealItem>(valueType =
                                        FieldDescriptor.Type.Message<SimpleMealItem>(messageCompanion
                                        = SimpleMealItem), packed = false),
                              jsonName = "simpleMealItems", value = CompositeMealItem::simpleMealItems))
                    )
            }
        }

        /**
         * A single logged food. calories and greenScore are nullable doubles, so a missing value
         * stays distinct from 0.0; foodColor defaults to the enum entry for wire value 0, which is
         * never written because that field has no presence.
         */
        public data class SimpleMealItem(
            public val name: String = "",
            public val loggedUuid: String = "",
            public val portion: PortionProto? = null,
            public val foodColor: FoodColorProto.Value =
                    com.solveren.contracts.android.food.FoodColorProto.Value.fromValue(0),
            public val nutritionBreakdown: NutritionBreakdownProto? = null,
            public val originUuid: String? = null,
            public val calories: Double? = null,
            public val greenScore: Double? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Scalar fields set in other replace these; a null calories or greenScore in other
             * keeps the value already here, and nested portion and nutritionBreakdown are merged
             * rather than replaced.
             */
            override operator fun plus(other: Message?): SimpleMealItem = protoMergeImpl(other)

            public override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<SimpleMealItem> {
                public val defaultInstance: SimpleMealItem by lazy { SimpleMealItem() }

                override fun decodeWith(u: MessageDecoder): SimpleMealItem = decodeWithImpl(u)

                /**
                 * Numbers again differ from property order: calories is 5, food_color 6,
                 * nutrition_breakdown 7 and green_score 8. food_color is an enum without presence,
                 * so a value of 0 reads back identically to an unset field.
                 */
                public override val descriptor: MessageDescriptor<SimpleMealItem> =
                    MessageDescriptor(
                        fullName =
                                "noom_contracts.tools.measurements.MealDataProto.MealItem.SimpleMealItem",
                        messageClass = SimpleMealItem::class,
                        messageCompanion = this,
                        fields = listOf(FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "name",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                              jsonName = "name", value = SimpleMealItem::name),
                                FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "logged_uuid",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                              jsonName = "loggedUuid", value = SimpleMealItem::loggedUuid),
                                FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "origin_uuid",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                              jsonName = "originUuid", value = SimpleMealItem::originUuid),
                                FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "portion",
                                number = 4,
                                type = FieldDescriptor.Type.Message<PortionProto>(messageCompanion =
                                        PortionProto),
                              jsonName = "portion", value = SimpleMealItem::portion),
                                FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "calories",
                                number = 5,
                                type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                              jsonName = "calories", value = SimpleMealItem::calories),
                                FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "food_color",
                                number = 6,
                                type =
                                        FieldDescriptor.Type.Enum<FoodColorProto.Value>(enumCompanion
                                        = FoodColorProto.Value, hasPresence = false),
                              jsonName = "foodColor", value = SimpleMealItem::foodColor),
                                FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "nutrition_breakdown",
                                number = 7,
                                type = FieldDescriptor.Type.Message<NutritionBreakdownProto>(messageCompanion
                                        = NutritionBreakdownProto),
                              jsonName = "nutritionBreakdown", value = SimpleMealItem::nutritionBreakdown),
                                FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "green_score",
                                number = 8,
                                type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                              jsonName = "greenScore", value = SimpleMealItem::greenScore))
                    )
            }
        }
    }

    /**
     * Optional annotations for the meal, each wrapped in its own message so that an unset reason
     * or origin stays null instead of collapsing to an enum default.
     */
    public data class MealNotes(
        public val eatingReason: EatingReason? = null,
        public val mealOrigin: MealOrigin? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): MealNotes = protoMergeImpl(other)

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<MealNotes> {
            public val defaultInstance: MealNotes by lazy { MealNotes() }

            override fun decodeWith(u: MessageDecoder): MealNotes = decodeWithImpl(u)

            /**
             * Both notes are message-typed fields, so merging MealNotes merges each wrapper in
             * turn rather than replacing it outright.
             */
            public override val descriptor: MessageDescriptor<MealNotes> =
                MessageDescriptor(
                    fullName = "noom_contracts.tools.measurements.MealDataProto.MealNotes",
                    messageClass = MealNotes::class,
                    messageCompanion = this,
                    fields = listOf(FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "eating_reason",
                            number = 1,
                            type = FieldDescriptor.Type.Message<EatingReason>(messageCompanion =
                                    EatingReason),
                          jsonName = "eatingReason", value = MealNotes::eatingReason), FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "meal_origin",
                            number = 2,
                            type = FieldDescriptor.Type.Message<MealOrigin>(messageCompanion =
                                    MealOrigin),
                          jsonName = "mealOrigin", value = MealNotes::mealOrigin))
                )
        }

        /**
         * Wrapper around a single optional enum. Because value has presence, an explicit UNKNOWN
         * (wire value 0) is encoded and read back as UNKNOWN, while null leaves the field off the
         * wire.
         */
        public data class EatingReason(
            public val `value`: Value? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): EatingReason = protoMergeImpl(other)

            public override val protoSize: Int by lazy { super.protoSize }

            /**
             * Open enum: equality, hashing and lookup all go by the numeric value, and numbers
             * outside the listed objects are preserved through UNRECOGNIZED rather than rejected.
             */
            public sealed class Value(
                override val `value`: Int,
                override val name: String? = null
            ) : Message.Enum {
                /**
                 * Equality by number means UNRECOGNIZED(3) equals IT_WAS_TIME and hashes alike, so
                 * a value built from a raw number still matches the named object in sets and when
                 * tests.
                 */
                override fun equals(other: Any?): Boolean = other is Value && other.value == this.value

                override fun hashCode(): Int = this.value.hashCode()

                /**
                 * Known cases print their name, for example Value.BORED(value=4); UNRECOGNIZED has
                 * a null name, so fromValue(42) prints Value.UNRECOGNIZED(value=42).
                 */
                override fun toString(): String =
                        "MealDataProto.MealNotes.EatingReason.Value.${name ?: "UNRECOGNIZED"}(value=${this.value})"

                public object UNKNOWN : Value(0, "UNKNOWN")

                public object HUNGRY : Value(1, "HUNGRY")

                public object SOCIAL : Value(2, "SOCIAL")

                public object IT_WAS_TIME : Value(3, "IT_WAS_TIME")

                public object BORED : Value(4, "BORED")

                public object STRESSED : Value(5, "STRESSED")

                public object TIRED : Value(6, "TIRED")

                public object DONT_KNOW : Value(7, "DONT_KNOW")

                /**
                 * Holds any number not in values; it passes no name, which is why name is nullable
                 * on Value.
                 */
                public class UNRECOGNIZED(`value`: Int) : Value(value)

                public companion object : Message.Enum.Companion<Value> {
                    /**
                     * Lookup table built on first use; a new named object must be added here or
                     * fromValue and fromName will not find it.
                     */
                    public val values: List<Value> by lazy {
                        listOf(UNKNOWN, HUNGRY, SOCIAL, IT_WAS_TIME, BORED, STRESSED, TIRED,
                                DONT_KNOW)
                    }

                    /**
                     * Linear search over values: fromValue(5) returns STRESSED, while
                     * fromValue(-1) or fromValue(8) returns a fresh UNRECOGNIZED carrying that
                     * number.
                     */
                    public override fun fromValue(`value`: Int): Value = values.find { it.value == value} ?: UNRECOGNIZED(value)

                    /**
                     * Exact, case-sensitive name match; "UNRECOGNIZED" is not in values, so it
                     * throws IllegalArgumentException just as any unknown name does.
                     */
                    public override fun fromName(name: String): Value = values.find { it.name == name}
                            ?: throw IllegalArgumentException("No Value with name: $name")
                }
            }

            public companion object : Message.Companion<EatingReason> {
                public val defaultInstance: EatingReason by lazy { EatingReason() }

                override fun decodeWith(u: MessageDecoder): EatingReason = decodeWithImpl(u)

                public override val descriptor: MessageDescriptor<EatingReason> =
                    MessageDescriptor(
                        fullName =
                                "noom_contracts.tools.measurements.MealDataProto.MealNotes.EatingReason",
                        messageClass = EatingReason::class,
                        messageCompanion = this,
                        fields = listOf(FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "value",
                                number = 1,
                                type = FieldDescriptor.Type.Enum<Value>(enumCompanion = Value,
                                    hasPresence = true),
                              jsonName = "value", value = EatingReason::value))
                    )
            }
        }

        /**
         * Optional wrapper for where the meal came from, built the same way as EatingReason so
         * that null and an explicit UNKNOWN are distinct.
         */
        public data class MealOrigin(
            public val `value`: Value? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): MealOrigin = protoMergeImpl(other)

            public override val protoSize: Int by lazy { super.protoSize }

            /**
             * Same open-enum scheme as EatingReason.Value, over its own number range: 0 through 6
             * are named, anything else becomes UNRECOGNIZED.
             */
            public sealed class Value(
                override val `value`: Int,
                override val name: String? = null
            ) : Message.Enum {
                override fun equals(other: Any?): Boolean = other is Value && other.value == this.value

                override fun hashCode(): Int = this.value.hashCode()

                override fun toString(): String =
                        "MealDataProto.MealNotes.MealOrigin.Value.${name ?: "UNRECOGNIZED"}(value=${this.value})"

                public object UNKNOWN : Value(0, "UNKNOWN")

                public object HOMEMADE : Value(1, "HOMEMADE")

                public object RESTAURANT : Value(2, "RESTAURANT")

                public object PREPACKAGED : Value(3, "PREPACKAGED")

                public object FAST_FOOD : Value(4, "FAST_FOOD")

                public object RAW : Value(5, "RAW")

                public object DONT_KNOW : Value(6, "DONT_KNOW")

                /**
                 * Preserves origins outside 0 to 6; such a value still equals a named object only
                 * if the numbers match.
                 */
                public class UNRECOGNIZED(`value`: Int) : Value(value)

                public companion object : Message.Enum.Companion<Value> {
                    public val values: List<Value> by lazy {
                        listOf(UNKNOWN, HOMEMADE, RESTAURANT, PREPACKAGED, FAST_FOOD, RAW, DONT_KNOW)
                    }

                    /**
                     * fromValue(4) returns FAST_FOOD; fromValue(7) has no entry here, unlike
                     * EatingReason, and yields UNRECOGNIZED(7).
                     */
                    public override fun fromValue(`value`: Int): Value = values.find { it.value == value} ?: UNRECOGNIZED(value)

                    public override fun fromName(name: String): Value = values.find { it.name == name}
                            ?: throw IllegalArgumentException("No Value with name: $name")
                }
            }

            public companion object : Message.Companion<MealOrigin> {
                public val defaultInstance: MealOrigin by lazy { MealOrigin() }

                override fun decodeWith(u: MessageDecoder): MealOrigin = decodeWithImpl(u)

                public override val descriptor: MessageDescriptor<MealOrigin> =
                    MessageDescriptor(
                        fullName =
                                "noom_contracts.tools.measurements.MealDataProto.MealNotes.MealOrigin",
                        messageClass = MealOrigin::class,
                        messageCompanion = this,
                        fields = listOf(FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "value",
                                number = 1,
                                type = FieldDescriptor.Type.Enum<Value>(enumCompanion = Value,
                                    hasPresence = true),
                              jsonName = "value", value = MealOrigin::value))
                    )
            }
        }
    }

    /**
     * Container for the list of photos; an empty list writes nothing, so an empty MealPhotos and
     * an absent one differ only in whether mealPhotos on the root is null.
     */
    public data class MealPhotos(
        public val mealPhoto: List<MealPhoto> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): MealPhotos = protoMergeImpl(other)

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<MealPhotos> {
            public val defaultInstance: MealPhotos by lazy { MealPhotos() }

            override fun decodeWith(u: MessageDecoder): MealPhotos = decodeWithImpl(u)

            /**
             * A repeated message field; packed = false is required because Protocol Buffers packs
             * only scalar numeric types, and each photo is written as its own length-delimited
             * record.
             */
            public override val descriptor: MessageDescriptor<MealPhotos> =
                MessageDescriptor(
                    fullName = "noom_contracts.tools.measurements.MealDataProto.MealPhotos",
                    messageClass = MealPhotos::class,
                    messageCompanion = this,
                    fields = listOf(FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "meal_photo",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<MealPhoto>(valueType =
                                    FieldDescriptor.Type.Message<MealPhoto>(messageCompanion =
                                    MealPhoto), packed = false),
                          jsonName = "mealPhoto", value = MealPhotos::mealPhoto))
                )
        }

        /**
         * One photo reference; url has presence, so null means not sent while an empty string is
         * still encoded.
         */
        public data class MealPhoto(
            public val url: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): MealPhoto = protoMergeImpl(other)

            public override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<MealPhoto> {
                public val defaultInstance: MealPhoto by lazy { MealPhoto() }

                override fun decodeWith(u: MessageDecoder): MealPhoto = decodeWithImpl(u)

                /**
                 * Single string field with presence; merging two MealPhoto values keeps this url
                 * unless other carries a non-null one.
                 */
                public override val descriptor: MessageDescriptor<MealPhoto> =
                    MessageDescriptor(
                        fullName =
                                "noom_contracts.tools.measurements.MealDataProto.MealPhotos.MealPhoto",
                        messageClass = MealPhoto::class,
                        messageCompanion = this,
                        fields = listOf(FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "url",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                              jsonName = "url", value = MealPhoto::url))
                    )
            }
        }
    }

    /**
     * Time of day for the meal, stored as two plain ints; no range is enforced here, so any Int,
     * including negatives, is accepted and encoded.
     */
    public data class MealTimeSlot(
        public val hours: Int = 0,
        public val minutes: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): MealTimeSlot = protoMergeImpl(other)

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<MealTimeSlot> {
            public val defaultInstance: MealTimeSlot by lazy { MealTimeSlot() }

            override fun decodeWith(u: MessageDecoder): MealTimeSlot = decodeWithImpl(u)

            /**
             * Neither field has presence, so 00:00 encodes to an empty message and cannot be told
             * apart from an unset time except through the nullable mealTimeSlot on the root.
             */
            public override val descriptor: MessageDescriptor<MealTimeSlot> =
                MessageDescriptor(
                    fullName = "noom_contracts.tools.measurements.MealDataProto.MealTimeSlot",
                    messageClass = MealTimeSlot::class,
                    messageCompanion = this,
                    fields = listOf(FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "hours",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                          jsonName = "hours", value = MealTimeSlot::hours), FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "minutes",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                          jsonName = "minutes", value = MealTimeSlot::minutes))
                )
        }
    }

    /**
     * Companion for the root message: the entry point pbandk uses to decode a full meal record and
     * to describe its six top-level fields.
     */
    public companion object : Message.Companion<MealDataProto> {
        public val defaultInstance: MealDataProto by lazy { MealDataProto() }

        /**
         * Each nested message on the wire is decoded through the companion named in its field
         * descriptor, for example MealItem for every entry of meal_items.
         */
        override fun decodeWith(u: MessageDecoder): MealDataProto = decodeWithImpl(u)

        /**
         * Wire numbers 1 to 6 follow the constructor order. meal_slot is an enum without presence,
         * so its wire-0 default is omitted on encode, and meal_items is a repeated message field
         * appended to on merge.
         */
        public override val descriptor: MessageDescriptor<MealDataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.measurements.MealDataProto",
                messageClass = MealDataProto::class,
                messageCompanion = this,
                fields = listOf(FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "measurement_civil_date",
                        number = 1,
                        type = FieldDescriptor.Type.Message<CivilDateProto>(messageCompanion =
                                CivilDateProto),
                      jsonName = "measurementCivilDate", value = MealDataProto::measurementCivilDate),
                        FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_slot",
                        number = 2,
                        type = FieldDescriptor.Type.Enum<MealSlotsProto.MealSlot>(enumCompanion =
                                MealSlotsProto.MealSlot, hasPresence = false),
                      jsonName = "mealSlot", value = MealDataProto::mealSlot), FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_items",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated<MealItem>(valueType =
                                FieldDescriptor.Type.Message<MealItem>(messageCompanion =
                                MealItem), packed = false),
                      jsonName = "mealItems", value = MealDataProto::mealItems), FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_notes",
                        number = 4,
                        type = FieldDescriptor.Type.Message<MealNotes>(messageCompanion =
                                MealNotes),
                      jsonName = "mealNotes", value = MealDataProto::mealNotes), FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_photos",
                        number = 5,
                        type = FieldDescriptor.Type.Message<MealPhotos>(messageCompanion =
                                MealPhotos),
                      jsonName = "mealPhotos", value = MealDataProto::mealPhotos), FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_time_slot",
                        number = 6,
                        type = FieldDescriptor.Type.Message<MealTimeSlot>(messageCompanion =
                                MealTimeSlot),
                      jsonName = "mealTimeSlot", value = MealDataProto::mealTimeSlot))
            )
    }
}
