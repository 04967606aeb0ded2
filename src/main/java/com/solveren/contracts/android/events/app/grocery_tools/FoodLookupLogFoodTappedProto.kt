/*
 * Defines the protobuf message for a tap on the log food button, built on the pbandk runtime. The
 * data class holds the source surface, food color and optional food list, plus any unknown fields
 * kept from decoding. The companion decodes instances and publishes a descriptor that maps each
 * wire field number to a property, which pbandk uses for encoding, decoding, JSON and merging.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import pbandk.Export

// <p>User has tapped the <code>Log Food</code> button.
@Export
public data class FoodLookupLogFoodTappedProto(
    // Identifier for which tab or screen in the app the user tapped the log food button.
    val sourceSurface: com.solveren.contracts.android.events.app.grocery_tools.GroceryToolsEnumsProto.SourceSurface = com.solveren.contracts.android.events.app.grocery_tools.GroceryToolsEnumsProto.SourceSurface.fromValue(0),
    val foodColor: kotlin.String = "",
    // This value represents the list for which the food logged came from.
    val foodList: com.solveren.contracts.android.events.app.grocery_tools.GroceryToolsEnumsProto.FoodLookupList? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is typed as this message class.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's single descriptor, so field metadata is shared.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto> {
        /**
         * Built lazily with all defaults: the surface from enum value 0, an empty color, a null
         * food list and no unknown fields.
         */
        public val defaultInstance: com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto by lazy { com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto = com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto.decodeWithImpl(u)

        /**
         * Field numbers, not constructor order, define the wire format: food_list is 2 and
         * food_color is 3, although the color is declared first. Renumbering would break
         * compatibility with data that is already encoded. Only food_list has presence, which
         * matches its nullable property, so null means the field is unset. Each field passes
         * this::descriptor as a reference, so the descriptor is not read while it is still being
         * initialized.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.grocery_tools.FoodLookupLogFoodTappedProto",
                messageClass = com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "source_surface",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.events.app.grocery_tools.GroceryToolsEnumsProto.SourceSurface),
                        jsonName = "sourceSurface",
                        value = com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto::sourceSurface
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_list",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.events.app.grocery_tools.GroceryToolsEnumsProto.FoodLookupList, hasPresence = true),
                        jsonName = "foodList",
                        value = com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto::foodList
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_color",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "foodColor",
                        value = com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto::foodColor
                    )
                )
            )
    }
}
