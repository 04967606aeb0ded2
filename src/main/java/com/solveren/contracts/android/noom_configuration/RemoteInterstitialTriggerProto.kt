/*
 * Defines a pbandk protobuf message that holds at most one of eight condition kinds, together with
 * the nested payload messages and the two small enums those payloads use. Each message pairs an
 * immutable data class with a companion that provides decodeWith and a MessageDescriptor. The
 * descriptor lists each field's name, wire number, type and JSON name, which pbandk reads when
 * serializing. The outer message stores the chosen kind in the sealed Value wrapper, and typed
 * accessors unwrap it, returning null for every kind except the active one. The composite kind
 * holds a list of outer messages, so the structure can nest into a tree.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The outer message has two parts. value holds at most one kind and is null when none is set.
 * unknownFields keeps fields read from the wire whose numbers this descriptor does not list.
 */
@Export
data class RemoteInterstitialTriggerProto(
    val value: Value<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl. This instance is not modified, since all of its
     * properties are vals.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The encoded size comes from the Message default on first access and is then cached for this
     * instance. Later reads do not recompute it.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Each accessor unwraps value only when it holds that exact subtype, and otherwise returns
     * null. For example, with value = Value.MealLogged(m), mealLogged returns m while composite
     * and the others return null. The descriptor's getters point at these accessors.
     */
    val appOpenedAfterNumberOfInactiveDays get() = (value as? Value.AppOpenedAfterNumberOfInactiveDays)?.value
    val appOpenedOnDayAfterSignup get() = (value as? Value.AppOpenedOnDayAfterSignup)?.value
    val articleCompleted get() = (value as? Value.ArticleCompleted)?.value
    val businessType get() = (value as? Value.BusinessType)?.value
    /**
     * Returns the CompositeTriggerProto payload, whose triggers list can itself contain further
     * composites.
     */
    val composite get() = (value as? Value.Composite)?.value
    val mealLogged get() = (value as? Value.MealLogged)?.value
    val unpurchasedProduct get() = (value as? Value.UnpurchasedProduct)?.value
    /**
     * WaterLoggedProto carries no fields of its own, so a non-null result here is itself the sign
     * that this kind is the active one.
     */
    val waterLogged get() = (value as? Value.WaterLogged)?.value

    /**
     * Payload for the inactive-days kind, holding a single int32 at wire number 1. days defaults
     * to 0.
     */
    data class AppOpenedAfterNumberOfInactiveDaysProto(
        val days: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        /**
         * Equality covers days and unknownFields. Two instances with the same days but different
         * unrecognized wire data are therefore not equal.
         */
        override fun equals(other: Any?) = other is AppOpenedAfterNumberOfInactiveDaysProto &&
                days == other.days &&
                unknownFields == other.unknownFields

        /**
         * Hashes the same fields that equals compares, using the 31-multiplier scheme. For
         * example, days = 3 with an empty unknownFields map gives 3 * 31 + 0 = 93, because an
         * empty map hashes to 0.
         */
        override fun hashCode(): Int {
            var result = days.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString() = "AppOpenedAfterNumberOfInactiveDaysProto(days=$days, unknownFields=$unknownFields)"

        /**
         * Supplies decoding and the descriptor. decodeWith forwards the MessageDecoder unchanged
         * to decodeWithImpl.
         */
        companion object : Message.Companion<AppOpenedAfterNumberOfInactiveDaysProto> {
            override fun decodeWith(u: MessageDecoder) = AppOpenedAfterNumberOfInactiveDaysProto.decodeWithImpl(u)

            /**
             * Describes one field, days, with wire number 1. The first FieldDescriptor argument is
             * a property reference to this descriptor rather than its value, so the list can be
             * built while descriptor is still being initialized.
             */
            override val descriptor: MessageDescriptor<AppOpenedAfterNumberOfInactiveDaysProto> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto",
                    RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto::class,
                    RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto.Companion,
                    listOf(
                        FieldDescriptor(
                            RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto.Companion::descriptor,
                            "days",
                            1,
                            FieldDescriptor.Type.Primitive.Int32(),
                            RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto::days,
                            jsonName = "days"
                        )
                    )
                )

            /**
             * Built on first access and then reused. Every field holds its default, so days is 0.
             */
            val defaultInstance by lazy { RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto() }
        }
    }

    /**
     * Payload for the day-after-signup kind. Like the inactive-days payload it wraps one int32,
     * here named day, which defaults to 0.
     */
    data class AppOpenedOnDayAfterSignupProto(
        val day: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        override fun equals(other: Any?) = other is AppOpenedOnDayAfterSignupProto &&
                day == other.day &&
                unknownFields == other.unknownFields

        /**
         * For example, day = 1 with empty unknownFields hashes to 1 * 31 + 0 = 31.
         */
        override fun hashCode(): Int {
            var result = day.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString() = "AppOpenedOnDayAfterSignupProto(day=$day, unknownFields=$unknownFields)"

        companion object : Message.Companion<AppOpenedOnDayAfterSignupProto> {
            override fun decodeWith(u: MessageDecoder) = AppOpenedOnDayAfterSignupProto.decodeWithImpl(u)

            /**
             * Wire number 1 here is scoped to this message. It does not clash with number 1 in the
             * outer message or in sibling payloads.
             */
            override val descriptor: MessageDescriptor<AppOpenedOnDayAfterSignupProto> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto",
                    RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto::class,
                    RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto.Companion,
                    listOf(
                        FieldDescriptor(
                            RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto.Companion::descriptor,
                            "day",
                            1,
                            FieldDescriptor.Type.Primitive.Int32(),
                            RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto::day,
                            jsonName = "day"
                        )
                    )
                )

            val defaultInstance by lazy { RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto() }
        }
    }

    /**
     * Payload for the article kind. articleId defaults to an empty string. daysAfterArticleRead is
     * nullable, so an absent value stays distinct from 0.
     */
    data class ArticleCompletedProto(
        val articleId: String = "",
        val daysAfterArticleRead: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        /**
         * A null daysAfterArticleRead and an explicit 0 compare unequal here, even though both
         * contribute 0 to hashCode.
         */
        override fun equals(other: Any?) = other is ArticleCompletedProto &&
                articleId == other.articleId &&
                daysAfterArticleRead == other.daysAfterArticleRead &&
                unknownFields == other.unknownFields

        /**
         * A null daysAfterArticleRead adds 0 through the elvis fallback. For example, articleId ""
         * (hash 0), days null and empty unknownFields give (0 * 31 + 0) * 31 + 0 = 0.
         */
        override fun hashCode(): Int {
            var result = articleId.hashCode()
            result = 31 * result + (daysAfterArticleRead?.hashCode() ?: 0)
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString() = "ArticleCompletedProto(articleId=$articleId, daysAfterArticleRead=$daysAfterArticleRead, unknownFields=$unknownFields)"

        companion object : Message.Companion<ArticleCompletedProto> {
            override fun decodeWith(u: MessageDecoder) = ArticleCompletedProto.decodeWithImpl(u)

            /**
             * Field 2 uses Int32 with the true flag, which goes with its nullable property. Field
             * 1 is a plain String with no such flag and a non-null default.
             */
            override val descriptor: MessageDescriptor<ArticleCompletedProto> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.RemoteInterstitialTriggerProto.ArticleCompletedProto",
                    RemoteInterstitialTriggerProto.ArticleCompletedProto::class,
                    RemoteInterstitialTriggerProto.ArticleCompletedProto.Companion,
                    listOf(
                        FieldDescriptor(
                            RemoteInterstitialTriggerProto.ArticleCompletedProto.Companion::descriptor,
                            "article_id",
                            1,
                            FieldDescriptor.Type.Primitive.String(),
                            RemoteInterstitialTriggerProto.ArticleCompletedProto::articleId,
                            jsonName = "articleId"
                        ),
                        FieldDescriptor(
                            RemoteInterstitialTriggerProto.ArticleCompletedProto.Companion::descriptor,
                            "days_after_article_read",
                            2,
                            FieldDescriptor.Type.Primitive.Int32(true),
                            RemoteInterstitialTriggerProto.ArticleCompletedProto::daysAfterArticleRead,
                            jsonName = "daysAfterArticleRead"
                        )
                    )
                )

            /**
             * Default instance has an empty articleId and a null daysAfterArticleRead.
             */
            val defaultInstance by lazy { RemoteInterstitialTriggerProto.ArticleCompletedProto() }
        }
    }

    /**
     * Payload that wraps a single enum inside a message. value is null when unset, which is a
     * different state from UNKNOWN, the entry numbered 0.
     */
    data class BusinessTypeProto(
        val value: Value? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        /**
         * Enum entries are identified by their numeric value. name is null only for UNRECOGNIZED,
         * which carries a number outside the known set.
         */
        sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
            /**
             * Equality compares only the number, so an UNRECOGNIZED built with 1 is equal to B2B.
             */
            override fun equals(other: Any?) = other is Value && other.value == value
            override fun hashCode() = value.hashCode()
            /**
             * A null name prints as UNRECOGNIZED. For example, UNRECOGNIZED(9) prints as
             * RemoteInterstitialTriggerProto.BusinessTypeProto.Value.UNRECOGNIZED(value=9).
             */
            override fun toString() = "RemoteInterstitialTriggerProto.BusinessTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : Value(0, "UNKNOWN")
            object B2B : Value(1, "B2B")
            object B2C : Value(2, "B2C")
            /**
             * fromValue builds this for numbers that match no known object, so unknown numbers are
             * kept rather than dropped. Each such call creates a new instance.
             */
            class UNRECOGNIZED(value: Int) : Value(value)

            companion object : Message.Enum.Companion<Value> {
                /**
                 * The list is lazy, so the nested objects are first read on the first lookup
                 * rather than while the companion is initializing. Its order is the search order
                 * used below.
                 */
                val values: List<Value> by lazy { listOf(UNKNOWN, B2B, B2C) }
                /**
                 * Searches linearly by number and never throws. For example, fromValue(2) returns
                 * B2C and fromValue(5) returns UNRECOGNIZED(5).
                 */
                override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(
                    value
                )

                /**
                 * Matches names exactly and case-sensitively. Any miss throws
                 * IllegalArgumentException, including the string UNRECOGNIZED, because that entry
                 * is not in values.
                 */
                override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                    "No Value with name: $name"
                )
            }
        }

        /**
         * Compares value through the enum equality above, so only the numbers matter, along with
         * unknownFields.
         */
        override fun equals(other: Any?) = other is BusinessTypeProto &&
                value == other.value &&
                unknownFields == other.unknownFields

        override fun hashCode(): Int {
            // A null value hashes to 0, and UNKNOWN also hashes to 0 because its number is 0.
            var result = value?.hashCode() ?: 0
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString() = "BusinessTypeProto(value=$value, unknownFields=$unknownFields)"

        companion object : Message.Companion<BusinessTypeProto> {
            override fun decodeWith(u: MessageDecoder) = BusinessTypeProto.decodeWithImpl(u)

            /**
             * The Enum field type is given the Value companion, whose fromValue maps numbers back
             * to entries. The true flag goes with the nullable value property.
             */
            override val descriptor: MessageDescriptor<BusinessTypeProto> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.RemoteInterstitialTriggerProto.BusinessTypeProto",
                    RemoteInterstitialTriggerProto.BusinessTypeProto::class,
                    RemoteInterstitialTriggerProto.BusinessTypeProto.Companion,
                    listOf(
                        FieldDescriptor(
                            RemoteInterstitialTriggerProto.BusinessTypeProto.Companion::descriptor,
                            "value",
                            1,
                            FieldDescriptor.Type.Enum(RemoteInterstitialTriggerProto.BusinessTypeProto.Value.Companion, true),
                            RemoteInterstitialTriggerProto.BusinessTypeProto::value,
                            jsonName = "value"
                        )
                    )
                )

            val defaultInstance by lazy { RemoteInterstitialTriggerProto.BusinessTypeProto() }
        }
    }

    /**
     * Holds a list of complete outer messages, each carrying its own single kind, and any of them
     * may be another composite. The list defaults to empty.
     */
    data class CompositeTriggerProto(
        val triggers: List<RemoteInterstitialTriggerProto> = listOf(),
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        /**
         * List equality is order-sensitive and counts duplicates. The same triggers in a different
         * order compare unequal, and so do lists that differ only in how often an element appears.
         */
        override fun equals(other: Any?) = other is CompositeTriggerProto &&
                triggers == other.triggers &&
                unknownFields == other.unknownFields

        override fun hashCode(): Int {
            var result = triggers.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString() = "CompositeTriggerProto(triggers=$triggers, unknownFields=$unknownFields)"

        companion object : Message.Companion<CompositeTriggerProto> {
            override fun decodeWith(u: MessageDecoder) = CompositeTriggerProto.decodeWithImpl(u)

            /**
             * The repeated element type points back at the outer message's companion, which is
             * what makes this message type recursive.
             */
            override val descriptor: MessageDescriptor<CompositeTriggerProto> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.RemoteInterstitialTriggerProto.CompositeTriggerProto",
                    RemoteInterstitialTriggerProto.CompositeTriggerProto::class,
                    RemoteInterstitialTriggerProto.CompositeTriggerProto.Companion,
                    listOf(
                        FieldDescriptor(
                            RemoteInterstitialTriggerProto.CompositeTriggerProto.Companion::descriptor,
                            "triggers",
                            1,
                            FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(RemoteInterstitialTriggerProto.Companion)),
                            RemoteInterstitialTriggerProto.CompositeTriggerProto::triggers,
                            jsonName = "triggers"
                        )
                    )
                )

            /**
             * Default composite has an empty triggers list.
             */
            val defaultInstance by lazy { RemoteInterstitialTriggerProto.CompositeTriggerProto() }
        }
    }

    /**
     * Payload listing the allowed meal types. Each entry is a MealType message that wraps one enum
     * value, not a bare enum. The list defaults to empty.
     */
    data class MealLoggedProto(
        val allowedMealTypes: List<MealType> = listOf(),
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        /**
         * List comparison is order-sensitive and counts duplicates, so [BREAKFAST, LUNCH] and
         * [LUNCH, BREAKFAST] are unequal.
         */
        override fun equals(other: Any?) = other is MealLoggedProto &&
                allowedMealTypes == other.allowedMealTypes &&
                unknownFields == other.unknownFields

        override fun hashCode(): Int {
            var result = allowedMealTypes.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString() = "MealLoggedProto(allowedMealTypes=$allowedMealTypes, unknownFields=$unknownFields)"

        companion object : Message.Companion<MealLoggedProto> {
            override fun decodeWith(u: MessageDecoder) = MealLoggedProto.decodeWithImpl(u)

            /**
             * Declared as a repeated message of MealType, so each element is decoded through
             * MealType's own companion.
             */
            override val descriptor: MessageDescriptor<MealLoggedProto> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.RemoteInterstitialTriggerProto.MealLoggedProto",
                    RemoteInterstitialTriggerProto.MealLoggedProto::class,
                    RemoteInterstitialTriggerProto.MealLoggedProto.Companion,
                    listOf(
                        FieldDescriptor(
                            RemoteInterstitialTriggerProto.MealLoggedProto.Companion::descriptor,
                            "allowed_meal_types",
                            1,
                            FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(MealType.Companion)),
                            RemoteInterstitialTriggerProto.MealLoggedProto::allowedMealTypes,
                            jsonName = "allowedMealTypes"
                        )
                    )
                )

            val defaultInstance by lazy { RemoteInterstitialTriggerProto.MealLoggedProto() }
        }

        /**
         * Single-field wrapper around the meal enum. value is null when unset, which is distinct
         * from UNKNOWN.
         */
        data class MealType(
            val value: Value? = null,
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            override val protoSize by lazy { super.protoSize }

            sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
                /**
                 * As with the business enum, equality and hashing use only the number, so
                 * UNRECOGNIZED(2) equals LUNCH.
                 */
                override fun equals(other: Any?) = other is Value && other.value == value
                override fun hashCode() = value.hashCode()
                override fun toString() = "RemoteInterstitialTriggerProto.MealLoggedProto.MealType.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                object UNKNOWN : Value(0, "UNKNOWN")
                object BREAKFAST : Value(1, "BREAKFAST")
                object LUNCH : Value(2, "LUNCH")
                object DINNER : Value(3, "DINNER")
                /**
                 * Created for numbers outside 0 to 3, which keeps them instead of losing them.
                 */
                class UNRECOGNIZED(value: Int) : Value(value)

                companion object : Message.Enum.Companion<Value> {
                    /**
                     * Search order is UNKNOWN, BREAKFAST, LUNCH, DINNER, numbered 0 to 3.
                     */
                    val values: List<Value> by lazy { listOf(UNKNOWN, BREAKFAST, LUNCH, DINNER) }
                    /**
                     * For example, fromValue(3) returns DINNER and fromValue(4) returns a new
                     * UNRECOGNIZED(4).
                     */
                    override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(
                        value
                    )

                    /**
                     * Only the four listed names match. Anything else, including lowercase
                     * spellings, throws IllegalArgumentException.
                     */
                    override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                        "No Value with name: $name"
                    )
                }
            }

            override fun equals(other: Any?) = other is MealType &&
                    value == other.value &&
                    unknownFields == other.unknownFields

            override fun hashCode(): Int {
                // A null value and the UNKNOWN entry both add 0 before the unknownFields hash is
                // folded in.
                var result = value?.hashCode() ?: 0
                result = 31 * result + unknownFields.hashCode()
                return result
            }

            override fun toString() = "MealType(value=$value, unknownFields=$unknownFields)"

            companion object : Message.Companion<MealType> {
                override fun decodeWith(u: MessageDecoder) = MealType.decodeWithImpl(u)

                /**
                 * A single enum field at number 1, resolved through the MealType.Value companion.
                 */
                override val descriptor: MessageDescriptor<MealType> =
                    MessageDescriptor(
                        "noom_contracts.noom_configuration.RemoteInterstitialTriggerProto.MealLoggedProto.MealType",
                        RemoteInterstitialTriggerProto.MealLoggedProto.MealType::class,
                        RemoteInterstitialTriggerProto.MealLoggedProto.MealType.Companion,
                        listOf(
                            FieldDescriptor(
                                RemoteInterstitialTriggerProto.MealLoggedProto.MealType.Companion::descriptor,
                                "value",
                                1,
                                FieldDescriptor.Type.Enum(RemoteInterstitialTriggerProto.MealLoggedProto.MealType.Value.Companion, true),
                                RemoteInterstitialTriggerProto.MealLoggedProto.MealType::value,
                                jsonName = "value"
                            )
                        )
                    )

                val defaultInstance by lazy { RemoteInterstitialTriggerProto.MealLoggedProto.MealType() }
            }
        }
    }

    /**
     * Payload with a single string, productId, which defaults to empty.
     */
    data class UnpurchasedProductProto(
        val productId: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        /**
         * Equal only when productId and unknownFields both match.
         */
        override fun equals(other: Any?) = other is UnpurchasedProductProto &&
                productId == other.productId &&
                unknownFields == other.unknownFields

        /**
         * For example, an empty productId (hash 0) with empty unknownFields hashes to 0 * 31 + 0 =
         * 0.
         */
        override fun hashCode(): Int {
            var result = productId.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString() = "UnpurchasedProductProto(productId=$productId, unknownFields=$unknownFields)"

        companion object : Message.Companion<UnpurchasedProductProto> {
            override fun decodeWith(u: MessageDecoder) = UnpurchasedProductProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<UnpurchasedProductProto> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.RemoteInterstitialTriggerProto.UnpurchasedProductProto",
                    RemoteInterstitialTriggerProto.UnpurchasedProductProto::class,
                    RemoteInterstitialTriggerProto.UnpurchasedProductProto.Companion,
                    listOf(
                        FieldDescriptor(
                            RemoteInterstitialTriggerProto.UnpurchasedProductProto.Companion::descriptor,
                            "product_id",
                            1,
                            FieldDescriptor.Type.Primitive.String(),
                            RemoteInterstitialTriggerProto.UnpurchasedProductProto::productId,
                            jsonName = "productId"
                        )
                    )
                )

            val defaultInstance by lazy { RemoteInterstitialTriggerProto.UnpurchasedProductProto() }
        }
    }

    /**
     * Payload with no fields of its own. Only unknownFields can tell two instances apart.
     */
    data class WaterLoggedProto(
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        override fun equals(other: Any?) = other is WaterLoggedProto &&
                unknownFields == other.unknownFields

        /**
         * With no declared fields, the hash is just that of unknownFields, which is 0 for the
         * empty default map.
         */
        override fun hashCode(): Int {
            var result = unknownFields.hashCode()
            return result
        }

        override fun toString() = "WaterLoggedProto(unknownFields=$unknownFields)"

        companion object : Message.Companion<WaterLoggedProto> {
            override fun decodeWith(u: MessageDecoder) = WaterLoggedProto.decodeWithImpl(u)

            /**
             * The field list is empty, so no field number read for this message matches a declared
             * field.
             */
            override val descriptor: MessageDescriptor<WaterLoggedProto> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.RemoteInterstitialTriggerProto.WaterLoggedProto",
                    RemoteInterstitialTriggerProto.WaterLoggedProto::class,
                    RemoteInterstitialTriggerProto.WaterLoggedProto.Companion,
                    listOf()
                )

            val defaultInstance by lazy { RemoteInterstitialTriggerProto.WaterLoggedProto() }
        }
    }

    // Oneof holding which trigger kind this message carries
    sealed class Value<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Each subclass wraps exactly one payload type and hands it to Message.OneOf. The outer
         * accessors pick the active case with an as? cast on these classes.
         */
        class AppOpenedAfterNumberOfInactiveDays(appOpenedAfterNumberOfInactiveDays: AppOpenedAfterNumberOfInactiveDaysProto) :
            Value<AppOpenedAfterNumberOfInactiveDaysProto>(
                appOpenedAfterNumberOfInactiveDays
            )

        class AppOpenedOnDayAfterSignup(appOpenedOnDayAfterSignup: AppOpenedOnDayAfterSignupProto) : Value<AppOpenedOnDayAfterSignupProto>(
            appOpenedOnDayAfterSignup
        )

        /**
         * Adding a kind takes three steps: add a subclass here, add a typed accessor on the outer
         * class, and add a oneof FieldDescriptor with an unused wire number.
         */
        class ArticleCompleted(articleCompleted: ArticleCompletedProto) : Value<ArticleCompletedProto>(articleCompleted)
        class BusinessType(businessType: BusinessTypeProto) : Value<BusinessTypeProto>(businessType)
        /**
         * The wrapper is named Composite while its payload type is CompositeTriggerProto, and the
         * outer accessor is named composite.
         */
        class Composite(composite: CompositeTriggerProto) : Value<CompositeTriggerProto>(composite)
        class MealLogged(mealLogged: MealLoggedProto) : Value<MealLoggedProto>(mealLogged)
        class UnpurchasedProduct(unpurchasedProduct: UnpurchasedProductProto) : Value<UnpurchasedProductProto>(unpurchasedProduct)
        class WaterLogged(waterLogged: WaterLoggedProto) : Value<WaterLoggedProto>(waterLogged)
    }

    /**
     * Comparison of value goes through the equals of the Value wrapper. unknownFields must match
     * as well.
     */
    override fun equals(other: Any?) = other is RemoteInterstitialTriggerProto &&
            value == other.value &&
            unknownFields == other.unknownFields

    /**
     * With no kind set, the hash is 0 * 31 plus the unknownFields hash, so the default instance
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString() = "RemoteInterstitialTriggerProto(value=$value, unknownFields=$unknownFields)"

    companion object : Message.Companion<RemoteInterstitialTriggerProto> {
        /**
         * Forwards to decodeWithImpl. The result's value holds whichever single kind the decoder
         * produces.
         */
        override fun decodeWith(u: MessageDecoder) = RemoteInterstitialTriggerProto.decodeWithImpl(u)

        /**
         * All eight fields are marked oneofMember, which ties them to the single value property.
         * Their getters are the typed accessors, so only the active case yields a non-null
         * payload. Wire numbers follow this list, not the property order above:
         * app_opened_on_day_after_signup is 1 and business_type is 8, and changing a number would
         * stop earlier data from matching.
         */
        override val descriptor: MessageDescriptor<RemoteInterstitialTriggerProto> =
            MessageDescriptor(
                "noom_contracts.noom_configuration.RemoteInterstitialTriggerProto",
                RemoteInterstitialTriggerProto::class,
                RemoteInterstitialTriggerProto.Companion,
                listOf(
                    FieldDescriptor(
                        RemoteInterstitialTriggerProto.Companion::descriptor,
                        "app_opened_on_day_after_signup",
                        1,
                        FieldDescriptor.Type.Message(RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto.Companion),
                        RemoteInterstitialTriggerProto::appOpenedOnDayAfterSignup,
                        oneofMember = true,
                        jsonName = "appOpenedOnDayAfterSignup"
                    ),
                    FieldDescriptor(
                        RemoteInterstitialTriggerProto.Companion::descriptor,
                        "app_opened_after_number_of_inactive_days",
                        2,
                        FieldDescriptor.Type.Message(RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto.Companion),
                        RemoteInterstitialTriggerProto::appOpenedAfterNumberOfInactiveDays,
                        oneofMember = true,
                        jsonName = "appOpenedAfterNumberOfInactiveDays"
                    ),
                    FieldDescriptor(
                        RemoteInterstitialTriggerProto.Companion::descriptor,
                        "article_completed",
                        3,
                        FieldDescriptor.Type.Message(RemoteInterstitialTriggerProto.ArticleCompletedProto.Companion),
                        RemoteInterstitialTriggerProto::articleCompleted,
                        oneofMember = true,
                        jsonName = "articleCompleted"
                    ),
                    FieldDescriptor(
                        RemoteInterstitialTriggerProto.Companion::descriptor,
                        "water_logged",
                        4,
                        FieldDescriptor.Type.Message(RemoteInterstitialTriggerProto.WaterLoggedProto.Companion),
                        RemoteInterstitialTriggerProto::waterLogged,
                        oneofMember = true,
                        jsonName = "waterLogged"
                    ),
                    FieldDescriptor(
                        RemoteInterstitialTriggerProto.Companion::descriptor,
                        "meal_logged",
                        5,
                        FieldDescriptor.Type.Message(RemoteInterstitialTriggerProto.MealLoggedProto.Companion),
                        RemoteInterstitialTriggerProto::mealLogged,
                        oneofMember = true,
                        jsonName = "mealLogged"
                    ),
                    FieldDescriptor(
                        RemoteInterstitialTriggerProto.Companion::descriptor,
                        "composite",
                        6,
                        FieldDescriptor.Type.Message(RemoteInterstitialTriggerProto.CompositeTriggerProto.Companion),
                        RemoteInterstitialTriggerProto::composite,
                        oneofMember = true,
                        jsonName = "composite"
                    ),
                    FieldDescriptor(
                        RemoteInterstitialTriggerProto.Companion::descriptor,
                        "unpurchased_product",
                        7,
                        FieldDescriptor.Type.Message(RemoteInterstitialTriggerProto.UnpurchasedProductProto.Companion),
                        RemoteInterstitialTriggerProto::unpurchasedProduct,
                        oneofMember = true,
                        jsonName = "unpurchasedProduct"
                    ),
                    FieldDescriptor(
                        RemoteInterstitialTriggerProto.Companion::descriptor,
                        "business_type",
                        8,
                        FieldDescriptor.Type.Message(RemoteInterstitialTriggerProto.BusinessTypeProto.Companion),
                        RemoteInterstitialTriggerProto::businessType,
                        oneofMember = true,
                        jsonName = "businessType"
                    )
                )
            )

        /**
         * Default outer instance has value null, so no kind is chosen and every typed accessor
         * returns null.
         */
        val defaultInstance by lazy { RemoteInterstitialTriggerProto() }
    }
}
