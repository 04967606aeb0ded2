/*
 * Supplies the merge, decode and null-default helpers for the food lookup event messages, with one
 * set of three per message type. Each decodeWithImpl starts every field at its default (enum value
 * 0, empty string, zero or null) and lets the decoder's readMessage call back for each field it
 * reads, assigning by field number. It then builds the message positionally from those locals plus
 * whatever readMessage returns as unknown fields. Each protoMergeImpl copies the incoming message,
 * keeps the receiver's value for any nullable field the incoming one leaves null, and joins both
 * sets of unknown fields. The orDefault functions turn a null reference into the type's shared
 * default instance.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import com.solveren.contracts.android.events.app.meal_logging.MealLoggingEnumsProto
import pbandk.Export
import pbandk.JsName

/**
 * If plus is not a FoodLookupViewedProto, including when it is null, the receiver comes back
 * unchanged. Otherwise the result starts as a copy of plus, so every non-nullable field comes from
 * plus. proteinListShown falls back to the receiver only when plus leaves it null: a receiver with
 * true and plus with null gives true, while plus with false gives false.
 */
internal fun FoodLookupViewedProto.protoMergeImpl(plus: pbandk.Message?): FoodLookupViewedProto = (plus as? FoodLookupViewedProto)?.let {
    // The bare unknownFields below is the receiver's, because let keeps the outer this; plus's
    // unknown fields are added after it.
    it.copy(
        proteinListShown = plus.proteinListShown ?: proteinListShown,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Fields absent from the input keep these starting values, so a message without field 2 decodes
 * with proteinListShown null, which keeps "not sent" apart from false.
 */
internal fun FoodLookupViewedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLookupViewedProto {
    var always_on = GroceryToolsEnumsProto.SourceSurface.fromValue(0)
    var proteinListShown: Boolean? = null

    // The lambda runs once per field read; a repeated field number overwrites the earlier
    // assignment, so the last occurrence wins.
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> always_on = fieldVal as GroceryToolsEnumsProto.SourceSurface
            2 -> proteinListShown = fieldVal as Boolean?
        }
    }

    // Arguments are positional, so their order must follow the constructor's parameter order.
    return FoodLookupViewedProto(always_on, proteinListShown, unknownFields)
}

/**
 * Callers get the shared defaultInstance instead of null, so reads on the result need no null
 * check. The JsName gives each type's overload its own exported name.
 */
@JsName("FoodLookupViewedProtoOrDefault")
@Export
public fun FoodLookupViewedProto?.orDefault(): FoodLookupViewedProto = this ?: FoodLookupViewedProto.defaultInstance

/**
 * With no named fields, the merge result is a copy of plus carrying the receiver's unknown fields
 * joined with plus's.
 */
internal fun FoodLookupClosedProto.protoMergeImpl(plus: pbandk.Message?): FoodLookupClosedProto = (plus as? FoodLookupClosedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun FoodLookupClosedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLookupClosedProto {
    // The when has no branches, so no value is kept in a named field; the message holds only what
    // readMessage returns as unknown fields.
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
        }
    }

    return FoodLookupClosedProto(unknownFields)
}

@JsName("FoodLookupClosedProtoOrDefault")
@Export
public fun FoodLookupClosedProto?.orDefault(): FoodLookupClosedProto = this ?: FoodLookupClosedProto.defaultInstance

/**
 * Neither always_on nor tab has a null fallback, so after a merge both hold plus's values even
 * when plus carries the enum defaults.
 */
internal fun FoodLookupTabSelectedProto.protoMergeImpl(plus: pbandk.Message?): FoodLookupTabSelectedProto = (plus as? FoodLookupTabSelectedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun FoodLookupTabSelectedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLookupTabSelectedProto {
    // fromValue(0) gives the enum's zero entry, which is the value a message without field 1 ends
    // up with.
    var always_on = GroceryToolsEnumsProto.SourceSurface.fromValue(0)
    var tab = GroceryToolsEnumsProto.FoodLookupTab.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> always_on = fieldVal as GroceryToolsEnumsProto.SourceSurface
            2 -> tab = fieldVal as GroceryToolsEnumsProto.FoodLookupTab
        }
    }

    return FoodLookupTabSelectedProto(always_on, tab, unknownFields)
}

