/*
 * Decodes, merges and defaults the meal-record protobuf messages, their nested items, notes,
 * photos and time slot, and the aggregated totals message, as extension functions on pbandk
 * message types. Each decodeWithImpl starts every field at a default and lets decoder.readMessage
 * call back once per decoded field with its number and typed value. It then builds the immutable
 * message with the unknown fields the decoder returned. Each protoMergeImpl copies the incoming
 * message and folds this one's values back in: nested messages merge recursively through plus,
 * repeated fields concatenate, and nullable scalars fall back to this side. The orDefault
 * functions, marked for export under short JS names, replace a null message with its shared
 * default instance.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.food.FoodColorProto
import com.solveren.contracts.android.food.MealSlotsProto
import com.solveren.contracts.android.food.NutritionBreakdownProto
import com.solveren.contracts.android.food.PortionProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields that never appear keep the starting values below. An empty input therefore yields no
 * date, notes, photos or time slot, an empty item list, and the meal slot for number 0. Singular
 * fields are simply assigned, so this callback keeps the last value it receives for a repeated
 * field number.
 */
internal fun MealDataProto.Companion.decodeWithImpl(decoder: MessageDecoder): MealDataProto {
    var measurementCivilDate: CivilDateProto? = null
    // An absent meal slot decodes as the enum entry for number 0, never as null.
    var mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0)
    var mealItems: ListWithSize.Builder<MealDataProto.MealItem>? = null
    var mealNotes: MealDataProto.MealNotes? = null
    var mealPhotos: MealDataProto.MealPhotos? = null
    var mealTimeSlot: MealDataProto.MealTimeSlot? = null
    // readMessage drives the decode and returns the unknown fields, which are stored on the built
    // message. Field numbers not matched in the when below are ignored by this callback.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> measurementCivilDate = fieldValue as CivilDateProto
            2 -> mealSlot = fieldValue as MealSlotsProto.MealSlot
            // The builder is created on the first chunk only and later chunks append to it. Items
            // spread over several occurrences of field 3 therefore end up in one list, in arrival
            // order. The cast expects the decoder to hand repeated values over as a sequence.
            3 -> mealItems = (mealItems ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<MealDataProto.MealItem>) }
            4 -> mealNotes = fieldValue as MealDataProto.MealNotes
            5 -> mealPhotos = fieldValue as MealDataProto.MealPhotos
            6 -> mealTimeSlot = fieldValue as MealDataProto.MealTimeSlot
        }
    }
    // fixed turns the builder into the message's fixed list; the builder is null when field 3
    // never appeared.
    return MealDataProto(
        measurementCivilDate = measurementCivilDate,
        mealSlot = mealSlot,
        mealItems = ListWithSize.Builder.fixed(mealItems),
        mealNotes = mealNotes,
        mealPhotos = mealPhotos,
        mealTimeSlot = mealTimeSlot,
        unknownFields = unknownFields
    )
}

/**
 * Callers can read through this instead of null-checking. A present message is returned as is.
 */
@Export
@JsName("dMealData")
fun MealDataProto?.orDefault(): MealDataProto =
    this ?: MealDataProto.defaultInstance

/**
 * A null or differently typed argument returns this unchanged. Otherwise the result starts as a
 * copy of the incoming message, so an unlisted field such as mealSlot takes the incoming value.
 * Nested messages merge through plus when this side has one. When this side is null the incoming
 * value is used as is, even if it is null too.
 */
