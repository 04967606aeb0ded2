/*
 * Decodes and merges the nested protobuf messages of a food-logging model: a portion with
 * calories, an edible item, an edible paired with its portion and alternatives, a logging item
 * with alternative items, and a user context holding food lists, a locale and a database version.
 * Each decodeWithImpl has MessageDecoder.readMessage hand it fields, stores known field numbers in
 * local vars, collects repeated fields in ListWithSize builders and then builds the message. Each
 * protoMergeImpl combines two messages: lists are concatenated, nested messages are combined
 * through plus, and a few nullable values fall back to the receiver. The orDefault extensions swap
 * null for each type's defaultInstance.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.backend.common.LocaleProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields missing from the input keep these starting values, and the nullable totalCalories keeps
 * an unset total apart from zero.
 */
private fun decodeWithImpl(companion: PortionProto.Companion, u: MessageDecoder): PortionProto {
    var name: String = ""
    var amount: Float = 0.toFloat()
    var totalCalories: Float? = null

    // The lambda runs once per field read, so a field number seen twice overwrites the earlier
    // value, and readMessage's result is passed on as the message's unknown fields.
    val unknownFields = u.readMessage(companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> amount = fieldValue as Float
            3 -> totalCalories = fieldValue as Float?
        }
    }

    return PortionProto(name, amount, totalCalories, unknownFields)
}

/**
 * Every field except totalCalories is taken from plus by copy. A null totalCalories in plus falls
 * back to the receiver's value: receiver 120f and plus null give 120f. Unknown-field maps are
 * joined with plus winning on a shared key. A null plus, or one of another type, returns the
 * receiver unchanged.
 */
private fun protoMergeImpl(proto: PortionProto, plus: Message?): PortionProto = (plus as? PortionProto)?.let {
    it.copy(
        totalCalories = it.totalCalories ?: proto.totalCalories,
        unknownFields = proto.unknownFields + it.unknownFields
    )
} ?: proto

/**
 * uuid stays null when field 2 is absent, so a missing identifier differs from an empty string.
 */
private fun decodeWithImpl(companion: EdibleProto.Companion, u: MessageDecoder): EdibleProto {
    var name: String = ""
    var uuid: String? = null

    val unknownFields = u.readMessage(companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> uuid = fieldValue as String?
        }
    }

    return EdibleProto(name, uuid, unknownFields)
}

/**
 * Only uuid falls back to the receiver when plus leaves it null; name always comes from plus.
 */
private fun protoMergeImpl(proto: EdibleProto, plus: Message?): EdibleProto = (plus as? EdibleProto)?.let {
    it.copy(
        uuid = it.uuid ?: proto.uuid,
        unknownFields = proto.unknownFields + it.unknownFields
    )
} ?: proto

private fun decodeWithImpl(companion: EdibleWithPortionProto.Companion, u: MessageDecoder): EdibleWithPortionProto {
    var edible: EdibleProto? = null
    var portion: PortionProto? = null
    // The builder is created on the first field-3 entry, and each later entry's sequence is
    // appended. Alternatives split over several wire entries therefore keep their order.
    var edibleAlternatives: ListWithSize.Builder<EdibleProto>? = null

    val unknownFields = u.readMessage(companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> edible = fieldValue as EdibleProto?
            2 -> portion = fieldValue as PortionProto?
            3 -> edibleAlternatives = (edibleAlternatives ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<EdibleProto>) }
        }
    }

    // fixed turns the builder, or null when no alternatives were read, into the stored list.
    return EdibleWithPortionProto(edible, portion, ListWithSize.Builder.fixed(edibleAlternatives), unknownFields)
}

private fun decodeWithImpl(companion: MealLoggingItemProto.Companion, u: MessageDecoder): MealLoggingItemProto {
    var primaryItem: EdibleWithPortionProto? = null
    var alternativeItems: ListWithSize.Builder<EdibleWithPortionProto>? = null

    val unknownFields = u.readMessage(companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A later field-1 entry replaces primaryItem outright; nothing is merged while
            // decoding.
            1 -> primaryItem = fieldValue as EdibleWithPortionProto?
            2 -> alternativeItems = (alternativeItems ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<EdibleWithPortionProto>) }
        }
    }

    return MealLoggingItemProto(primaryItem, ListWithSize.Builder.fixed(alternativeItems), unknownFields)
}

