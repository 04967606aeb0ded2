/*
 * Defines an immutable protobuf message on the pbandk library that records an edible picked from a
 * food search, with alternative edibles, a logging method, a logging session id, a meal date and a
 * meal slot. The companion's descriptor lists each field's wire number, type and property getter,
 * and the library's generic encoding, decoding, sizing and JSON code works from that table.
 * Merging and decoding delegate to the helpers protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.app.food

import com.solveren.contracts.android.food.EdibleWithPortionProto
import com.solveren.contracts.android.food.MealSlotsProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults follow proto3 zero values: absent sub-messages are null, the list and string are empty,
 * and both enums use value 0; unknownFields holds fields whose numbers are not in the descriptor.
 */
@Export
data class FoodSearchItemAddedToCartProto(
  val primaryItem: EdibleWithPortionProto? = null,
  val alternativeItems: List<EdibleWithPortionProto> = emptyList(),
  val foodLoggingMethod: FoodEnumsProto.FoodLoggingMethod = FoodEnumsProto.FoodLoggingMethod.fromValue(0),
  val foodLoggingSessionId: String = "",
  val mealDate: CivilDateProto? = null,
  val mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * a + b delegates to protoMergeImpl, so the result follows that helper's merge rules; other may
   * be null.
   */
  override operator fun plus(other: Message?): FoodSearchItemAddedToCartProto = protoMergeImpl(other)

  /**
   * Every instance returns the one companion descriptor rather than building its own field table.
   */
  override val descriptor: MessageDescriptor<FoodSearchItemAddedToCartProto>
    get() = Companion.descriptor

  /**
   * Computed on first read and cached; because every property is a val, the cached size cannot
   * drift, and copy() yields a new instance with its own cache.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<FoodSearchItemAddedToCartProto> {
    /**
     * Built lazily on first access, with every field at its default.
     */
    val defaultInstance: FoodSearchItemAddedToCartProto by lazy {
      FoodSearchItemAddedToCartProto()
    }

    /**
     * Reads from the decoder through decodeWithImpl, which fills fields by the numbers listed
     * below.
     */
    override fun decodeWith(u: MessageDecoder): FoodSearchItemAddedToCartProto =
        decodeWithImpl(u)

    /**
     * Each messageDescriptor is a lambda so that descriptor is not read while it is still being
     * initialized; alternative_items, number 2, is a repeated message, so each list element is
     * encoded as its own field-2 entry.
     */
    override val descriptor: MessageDescriptor<FoodSearchItemAddedToCartProto> =
        MessageDescriptor(
      fullName = "noom_contracts.events.app.food.FoodSearchItemAddedToCartProto",
      messageClass = FoodSearchItemAddedToCartProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = { FoodSearchItemAddedToCartProto.descriptor },
          name = "primary_item",
          number = 1,
          type =
              FieldDescriptor.Type.Message(messageCompanion = EdibleWithPortionProto.Companion),
          jsonName = "primaryItem",
          value = FoodSearchItemAddedToCartProto::primaryItem
        ),
        FieldDescriptor(
          messageDescriptor = { FoodSearchItemAddedToCartProto.descriptor },
          name = "alternative_items",
          number = 2,
          type =
              FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(messageCompanion =
              EdibleWithPortionProto.Companion)),
          jsonName = "alternativeItems",
          value = FoodSearchItemAddedToCartProto::alternativeItems
        ),
        FieldDescriptor(
          messageDescriptor = { FoodSearchItemAddedToCartProto.descriptor },
          name = "food_logging_method",
          number = 3,
          type =
              FieldDescriptor.Type.Enum(enumCompanion = FoodEnumsProto.FoodLoggingMethod.Companion),
          jsonName = "foodLoggingMethod",
          value = FoodSearchItemAddedToCartProto::foodLoggingMethod
        ),
        FieldDescriptor(
          messageDescriptor = { FoodSearchItemAddedToCartProto.descriptor },
          name = "food_logging_session_id",
          number = 4,
          type =
              FieldDescriptor.Type.Primitive.String(),
          jsonName = "foodLoggingSessionId",
          value = FoodSearchItemAddedToCartProto::foodLoggingSessionId
        ),
        FieldDescriptor(
          messageDescriptor = { FoodSearchItemAddedToCartProto.descriptor },
          name = "meal_date",
          number = 5,
          type =
              FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
          jsonName = "mealDate",
          value = FoodSearchItemAddedToCartProto::mealDate
        ),
        FieldDescriptor(
          messageDescriptor = { FoodSearchItemAddedToCartProto.descriptor },
          name = "meal_slot",
          number = 6,
          type =
              FieldDescriptor.Type.Enum(enumCompanion = MealSlotsProto.MealSlot.Companion),
          jsonName = "mealSlot",
          value = FoodSearchItemAddedToCartProto::mealSlot
        )
      )
    )
  }
}