@JsName("FoodLookupTabSelectedProtoOrDefault")
@Export
public fun FoodLookupTabSelectedProto?.orDefault(): FoodLookupTabSelectedProto = this ?: FoodLookupTabSelectedProto.defaultInstance

/**
 * Only query falls back to the receiver. tab, urlWithValues, identifier and imageUrl come from
 * plus, so an empty string in plus replaces a non-empty one in the receiver.
 */
internal fun FoodLookupDetailsViewedProto.protoMergeImpl(plus: pbandk.Message?): FoodLookupDetailsViewedProto = (plus as? FoodLookupDetailsViewedProto)?.let {
    it.copy(
        query = plus.query ?: query,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun FoodLookupDetailsViewedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLookupDetailsViewedProto {
    var always_on = GroceryToolsEnumsProto.SourceSurface.fromValue(0)
    var tab = GroceryToolsEnumsProto.FoodLookupTab.fromValue(0)
    var urlWithValues = ""
    var identifier = ""
    var imageUrl = ""
    // query is the only nullable field here: a missing field 3 stays null, while missing fields 4
    // to 6 become empty strings.
    var query: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> always_on = fieldVal as GroceryToolsEnumsProto.SourceSurface
            2 -> tab = fieldVal as GroceryToolsEnumsProto.FoodLookupTab
            3 -> query = fieldVal as String?
            4 -> urlWithValues = fieldVal as String
            5 -> identifier = fieldVal as String
            6 -> imageUrl = fieldVal as String
        }
    }

    // query is read as field 3 but passed sixth, after the three string fields, so changing either
    // the field numbers or this call needs the other checked.
    return FoodLookupDetailsViewedProto(always_on, tab, urlWithValues, identifier, imageUrl, query, unknownFields)
}

@JsName("FoodLookupDetailsViewedProtoOrDefault")
@Export
public fun FoodLookupDetailsViewedProto?.orDefault(): FoodLookupDetailsViewedProto = this ?: FoodLookupDetailsViewedProto.defaultInstance

/**
 * This message has no nullable fields, so query and priorMethodCount always come from plus after a
 * merge.
 */
internal fun FoodLookupSearchPerformedProto.protoMergeImpl(plus: pbandk.Message?): FoodLookupSearchPerformedProto = (plus as? FoodLookupSearchPerformedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun FoodLookupSearchPerformedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLookupSearchPerformedProto {
    var always_on = GroceryToolsEnumsProto.SourceSurface.fromValue(0)
    var query = ""
    // priorMethodCount starts at 0, so a message without field 3 decodes the same as one that sent
    // 0.
    var priorMethodCount = 0

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> always_on = fieldVal as GroceryToolsEnumsProto.SourceSurface
            2 -> query = fieldVal as String
            3 -> priorMethodCount = fieldVal as Int
        }
    }

    return FoodLookupSearchPerformedProto(always_on, query, priorMethodCount, unknownFields)
}

@JsName("FoodLookupSearchPerformedProtoOrDefault")
@Export
public fun FoodLookupSearchPerformedProto?.orDefault(): FoodLookupSearchPerformedProto = this ?: FoodLookupSearchPerformedProto.defaultInstance

internal fun FoodLookupSearchClearedProto.protoMergeImpl(plus: pbandk.Message?): FoodLookupSearchClearedProto = (plus as? FoodLookupSearchClearedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The decode fills always_on and priorQuery, and a missing priorQuery stays an empty string rather
 * than null.
 */
internal fun FoodLookupSearchClearedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLookupSearchClearedProto {
    var always_on = GroceryToolsEnumsProto.SourceSurface.fromValue(0)
    var priorQuery = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> always_on = fieldVal as GroceryToolsEnumsProto.SourceSurface
            2 -> priorQuery = fieldVal as String
        }
    }

    return FoodLookupSearchClearedProto(always_on, priorQuery, unknownFields)
}

