/*
 * Defines an immutable protobuf message for a quiz item with an identifier, a correctness flag and
 * an optional trait, plus the descriptor pbandk uses to encode it, decode it and map it to JSON.
 * Decoding and merging are delegated to decodeWithImpl and protoMergeImpl. JvmName fixes the Java
 * class name for this file's top-level declarations.
 */
@file:JvmName("Food_quiz_itemKt")

package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

// region FoodQuizItemProto

// region type definition

@Export
data class FoodQuizItemProto(
    val identifier: String = "",
    val isCorrect: Boolean = false,
    val trait: FoodEnumsProto.QuizItemTrait? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<FoodQuizItemProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then reused, which depends on the vals not changing after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<FoodQuizItemProto> {
        // Built lazily once and shared, with every field at its default.
        val defaultInstance by lazy { FoodQuizItemProto() }

        // The numbers 1 to 3 are the wire tags. jsonName gives the camelCase key, while name keeps
        // the snake_case proto name. The trait field is declared with presence, so null means
        // unset.
        override val descriptor: MessageDescriptor<FoodQuizItemProto> =
            MessageDescriptor(
                fullName = "noom_contracts.food.FoodQuizItemProto",
                messageClass = FoodQuizItemProto::class,
                messageCompanion = this,
                fields = listOf<FieldDescriptor<FoodQuizItemProto, *>>(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "identifier",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "identifier",
                        value = FoodQuizItemProto::identifier
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_correct",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isCorrect",
                        value = FoodQuizItemProto::isCorrect
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "trait",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = FoodEnumsProto.QuizItemTrait.Companion,
                            hasPresence = true
                        ),
                        jsonName = "trait",
                        value = FoodQuizItemProto::trait
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}

// endregion