internal fun MealDataProto.protoMergeImpl(plus: Message?): MealDataProto = (plus as? MealDataProto)?.let {
    it.copy(
        measurementCivilDate = measurementCivilDate?.plus(it.measurementCivilDate) ?: it.measurementCivilDate,
        mealItems = mealItems + it.mealItems,
        mealNotes = mealNotes?.plus(it.mealNotes) ?: it.mealNotes,
        mealPhotos = mealPhotos?.plus(it.mealPhotos) ?: it.mealPhotos,
        mealTimeSlot = mealTimeSlot?.plus(it.mealTimeSlot) ?: it.mealTimeSlot,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * MealItem holds a one-of: field 1 wraps a composite item and field 2 a simple one. Whichever
 * arrives last sets type, and type stays null if neither appears.
 */
internal fun MealDataProto.MealItem.Companion.decodeWithImpl(decoder: MessageDecoder): MealDataProto.MealItem {
    var type: MealDataProto.MealItem.Type<*>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> type = MealDataProto.MealItem.Type.CompositeMealItem(fieldValue as MealDataProto.MealItem.CompositeMealItem)
            2 -> type = MealDataProto.MealItem.Type.SimpleMealItem(fieldValue as MealDataProto.MealItem.SimpleMealItem)
        }
    }
    return MealDataProto.MealItem(
        type = type,
        unknownFields = unknownFields
    )
}

@Export
@JsName("dMealItem")
fun MealDataProto.MealItem?.orDefault(): MealDataProto.MealItem =
    this ?: MealDataProto.MealItem.defaultInstance

/**
 * The one-of merges case by case. When both sides hold the same variant, their payloads merge
 * through plus. Otherwise the incoming variant replaces this one, and this one survives only when
 * the incoming type is null. For example, a simple item merged with a composite item gives the
 * composite item alone.
 */
internal fun MealDataProto.MealItem.protoMergeImpl(plus: Message?): MealDataProto.MealItem = (plus as? MealDataProto.MealItem)?.let {
    it.copy(
        type = when {
            type is MealDataProto.MealItem.Type.CompositeMealItem && it.type is MealDataProto.MealItem.Type.CompositeMealItem ->
                MealDataProto.MealItem.Type.CompositeMealItem((type as MealDataProto.MealItem.Type.CompositeMealItem).value + (it.type as MealDataProto.MealItem.Type.CompositeMealItem).value)
            type is MealDataProto.MealItem.Type.SimpleMealItem && it.type is MealDataProto.MealItem.Type.SimpleMealItem ->
                MealDataProto.MealItem.Type.SimpleMealItem((type as MealDataProto.MealItem.Type.SimpleMealItem).value + (it.type as MealDataProto.MealItem.Type.SimpleMealItem).value)
            else -> it.type ?: type
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only originUuid and portion stay null when their fields are missing. The two strings are plainly
 * assigned.
 */
internal fun MealDataProto.MealItem.CompositeMealItem.Companion.decodeWithImpl(decoder: MessageDecoder): MealDataProto.MealItem.CompositeMealItem {
    var uuid: String = ""
    var name: String = ""
    var portion: PortionProto? = null
    var simpleMealItems: ListWithSize.Builder<MealDataProto.MealItem.SimpleMealItem>? = null
    var originUuid: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> uuid = fieldValue as String
            2 -> name = fieldValue as String
            3 -> originUuid = fieldValue as String
            4 -> portion = fieldValue as PortionProto
            // Simple items build up across field 5 chunks the same way meal items do, in arrival
            // order.
            5 -> simpleMealItems = (simpleMealItems ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<MealDataProto.MealItem.SimpleMealItem>) }
        }
    }
    return MealDataProto.MealItem.CompositeMealItem(
        name = uuid,
        loggedUuid = name,
        portion = portion,
        simpleMealItems = ListWithSize.Builder.fixed(simpleMealItems),
        originUuid = originUuid,
        unknownFields = unknownFields
    )
}

/**
 * The incoming copy supplies both strings. Portion merges through plus, and the simple item lists
 * concatenate with this side's items first. originUuid keeps this side's value only when the
 * incoming one is null.
 */
