/*
 * Decodes and merges the dietary-preferences protobuf messages with pbandk. The top-level message
 * holds two repeated lists of single-value wrapper messages, one optional nested answer message
 * and one optional cooking-time integer. Each decodeWithImpl gathers fields into local variables
 * as readMessage reports them, then builds the immutable message along with the unknown fields
 * that readMessage returns. Each protoMergeImpl lays a second message of the same type over the
 * receiver: lists are concatenated, the nested message is merged recursively, and scalars take the
 * second message's value when it is set. The orDefault helpers replace a null reference with the
 * type's default instance.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle

import pbandk.MessageDecoder

/**
 * Fields missing from the input stay null. The when ignores field numbers it does not list, and
 * readMessage returns those separately.
 */
internal fun DietaryPreferencesProto.Companion.decodeWithImpl(u: MessageDecoder): DietaryPreferencesProto {
    var dietaryRestrictions: pbandk.ListWithSize.Builder<DietaryPreferencesProto.DietaryRestrictionEnumProto>? = null
    var allergiesOrDislikedFoods: DietaryPreferencesProto.AllergiesOrDislikedFoodsAnswerProto? = null
    var favoriteCuisines: pbandk.ListWithSize.Builder<DietaryPreferencesProto.CuisineEnumProto>? = null
    var maxCookingTimeInMinutes: Int? = null

    // Each occurrence of field 1 or 3 arrives as a sequence that is appended to one shared
    // builder. For example, [A] followed by [B, C] gives [A, B, C].
    val unknownFieldsMap = u.readMessage(DietaryPreferencesProto.Companion) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> dietaryRestrictions = (dietaryRestrictions ?: pbandk.ListWithSize.Builder()).apply { this += (_fieldValue as kotlin.sequences.Sequence<DietaryPreferencesProto.DietaryRestrictionEnumProto>) }
            // If field 2 occurs more than once, the last occurrence is kept as-is. Its contents
            // are not merged with earlier occurrences.
            2 -> allergiesOrDislikedFoods = _fieldValue as DietaryPreferencesProto.AllergiesOrDislikedFoodsAnswerProto
            3 -> favoriteCuisines = (favoriteCuisines ?: pbandk.ListWithSize.Builder()).apply { this += (_fieldValue as kotlin.sequences.Sequence<DietaryPreferencesProto.CuisineEnumProto>) }
            // If field 4 repeats, the last value wins.
            4 -> maxCookingTimeInMinutes = _fieldValue as Int
        }
    }
    // The constructor arguments are positional, so their order must match the declaration:
    // restrictions, answer, cuisines, time, unknown fields. Builder.fixed turns each builder into
    // the list type that the message stores.
    return DietaryPreferencesProto(pbandk.ListWithSize.Builder.fixed(dietaryRestrictions), allergiesOrDislikedFoods, pbandk.ListWithSize.Builder.fixed(favoriteCuisines), maxCookingTimeInMinutes, unknownFieldsMap)
}

/**
 * Returns the receiver when it is non-null, otherwise the shared default instance, so callers can
 * read fields without null checks. Each overload in this file needs a distinct JsName because they
 * all share the Kotlin name orDefault.
 */
@pbandk.Export @pbandk.JsName("orDefaultForDietaryPreferencesProto") fun DietaryPreferencesProto?.orDefault(): DietaryPreferencesProto = this ?: DietaryPreferencesProto.defaultInstance

/**
 * A null argument, or one of another type, returns the receiver unchanged. Otherwise the merge
 * starts from a copy of the incoming message. For example, a receiver time of 30 stays 30 when the
 * incoming time is null and becomes 45 when the incoming time is 45. The lists [A] and [B] merge
 * to [A, B]. The answer message is merged recursively only when the receiver has one; otherwise
 * the incoming answer is used.
 */
internal fun DietaryPreferencesProto.protoMergeImpl(plus: pbandk.Message?): DietaryPreferencesProto = (plus as? DietaryPreferencesProto)?.let {
    it.copy(
        dietaryRestrictions = dietaryRestrictions + it.dietaryRestrictions,
        allergiesOrDislikedFoods = allergiesOrDislikedFoods?.plus(it.allergiesOrDislikedFoods) ?: it.allergiesOrDislikedFoods,
        favoriteCuisines = favoriteCuisines + it.favoriteCuisines,
        maxCookingTimeInMinutes = it.maxCookingTimeInMinutes ?: maxCookingTimeInMinutes,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Follows the same null-to-default pattern as the helper above, for each nested type.
 */
@pbandk.Export @pbandk.JsName("orDefaultForDietaryRestrictionEnumProto") fun DietaryPreferencesProto.DietaryRestrictionEnumProto?.orDefault(): DietaryPreferencesProto.DietaryRestrictionEnumProto = this ?: DietaryPreferencesProto.DietaryRestrictionEnumProto.defaultInstance

@pbandk.Export @pbandk.JsName("orDefaultForAllergiesOrDislikedFoodsEnumProto") fun DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto?.orDefault(): DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto = this ?: DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto.defaultInstance

@pbandk.Export @pbandk.JsName("orDefaultForAllergiesOrDislikedFoodsAnswerProto") fun DietaryPreferencesProto.AllergiesOrDislikedFoodsAnswerProto?.orDefault(): DietaryPreferencesProto.AllergiesOrDislikedFoodsAnswerProto = this ?: DietaryPreferencesProto.AllergiesOrDislikedFoodsAnswerProto.defaultInstance

@pbandk.Export @pbandk.JsName("orDefaultForCuisineEnumProto") fun DietaryPreferencesProto.CuisineEnumProto?.orDefault(): DietaryPreferencesProto.CuisineEnumProto = this ?: DietaryPreferencesProto.CuisineEnumProto.defaultInstance

/**
 * The wrapper keeps its enum Value nullable, so an absent field 1 stays distinct from any set
 * value.
 */
internal fun DietaryPreferencesProto.DietaryRestrictionEnumProto.Companion.decodeWithImpl(u: MessageDecoder): DietaryPreferencesProto.DietaryRestrictionEnumProto {
    var value: DietaryPreferencesProto.DietaryRestrictionEnumProto.Value? = null

    val unknownFieldsMap = u.readMessage(DietaryPreferencesProto.DietaryRestrictionEnumProto.Companion) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> value = _fieldValue as DietaryPreferencesProto.DietaryRestrictionEnumProto.Value
        }
    }
    return DietaryPreferencesProto.DietaryRestrictionEnumProto(value, unknownFieldsMap)
}

