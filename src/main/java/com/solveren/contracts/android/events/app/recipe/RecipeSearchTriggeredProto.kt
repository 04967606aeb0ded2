/*
 * Defines an immutable pbandk message for a recipe search event that carries an optional query and
 * optional recipe filters. Merging and decoding are handed to protoMergeImpl and decodeWithImpl.
 * The companion's descriptor gives the library each field's wire number, type and JSON name.
 */
package com.solveren.contracts.android.events.app.recipe

import com.solveren.contracts.android.food.recipe.RecipeFiltersProto
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.Export

/**
 * The constructor lists recipeFilters first even though its wire number is 2, so positional calls
 * must follow this order, not the field numbers.
 */
@Export
data class RecipeSearchTriggeredProto(
    val recipeFilters: RecipeFiltersProto? = null,
    val query: kotlin.String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): RecipeSearchTriggeredProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RecipeSearchTriggeredProto> get() = Companion.descriptor

    /**
     * The library computes the size on first access, and this instance then reuses that value.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    companion object : Message.Companion<RecipeSearchTriggeredProto> {
        /**
         * Shared instance with both fields null and no unknown fields, created on first read.
         */
        val defaultInstance: RecipeSearchTriggeredProto by lazy { RecipeSearchTriggeredProto() }
        override fun decodeWith(u: MessageDecoder): RecipeSearchTriggeredProto = decodeWithImpl(u)

        /**
         * hasPresence on query keeps null (absent) distinct from an empty string. this::descriptor
         * is passed as a property reference, so each field can point back to this descriptor while
         * it is still being built.
         */
        override val descriptor: MessageDescriptor<RecipeSearchTriggeredProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.recipe.RecipeSearchTriggeredProto",
                messageClass = RecipeSearchTriggeredProto::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "query",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = RecipeSearchTriggeredProto::query,
                            jsonName = "query",
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "recipe_filters",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = RecipeFiltersProto),
                            value = RecipeSearchTriggeredProto::recipeFilters,
                            jsonName = "recipeFilters",
                        )
                )
            )
    }
}
