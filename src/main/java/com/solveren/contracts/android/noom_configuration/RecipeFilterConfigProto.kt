/*
 * Defines the recipe filter settings as protobuf messages run by pbandk. The top-level message
 * holds lists of allowed time slots and dietary tags, plus two optional sliders for calories and
 * preparation time. Each message is an immutable data class paired with a companion whose
 * descriptor maps Kotlin properties to field numbers, names and wire types. Decoding enters
 * through decodeWith and merging through plus, which delegate to decodeWithImpl and
 * protoMergeImpl. Enum choices are wrapped in one-field messages, so each list entry is encoded as
 * a nested message rather than as a bare enum number.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.food.recipe.RecipeEnumsProto
import pbandk.Export

/**
 * Configuration for recipe filters.
 */
@Export
data class RecipeFilterConfigProto(
    /**
     * Which options to show for the time slot filter.
     */
    val availableTimeSlots: List<com.solveren.contracts.android.noom_configuration.RecipeFilterConfigProto.RecipeTimeSlot> = emptyList(),
    val availableDietaryTags: List<com.solveren.contracts.android.noom_configuration.RecipeFilterConfigProto.DietaryTag> = emptyList(),
    val maxCalories: com.solveren.contracts.android.noom_configuration.RecipeFilterConfigProto.Slider? = null,
    val maxPreparationTime: com.solveren.contracts.android.noom_configuration.RecipeFilterConfigProto.Slider? = null,
    override val unknownFields: kotlin.collections.Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another message, which may be null, is handed to protoMergeImpl; this instance
     * itself is never changed, since all its properties are vals.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The encoded size is computed by the pbandk default on first access and then reused for this
     * instance, so encoding the same message again does not recount its fields.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<RecipeFilterConfigProto> {
        /**
         * Shared instance with empty lists, null sliders and no unknown fields, built only when
         * first requested.
         */
        val defaultInstance by lazy { RecipeFilterConfigProto() }
        /**
         * Entry point the runtime uses to read this message from a decoder; the reading itself is
         * done by decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = RecipeFilterConfigProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 are the wire contract: renumbering or reusing one would misread
         * data encoded earlier. Fields 1 and 2 are repeated messages, so each time slot or tag is
         * its own nested entry. Fields 3 and 4 are singular messages, which is why their
         * properties are nullable: null means the slider was not sent, which differs from an empty
         * Slider. Companion::descriptor is passed as a reference because the descriptor is still
         * being built at this point.
         */
        override val descriptor: pbandk.MessageDescriptor<RecipeFilterConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.RecipeFilterConfigProto",
                messageClass = RecipeFilterConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "available_time_slots",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(RecipeFilterConfigProto.RecipeTimeSlot)),
                        jsonName = "availableTimeSlots",
                        value = RecipeFilterConfigProto::availableTimeSlots
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "available_dietary_tags",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(RecipeFilterConfigProto.DietaryTag)),
                        jsonName = "availableDietaryTags",
                        value = RecipeFilterConfigProto::availableDietaryTags
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "max_calories",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(RecipeFilterConfigProto.Slider),
                        jsonName = "maxCalories",
                        value = RecipeFilterConfigProto::maxCalories
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "max_preparation_time",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(RecipeFilterConfigProto.Slider),
                        jsonName = "maxPreparationTime",
                        value = RecipeFilterConfigProto::maxPreparationTime
                    )
                )
            )
    }

    /**
     * Wraps one RecipeEnumsProto.RecipeTimeSlot as field 1 of a message. The default is the enum's
     * number 0, which proto3 does not write out, so an entry holding that value encodes as an
     * empty nested message but still counts as a list element.
     */
    data class RecipeTimeSlot(val value: RecipeEnumsProto.RecipeTimeSlot = RecipeEnumsProto.RecipeTimeSlot.fromValue(0), override val unknownFields: kotlin.collections.Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        /**
         * Cached on first access, as in the outer message.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<RecipeTimeSlot> {
            /**
             * Instance holding the enum value for number 0, created lazily.
             */
            val defaultInstance by lazy { RecipeTimeSlot() }
            override fun decodeWith(u: pbandk.MessageDecoder) = RecipeTimeSlot.decodeWithImpl(u)

            /**
             * Field 1 is an enum, written on the wire as its varint number; for example, a value
             * whose number is 2 encodes as the bytes 08 02, where 08 is field 1 with wire type 0.
             */
            override val descriptor: pbandk.MessageDescriptor<RecipeTimeSlot> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.RecipeFilterConfigProto.RecipeTimeSlot",
                    messageClass = RecipeTimeSlot::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "value",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(RecipeEnumsProto.RecipeTimeSlot),
                            jsonName = "value",
                            value = RecipeTimeSlot::value
                        )
                    )
                )
        }
    }

    /**
     * Same wrapper shape as RecipeTimeSlot, but for RecipeEnumsProto.DietaryTag; a list entry of
     * number 0 is likewise sent as an empty nested message.
     */
    data class DietaryTag(val value: RecipeEnumsProto.DietaryTag = RecipeEnumsProto.DietaryTag.fromValue(0), override val unknownFields: kotlin.collections.Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        /**
         * Cached on first access, like the other messages here.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<DietaryTag> {
            val defaultInstance by lazy { DietaryTag() }
            override fun decodeWith(u: pbandk.MessageDecoder) = DietaryTag.decodeWithImpl(u)

            /**
             * Maps field 1 to the DietaryTag enum; the JSON name matches the proto name, so JSON
             * output uses the key value.
             */
            override val descriptor: pbandk.MessageDescriptor<DietaryTag> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.RecipeFilterConfigProto.DietaryTag",
                    messageClass = DietaryTag::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "value",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(RecipeEnumsProto.DietaryTag),
                            jsonName = "value",
                            value = DietaryTag::value
                        )
                    )
                )
        }
    }

    /**
     * Represents a configurable slider with distinct selection/display values.
     */
    data class Slider(
        /**
         * Stops on the slider range. See display_values for the values shown to the user.
         */
        val selectionValues: List<Int> = emptyList(),
        val displayValues: List<Int> = emptyList(),
        override val unknownFields: kotlin.collections.Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merging is delegated to protoMergeImpl, like the other messages in this file.
         */
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Slider> {
            /**
             * Slider with both lists empty, created lazily.
             */
            val defaultInstance by lazy { Slider() }
            override fun decodeWith(u: pbandk.MessageDecoder) = Slider.decodeWithImpl(u)

            /**
             * Both lists are packed int32 fields, so all values of one list go into a single
             * length-delimited record. For selectionValues of [15, 30, 60] the bytes are 0A 03 0F
             * 1E 3C: 0A is field 1 with wire type 2, 03 is the byte length, and each value below
             * 128 takes one byte. A negative int32 takes ten bytes. Each list is decoded on its
             * own, and nothing here relates an index in one list to an index in the other.
             */
            override val descriptor: pbandk.MessageDescriptor<Slider> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.RecipeFilterConfigProto.Slider",
                    messageClass = Slider::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "selection_values",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.Int32(), packed = true),
                            jsonName = "selectionValues",
                            value = Slider::selectionValues
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "display_values",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.Int32(), packed = true),
                            jsonName = "displayValues",
                            value = Slider::displayValues
                        )
                    )
                )
        }
    }
}