internal fun MealDataProto.MealItem.CompositeMealItem.protoMergeImpl(plus: Message?): MealDataProto.MealItem.CompositeMealItem = (plus as? MealDataProto.MealItem.CompositeMealItem)?.let {
    it.copy(
        portion = portion?.plus(it.portion) ?: it.portion,
        simpleMealItems = simpleMealItems + it.simpleMealItems,
        originUuid = it.originUuid ?: originUuid,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * calories (field 5) and greenScore (field 8) stay null when absent, so a missing value can be
 * told apart from 0.0. foodColor falls back to the enum entry for number 0 instead.
 */
internal fun MealDataProto.MealItem.SimpleMealItem.Companion.decodeWithImpl(decoder: MessageDecoder): MealDataProto.MealItem.SimpleMealItem {
    var uuid: String = ""
    var name: String = ""
    var portion: PortionProto? = null
    var foodColor: FoodColorProto.Value = FoodColorProto.Value.fromValue(0)
    var nutritionBreakdown: NutritionBreakdownProto? = null
    var originUuid: String? = null
    var calories: Double? = null
    var greenScore: Double? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> uuid = fieldValue as String
            2 -> name = fieldValue as String
            3 -> originUuid = fieldValue as String
            4 -> portion = fieldValue as PortionProto
            5 -> calories = fieldValue as Double
            6 -> foodColor = fieldValue as FoodColorProto.Value
            7 -> nutritionBreakdown = fieldValue as NutritionBreakdownProto
            8 -> greenScore = fieldValue as Double
        }
    }
    return MealDataProto.MealItem.SimpleMealItem(
        name = uuid,
        loggedUuid = name,
        portion = portion,
        foodColor = foodColor,
        nutritionBreakdown = nutritionBreakdown,
        originUuid = originUuid,
        calories = calories,
        greenScore = greenScore,
        unknownFields = unknownFields
    )
}

/**
 * Optional scalars prefer the incoming value. Merging calories 120.0 into an item with 80.0 gives
 * 120.0, while an incoming null keeps 80.0. Non-null fields such as foodColor come straight from
 * the incoming copy.
 */
internal fun MealDataProto.MealItem.SimpleMealItem.protoMergeImpl(plus: Message?): MealDataProto.MealItem.SimpleMealItem = (plus as? MealDataProto.MealItem.SimpleMealItem)?.let {
    it.copy(
        portion = portion?.plus(it.portion) ?: it.portion,
        nutritionBreakdown = nutritionBreakdown?.plus(it.nutritionBreakdown) ?: it.nutritionBreakdown,
        originUuid = it.originUuid ?: originUuid,
        calories = it.calories ?: calories,
        greenScore = it.greenScore ?: greenScore,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("dCompositeMealItem")
fun MealDataProto.MealItem.CompositeMealItem?.orDefault(): MealDataProto.MealItem.CompositeMealItem =
    this ?: MealDataProto.MealItem.CompositeMealItem.defaultInstance

@Export
@JsName("dSimpleMealItem")
fun MealDataProto.MealItem.SimpleMealItem?.orDefault(): MealDataProto.MealItem.SimpleMealItem =
    this ?: MealDataProto.MealItem.SimpleMealItem.defaultInstance

/**
 * Both note kinds are optional submessages and stay null when their field is missing.
 */
internal fun MealDataProto.MealNotes.Companion.decodeWithImpl(decoder: MessageDecoder): MealDataProto.MealNotes {
    var eatingReason: MealDataProto.MealNotes.EatingReason? = null
    var mealOrigin: MealDataProto.MealNotes.MealOrigin? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> eatingReason = fieldValue as MealDataProto.MealNotes.EatingReason
            2 -> mealOrigin = fieldValue as MealDataProto.MealNotes.MealOrigin
        }
    }
    return MealDataProto.MealNotes(
        eatingReason = eatingReason,
        mealOrigin = mealOrigin,
        unknownFields = unknownFields
    )
}

/**
 * Each note merges recursively when this side already has it. Otherwise the incoming note,
 * possibly null, is taken.
 */
