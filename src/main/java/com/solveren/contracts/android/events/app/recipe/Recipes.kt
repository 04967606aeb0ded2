/*
 * Supplies the decode, merge and null-default helpers for several recipe event messages. Decoding
 * starts each field at its proto3 default and lets the decoder report each known field; anything
 * else is kept as unknown fields. Merging keeps the other message's values and combines only
 * nested filters and unknown fields.
 */
package com.solveren.contracts.android.events.app.recipe

import com.solveren.contracts.android.food.recipe.RecipeFiltersProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun RecipeSearchResultTappedProto.Companion.decodeWithImpl(u: MessageDecoder): RecipeSearchResultTappedProto {
    var searchedWord: kotlin.String = ""
    var recipeId: kotlin.String = ""
    var category: kotlin.String = ""
    var recipeFilters: RecipeFiltersProto? = null
    var recipePosition: Int = 0

    // Field numbers missing from the when are skipped here, and readMessage returns them as
    // unknown fields. A repeated field overwrites the earlier value, including recipeFilters.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> searchedWord = fieldValue as kotlin.String
            2 -> recipeId = fieldValue as kotlin.String
            3 -> category = fieldValue as kotlin.String
            4 -> recipeFilters = fieldValue as RecipeFiltersProto
            5 -> recipePosition = fieldValue as Int
        }
    }

    // Arguments are positional, so they must match the constructor order, which here follows field
    // numbers 1 to 5.
    return RecipeSearchResultTappedProto(searchedWord, recipeId, category, recipeFilters, recipePosition, unknownFields)
}

@Export
@JsName("ExportedRecipeSearchResultTappedProtoOrDefault")
public fun RecipeSearchResultTappedProto?.orDefault(): RecipeSearchResultTappedProto = this ?: RecipeSearchResultTappedProto.defaultInstance

/**
 * A null or differently typed argument returns this unchanged. Otherwise the argument's scalars
 * win, so recipeId "a" merged with "b" gives "b". Filters are merged when this has them. On a
 * shared unknown-field number, the argument's entry replaces this one's.
 */
internal fun RecipeSearchResultTappedProto.protoMergeImpl(plus: Message?): RecipeSearchResultTappedProto = (plus as? RecipeSearchResultTappedProto)?.let {
    it.copy(
        recipeFilters = recipeFilters?.plus(it.recipeFilters) ?: it.recipeFilters,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("ExportedRecipeFavoriteToggledProtoOrDefault")
public fun RecipeFavoriteToggledProto?.orDefault(): RecipeFavoriteToggledProto = this ?: RecipeFavoriteToggledProto.defaultInstance

@Export
@JsName("ExportedRecipeLogButtonTappedProtoOrDefault")
public fun RecipeLogButtonTappedProto?.orDefault(): RecipeLogButtonTappedProto = this ?: RecipeLogButtonTappedProto.defaultInstance

/**
 * Only unknown fields are combined; recipeId and meal are taken from the argument.
 */
internal fun RecipeLogButtonTappedProto.protoMergeImpl(plus: Message?): RecipeLogButtonTappedProto = (plus as? RecipeLogButtonTappedProto)?.let { it.copy(unknownFields = unknownFields + it.unknownFields) } ?: this

internal fun RecipeLogButtonTappedProto.Companion.decodeWithImpl(u: MessageDecoder): RecipeLogButtonTappedProto {
    var recipeId: kotlin.String = ""
    var meal: kotlin.String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> recipeId = fieldValue as kotlin.String
            2 -> meal = fieldValue as kotlin.String
        }
    }
    return RecipeLogButtonTappedProto(recipeId, meal, unknownFields)
}