/**
 * A non-null incoming value replaces the receiver's value, and a null incoming value keeps it.
 * Unknown fields are combined with map plus, so the incoming entry wins when both maps have the
 * same field number.
 */
internal fun DietaryPreferencesProto.DietaryRestrictionEnumProto.protoMergeImpl(plus: pbandk.Message?): DietaryPreferencesProto.DietaryRestrictionEnumProto = (plus as? DietaryPreferencesProto.DietaryRestrictionEnumProto)?.let {
    it.copy(
        value = it.value ?: value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the single field in the same way as the restriction wrapper, using the allergy/dislike
 * Value type.
 */
internal fun DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto.Companion.decodeWithImpl(u: MessageDecoder): DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto {
    var value: DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto.Value? = null

    val unknownFieldsMap = u.readMessage(DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto.Companion) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> value = _fieldValue as DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto.Value
        }
    }
    return DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto(value, unknownFieldsMap)
}

/**
 * Uses the same override rule: the incoming value wins only when it is set.
 */
internal fun DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto.protoMergeImpl(plus: pbandk.Message?): DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto = (plus as? DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto)?.let {
    it.copy(
        value = it.value ?: value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 may repeat and accumulates into one list. Field 2 is free text, and its last occurrence
 * wins.
 */
internal fun DietaryPreferencesProto.AllergiesOrDislikedFoodsAnswerProto.Companion.decodeWithImpl(u: MessageDecoder): DietaryPreferencesProto.AllergiesOrDislikedFoodsAnswerProto {
    var allergiesDislikes: pbandk.ListWithSize.Builder<DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto>? = null
    var otherValue: String? = null

    val unknownFieldsMap = u.readMessage(DietaryPreferencesProto.AllergiesOrDislikedFoodsAnswerProto.Companion) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> allergiesDislikes = (allergiesDislikes ?: pbandk.ListWithSize.Builder()).apply { this += (_fieldValue as kotlin.sequences.Sequence<DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto>) }
            2 -> otherValue = _fieldValue as String
        }
    }
    return DietaryPreferencesProto.AllergiesOrDislikedFoodsAnswerProto(pbandk.ListWithSize.Builder.fixed(allergiesDislikes), otherValue, unknownFieldsMap)
}

/**
 * The allergy lists are concatenated with the receiver's entries first. The free text takes the
 * incoming string unless that string is null.
 */
internal fun DietaryPreferencesProto.AllergiesOrDislikedFoodsAnswerProto.protoMergeImpl(plus: pbandk.Message?): DietaryPreferencesProto.AllergiesOrDislikedFoodsAnswerProto = (plus as? DietaryPreferencesProto.AllergiesOrDislikedFoodsAnswerProto)?.let {
    it.copy(
        allergiesDislikes = allergiesDislikes + it.allergiesDislikes,
        otherValue = it.otherValue ?: otherValue,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the single cuisine Value. It stays null when field 1 is absent.
 */
internal fun DietaryPreferencesProto.CuisineEnumProto.Companion.decodeWithImpl(u: MessageDecoder): DietaryPreferencesProto.CuisineEnumProto {
    var value: DietaryPreferencesProto.CuisineEnumProto.Value? = null

    val unknownFieldsMap = u.readMessage(DietaryPreferencesProto.CuisineEnumProto.Companion) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> value = _fieldValue as DietaryPreferencesProto.CuisineEnumProto.Value
        }
    }
    return DietaryPreferencesProto.CuisineEnumProto(value, unknownFieldsMap)
}

/**
 * The incoming cuisine value overrides the receiver's value only when it is non-null.
 */
internal fun DietaryPreferencesProto.CuisineEnumProto.protoMergeImpl(plus: pbandk.Message?): DietaryPreferencesProto.CuisineEnumProto = (plus as? DietaryPreferencesProto.CuisineEnumProto)?.let {
    it.copy(
        value = it.value ?: value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
