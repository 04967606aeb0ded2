/*
 * Holds one meal logging option card's settings as an immutable pbandk protobuf message: an option
 * type, a card size, an ordered list of tag messages, and any fields the decoder did not
 * recognize. The companion's descriptor maps these properties to wire numbers 1 to 3 and to their
 * JSON names, and pbandk's generic encoding, decoding, sizing and merging read the values through
 * it. Decoding starts at the companion's decodeWith, and merging starts at plus.
 */
package com.solveren.contracts.android.noom_configuration.food

import com.solveren.contracts.android.food.FoodEnumsProto
import com.solveren.contracts.android.food.MealLoggingOptionCardTagProto
import pbandk.Export

/**
 * Configuration for a single meal logging option card.
 */
@Export
data class MealLoggingOptionCardConfigProto(
    val type: FoodEnumsProto.MealLoggingOptionType = FoodEnumsProto.MealLoggingOptionType.fromValue(0),
    val cardSize: FoodEnumsProto.MealLoggingOptionCardSize = FoodEnumsProto.MealLoggingOptionCardSize.fromValue(0),
    val tags: List<MealLoggingOptionCardTagProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl; because every property is a val, the merge cannot
     * change this instance.
     */
    override operator fun plus(other: pbandk.Message?): MealLoggingOptionCardConfigProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<MealLoggingOptionCardConfigProto> get() = Companion.descriptor
    /**
     * The encoded size is worked out once, on first read, and then reused; this works only because
     * no property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MealLoggingOptionCardConfigProto> {
        /**
         * The shared default is built on first use, with both enums at wire value 0 and empty tag
         * and unknown-field collections.
         */
        val defaultInstance: MealLoggingOptionCardConfigProto by lazy { MealLoggingOptionCardConfigProto() }
        /**
         * This is the entry point pbandk calls to build an instance from a decoder; the work is
         * done in decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): MealLoggingOptionCardConfigProto = MealLoggingOptionCardConfigProto.decodeWithImpl(u)

        /**
         * Each field passes this::descriptor as a property reference rather than as a value,
         * because the descriptor is still being built while this list is evaluated.
         */
        override val descriptor: pbandk.MessageDescriptor<MealLoggingOptionCardConfigProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.food.MealLoggingOptionCardConfigProto",
            messageClass = MealLoggingOptionCardConfigProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "type",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = FoodEnumsProto.MealLoggingOptionType),
                    jsonName = "type",
                    value = MealLoggingOptionCardConfigProto::type
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "card_size",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = FoodEnumsProto.MealLoggingOptionCardSize),
                    jsonName = "cardSize",
                    value = MealLoggingOptionCardConfigProto::cardSize
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "tags",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = MealLoggingOptionCardTagProto)),
                    jsonName = "tags",
                    value = MealLoggingOptionCardConfigProto::tags
                )
            )
        )
    }
}
