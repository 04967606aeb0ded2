/*
 * Defines the recipe favorite-toggle event message, holding a recipe id, a name and a favorite
 * flag, together with the descriptor, decoder and merge that pbandk uses for it. Decoding runs
 * from the companion's decodeWith into decodeWithImpl, which fills locals by field number and
 * builds the message once at the end. The numbers 1 to 3 in the descriptor and in that when block
 * must stay in step, or a value read from the wire will not reach its property.
 */
package com.solveren.contracts.android.events.app.recipe

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RecipeFavoriteToggledProto(
    public val recipeUuid: String = "",
    public val recipeName: String = "",
    public val isFavorite: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Lets a + b merge two messages; protoMergeImpl decides which side's values survive.
     */
    override operator fun plus(other: Message?): RecipeFavoriteToggledProto =
        protoMergeImpl(plus = other)

    override val descriptor: MessageDescriptor<RecipeFavoriteToggledProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then reused for this instance.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<RecipeFavoriteToggledProto> {
        /**
         * Built lazily once and shared, with empty strings, false and no unknown fields.
         */
        public val defaultInstance: RecipeFavoriteToggledProto by lazy { RecipeFavoriteToggledProto() }

        public override val descriptor: MessageDescriptor<RecipeFavoriteToggledProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.recipe.RecipeFavoriteToggledProto",
                messageClass = RecipeFavoriteToggledProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<RecipeFavoriteToggledProto, *>>(3) {
                    // A property reference to descriptor, rather than its value, is needed because
                    // descriptor is still being initialized while this list is built.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "recipe_uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = RecipeFavoriteToggledProto::recipeUuid,
                            jsonName = "recipeUuid"
                        )
                    )

                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "recipe_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = RecipeFavoriteToggledProto::recipeName,
                            jsonName = "recipeName"
                        )
                    )

                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_favorite",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            value = RecipeFavoriteToggledProto::isFavorite,
                            jsonName = "isFavorite"
                        )
                    )
                }
            )

        public override fun decodeWith(u: MessageDecoder): RecipeFavoriteToggledProto =
            decodeWithImpl(u)
    }
}

internal fun RecipeFavoriteToggledProto.Companion.decodeWithImpl(u: MessageDecoder): RecipeFavoriteToggledProto {
    var recipeUuid = ""
    var recipeName = ""
    // Each local keeps its default if its field is absent; a repeated field overwrites, so the
    // last value read wins.
    var isFavorite = false

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> recipeUuid = _fieldValue as String
            2 -> recipeName = _fieldValue as String
            3 -> isFavorite = _fieldValue as Boolean
        }
    }

    return RecipeFavoriteToggledProto(recipeUuid, recipeName, isFavorite, unknownFields)
}

// Keeps the other message's fields and joins both unknown-field maps.
internal fun RecipeFavoriteToggledProto.protoMergeImpl(plus: Message?): RecipeFavoriteToggledProto =
    (plus as? RecipeFavoriteToggledProto)?.let {
        // Map + keeps plus's entry on a field number present in both unknown maps; a null or
        // other-typed plus returns this unchanged.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
