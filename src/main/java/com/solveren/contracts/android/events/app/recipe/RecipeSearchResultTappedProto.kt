/*
 * Defines a protobuf message, built on the pbandk runtime, that records a tap on a recipe search
 * result: the recipe's id and name, the search text, optional filters and the result's position.
 * The companion's descriptor lists each field with its wire number, type, JSON name and getter.
 * Size, merging and decoding are delegated to pbandk helper functions that work from that
 * descriptor. Every property is a val with a proto3 default, so `RecipeSearchResultTappedProto()`
 * gives the empty message.
 */
package com.solveren.contracts.android.events.app.recipe

import com.solveren.contracts.android.food.recipe.RecipeFiltersProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Empty strings and 0 are proto3 "unset" values, and a null `recipeFilters` means the nested
 * message is absent. `unknownFields` keeps fields whose numbers the descriptor lacks, so they are
 * not dropped.
 */
@Export
data class RecipeSearchResultTappedProto(
    val recipeUuid: String = "",
    val recipeName: String = "",
    val query: String = "",
    val recipeFilters: RecipeFiltersProto? = null,
    val resultIndex: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once, on first read. Because every property is a val, the cached size cannot go
     * stale, and `copy()` yields a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging is done by `protoMergeImpl`. The return type is this class, so merged results can be
     * chained without casts.
     */
    override operator fun plus(other: Message?): RecipeSearchResultTappedProto =
        protoMergeImpl(other)

    /**
     * Every instance returns the one shared companion descriptor.
     */
    override val descriptor: MessageDescriptor<RecipeSearchResultTappedProto>
        get() = Companion.descriptor

    companion object : Message.Companion<RecipeSearchResultTappedProto> {
        /**
         * Built lazily on first use, with every field at its default.
         */
        val defaultInstance: RecipeSearchResultTappedProto by lazy {
            RecipeSearchResultTappedProto()
        }

        override fun decodeWith(u: MessageDecoder): RecipeSearchResultTappedProto =
            decodeWithImpl(u)

        /**
         * Wire numbers 1 to 5 identify fields in encoded bytes. Renumbering a field makes
         * previously encoded data decode into the wrong field.
         */
        override val descriptor: MessageDescriptor<RecipeSearchResultTappedProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.events.app.recipe.RecipeSearchResultTappedProto",
                messageClass = RecipeSearchResultTappedProto::class, messageCompanion = this,
                    fields =
                    buildList<FieldDescriptor<RecipeSearchResultTappedProto, *>>(5) {
                        // `messageDescriptor` is passed as a property reference because
                        // `descriptor` is still being built at this point.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "recipe_uuid", number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "recipeUuid",
                                value = RecipeSearchResultTappedProto::recipeUuid
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "recipe_name", number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "recipeName",
                                value = RecipeSearchResultTappedProto::recipeName
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "query", number = 3,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "query",
                                value = RecipeSearchResultTappedProto::query
                            )
                        )
                        // The nested companion lets the decoder build a `RecipeFiltersProto` for
                        // field 4.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "recipe_filters", number = 4,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = RecipeFiltersProto.Companion
                                ),
                                jsonName = "recipeFilters",
                                value = RecipeSearchResultTappedProto::recipeFilters
                            )
                        )
                        // Under proto3 rules an index of 0, the first result, is not written.
                        // Decoding then yields the default 0, so the value comes back the same.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "result_index", number = 5,
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "resultIndex",
                                value = RecipeSearchResultTappedProto::resultIndex
                            )
                        )
                    }
            )
    }
}
