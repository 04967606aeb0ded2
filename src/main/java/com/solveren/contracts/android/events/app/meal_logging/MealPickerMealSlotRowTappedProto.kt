/*
 * An immutable protobuf message that records a meal-slot row tap: which slot, the slot's status
 * and whether the day is finished, plus any unrecognised wire fields. The companion's descriptor
 * maps each property to its field number, wire name and JSON name, which pbandk uses to encode,
 * decode and size the message. Decoding goes through decodeWithImpl and merging goes through
 * protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.meal_logging

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MealPickerMealSlotRowTappedProto(
    val mealSlot: MealLoggingEnumsProto.MealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0),
    val mealSlotStatus: MealLoggingEnumsProto.MealSlotStatus = MealLoggingEnumsProto.MealSlotStatus.fromValue(0),
    val isDayFinished: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The merge is done by the protoMergeImpl extension for this type.
     */
    override operator fun plus(other: Message?): MealPickerMealSlotRowTappedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MealPickerMealSlotRowTappedProto> get() = Companion.descriptor

    /**
     * The size is computed once, on first access, and reused after that. This is correct only
     * because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MealPickerMealSlotRowTappedProto> {
        /**
         * A shared instance with all fields at their defaults, built the first time it is read.
         */
        val defaultInstance: MealPickerMealSlotRowTappedProto by lazy { MealPickerMealSlotRowTappedProto() }

        override fun decodeWith(u: MessageDecoder): MealPickerMealSlotRowTappedProto = decodeWithImpl(u)

        /**
         * Each messageDescriptor is a lambda so that the field can refer back to this descriptor
         * while it is still being built. Field numbers 1 to 3 are the wire tags and must not
         * change.
         */
        override val descriptor: MessageDescriptor<MealPickerMealSlotRowTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.meal_logging.MealPickerMealSlotRowTappedProto",
                messageClass = MealPickerMealSlotRowTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = { descriptor },
                        name = "meal_slot",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MealLoggingEnumsProto.MealSlot),
                        jsonName = "mealSlot",
                        value = MealPickerMealSlotRowTappedProto::mealSlot
                    ),
                    FieldDescriptor(
                        messageDescriptor = { descriptor },
                        name = "meal_slot_status",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MealLoggingEnumsProto.MealSlotStatus),
                        jsonName = "mealSlotStatus",
                        value = MealPickerMealSlotRowTappedProto::mealSlotStatus
                    ),
                    FieldDescriptor(
                        messageDescriptor = { descriptor },
                        name = "is_day_finished",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isDayFinished",
                        value = MealPickerMealSlotRowTappedProto::isDayFinished
                    )
                )
            )
    }
}
