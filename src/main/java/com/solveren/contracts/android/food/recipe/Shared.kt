/*
 * Decodes, merges and null-defaults the recipe enum and recipe filter protobuf messages on top of
 * the pbandk runtime. Each decodeWithImpl hands a field callback to MessageDecoder.readMessage,
 * collects values in local variables and builds the message once reading ends, keeping the unknown
 * fields that readMessage returns. Each protoMergeImpl copies the incoming message when it has the
 * same type, so its singular fields win. Repeated lists and unknown fields from both sides are
 * joined, with this message's entries first. The orDefault helpers turn a null reference into the
 * type's default instance.
 */
package com.solveren.contracts.android.food.recipe

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize

/**
 * Gives each overload its own JavaScript name, since all of them share the Kotlin name orDefault.
 */
@Export
@JsName("orDefaultForRecipeEnumsProto")
public fun RecipeEnumsProto?.orDefault(): RecipeEnumsProto = this ?: RecipeEnumsProto.defaultInstance

/**
 * A null or differently typed plus leaves this unchanged; with no declared fields, only unknown
 * fields are combined.
 */
internal fun RecipeEnumsProto.protoMergeImpl(plus: pbandk.Message?): RecipeEnumsProto = (plus as? RecipeEnumsProto)?.let {
    it.copy(unknownFields = this.unknownFields + it.unknownFields)
}
        ?: this

internal fun RecipeEnumsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RecipeEnumsProto {
    // The callback ignores every field, so whatever readMessage records ends up only in the
    // returned unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return RecipeEnumsProto(unknownFields)
}

@Export
@JsName("orDefaultForRecipeFiltersProto")
public fun RecipeFiltersProto?.orDefault(): RecipeFiltersProto = this ?: RecipeFiltersProto.defaultInstance

@Export
@JsName("orDefaultForRecipeFilterTimeslotTappedProto")
public fun RecipeFiltersProto.RecipeFilterTimeslotTappedProto?.orDefault(): RecipeFiltersProto.RecipeFilterTimeslotTappedProto =
        this ?: RecipeFiltersProto.RecipeFilterTimeslotTappedProto.defaultInstance

@Export
@JsName("orDefaultForRecipeFilterDietaryRestrictionTappedProto")
public fun RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto?.orDefault(): RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto =
        this ?: RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun RecipeFiltersProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RecipeFiltersProto {
    // Locals start at false and 0, so a field missing from the input decodes to those values; they
    // reach the constructor by position, not by name.
    var field1 = false
    var field2 = 0
    var field3 = 0
    // Stays null until field 4 or 5 appears; each occurrence appends its sequence, so values
    // spread over several occurrences of the field accumulate rather than replace each other.
    var recipeMealTypes: ListWithSize.Builder<RecipeFiltersProto.RecipeFilterTimeslotTappedProto>? = null
    var recipeDietaryRestrictions: ListWithSize.Builder<RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> field1 = value as Boolean
            2 -> field2 = value as Int
            3 -> field3 = value as Int
            4 -> recipeMealTypes = (recipeMealTypes ?: ListWithSize.Builder()).apply {
                this += value as Sequence<RecipeFiltersProto.RecipeFilterTimeslotTappedProto>
            }
            5 -> recipeDietaryRestrictions = (recipeDietaryRestrictions ?: ListWithSize.Builder()).apply {
                this += value as Sequence<RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto>
            }
        }
    }

    // fixed freezes each builder, including one still null because its field never appeared.
    return RecipeFiltersProto(
            field1,
            field2,
            field3,
            ListWithSize.Builder.fixed(recipeMealTypes),
            ListWithSize.Builder.fixed(recipeDietaryRestrictions),
            unknownFields
    )
}

internal fun RecipeFiltersProto.protoMergeImpl(plus: pbandk.Message?): RecipeFiltersProto {
    // With plus of the same type, plus's scalar fields win and lists are concatenated. For
    // example, this with recipeMealTypes [A] and plus with [B] yields [A, B] alongside plus's
    // three other values.
    return (plus as? com.solveren.contracts.android.food.recipe.RecipeFiltersProto)?.let {
        it.copy(
            recipeMealTypes = this.recipeMealTypes + it.recipeMealTypes,
            recipeDietaryRestrictions = this.recipeDietaryRestrictions + it.recipeDietaryRestrictions,
            unknownFields = this.unknownFields + it.unknownFields
        )
    }
            ?: this
}

@Suppress("NAME_SHADOWING")
internal fun RecipeFiltersProto.RecipeFilterTimeslotTappedProto.protoMergeImpl(plus: pbandk.Message?): RecipeFiltersProto.RecipeFilterTimeslotTappedProto =
        (plus as? com.solveren.contracts.android.food.recipe.RecipeFiltersProto.RecipeFilterTimeslotTappedProto)?.let {
    it.copy(unknownFields = this.unknownFields + it.unknownFields)
}
?: this

@Suppress("NAME_SHADOWING")
internal fun RecipeFiltersProto.RecipeFilterTimeslotTappedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RecipeFiltersProto.RecipeFilterTimeslotTappedProto {
    // fromValue(0) gives the enum's zero value, which is kept when field 1 is absent.
    var timeSlot: RecipeEnumsProto.RecipeTimeSlot = RecipeEnumsProto.RecipeTimeSlot.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // A later field 1 overwrites an earlier one, so the last value read wins.
            1 -> timeSlot = value as RecipeEnumsProto.RecipeTimeSlot
        }
    }

    return RecipeFiltersProto.RecipeFilterTimeslotTappedProto(
            mealType = timeSlot,
            unknownFields = unknownFields
    )
}

internal fun RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto.protoMergeImpl(plus: pbandk.Message?): RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto =
        (plus as? com.solveren.contracts.android.food.recipe.RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto)?.let {
            // Only unknown fields merge here, so dietaryTag is always taken from plus.
            it.copy(unknownFields = this.unknownFields + it.unknownFields)
        } ?: this

internal fun RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto {
    // Starts at the zero-valued tag when field 1 is absent; the decoded value is passed to the
    // constructor as dietaryTag.
    var dietaryRestriction: RecipeEnumsProto.DietaryTag = RecipeEnumsProto.DietaryTag.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> dietaryRestriction = value as RecipeEnumsProto.DietaryTag
        }
    }

    return RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto(
            dietaryTag = dietaryRestriction,
            unknownFields = unknownFields
    )
}