@JsName("FoodLookupSearchClearedProtoOrDefault")
@Export
public fun FoodLookupSearchClearedProto?.orDefault(): FoodLookupSearchClearedProto = this ?: FoodLookupSearchClearedProto.defaultInstance

/**
 * foodList is the only field with a fallback; always_on and identifier are taken from plus.
 */
internal fun FoodLookupLogFoodTappedProto.protoMergeImpl(plus: pbandk.Message?): FoodLookupLogFoodTappedProto = (plus as? FoodLookupLogFoodTappedProto)?.let {
    it.copy(
        foodList = plus.foodList ?: this.foodList,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun FoodLookupLogFoodTappedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLookupLogFoodTappedProto {
    var always_on = GroceryToolsEnumsProto.SourceSurface.fromValue(0)
    var identifier = ""
    // Unlike always_on, foodList is nullable, so a missing field 2 leaves it null rather than set
    // to the enum's zero entry.
    var foodList: GroceryToolsEnumsProto.FoodLookupList? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> always_on = fieldVal as GroceryToolsEnumsProto.SourceSurface
            2 -> foodList = fieldVal as GroceryToolsEnumsProto.FoodLookupList?
            3 -> identifier = fieldVal as String
        }
    }

    // identifier, read as field 3, is passed before foodList, read as field 2, following the
    // constructor's order rather than the field numbers.
    return FoodLookupLogFoodTappedProto(always_on, identifier, foodList, unknownFields)
}

@JsName("FoodLookupLogFoodTappedProtoOrDefault")
@Export
public fun FoodLookupLogFoodTappedProto?.orDefault(): FoodLookupLogFoodTappedProto = this ?: FoodLookupLogFoodTappedProto.defaultInstance

/**
 * mealSlot and identifier have no fallback and come from plus; only a null foodList in plus keeps
 * the receiver's value.
 */
internal fun FoodLookupLogFoodConfirmedProto.protoMergeImpl(plus: pbandk.Message?): FoodLookupLogFoodConfirmedProto = (plus as? FoodLookupLogFoodConfirmedProto)?.let {
    it.copy(
        foodList = plus.foodList ?: this.foodList,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun FoodLookupLogFoodConfirmedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLookupLogFoodConfirmedProto {
    var always_on = GroceryToolsEnumsProto.SourceSurface.fromValue(0)
    var identifier = ""
    // mealSlot uses the meal logging enum imported above; without field 4 it keeps that enum's
    // zero entry.
    var mealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0)
    var foodList: GroceryToolsEnumsProto.FoodLookupList? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> always_on = fieldVal as GroceryToolsEnumsProto.SourceSurface
            2 -> foodList = fieldVal as GroceryToolsEnumsProto.FoodLookupList?
            3 -> identifier = fieldVal as String
            4 -> mealSlot = fieldVal as MealLoggingEnumsProto.MealSlot
        }
    }

    // The positional order here is always_on, identifier, mealSlot, foodList, which differs from
    // the field numbers 1, 3, 4, 2.
    return FoodLookupLogFoodConfirmedProto(always_on, identifier, mealSlot, foodList, unknownFields)
}

@JsName("FoodLookupLogFoodConfirmedProtoOrDefault")
@Export
public fun FoodLookupLogFoodConfirmedProto?.orDefault(): FoodLookupLogFoodConfirmedProto = this ?: FoodLookupLogFoodConfirmedProto.defaultInstance

/**
 * A null foodName in plus keeps the receiver's name; for example, a receiver with a name merged
 * with a plus lacking one still has that name afterwards.
 */
internal fun FoodLookupBarcodeScannedProto.protoMergeImpl(plus: pbandk.Message?): FoodLookupBarcodeScannedProto = (plus as? FoodLookupBarcodeScannedProto)?.let {
    it.copy(
        foodName = plus.foodName ?: foodName,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun FoodLookupBarcodeScannedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLookupBarcodeScannedProto {
    var always_on = GroceryToolsEnumsProto.SourceSurface.fromValue(0)
    var foodName: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> always_on = fieldVal as GroceryToolsEnumsProto.SourceSurface
            2 -> foodName = fieldVal as String?
        }
    }

    return FoodLookupBarcodeScannedProto(always_on, foodName, unknownFields)
}

