/*
 * Defines a protobuf message holding recipe filter settings. It has a favorites flag, calorie and
 * preparation-time limits, and two repeated lists: tapped meal time slots and tapped dietary tags.
 * Each list item is its own small nested message wrapping one enum. Each class pairs read-only
 * data with a companion whose descriptor lists field names, wire numbers, types and JSON names,
 * which pbandk uses to convert between bytes or JSON and these objects. Decoding enters through
 * the companion's decodeWith, merging through plus, and size through the cached protoSize.
 */
package com.solveren.contracts.android.food.recipe

/**
 * The descriptor gives maxCalories and maxTimeToPrepareM no presence, so a limit of 0 and an unset
 * limit decode alike as 0. unknownFields is keyed by field number and keeps data for numbers this
 * descriptor does not list.
 */
@pbandk.Export
data class RecipeFiltersProto(
    val favoritesOnly: Boolean = false,
    val maxCalories: Int = 0,
    val maxTimeToPrepareM: Int = 0,
    val recipeMealTypes: List<RecipeFiltersProto.RecipeFilterTimeslotTappedProto> = emptyList(),
    val recipeDietaryRestrictions: List<RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Worked out from the descriptor on first read, then cached for this instance. Every field is
     * a val, but a list passed in and mutated later would leave this size stale.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Returns the RecipeFiltersProto that protoMergeImpl builds from this and other; the signature
     * allows other to be null.
     */
    override operator fun plus(other: pbandk.Message?): RecipeFiltersProto = protoMergeImpl(other)

    companion object : pbandk.Message.Companion<RecipeFiltersProto> {
        // Built once on first access and shared; it holds false, 0 and two empty lists.
        val defaultInstance by lazy { RecipeFiltersProto() }
        // Decoding is delegated to decodeWithImpl, which reads fields according to the descriptor
        // below.
        override fun decodeWith(u: pbandk.MessageDecoder): RecipeFiltersProto = decodeWithImpl(u)

        // Numbers 1 to 5 are the wire tags, so changing one would make existing encoded data land
        // in the wrong property. messageDescriptor takes the reference this::descriptor rather
        // than its value, because descriptor is still being assigned while this list is built.
        override val descriptor: pbandk.MessageDescriptor<RecipeFiltersProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.food.recipe.RecipeFiltersProto",
                messageClass = RecipeFiltersProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "favorites_only",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "favoritesOnly",
                        value = RecipeFiltersProto::favoritesOnly
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "max_calories",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "maxCalories",
                        value = RecipeFiltersProto::maxCalories
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "max_time_to_prepare_m",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "maxTimeToPrepareM",
                        value = RecipeFiltersProto::maxTimeToPrepareM
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recipe_meal_types",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = RecipeFiltersProto.RecipeFilterTimeslotTappedProto)
                        ),
                        jsonName = "recipeMealTypes",
                        value = RecipeFiltersProto::recipeMealTypes
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recipe_dietary_restrictions",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto)
                        ),
                        jsonName = "recipeDietaryRestrictions",
                        value = RecipeFiltersProto::recipeDietaryRestrictions
                    )
                )
            )
    }

    /**
     * Message type of each recipeMealTypes entry, so every entry has its own unknownFields. The
     * default mealType is the enum constant numbered 0.
     */
    data class RecipeFilterTimeslotTappedProto(
        val mealType: RecipeEnumsProto.RecipeTimeSlot = RecipeEnumsProto.RecipeTimeSlot.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Cached on first read, as in the outer class.
         */
        override val protoSize: Int by lazy { super.protoSize }
        /**
         * Same delegation to protoMergeImpl as the outer plus, typed to this nested message.
         */
        override operator fun plus(other: pbandk.Message?): RecipeFiltersProto.RecipeFilterTimeslotTappedProto = protoMergeImpl(other)

        companion object : pbandk.Message.Companion<RecipeFiltersProto.RecipeFilterTimeslotTappedProto> {
            // Shared instance whose mealType is the value-0 constant.
            val defaultInstance by lazy { RecipeFiltersProto.RecipeFilterTimeslotTappedProto() }
            override fun decodeWith(u: pbandk.MessageDecoder): RecipeFiltersProto.RecipeFilterTimeslotTappedProto = decodeWithImpl(u)

            // The full name nests under the parent message's name. The enum's companion lets the
            // decoder turn a wire number into a RecipeTimeSlot.
            override val descriptor: pbandk.MessageDescriptor<RecipeFiltersProto.RecipeFilterTimeslotTappedProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.food.recipe.RecipeFiltersProto.RecipeFilterTimeslotTappedProto",
                    messageClass = RecipeFiltersProto.RecipeFilterTimeslotTappedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "meal_type",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = RecipeEnumsProto.RecipeTimeSlot),
                            jsonName = "mealType",
                            value = RecipeFiltersProto.RecipeFilterTimeslotTappedProto::mealType
                        )
                    )
                )
        }
    }

    /**
     * Message type of each recipeDietaryRestrictions entry, wrapping one DietaryTag whose default
     * is the constant numbered 0.
     */
    data class RecipeFilterDietaryRestrictionTappedProto(
        val dietaryTag: RecipeEnumsProto.DietaryTag = RecipeEnumsProto.DietaryTag.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Cached on first read, as in the outer class.
         */
        override val protoSize: Int by lazy { super.protoSize }
        /**
         * Same delegation to protoMergeImpl, typed to this nested message.
         */
        override operator fun plus(other: pbandk.Message?): RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto = protoMergeImpl(other)

        companion object : pbandk.Message.Companion<RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto> {
            // Shared instance whose dietaryTag is the value-0 constant.
            val defaultInstance by lazy { RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto() }
            override fun decodeWith(u: pbandk.MessageDecoder): RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto = decodeWithImpl(u)

            // Field 1 is the only field here. Its enum companion maps wire numbers to DietaryTag
            // values during decoding.
            override val descriptor: pbandk.MessageDescriptor<RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.food.recipe.RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto",
                    messageClass = RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "dietary_tag",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = RecipeEnumsProto.DietaryTag),
                            jsonName = "dietaryTag",
                            value = RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto::dietaryTag
                        )
                    )
                )
        }
    }
}
