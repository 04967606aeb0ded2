/*
 * Defines an immutable analytics event, serialized with pbandk, recording that a user opened
 * nutrition facts for a looked-up food. The companion's descriptor lists each field's wire number,
 * type, JSON name and property getter. Merging and decoding are handed to protoMergeImpl and
 * decodeWithImpl, which work from those property values.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** A user tapped Nutrition Facts on a food lookup result. */
@Export
public data class FoodLookupNutritionFactsTappedProto(
    public val sourceSurface: GroceryToolsEnumsProto.SourceSurface = GroceryToolsEnumsProto.SourceSurface.fromValue(0),
    public val foodUuid: String = "",
    public val foodName: String = "",
    public val foodColor: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl; because every property is a val, the merged result
     * comes back as an instance rather than by changing this one.
     */
    override operator fun plus(other: Message?): FoodLookupNutritionFactsTappedProto =
        protoMergeImpl(other)

    /**
     * Each instance returns the companion's single descriptor.
     */
    override val descriptor: MessageDescriptor<FoodLookupNutritionFactsTappedProto>
        get() = Companion.descriptor

    /**
     * The encoded size is computed on first read and then reused, since none of the properties can
     * be reassigned.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FoodLookupNutritionFactsTappedProto> {
        /**
         * Holds sourceSurface from value 0, three empty strings and no unknown fields, created on
         * first use.
         */
        public val defaultInstance: FoodLookupNutritionFactsTappedProto by lazy {
            FoodLookupNutritionFactsTappedProto()
        }

        /**
         * Entry point pbandk uses to build an instance from encoded input.
         */
        public override fun decodeWith(u: MessageDecoder): FoodLookupNutritionFactsTappedProto =
            decodeWithImpl(u)

        /**
         * Each field refers back through the property reference this@Companion::descriptor instead
         * of the value, because the descriptor is still being built when the list runs.
         */
        public override val descriptor: MessageDescriptor<FoodLookupNutritionFactsTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.grocery_tools.FoodLookupNutritionFactsTappedProto",
                messageClass = FoodLookupNutritionFactsTappedProto::class,
                messageCompanion = this,
                fields = buildList(4) {
                    // Field 1 uses the SourceSurface companion to map wire integers to enum
                    // values.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "source_surface",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = GroceryToolsEnumsProto.SourceSurface.Companion
                            ),
                            jsonName = "sourceSurface",
                            value = FoodLookupNutritionFactsTappedProto::sourceSurface
                        )
                    )
                    // Field 2 is a plain string with empty as its default.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_uuid",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "foodUuid",
                            value = FoodLookupNutritionFactsTappedProto::foodUuid
                        )
                    )
                    // Field 3 follows the same string pattern.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_name",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "foodName",
                            value = FoodLookupNutritionFactsTappedProto::foodName
                        )
                    )
                    // Field 4 is the last of the four entries that buildList(4) sizes for.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_color",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "foodColor",
                            value = FoodLookupNutritionFactsTappedProto::foodColor
                        )
                    )
                }
            )
    }
}