@JsName("FoodLookupBarcodeScannedProtoOrDefault")
@Export
public fun FoodLookupBarcodeScannedProto?.orDefault(): FoodLookupBarcodeScannedProto = this ?: FoodLookupBarcodeScannedProto.defaultInstance

internal fun FoodLookupNutritionFactsTappedProto.protoMergeImpl(plus: pbandk.Message?): FoodLookupNutritionFactsTappedProto = (plus as? FoodLookupNutritionFactsTappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * All three string fields default to empty, so a missing url or identifier cannot be told apart
 * from one sent empty.
 */
internal fun FoodLookupNutritionFactsTappedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLookupNutritionFactsTappedProto {
    var always_on = GroceryToolsEnumsProto.SourceSurface.fromValue(0)
    var foodTitle = ""
    var url = ""
    var identifier = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> always_on = fieldVal as GroceryToolsEnumsProto.SourceSurface
            2 -> foodTitle = fieldVal as String
            3 -> url = fieldVal as String
            4 -> identifier = fieldVal as String
        }
    }

    // Here the argument order matches the field numbers 1 to 4.
    return FoodLookupNutritionFactsTappedProto(always_on, foodTitle, url, identifier, unknownFields)
}

@JsName("FoodLookupNutritionFactsTappedProtoOrDefault")
@Export
public fun FoodLookupNutritionFactsTappedProto?.orDefault(): FoodLookupNutritionFactsTappedProto = this ?: FoodLookupNutritionFactsTappedProto.defaultInstance

/**
 * always_on and format carry no fallback, so the merged message takes both from plus.
 */
internal fun FoodLookupFoodListTappedProto.protoMergeImpl(plus: pbandk.Message?): FoodLookupFoodListTappedProto = (plus as? FoodLookupFoodListTappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun FoodLookupFoodListTappedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLookupFoodListTappedProto {
    var always_on = GroceryToolsEnumsProto.SourceSurface.fromValue(0)
    // format is non-nullable here, unlike foodList in the log food messages, so a missing field 2
    // yields the enum's zero entry.
    var format = GroceryToolsEnumsProto.FoodLookupList.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> always_on = fieldVal as GroceryToolsEnumsProto.SourceSurface
            2 -> format = fieldVal as GroceryToolsEnumsProto.FoodLookupList
        }
    }

    return FoodLookupFoodListTappedProto(always_on, format, unknownFields)
}

@JsName("FoodLookupFoodListTappedProtoOrDefault")
@Export
public fun FoodLookupFoodListTappedProto?.orDefault(): FoodLookupFoodListTappedProto = this ?: FoodLookupFoodListTappedProto.defaultInstance

internal fun FoodLookupFoodListCategoryTappedProto.protoMergeImpl(plus: pbandk.Message?): FoodLookupFoodListCategoryTappedProto = (plus as? FoodLookupFoodListCategoryTappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun FoodLookupFoodListCategoryTappedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLookupFoodListCategoryTappedProto {
    // Field 1 in this message is decoded as a FoodLookupList, not a SourceSurface as elsewhere, so
    // the cast below must match that type even though the local is named always_on.
    var always_on = GroceryToolsEnumsProto.FoodLookupList.fromValue(0)
    var category = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> always_on = fieldVal as GroceryToolsEnumsProto.FoodLookupList
            2 -> category = fieldVal as String
        }
    }

    return FoodLookupFoodListCategoryTappedProto(always_on, category, unknownFields)
}

@JsName("FoodLookupFoodListCategoryTappedProtoOrDefault")
@Export
public fun FoodLookupFoodListCategoryTappedProto?.orDefault(): FoodLookupFoodListCategoryTappedProto = this ?: FoodLookupFoodListCategoryTappedProto.defaultInstance

/**
 * Each gram value falls back on its own: a receiver with proteinGrams 20 and carbGrams 50 merged
 * with plus holding proteinGrams 30 and carbGrams null gives 30 and 50.
 */