internal fun MealDataProto.MealNotes.protoMergeImpl(plus: Message?): MealDataProto.MealNotes = (plus as? MealDataProto.MealNotes)?.let {
    it.copy(
        eatingReason = eatingReason?.plus(it.eatingReason) ?: it.eatingReason,
        mealOrigin = mealOrigin?.plus(it.mealOrigin) ?: it.mealOrigin,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("dMealNotes")
fun MealDataProto.MealNotes?.orDefault(): MealDataProto.MealNotes =
    this ?: MealDataProto.MealNotes.defaultInstance

/**
 * value stays null when field 1 is absent, so an unset reason stays distinct from the enum's zero
 * entry.
 */
internal fun MealDataProto.MealNotes.EatingReason.Companion.decodeWithImpl(decoder: MessageDecoder): MealDataProto.MealNotes.EatingReason {
    var value_: MealDataProto.MealNotes.EatingReason.Value? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value_ = fieldValue as MealDataProto.MealNotes.EatingReason.Value
        }
    }
    return MealDataProto.MealNotes.EatingReason(
        value = value_,
        unknownFields = unknownFields
    )
}

/**
 * The incoming value wins unless it is null, in which case this value is kept.
 */
internal fun MealDataProto.MealNotes.EatingReason.protoMergeImpl(plus: Message?): MealDataProto.MealNotes.EatingReason = (plus as? MealDataProto.MealNotes.EatingReason)?.let {
    it.copy(
        value = it.value ?: value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("dEatingReason")
fun MealDataProto.MealNotes.EatingReason?.orDefault(): MealDataProto.MealNotes.EatingReason =
    this ?: MealDataProto.MealNotes.EatingReason.defaultInstance

/**
 * Decoded like EatingReason: a null value means field 1 never appeared.
 */
internal fun MealDataProto.MealNotes.MealOrigin.Companion.decodeWithImpl(decoder: MessageDecoder): MealDataProto.MealNotes.MealOrigin {
    var value_: MealDataProto.MealNotes.MealOrigin.Value? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value_ = fieldValue as MealDataProto.MealNotes.MealOrigin.Value
        }
    }
    return MealDataProto.MealNotes.MealOrigin(
        value = value_,
        unknownFields = unknownFields
    )
}

internal fun MealDataProto.MealNotes.MealOrigin.protoMergeImpl(plus: Message?): MealDataProto.MealNotes.MealOrigin = (plus as? MealDataProto.MealNotes.MealOrigin)?.let {
    it.copy(
        value = it.value ?: value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("dMealOrigin")
fun MealDataProto.MealNotes.MealOrigin?.orDefault(): MealDataProto.MealNotes.MealOrigin =
    this ?: MealDataProto.MealNotes.MealOrigin.defaultInstance

/**
 * Photos build up across field 1 chunks in arrival order, like meal items.
 */
internal fun MealDataProto.MealPhotos.Companion.decodeWithImpl(decoder: MessageDecoder): MealDataProto.MealPhotos {
    var mealPhoto: ListWithSize.Builder<MealDataProto.MealPhotos.MealPhoto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> mealPhoto = (mealPhoto ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<MealDataProto.MealPhotos.MealPhoto>) }
        }
    }
    return MealDataProto.MealPhotos(
        mealPhoto = ListWithSize.Builder.fixed(mealPhoto),
        unknownFields = unknownFields
    )
}

/**
 * Photo lists concatenate, with the existing photos first.
 */
internal fun MealDataProto.MealPhotos.protoMergeImpl(plus: Message?): MealDataProto.MealPhotos = (plus as? MealDataProto.MealPhotos)?.let {
    it.copy(
        mealPhoto = mealPhoto + it.mealPhoto,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * url stays null when field 1 is absent.
 */
internal fun MealDataProto.MealPhotos.MealPhoto.Companion.decodeWithImpl(decoder: MessageDecoder): MealDataProto.MealPhotos.MealPhoto {
    var url: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> url = fieldValue as String
        }
    }
    return MealDataProto.MealPhotos.MealPhoto(
        url = url,
        unknownFields = unknownFields
    )
}

/**
 * An incoming url replaces this one, and a null incoming url keeps the existing one.
 */
