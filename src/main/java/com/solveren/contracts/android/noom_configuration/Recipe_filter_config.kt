/*
 * Supplies null-to-default accessors, merging and wire decoding for a recipe filter configuration
 * message and its nested time slot, dietary tag and slider messages. Decoding reads fields by
 * number from a MessageDecoder, gathers repeated fields into size-tracking list builders and keeps
 * unrecognized fields as unknown fields. Merging combines two messages of the same type: repeated
 * fields concatenate, nested sliders combine, and unknown fields are joined. Each merge returns
 * the receiver unchanged when the other message is null or of another type.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName

/**
 * A null receiver yields the shared default instance, so callers can read fields without null
 * checks.
 */
@Export
@JsName("orDefaultRecipeFilterConfigProto")
public fun RecipeFilterConfigProto?.orDefault(): RecipeFilterConfigProto = this ?: RecipeFilterConfigProto.defaultInstance

/**
 * The copy starts from the other message and overwrites every listed field; lists keep the
 * receiver's items first, so time slots [a] merged with [b] give [a, b].
 */
internal fun RecipeFilterConfigProto.protoMergeImpl(plus: pbandk.Message?): RecipeFilterConfigProto = (plus as? RecipeFilterConfigProto)?.let {
    it.copy(availableTimeSlots = availableTimeSlots + plus.availableTimeSlots,
        availableDietaryTags = availableDietaryTags + plus.availableDietaryTags,
        maxCalories = maxCalories?.plus(plus.maxCalories) ?: plus.maxCalories,
        maxPreparationTime = maxPreparationTime?.plus(plus.maxPreparationTime) ?: plus.maxPreparationTime,
        unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Export
@JsName("orDefaultRecipeFilterConfigProtoRecipeTimeSlot")
public fun RecipeFilterConfigProto.RecipeTimeSlot?.orDefault(): RecipeFilterConfigProto.RecipeTimeSlot = this ?: RecipeFilterConfigProto.RecipeTimeSlot.defaultInstance


@Export
@JsName("orDefaultRecipeFilterConfigProtoDietaryTag")
public fun RecipeFilterConfigProto.DietaryTag?.orDefault(): RecipeFilterConfigProto.DietaryTag = this ?: RecipeFilterConfigProto.DietaryTag.defaultInstance


@Export
@JsName("orDefaultRecipeFilterConfigProtoSlider")
public fun RecipeFilterConfigProto.Slider?.orDefault(): RecipeFilterConfigProto.Slider = this ?: RecipeFilterConfigProto.Slider.defaultInstance


/**
 * Only unknown fields are combined here; the slot itself comes from the other message, because
 * copy is called on it.
 */
internal fun RecipeFilterConfigProto.RecipeTimeSlot.protoMergeImpl(plus: pbandk.Message?): RecipeFilterConfigProto.RecipeTimeSlot = (plus as? RecipeFilterConfigProto.RecipeTimeSlot)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

/**
 * As with time slots, the tag value is taken from the other message.
 */
internal fun RecipeFilterConfigProto.DietaryTag.protoMergeImpl(plus: pbandk.Message?): RecipeFilterConfigProto.DietaryTag = (plus as? RecipeFilterConfigProto.DietaryTag)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun RecipeFilterConfigProto.Slider.protoMergeImpl(plus: pbandk.Message?): RecipeFilterConfigProto.Slider = (plus as? RecipeFilterConfigProto.Slider)?.let {
    // Both int lists append, so selection values [1, 2] merged with [3] give [1, 2, 3].
    it.copy(selectionValues = selectionValues + plus.selectionValues,
        displayValues = displayValues + plus.displayValues,
        unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun RecipeFilterConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RecipeFilterConfigProto {
    // Builders stay null until their field is seen, so absent repeated fields allocate nothing.
    var availableTimeSlots: pbandk.ListWithSize.Builder<RecipeFilterConfigProto.RecipeTimeSlot>? = null
    var availableDietaryTags: pbandk.ListWithSize.Builder<RecipeFilterConfigProto.DietaryTag>? = null
    var maxCalories: RecipeFilterConfigProto.Slider? = null
    var maxPreparationTime: RecipeFilterConfigProto.Slider? = null

    // readMessage calls the lambda once per recognized field and returns whatever it could not
    // match as unknown fields.
    val unknownFields = u.readMessage(RecipeFilterConfigProto) { fieldNum, value ->
        when (fieldNum) {
            // A repeated field may arrive in several chunks; the builder is created on first use
            // and appended to, so item order follows the wire.
            1 -> availableTimeSlots = (availableTimeSlots ?: pbandk.ListWithSize.Builder()).apply { this += value as Sequence<RecipeFilterConfigProto.RecipeTimeSlot> }
            2 -> availableDietaryTags = (availableDietaryTags ?: pbandk.ListWithSize.Builder()).apply { this += value as Sequence<RecipeFilterConfigProto.DietaryTag> }
            // A later occurrence of this field replaces an earlier one instead of merging with it.
            3 -> maxCalories = value as RecipeFilterConfigProto.Slider
            4 -> maxPreparationTime = value as RecipeFilterConfigProto.Slider
        }
    }
    // fixed turns each builder into the list stored on the message.
    return RecipeFilterConfigProto(pbandk.ListWithSize.Builder.fixed(availableTimeSlots), pbandk.ListWithSize.Builder.fixed(availableDietaryTags), maxCalories, maxPreparationTime, unknownFields)
}


internal fun RecipeFilterConfigProto.RecipeTimeSlot.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RecipeFilterConfigProto.RecipeTimeSlot {
    // Starts at the enum for value 0 so a message without field 1 still has a slot.
    var slot: com.solveren.contracts.android.food.recipe.RecipeEnumsProto.RecipeTimeSlot = com.solveren.contracts.android.food.recipe.RecipeEnumsProto.RecipeTimeSlot.fromValue(0)

    val unknownFields = u.readMessage(RecipeFilterConfigProto.RecipeTimeSlot) { fieldNum, value ->
        when (fieldNum) {
            1 -> slot = value as com.solveren.contracts.android.food.recipe.RecipeEnumsProto.RecipeTimeSlot
        }
    }
    return RecipeFilterConfigProto.RecipeTimeSlot(slot, unknownFields)
}


internal fun RecipeFilterConfigProto.DietaryTag.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RecipeFilterConfigProto.DietaryTag {
    var value: com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag = com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag.fromValue(0)

    // The lambda parameter is named _value so it does not shadow the local variable value.
    val unknownFields = u.readMessage(RecipeFilterConfigProto.DietaryTag) { fieldNum, _value ->
        when (fieldNum) {
            1 -> value = _value as com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag
        }
    }
    return RecipeFilterConfigProto.DietaryTag(value, unknownFields)
}


internal fun RecipeFilterConfigProto.Slider.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RecipeFilterConfigProto.Slider {
    var selectionValues: pbandk.ListWithSize.Builder<Int>? = null
    var displayValues: pbandk.ListWithSize.Builder<Int>? = null

    val unknownFields = u.readMessage(RecipeFilterConfigProto.Slider) { fieldNum, value ->
        when (fieldNum) {
            // Same chunked accumulation as the outer message's repeated fields, here for plain
            // ints.
            1 -> selectionValues = (selectionValues ?: pbandk.ListWithSize.Builder()).apply { this += value as Sequence<Int> }
            2 -> displayValues = (displayValues ?: pbandk.ListWithSize.Builder()).apply { this += value as Sequence<Int> }
        }
    }
    return RecipeFilterConfigProto.Slider(pbandk.ListWithSize.Builder.fixed(selectionValues), pbandk.ListWithSize.Builder.fixed(displayValues), unknownFields)
}
