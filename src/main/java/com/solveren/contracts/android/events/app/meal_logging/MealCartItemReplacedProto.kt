/*
 * Defines a protobuf message, built on pbandk, recording that one portioned food item in a meal
 * cart was replaced by another, along with the logging session id, meal date and meal slot. The
 * companion's descriptor maps each property to its wire field, and decoding and merging go through
 * the generated `decodeWithImpl` and `protoMergeImpl` helpers.
 */
package com.solveren.contracts.android.events.app.meal_logging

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
 * Unset fields take proto defaults: null for messages, an empty string for the id and enum value 0
 * for the slot.
 */
@Export
data class MealCartItemReplacedProto(
  val replacedItem: EdibleWithPortionProto? = null,
  val replacementItem: EdibleWithPortionProto? = null,
  val mealLoggingSessionId: String = "",
  val mealDate: CivilDateProto? = null,
  val mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging returns a new message and leaves both inputs unchanged.
   */
  override operator fun plus(other: Message?) = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<MealCartItemReplacedProto>
    get() = Companion.descriptor

  /**
   * The size is computed once, on first access; because every property is a val, the cached value
   * stays correct.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<MealCartItemReplacedProto> {
    /**
     * This is an instance with every field at its default, created only when first used.
     */
    val defaultInstance: MealCartItemReplacedProto by lazy { MealCartItemReplacedProto() }

    override fun decodeWith(u: MessageDecoder): MealCartItemReplacedProto =
        MealCartItemReplacedProto.decodeWithImpl(u)

    /**
     * Each entry pairs a proto field name and wire number (1, 2, 4, 5, 6) with its type, getter
     * and JSON name. Renumbering an entry would break data already encoded.
     */
    override val descriptor: MessageDescriptor<MealCartItemReplacedProto> =
        MessageDescriptor(
            "noom_contracts.events.app.meal_logging.MealCartItemReplacedProto", MealCartItemReplacedProto::class,
            MealCartItemReplacedProto.Companion,
            listOf(
                FieldDescriptor(
                    this@Companion::descriptor, "replaced_item", 1,
                    FieldDescriptor.Type.Message<EdibleWithPortionProto>(EdibleWithPortionProto.Companion), MealCartItemReplacedProto::replacedItem, false, "replacedItem"),
                FieldDescriptor(
                    this@Companion::descriptor, "replacement_item", 2,
                    FieldDescriptor.Type.Message<EdibleWithPortionProto>(EdibleWithPortionProto.Companion), MealCartItemReplacedProto::replacementItem, false, "replacementItem"),
                FieldDescriptor(
                    this@Companion::descriptor, "meal_logging_session_id", 4,
                    FieldDescriptor.Type.Primitive.String(), MealCartItemReplacedProto::mealLoggingSessionId, false, "mealLoggingSessionId"),
                FieldDescriptor(
                    this@Companion::descriptor, "meal_date", 5,
                    FieldDescriptor.Type.Message<CivilDateProto>(CivilDateProto.Companion), MealCartItemReplacedProto::mealDate, false, "mealDate"),
                FieldDescriptor(
                    this@Companion::descriptor, "meal_slot", 6,
                    FieldDescriptor.Type.Enum<MealSlotsProto.MealSlot>(MealSlotsProto.MealSlot.Companion), MealCartItemReplacedProto::mealSlot, false, "mealSlot")
            )
        )
  }

}
