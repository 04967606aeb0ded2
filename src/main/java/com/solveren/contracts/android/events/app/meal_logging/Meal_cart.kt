/*
 * Decodes, merges and null-defaults the three meal-cart event messages: item added, item removed
 * and item replaced. Each decodeWithImpl walks the wire fields through MessageDecoder.readMessage,
 * stores each recognised field number in a local variable, then builds the message from those
 * locals and the unknownFields that readMessage returns. Each protoMergeImpl layers a second
 * message of the same type over the receiver. Each orDefault swaps null for the type's shared
 * default instance.
 */
package com.solveren.contracts.android.events.app.meal_logging

import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import com.solveren.contracts.android.food.EdibleWithPortionProto
import com.solveren.contracts.android.food.MealSlotsProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields absent from the wire keep their starting values: null for primaryItem and mealDate, and
 * the enum entry for value 0 for loggingMethod and mealSlot.
 */
internal fun MealCartItemAddedProto.Companion.decodeWithImpl(u: MessageDecoder): MealCartItemAddedProto {
    var primaryItem: EdibleWithPortionProto? = null
    var alternativeItems: ListWithSize.Builder<EdibleWithPortionProto>? = null
    var loggingMethod: FoodEnumsProto.FoodLoggingMethod = FoodEnumsProto.FoodLoggingMethod.fromValue(0)
    var momentId: String = ""
    var mealDate: CivilDateProto? = null
    var mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0)
    // The lambda runs once per decoded field and plain assignment is used, so if a single-valued
    // field arrives twice, the later value wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> primaryItem = fieldValue as EdibleWithPortionProto
            // Repeated field 2 can arrive in several chunks, so each chunk is appended to one
            // builder that is created on first sight; chunks of 2 and 3 items give 5 items.
            2 -> alternativeItems = (alternativeItems ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<EdibleWithPortionProto>) }
            3 -> loggingMethod = fieldValue as FoodEnumsProto.FoodLoggingMethod
            4 -> momentId = fieldValue as String
            5 -> mealDate = fieldValue as CivilDateProto
            6 -> mealSlot = fieldValue as MealSlotsProto.MealSlot
        }
    }
    return MealCartItemAddedProto(primaryItem, ListWithSize.Builder.fixed(alternativeItems), loggingMethod, momentId, mealDate, mealSlot, unknownFields)
}

/**
 * JsName gives each orDefault a distinct JavaScript name, since all of them share the Kotlin name
 * orDefault in this package.
 */
@Export
@JsName("orDefaultMealCartItemAddedProto")
public fun MealCartItemAddedProto?.orDefault(): MealCartItemAddedProto = this ?: MealCartItemAddedProto.defaultInstance

/**
 * The result is a copy of plus, so loggingMethod, momentId and mealSlot take plus's values. Nested
 * messages merge with the receiver's value as the base and fall back to plus's value when the
 * receiver's is null. Lists and unknown fields are joined receiver-first. A null plus, or a
 * message of another type, returns the receiver unchanged.
 */
internal fun MealCartItemAddedProto.protoMergeImpl(plus: Message?): MealCartItemAddedProto = (plus as? MealCartItemAddedProto)?.let {
    it.copy(
        primaryItem = primaryItem?.plus(it.primaryItem) ?: it.primaryItem,
        alternativeItems = alternativeItems + it.alternativeItems,
        mealDate = mealDate?.plus(it.mealDate) ?: it.mealDate,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the same way as the added event, but with a single item and no repeated field.
 */
internal fun MealCartItemRemovedProto.Companion.decodeWithImpl(u: MessageDecoder): MealCartItemRemovedProto {
    var item: EdibleWithPortionProto? = null
    var momentId: String = ""
    var mealDate: CivilDateProto? = null
    var mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> item = fieldValue as EdibleWithPortionProto
            2 -> momentId = fieldValue as String
            3 -> mealDate = fieldValue as CivilDateProto
            4 -> mealSlot = fieldValue as MealSlotsProto.MealSlot
        }
    }
    return MealCartItemRemovedProto(item, momentId, mealDate, mealSlot, unknownFields)
}

@Export
@JsName("orDefaultMealCartItemRemovedProto")
public fun MealCartItemRemovedProto?.orDefault(): MealCartItemRemovedProto = this ?: MealCartItemRemovedProto.defaultInstance

/**
 * Same merge rule as the added event: plus's momentId and mealSlot win, and item and mealDate
 * merge receiver-first.
 */
internal fun MealCartItemRemovedProto.protoMergeImpl(plus: Message?): MealCartItemRemovedProto = (plus as? MealCartItemRemovedProto)?.let {
    it.copy(
        item = item?.plus(it.item) ?: it.item,
        mealDate = mealDate?.plus(it.mealDate) ?: it.mealDate,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun MealCartItemReplacedProto.Companion.decodeWithImpl(u: MessageDecoder): MealCartItemReplacedProto {
    var replacedItem: EdibleWithPortionProto? = null
    var replacementItem: EdibleWithPortionProto? = null
    var momentId: String = ""
    var mealDate: CivilDateProto? = null
    var mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> replacedItem = fieldValue as EdibleWithPortionProto
            2 -> replacementItem = fieldValue as EdibleWithPortionProto
            4 -> momentId = fieldValue as String
            5 -> mealDate = fieldValue as CivilDateProto
            6 -> mealSlot = fieldValue as MealSlotsProto.MealSlot
        }
    }
    return MealCartItemReplacedProto(replacedItem, replacementItem, momentId, mealDate, mealSlot, unknownFields)
}

@Export
@JsName("orDefaultMealCartItemReplacedProto")
public fun MealCartItemReplacedProto?.orDefault(): MealCartItemReplacedProto = this ?: MealCartItemReplacedProto.defaultInstance

/**
 * The two items merge independently, so a null replacedItem on the receiver takes plus's value
 * while replacementItem can still be combined.
 */
internal fun MealCartItemReplacedProto.protoMergeImpl(plus: Message?): MealCartItemReplacedProto = (plus as? MealCartItemReplacedProto)?.let {
    it.copy(
        replacedItem = replacedItem?.plus(it.replacedItem) ?: it.replacedItem,
        replacementItem = replacementItem?.plus(it.replacementItem) ?: it.replacementItem,
        mealDate = mealDate?.plus(it.mealDate) ?: it.mealDate,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
