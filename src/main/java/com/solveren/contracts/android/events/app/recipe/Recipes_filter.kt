/*
 * Supplies the pbandk null-default, decode and merge helpers for three recipe filter event
 * messages. Each decodeWithImpl lets MessageDecoder.readMessage walk the wire fields, storing
 * known field numbers in local variables through its callback, and builds the message from those
 * variables and the returned unknown fields. Each protoMergeImpl merges only with another instance
 * of the same type and returns this message unchanged for null or any other type. Unknown fields
 * are joined so that the argument's entries replace same-numbered ones.
 */
package com.solveren.contracts.android.events.app.recipe

import com.solveren.contracts.android.food.recipe.RecipeFiltersProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers, including JS callers through the exported name, treat a missing message as the
 * shared empty instance instead of null.
 */
@Export
@JsName("orDefaultForRecipeFilterScrolledProto")
fun RecipeFilterScrolledProto?.orDefault(): RecipeFilterScrolledProto = this ?: RecipeFilterScrolledProto.defaultInstance

internal fun RecipeFilterScrolledProto.Companion.decodeWithImpl(u: MessageDecoder): RecipeFilterScrolledProto {

    // The message has no known fields, so the callback ignores every field and only the unknown
    // fields returned by readMessage are kept.
    return RecipeFilterScrolledProto(u.readMessage(RecipeFilterScrolledProto.Companion) { _, _ -> })
}

internal fun RecipeFilterScrolledProto.protoMergeImpl(plus: Message?): RecipeFilterScrolledProto = (plus as? RecipeFilterScrolledProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForRecipeSearchTriggeredProto")
fun RecipeSearchTriggeredProto?.orDefault(): RecipeSearchTriggeredProto = this ?: RecipeSearchTriggeredProto.defaultInstance

internal fun RecipeSearchTriggeredProto.Companion.decodeWithImpl(u: MessageDecoder): RecipeSearchTriggeredProto {
    var query: String? = null
    var recipeFilters: RecipeFiltersProto? = null
    val unknownFields = u.readMessage(RecipeSearchTriggeredProto.Companion) { fieldNum, fieldVal ->
        when(fieldNum) {
            // Numbers 1 and 2 are the query and recipeFilters fields, and each cast relies on the
            // decoder producing the type for that field.
            1 -> query = fieldVal as String
            2 -> recipeFilters = fieldVal as RecipeFiltersProto
        }
    }

    return RecipeSearchTriggeredProto(
        query = query,
        recipeFilters = recipeFilters,
        unknownFields = unknownFields
    )
}

internal fun RecipeSearchTriggeredProto.protoMergeImpl(plus: Message?): RecipeSearchTriggeredProto = (plus as? RecipeSearchTriggeredProto)?.let {
    it.copy(
        recipeFilters = this.recipeFilters?.plus(it.recipeFilters) ?: it.recipeFilters,
        query = it.query ?: query,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForRecipeFilterNoResultsProto")
fun RecipeFilterNoResultsProto?.orDefault(): RecipeFilterNoResultsProto = this ?: RecipeFilterNoResultsProto.defaultInstance

internal fun RecipeFilterNoResultsProto.Companion.decodeWithImpl(u: MessageDecoder): RecipeFilterNoResultsProto {
    var query: String = ""
    var recipeFilters: RecipeFiltersProto? = null
    val unknownFields = u.readMessage(RecipeFilterNoResultsProto.Companion) { fieldNum, fieldVal ->
        when(fieldNum) {
            1 -> query = fieldVal as String
            2 -> recipeFilters = fieldVal as RecipeFiltersProto
        }
    }

    return RecipeFilterNoResultsProto(
        query = query,
        recipeFilters = recipeFilters,
        unknownFields = unknownFields
    )
}

internal fun RecipeFilterNoResultsProto.protoMergeImpl(plus: Message?): RecipeFilterNoResultsProto = (plus as? RecipeFilterNoResultsProto)?.let {
    it.copy(
        recipeFilters = this.recipeFilters?.plus(it.recipeFilters) ?: it.recipeFilters,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
