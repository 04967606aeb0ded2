/*
 * Defines an immutable protobuf message that carries a user's meal-logging context: an access
 * code, three lists of edible entries, an optional locale and an optional food database version,
 * plus any unrecognised fields. The companion's descriptor maps each property to its wire field
 * number and JSON name, and decoding goes through decodeWithImpl, which the reader drives one
 * field at a time. Merging with plus is handled by protoMergeImpl. All properties are vals, so an
 * instance never changes after it is built.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.backend.common.LocaleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so an empty constructor call gives the same values as an empty
 * message on the wire.
 */
@Export
data class MealLoggingUserContextProto(
    val accessCode: String = "",
    val frequentlyLoggedFoodItems: List<EdibleProto> = emptyList(),
    val customFoods: List<EdibleProto> = emptyList(),
    val customDishes: List<EdibleProto> = emptyList(),
    val locale: LocaleProto? = null,
    val foodDbVersion: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Lazy caching works because the properties are vals, so the size computed on first access
     * stays correct for the instance's lifetime.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<MealLoggingUserContextProto> {
        /**
         * Built on first use only, with every field left at its default.
         */
        val defaultInstance by lazy { MealLoggingUserContextProto() }
        override fun decodeWith(u: MessageDecoder) = MealLoggingUserContextProto.decodeWithImpl(u)

        /**
         * Field numbers, not list order, tie the wire format to properties: locale is number 6
         * although it is listed last. hasPresence on food_db_version is what lets a null value be
         * told apart from an empty string.
         */
        override val descriptor: MessageDescriptor<MealLoggingUserContextProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.MealLoggingUserContextProto",
                messageClass = MealLoggingUserContextProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = MealLoggingUserContextProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "frequently_logged_food_items",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(EdibleProto.Companion)
                        ),
                        jsonName = "frequentlyLoggedFoodItems",
                        value = MealLoggingUserContextProto::frequentlyLoggedFoodItems
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "custom_foods",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(EdibleProto.Companion)
                        ),
                        jsonName = "customFoods",
                        value = MealLoggingUserContextProto::customFoods
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "custom_dishes",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(EdibleProto.Companion)
                        ),
                        jsonName = "customDishes",
                        value = MealLoggingUserContextProto::customDishes
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_db_version",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "foodDbVersion",
                        value = MealLoggingUserContextProto::foodDbVersion
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "locale",
                        number = 6,
                        type = FieldDescriptor.Type.Message(LocaleProto.Companion),
                        jsonName = "locale",
                        value = MealLoggingUserContextProto::locale
                    )
                )
            )
    }

    override val descriptor: MessageDescriptor<MealLoggingUserContextProto>
        get() = Companion.descriptor
}

/**
 * Accumulates each field into a local as the decoder reports it, then builds the message once at
 * the end from those locals and the unknown fields.
 */
internal fun MealLoggingUserContextProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingUserContextProto {
    var accessCode: String = ""
    // Each builder stays null until its field first appears. ListWithSize.Builder.fixed accepts
    // that nullable builder when the final message is built.
    var frequentlyLoggedFoodItems: pbandk.ListWithSize.Builder<EdibleProto>? = null
    var customFoods: pbandk.ListWithSize.Builder<EdibleProto>? = null
    var customDishes: pbandk.ListWithSize.Builder<EdibleProto>? = null
    var locale: LocaleProto? = null
    var foodDbVersion: String? = null

    // readMessage invokes the lambda once per decoded field and returns the fields that match no
    // descriptor, which become unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // For a scalar field that appears more than once, each assignment overwrites the
            // previous one, so the last value read is kept.
            1 -> accessCode = _fieldValue as String
            // A repeated field can arrive in several separate runs, so each run is appended rather
            // than replacing the builder. For example, a run of 1 item followed by a run of 2
            // items gives a list of 3.
            2 -> frequentlyLoggedFoodItems = (frequentlyLoggedFoodItems ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<EdibleProto> }
            3 -> customFoods = (customFoods ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<EdibleProto> }
            4 -> customDishes = (customDishes ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<EdibleProto> }
            // Field 6 is matched before 5 here; the order of when branches does not matter because
            // the numbers are distinct.
            6 -> locale = _fieldValue as LocaleProto
            5 -> foodDbVersion = _fieldValue as String
        }
    }

    return MealLoggingUserContextProto(accessCode = accessCode, frequentlyLoggedFoodItems = pbandk.ListWithSize.Builder.fixed(frequentlyLoggedFoodItems), customFoods = pbandk.ListWithSize.Builder.fixed(customFoods), customDishes = pbandk.ListWithSize.Builder.fixed(customDishes), locale = locale, foodDbVersion = foodDbVersion, unknownFields = unknownFields)
}

/**
 * If plus is not a MealLoggingUserContextProto, including null, this is returned unchanged.
 * Otherwise the copy starts from the other message, so its accessCode always wins, even when it is
 * empty. Lists join this message's items first, then the other's. locale merges recursively when
 * this one is non-null. A non-null foodDbVersion from the other message replaces this one; a null
 * one keeps the current value. For example, this with version "a" merged with other with null
 * gives "a".
 */
internal fun MealLoggingUserContextProto.protoMergeImpl(plus: pbandk.Message?): MealLoggingUserContextProto = (plus as? MealLoggingUserContextProto)?.let {
    it.copy(
        frequentlyLoggedFoodItems = frequentlyLoggedFoodItems + it.frequentlyLoggedFoodItems,
        customFoods = customFoods + it.customFoods,
        customDishes = customDishes + it.customDishes,
        locale = locale?.plus(it.locale) ?: it.locale,
        foodDbVersion = it.foodDbVersion ?: foodDbVersion,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