internal fun MealDataProto.MealPhotos.MealPhoto.protoMergeImpl(plus: Message?): MealDataProto.MealPhotos.MealPhoto = (plus as? MealDataProto.MealPhotos.MealPhoto)?.let {
    it.copy(
        url = it.url ?: url,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("dMealPhotos")
fun MealDataProto.MealPhotos?.orDefault(): MealDataProto.MealPhotos =
    this ?: MealDataProto.MealPhotos.defaultInstance

@Export
@JsName("dMealPhoto")
fun MealDataProto.MealPhotos.MealPhoto?.orDefault(): MealDataProto.MealPhotos.MealPhoto =
    this ?: MealDataProto.MealPhotos.MealPhoto.defaultInstance

/**
 * Both integers start at 0 and are plainly assigned, so a missing field decodes as 0 rather than
 * null.
 */
internal fun MealDataProto.MealTimeSlot.Companion.decodeWithImpl(decoder: MessageDecoder): MealDataProto.MealTimeSlot {
    var startTime: Int = 0
    var endTime: Int = 0
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> startTime = fieldValue as Int
            2 -> endTime = fieldValue as Int
        }
    }
    return MealDataProto.MealTimeSlot(
        hours = startTime,
        minutes = endTime,
        unknownFields = unknownFields
    )
}

/**
 * Only unknown fields combine. Every other field comes from the copy of the incoming slot, so
 * merging replaces both integers with the incoming ones, zeros included.
 */
internal fun MealDataProto.MealTimeSlot.protoMergeImpl(plus: Message?): MealDataProto.MealTimeSlot = (plus as? MealDataProto.MealTimeSlot)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("dMealTimeSlot")
fun MealDataProto.MealTimeSlot?.orDefault(): MealDataProto.MealTimeSlot =
    this ?: MealDataProto.MealTimeSlot.defaultInstance

/**
 * All eleven doubles start at 0.0, so any total missing from the stream decodes as 0.0. A repeated
 * field number keeps the last value read.
 */
internal fun AggregatedMealDataProto.Companion.decodeWithImpl(decoder: MessageDecoder): AggregatedMealDataProto {
    var totalCarbs: Double = 0.0
    var totalProtein: Double = 0.0
    var totalFat: Double = 0.0
    var totalSaturatedFat: Double = 0.0
    var totalPolyunsaturatedFat: Double = 0.0
    var totalMonounsaturatedFat: Double = 0.0
    var totalFiber: Double = 0.0
    var totalSodium: Double = 0.0
    var totalVegetables: Double = 0.0
    var totalGreenScore: Double = 0.0
    var totalCalories: Double = 0.0
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> totalCarbs = fieldValue as Double
            2 -> totalProtein = fieldValue as Double
            3 -> totalFat = fieldValue as Double
            4 -> totalSaturatedFat = fieldValue as Double
            5 -> totalPolyunsaturatedFat = fieldValue as Double
            6 -> totalMonounsaturatedFat = fieldValue as Double
            7 -> totalFiber = fieldValue as Double
            8 -> totalSodium = fieldValue as Double
            9 -> totalVegetables = fieldValue as Double
            10 -> totalGreenScore = fieldValue as Double
            11 -> totalCalories = fieldValue as Double
        }
    }
    return AggregatedMealDataProto(
        sumCalories = totalCarbs,
        sumGreenCalories = totalProtein,
        sumYellowCalories = totalFat,
        sumOrangeCalories = totalSaturatedFat,
        sumProteinMg = totalPolyunsaturatedFat,
        sumCarbohydrateMg = totalMonounsaturatedFat,
        sumSodiumMg = totalFiber,
        sumTotalFatMg = totalSodium,
        sumDietaryFiberMg = totalVegetables,
        sumPotassiumMg = totalGreenScore,
        sumOtherCalories = totalCalories,
        unknownFields = unknownFields
    )
}

/**
 * As with the time slot, every total comes from the incoming copy and only unknown fields combine.
 * Merging therefore does not add totals: a value of 100.0 merged with an incoming 40.0 gives 40.0.
 */
internal fun AggregatedMealDataProto.protoMergeImpl(plus: Message?): AggregatedMealDataProto = (plus as? AggregatedMealDataProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Returns the shared default instance for null, so callers see the 0.0 totals without a null
 * check.
 */
@Export
@JsName("dAggregatedMealData")
fun AggregatedMealDataProto?.orDefault(): AggregatedMealDataProto =
    this ?: AggregatedMealDataProto.defaultInstance
