/*
 * Defines an immutable protobuf message, handled by the pbandk library, for the event of adding an
 * item to a meal cart. It carries a primary edible with portion, alternative items, a logging
 * method, a session id, a meal date and a meal slot. The companion's descriptor maps each Kotlin
 * property to its wire field number, proto name and JSON name, and pbandk's generic encode,
 * decode, merge and size code works from that field list. Decoding enters through the companion's
 * decodeWith, and unrecognized wire fields are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.meal_logging

import com.solveren.contracts.android.events.app.food.FoodEnumsProto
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
 * Every field defaults to its proto3 zero value: null for messages, an empty list or string, and
 * enum value 0. A no-argument construction therefore equals defaultInstance.
 */
@Export
data class MealCartItemAddedProto public constructor(
    public val primaryItem: EdibleWithPortionProto? = null,
    public val alternativeItems: List<EdibleWithPortionProto> = emptyList(),
    public val foodLoggingMethod: FoodEnumsProto.FoodLoggingMethod = FoodEnumsProto.FoodLoggingMethod.fromValue(0),
    public val mealLoggingSessionId: String = "",
    public val mealDate: CivilDateProto? = null,
    public val mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  @delegate:Transient
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Merging delegates to protoMergeImpl and returns a new instance rather than changing either
   * operand.
   */
  override operator fun plus(other: Message?): MealCartItemAddedProto = protoMergeImpl(other)

  /**
   * Forwards to the companion, so all instances share one field table.
   */
  override val descriptor: MessageDescriptor<MealCartItemAddedProto>
    get() = Companion.descriptor

  public companion object : Message.Companion<MealCartItemAddedProto> {
    /**
     * Built on first use and then reused.
     */
    public val defaultInstance: MealCartItemAddedProto by lazy { MealCartItemAddedProto() }

    /**
     * The field numbers 1 to 6 and their types fix the wire format, so changing one breaks already
     * encoded data. Each messageDescriptor is the property reference this::descriptor rather than
     * its value, so the list can be built while descriptor is still being initialized.
     */
    override val descriptor: MessageDescriptor<MealCartItemAddedProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.app.meal_logging.MealCartItemAddedProto",
            messageClass = MealCartItemAddedProto::class,
            messageCompanion = this,
            fields = listOf(
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "primary_item",
                number = 1,
                type = FieldDescriptor.Type.Message(messageCompanion =
                    EdibleWithPortionProto.Companion),
                value = MealCartItemAddedProto::primaryItem,
                jsonName = "primaryItem"
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "alternative_items",
                number = 2,
                type = FieldDescriptor.Type.Repeated(valueType =
                    FieldDescriptor.Type.Message(messageCompanion = EdibleWithPortionProto.Companion)),
                value = MealCartItemAddedProto::alternativeItems,
                jsonName = "alternativeItems"
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "food_logging_method",
                number = 3,
                type = FieldDescriptor.Type.Enum(enumCompanion =
                    FoodEnumsProto.FoodLoggingMethod.Companion),
                value = MealCartItemAddedProto::foodLoggingMethod,
                jsonName = "foodLoggingMethod"
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "meal_logging_session_id",
                number = 4,
                type = FieldDescriptor.Type.Primitive.String(),
                value = MealCartItemAddedProto::mealLoggingSessionId,
                jsonName = "mealLoggingSessionId"
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "meal_date",
                number = 5,
                type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                value = MealCartItemAddedProto::mealDate,
                jsonName = "mealDate"
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "meal_slot",
                number = 6,
                type = FieldDescriptor.Type.Enum(enumCompanion = MealSlotsProto.MealSlot.Companion),
                value = MealCartItemAddedProto::mealSlot,
                jsonName = "mealSlot"
            )
            )
        )

    /**
     * Hands the decoder to decodeWithImpl, which builds the message from the decoded fields.
     */
    override fun decodeWith(u: MessageDecoder): MealCartItemAddedProto =
        MealCartItemAddedProto.decodeWithImpl(u)
  }
}
