/*
 * Models a protobuf message recording a tap on a category inside a food lookup list, which pbandk
 * encodes, decodes and merges through the companion's descriptor. Each constructor property needs
 * a matching entry in that descriptor's field list, which sets its wire number and JSON name; a
 * property left out of the list is never written or read.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor defaults are proto3 zero values, including the enum entry for value 0, so an empty
 * encoded message decodes to an instance equal to the default one.
 */
@Export
data class FoodLookupFoodListCategoryTappedProto(
    val foodList: GroceryToolsEnumsProto.FoodLookupList = GroceryToolsEnumsProto.FoodLookupList.fromValue(0),
    val category: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override val descriptor: MessageDescriptor<FoodLookupFoodListCategoryTappedProto>
        get() = Companion.descriptor

    override fun plus(other: Message?): FoodLookupFoodListCategoryTappedProto = protoMergeImpl(other)

    /**
     * Computed once per instance; every property is a val, so the encoded size cannot change after
     * construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<FoodLookupFoodListCategoryTappedProto> {
        val defaultInstance: FoodLookupFoodListCategoryTappedProto by lazy { FoodLookupFoodListCategoryTappedProto() }

        /**
         * Property references such as this::descriptor let each field point back at this
         * descriptor while it is still being initialised.
         */
        override val descriptor: MessageDescriptor<FoodLookupFoodListCategoryTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.grocery_tools.FoodLookupFoodListCategoryTappedProto",
                messageClass = FoodLookupFoodListCategoryTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_list",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = GroceryToolsEnumsProto.FoodLookupList),
                        jsonName = "foodList",
                        value = FoodLookupFoodListCategoryTappedProto::foodList
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "category",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "category",
                        value = FoodLookupFoodListCategoryTappedProto::category
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder) = FoodLookupFoodListCategoryTappedProto.decodeWithImpl(u)
    }

}
