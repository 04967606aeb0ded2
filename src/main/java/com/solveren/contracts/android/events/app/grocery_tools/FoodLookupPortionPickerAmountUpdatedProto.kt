/*
 * Holds one event recording an updated portion amount for a food, as four string fields that
 * default to empty, and connects it to the pbandk protobuf runtime. The companion's descriptor
 * maps each property to its field number, wire type and JSON name, which the runtime reads to
 * encode and decode the message. Decoding starts at the companion's decodeWith, while merging and
 * size calculation run on instances.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import pbandk.Export

@Export
data class FoodLookupPortionPickerAmountUpdatedProto(
    val foodUuid: String = "",
    val foodColor: String = "",
    val foodPortionUnit: String = "",
    val foodPortionUnitAmount: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Combines this message with other through protoMergeImpl; the signature also accepts a null
     * other.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<FoodLookupPortionPickerAmountUpdatedProto> get() = Companion.descriptor
    /**
     * Computed at most once per instance, which works because every property is a val and the
     * encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<FoodLookupPortionPickerAmountUpdatedProto> {
        /**
         * Built on first access; its fields are all empty, matching what decoding an empty input
         * yields.
         */
        val defaultInstance by lazy { FoodLookupPortionPickerAmountUpdatedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): FoodLookupPortionPickerAmountUpdatedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 identify values in the binary form, so renumbering them would make
         * earlier encoded messages decode into the wrong properties.
         */
        override val descriptor: pbandk.MessageDescriptor<FoodLookupPortionPickerAmountUpdatedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.grocery_tools.FoodLookupPortionPickerAmountUpdatedProto",
                messageClass = FoodLookupPortionPickerAmountUpdatedProto::class,
                messageCompanion = this,
                fields = buildList(4) {
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "food_uuid",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "foodUuid",
                        value = FoodLookupPortionPickerAmountUpdatedProto::foodUuid
                    ))
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "food_color",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "foodColor",
                        value = FoodLookupPortionPickerAmountUpdatedProto::foodColor
                    ))
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "food_portion_unit",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "foodPortionUnit",
                        value = FoodLookupPortionPickerAmountUpdatedProto::foodPortionUnit
                    ))
                    // The amount is carried as a string, so turning it into a number happens
                    // outside this message.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "food_portion_unit_amount",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "foodPortionUnitAmount",
                        value = FoodLookupPortionPickerAmountUpdatedProto::foodPortionUnitAmount
                    ))
                }
            )
    }
}
