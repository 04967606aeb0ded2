/*
 * Defines a pbandk protobuf message that carries a search query string and an optional set of
 * recipe filters, under the name suggesting a filter search with no results. The companion's
 * descriptor lists both fields with their wire numbers. pbandk reads that descriptor to encode,
 * decode and merge instances. plus and decodeWith pass the work to helpers driven by it.
 */
package com.solveren.contracts.android.events.app.recipe

import com.solveren.contracts.android.food.recipe.RecipeFiltersProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RecipeFilterNoResultsProto(
    public val query: String = "",
    public val recipeFilters: RecipeFiltersProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): RecipeFilterNoResultsProto =
        protoMergeImpl(other)

    /**
     * Cached on first access, which holds because every property is a val, so the encoded size
     * cannot change later.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<RecipeFilterNoResultsProto> {
        /**
         * Field numbers 1 and 2 are the wire tags, so changing either breaks reading data already
         * encoded. jsonName gives the camelCase key used in JSON.
         */
        public override val descriptor: MessageDescriptor<RecipeFilterNoResultsProto> =
                MessageDescriptor(
            fullName = "noom_contracts.events.app.recipe.RecipeFilterNoResultsProto",
            messageClass = RecipeFilterNoResultsProto::class,
            messageCompanion = this@Companion,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "query",
                    number = 1,
                    type =
                            FieldDescriptor.Type.Primitive.String(),
                    jsonName = "query",
                    value = RecipeFilterNoResultsProto::query
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "recipe_filters",
                    number = 2,
                    type =
                            FieldDescriptor.Type.Message(messageCompanion =
                            RecipeFiltersProto),
                    jsonName = "recipeFilters",
                    value = RecipeFilterNoResultsProto::recipeFilters
                )
            )
        )

        /**
         * Built once on first use, with an empty query and a null recipeFilters, meaning no
         * filters are set.
         */
        public val defaultInstance: RecipeFilterNoResultsProto by lazy { RecipeFilterNoResultsProto() }

        public override fun decodeWith(u: MessageDecoder): RecipeFilterNoResultsProto =
            decodeWithImpl(u)
    }
}