internal fun FoodLookupDetailsMacrosViewedProto.protoMergeImpl(plus: pbandk.Message?): FoodLookupDetailsMacrosViewedProto = (plus as? FoodLookupDetailsMacrosViewedProto)?.let {
    it.copy(
        proteinGrams = plus.proteinGrams ?: proteinGrams,
        proteinTargetGrams = plus.proteinTargetGrams ?: proteinTargetGrams,
        carbGrams = plus.carbGrams ?: carbGrams,
        fatGrams = plus.fatGrams ?: fatGrams,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun FoodLookupDetailsMacrosViewedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLookupDetailsMacrosViewedProto {
    // All four values are nullable and there is no always_on field, so an empty input decodes with
    // every value null.
    var proteinGrams: Int? = null
    var proteinTargetGrams: Int? = null
    var carbGrams: Int? = null
    var fatGrams: Int? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> proteinGrams = fieldVal as Int?
            2 -> proteinTargetGrams = fieldVal as Int?
            3 -> carbGrams = fieldVal as Int?
            4 -> fatGrams = fieldVal as Int?
        }
    }

    return FoodLookupDetailsMacrosViewedProto(proteinGrams, proteinTargetGrams, carbGrams, fatGrams, unknownFields)
}

@JsName("FoodLookupDetailsMacrosViewedProtoOrDefault")
@Export
public fun FoodLookupDetailsMacrosViewedProto?.orDefault(): FoodLookupDetailsMacrosViewedProto = this ?: FoodLookupDetailsMacrosViewedProto.defaultInstance

/**
 * With no named fields handled in the merge, all four strings come from plus.
 */
internal fun FoodLookupPortionPickerTappedProto.protoMergeImpl(plus: pbandk.Message?): FoodLookupPortionPickerTappedProto = (plus as? FoodLookupPortionPickerTappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun FoodLookupPortionPickerTappedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLookupPortionPickerTappedProto {
    // This message has no SourceSurface field; field 1 is imageUrl, and each string defaults to
    // empty.
    var imageUrl = ""
    var name = ""
    var multiValue = ""
    var identifier = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> imageUrl = fieldVal as String
            2 -> name = fieldVal as String
            3 -> multiValue = fieldVal as String
            4 -> identifier = fieldVal as String
        }
    }

    return FoodLookupPortionPickerTappedProto(imageUrl, name, multiValue, identifier, unknownFields)
}

@JsName("FoodLookupPortionPickerTappedProtoOrDefault")
@Export
public fun FoodLookupPortionPickerTappedProto?.orDefault(): FoodLookupPortionPickerTappedProto = this ?: FoodLookupPortionPickerTappedProto.defaultInstance

internal fun FoodLookupPortionPickerAmountUpdatedProto.protoMergeImpl(plus: pbandk.Message?): FoodLookupPortionPickerAmountUpdatedProto = (plus as? FoodLookupPortionPickerAmountUpdatedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field numbers differ from PortionPickerTapped: multiValue is field 1 here but field 3 there, so
 * the two cannot share a decode order.
 */
internal fun FoodLookupPortionPickerAmountUpdatedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLookupPortionPickerAmountUpdatedProto {
    var multiValue = ""
    var amount = ""
    var name = ""
    var identifier = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> multiValue = fieldVal as String
            // amount is decoded as a String, not a number, so any numeric meaning is left to the
            // reader.
            2 -> amount = fieldVal as String
            3 -> name = fieldVal as String
            4 -> identifier = fieldVal as String
        }
    }

    // Argument order here matches field numbers 1 to 4.
    return FoodLookupPortionPickerAmountUpdatedProto(multiValue, amount, name, identifier, unknownFields)
}

@JsName("FoodLookupPortionPickerAmountUpdatedProtoOrDefault")
@Export
public fun FoodLookupPortionPickerAmountUpdatedProto?.orDefault(): FoodLookupPortionPickerAmountUpdatedProto = this ?: FoodLookupPortionPickerAmountUpdatedProto.defaultInstance
