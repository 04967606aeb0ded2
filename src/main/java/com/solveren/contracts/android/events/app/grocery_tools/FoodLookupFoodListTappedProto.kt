/*
 * Models a protobuf message recording which food lookup list was tapped and from which source
 * surface, for use with pbandk's generic encoder and decoder. The companion's descriptor drives
 * serialisation: decodeWith hands the decoder to decodeWithImpl to build an instance, and plus
 * merges another message into this one through protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Unset enum fields default to the entry for value 0, so an empty encoded message decodes to an
 * instance equal to defaultInstance.
 */
@Export
data class FoodLookupFoodListTappedProto(
    val sourceSurface: GroceryToolsEnumsProto.SourceSurface = GroceryToolsEnumsProto.SourceSurface.fromValue(0),
    val foodList: GroceryToolsEnumsProto.FoodLookupList = GroceryToolsEnumsProto.FoodLookupList.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override val descriptor: MessageDescriptor<FoodLookupFoodListTappedProto>
        get() = Companion.descriptor

    override fun plus(other: Message?): FoodLookupFoodListTappedProto = protoMergeImpl(other)

    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<FoodLookupFoodListTappedProto> {
        /**
         * Built on first access and then shared by every caller.
         */
        val defaultInstance: FoodLookupFoodListTappedProto by lazy { FoodLookupFoodListTappedProto() }

        /**
         * The wire numbers are the stable contract: source_surface is tag 1 and food_list is tag
         * 2, unlike the category message, where food_list is tag 1.
         */
        override val descriptor: MessageDescriptor<FoodLookupFoodListTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.grocery_tools.FoodLookupFoodListTappedProto",
                messageClass = FoodLookupFoodListTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "source_surface",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = GroceryToolsEnumsProto.SourceSurface),
                        jsonName = "sourceSurface",
                        value = FoodLookupFoodListTappedProto::sourceSurface
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_list",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = GroceryToolsEnumsProto.FoodLookupList),
                        jsonName = "foodList",
                        value = FoodLookupFoodListTappedProto::foodList
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder) = FoodLookupFoodListTappedProto.decodeWithImpl(u)
    }

}
