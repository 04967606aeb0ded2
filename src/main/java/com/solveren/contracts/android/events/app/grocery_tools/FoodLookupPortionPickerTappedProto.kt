/*
 * Defines a protobuf message for a tap on the food lookup portion picker, with four string fields
 * and a field for unknown wire data, all handled through pbandk. The companion's descriptor lists
 * each field's name, wire number, type and JSON name. Decoding, merging and size computation all
 * go through pbandk helpers that read this descriptor, so it must stay in step with the
 * constructor properties.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FoodLookupPortionPickerTappedProto(
    public val foodUuid: String = "",
    public val foodColor: String = "",
    public val foodPortionUnit: String = "",
    public val foodPortionUnitAmount: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Merging is left to protoMergeImpl, which works from the descriptor's field list, not from
   * these properties directly.
   */
  override operator fun plus(other: Message?): FoodLookupPortionPickerTappedProto =
      protoMergeImpl(other)

  /**
   * Every instance returns the one descriptor held by the companion.
   */
  override val descriptor: MessageDescriptor<FoodLookupPortionPickerTappedProto>
    get() = Companion.descriptor

  /**
   * The size is computed by Message's default on first access and then kept; the declared
   * properties are all vals, so it is never recomputed.
   */
  override val protoSize by lazy { super.protoSize }

  public companion object : Message.Companion<FoodLookupPortionPickerTappedProto> {
    /**
     * Built on first use with every field at its default, the same values an empty encoded message
     * decodes to.
     */
    public val defaultInstance: FoodLookupPortionPickerTappedProto by lazy { FoodLookupPortionPickerTappedProto() }

    /**
     * Decoding is left to decodeWithImpl, which looks up each incoming field number in the
     * descriptor below.
     */
    override fun decodeWith(u: MessageDecoder): FoodLookupPortionPickerTappedProto =
        decodeWithImpl(u)

    /**
     * Field numbers 1 to 4 are the identifiers used on the wire, so changing one breaks reading of
     * data already encoded. The property reference this::descriptor is used because the descriptor
     * is still being built here. With hasPresence false, a field left at its default cannot be
     * told apart from one that was never set.
     */
    override val descriptor: MessageDescriptor<FoodLookupPortionPickerTappedProto> =
        MessageDescriptor(
            fullName =
                "noom_contracts.events.app.grocery_tools.FoodLookupPortionPickerTappedProto",
            messageClass = FoodLookupPortionPickerTappedProto::class,
            messageCompanion = this,
            fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_uuid",
                        number = 1,
                        type =
                            FieldDescriptor.Type.Primitive.String(
                                hasPresence = false,
                            ),
                        jsonName = "foodUuid",
                        value = FoodLookupPortionPickerTappedProto::foodUuid,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_color",
                        number = 2,
                        type =
                            FieldDescriptor.Type.Primitive.String(
                                hasPresence = false,
                            ),
                        jsonName = "foodColor",
                        value = FoodLookupPortionPickerTappedProto::foodColor,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_portion_unit",
                        number = 3,
                        type =
                            FieldDescriptor.Type.Primitive.String(
                                hasPresence = false,
                            ),
                        jsonName = "foodPortionUnit",
                        value = FoodLookupPortionPickerTappedProto::foodPortionUnit,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_portion_unit_amount",
                        number = 4,
                        type =
                            FieldDescriptor.Type.Primitive.String(
                                hasPresence = false,
                            ),
                        jsonName = "foodPortionUnitAmount",
                        value = FoodLookupPortionPickerTappedProto::foodPortionUnitAmount,
                    ),
                ),
        )
  }
}