/**
 * The three EdibleProto lists each have their own builder, so every list grows only from its own
 * field number.
 */
private fun decodeWithImpl(companion: MealLoggingUserContextProto.Companion, u: MessageDecoder): MealLoggingUserContextProto {
    var name: String = ""
    var frequentlyLoggedFoodItems: ListWithSize.Builder<EdibleProto>? = null
    var customFoods: ListWithSize.Builder<EdibleProto>? = null
    var customDishes: ListWithSize.Builder<EdibleProto>? = null
    var foodDbVersion: String? = null
    var locale: LocaleProto? = null

    val unknownFields = u.readMessage(companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> frequentlyLoggedFoodItems = (frequentlyLoggedFoodItems ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<EdibleProto>) }
            3 -> customFoods = (customFoods ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<EdibleProto>) }
            4 -> customDishes = (customDishes ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<EdibleProto>) }
            5 -> foodDbVersion = fieldValue as String?
            6 -> locale = fieldValue as LocaleProto?
        }
    }

    return MealLoggingUserContextProto(
        name,
        ListWithSize.Builder.fixed(frequentlyLoggedFoodItems),
        ListWithSize.Builder.fixed(customFoods),
        ListWithSize.Builder.fixed(customDishes),
        locale,
        foodDbVersion,
        unknownFields
    )
}

/**
 * Nested messages go through plus when the receiver has one, and a null receiver edible takes
 * plus's edible as is. Lists are concatenated with the receiver first: [x] and [y] give [x, y].
 */
private fun protoMergeImpl(proto: EdibleWithPortionProto, plus: Message?): EdibleWithPortionProto = (plus as? EdibleWithPortionProto)?.let {
    it.copy(
        edible = proto.edible?.plus(it.edible) ?: it.edible,
        portion = proto.portion?.plus(it.portion) ?: it.portion,
        edibleAlternatives = proto.edibleAlternatives + it.edibleAlternatives,
        unknownFields = proto.unknownFields + it.unknownFields
    )
} ?: proto

/**
 * primaryItem combines the same way as edible above, and alternativeItems are appended after the
 * receiver's.
 */
private fun protoMergeImpl(proto: MealLoggingItemProto, plus: Message?): MealLoggingItemProto = (plus as? MealLoggingItemProto)?.let {
    it.copy(
        primaryItem = proto.primaryItem?.plus(it.primaryItem) ?: it.primaryItem,
        alternativeItems = proto.alternativeItems + it.alternativeItems,
        unknownFields = proto.unknownFields + it.unknownFields
    )
} ?: proto

/**
 * The three lists concatenate with the receiver first. locale goes through plus when the receiver
 * has one, foodDbVersion falls back to the receiver when plus leaves it null, and name comes from
 * plus.
 */
private fun protoMergeImpl(proto: MealLoggingUserContextProto, plus: Message?): MealLoggingUserContextProto = (plus as? MealLoggingUserContextProto)?.let {
    it.copy(
        frequentlyLoggedFoodItems = proto.frequentlyLoggedFoodItems + it.frequentlyLoggedFoodItems,
        customFoods = proto.customFoods + it.customFoods,
        customDishes = proto.customDishes + it.customDishes,
        locale = proto.locale?.plus(it.locale) ?: it.locale,
        foodDbVersion = it.foodDbVersion ?: proto.foodDbVersion,
        unknownFields = proto.unknownFields + it.unknownFields
    )
} ?: proto

/**
 * Gives callers a non-null message to read fields from. Each overload gets its own exported
 * JsName, since all the Kotlin overloads share the name orDefault.
 */
@JsName("orDefaultPortionProto")
@Export
fun PortionProto?.orDefault() = this ?: PortionProto.defaultInstance

@JsName("orDefaultEdibleProto")
@Export
fun EdibleProto?.orDefault() = this ?: EdibleProto.defaultInstance

@JsName("orDefaultEdibleWithPortionProto")
@Export
fun EdibleWithPortionProto?.orDefault() = this ?: EdibleWithPortionProto.defaultInstance

@JsName("orDefaultMealLoggingItemProto")
@Export
fun MealLoggingItemProto?.orDefault() = this ?: MealLoggingItemProto.defaultInstance

@JsName("orDefaultMealLoggingUserContextProto")
@Export
fun MealLoggingUserContextProto?.orDefault() = this ?: MealLoggingUserContextProto.defaultInstance
