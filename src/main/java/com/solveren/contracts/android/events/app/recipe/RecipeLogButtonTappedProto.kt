/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that carries a recipe's UUID
 * and name. The companion's descriptor lists both fields so that generic encoding, JSON mapping
 * and merging can find them by number and name.
 */
package com.solveren.contracts.android.events.app.recipe

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RecipeLogButtonTappedProto(
    public val recipeUuid: String = "",
    public val recipeName: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, typed to return this message class.
     */
    override operator fun plus(other: Message?): RecipeLogButtonTappedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<RecipeLogButtonTappedProto>
        get() = Companion.descriptor

    /**
     * Computed once on first access and cached, which holds only because every property is
     * immutable.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    public companion object : Message.Companion<RecipeLogButtonTappedProto> {
        override fun decodeWith(u: MessageDecoder): RecipeLogButtonTappedProto =
                decodeWithImpl(u)

        /**
         * Every field is at its default here: both strings empty and no unknown fields.
         */
        public val defaultInstance: RecipeLogButtonTappedProto by
                lazy { RecipeLogButtonTappedProto() }

        /**
         * Numbers 1 and 2 are the wire tags, so changing them breaks reading of already-encoded
         * messages.
         */
        override val descriptor: MessageDescriptor<RecipeLogButtonTappedProto> =
                MessageDescriptor(
            fullName = "noom_contracts.events.app.recipe.RecipeLogButtonTappedProto",
            messageClass = RecipeLogButtonTappedProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<RecipeLogButtonTappedProto, *>>(2) {
                // The value property reference lets the runtime read the field when encoding.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "recipe_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "recipeUuid",
                        value = RecipeLogButtonTappedProto::recipeUuid
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "recipe_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "recipeName",
                        value = RecipeLogButtonTappedProto::recipeName
                    )
                )
            }
        )
    }
}
