/*
 * Holds one protobuf event message as an immutable pbandk data class with four fields: a source
 * surface, an optional food lookup list, a food color string and a logged meal slot. The
 * companion's descriptor ties each property to its wire number and JSON name, and pbandk reads
 * that table when it encodes or decodes. Merging and decoding are handed to pbandk helpers through
 * plus and decodeWith. Unrecognized wire fields are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import pbandk.Export

@Export
data class FoodLookupLogFoodConfirmedProto(
    val sourceSurface: com.solveren.contracts.android.events.app.grocery_tools.GroceryToolsEnumsProto.SourceSurface = com.solveren.contracts.android.events.app.grocery_tools.GroceryToolsEnumsProto.SourceSurface.fromValue(0),
    val foodColor: String = "",
    val loggedMeal: com.solveren.contracts.android.events.app.meal_logging.MealLoggingEnumsProto.MealSlot = com.solveren.contracts.android.events.app.meal_logging.MealLoggingEnumsProto.MealSlot.fromValue(0),
    val foodList: com.solveren.contracts.android.events.app.grocery_tools.GroceryToolsEnumsProto.FoodLookupList? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and the return type is narrowed to this class so
     * callers get the concrete message back without a cast.
     */
    override operator fun plus(other: pbandk.Message?): FoodLookupLogFoodConfirmedProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's single descriptor, so all instances share one field
     * table.
     */
    override val descriptor: pbandk.MessageDescriptor<FoodLookupLogFoodConfirmedProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, and every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<FoodLookupLogFoodConfirmedProto> {
        /**
         * Built lazily with every default: both non-null enums come from value 0, foodColor is
         * empty, foodList is null and there are no unknown fields.
         */
        val defaultInstance: FoodLookupLogFoodConfirmedProto by lazy { FoodLookupLogFoodConfirmedProto() }
        /**
         * Reading fields from the decoder is delegated to decodeWithImpl, which works from the
         * descriptor below.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): FoodLookupLogFoodConfirmedProto = this.decodeWithImpl(u)

        /**
         * Fields are listed by wire number, which differs from constructor order: food_list is
         * number 2 but the fourth property. Only food_list sets hasPresence, so its null means
         * absent, unlike the other enums, where value 0 is the default.
         */
        override val descriptor: pbandk.MessageDescriptor<FoodLookupLogFoodConfirmedProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.events.app.grocery_tools.FoodLookupLogFoodConfirmedProto",
                    messageClass = FoodLookupLogFoodConfirmedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "source_surface",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(com.solveren.contracts.android.events.app.grocery_tools.GroceryToolsEnumsProto.SourceSurface),
                            jsonName = "sourceSurface",
                            value = FoodLookupLogFoodConfirmedProto::sourceSurface
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "food_list",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(com.solveren.contracts.android.events.app.grocery_tools.GroceryToolsEnumsProto.FoodLookupList, hasPresence = true),
                            jsonName = "foodList",
                            value = FoodLookupLogFoodConfirmedProto::foodList
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "food_color",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "foodColor",
                            value = FoodLookupLogFoodConfirmedProto::foodColor
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "logged_meal",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Enum(com.solveren.contracts.android.events.app.meal_logging.MealLoggingEnumsProto.MealSlot),
                            jsonName = "loggedMeal",
                            value = FoodLookupLogFoodConfirmedProto::loggedMeal
                        )
                    )
                )
    }
}
