/*
 * Defines a pbandk protobuf message recording a click on a food quiz item: the quiz type, the
 * item's name, whether the choice was correct, and any unknown fields kept from decoding. The
 * companion's descriptor lists field numbers 1 to 3 with their wire types and JSON names, and
 * pbandk uses it to encode, decode and size the message. Decoding goes through decodeWithImpl.
 * Hand-written equals, hashCode and toString cover all four properties.
 */
package com.solveren.contracts.android.events.app.food

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults are proto3 zero values (enum value 0, empty string, false), so a field absent on the
 * wire decodes to these.
 */
@Export
data class FoodQuizItemClickedProto(
        val type: FoodEnumsProto.FoodQuizType = FoodEnumsProto.FoodQuizType.fromValue(0),
        val quizItemName: String = "",
        val isCorrect: Boolean = false,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    companion object : Message.Companion<FoodQuizItemClickedProto> {
        /**
         * Built on first access and shared as the all-defaults message.
         */
        val defaultInstance: FoodQuizItemClickedProto by lazy { FoodQuizItemClickedProto() }

        override fun decodeWith(u: MessageDecoder): FoodQuizItemClickedProto = FoodQuizItemClickedProto.decodeWithImpl(u)

        /**
         * The numbers are the wire tags, so renumbering breaks reading of data already encoded.
         * The descriptor is passed as a property reference because it is still being built while
         * this list is created.
         */
        override val descriptor: MessageDescriptor<FoodQuizItemClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.food.FoodQuizItemClickedProto",
                messageClass = FoodQuizItemClickedProto::class,
                messageCompanion = Companion,
                fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "type",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = FoodEnumsProto.FoodQuizType.Companion),
                            jsonName = "type",
                            value = FoodQuizItemClickedProto::type
                        ),
                        FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "quiz_item_name",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "quizItemName",
                                value = FoodQuizItemClickedProto::quizItemName
                        ),
                        FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "is_correct",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.Bool(),
                                jsonName = "isCorrect",
                                value = FoodQuizItemClickedProto::isCorrect
                        )
                )
            )
    }

    /**
     * All properties are vals, so the size is computed once and cached.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    override fun plus(other: Message?): FoodQuizItemClickedProto = protoMergeImpl(other)

    /**
     * Includes unknownFields, so messages with equal known fields but different retained unknown
     * data are unequal.
     */
    override fun equals(other: Any?) = other is FoodQuizItemClickedProto &&
        type == other.type &&
        quizItemName == other.quizItemName &&
        isCorrect == other.isCorrect &&
        unknownFields == other.unknownFields

    /**
     * Combines the same four properties as equals, keeping the two consistent.
     */
    override fun hashCode() =
        ((type.hashCode() * 31 + quizItemName.hashCode()) * 31 + isCorrect.hashCode()) * 31 + unknownFields.hashCode()

    override fun toString() = "FoodQuizItemClickedProto(type=$type, quizItemName=$quizItemName, isCorrect=$isCorrect, unknownFields=$unknownFields)"

    /**
     * Every instance returns the companion's single descriptor.
     */
    override val descriptor: MessageDescriptor<FoodQuizItemClickedProto> get() = Companion.descriptor
}
