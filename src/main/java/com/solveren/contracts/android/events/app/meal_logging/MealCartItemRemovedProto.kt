/*
 * Defines a pbandk protobuf message for the removal of one item from a meal cart. It carries the
 * removed item with its portion, the meal logging session id, the meal's civil date and its meal
 * slot. The companion's descriptor lists the four fields with their wire numbers, types, getters
 * and JSON names, and pbandk works from that descriptor. Decoding enters through the companion's
 * decodeWith, while merging and size go through the instance members.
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
 * Each default equals the proto3 value for an absent field. Wire fields this schema does not know
 * are kept in unknownFields, so they survive re-encoding.
 */
@Export
data class MealCartItemRemovedProto(
    val item: EdibleWithPortionProto? = null,
    val mealLoggingSessionId: String = "",
    val mealDate: CivilDateProto? = null,
    val mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once, on first access. This is sound because every property is an
     * immutable val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<MealCartItemRemovedProto> {
        /**
         * A shared instance with all defaults, built lazily on first use.
         */
        val defaultInstance by lazy { MealCartItemRemovedProto() }
        override fun decodeWith(u: MessageDecoder) = MealCartItemRemovedProto.decodeWithImpl(u)

        /**
         * The descriptor is built eagerly, but each field points back to it through a property
         * reference. That defers the lookup until the descriptor is already assigned.
         */
        override val descriptor: MessageDescriptor<MealCartItemRemovedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.meal_logging.MealCartItemRemovedProto",
            messageClass = MealCartItemRemovedProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                // Field numbers 1 to 4 are the wire tags. Changing one would break reading data
                // that is already encoded.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "item",
                        number = 1,
                        type = FieldDescriptor.Type.Message(EdibleWithPortionProto),
                        value = MealCartItemRemovedProto::item,
                        jsonName = "item"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "meal_logging_session_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = MealCartItemRemovedProto::mealLoggingSessionId,
                        jsonName = "mealLoggingSessionId"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "meal_date",
                        number = 3,
                        type = FieldDescriptor.Type.Message(CivilDateProto),
                        value = MealCartItemRemovedProto::mealDate,
                        jsonName = "mealDate"
                    )
                )
                // Enum values resolve through the MealSlot companion, and the default is
                // fromValue(0).
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "meal_slot",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = MealSlotsProto.MealSlot.Companion
                        ),
                        value = MealCartItemRemovedProto::mealSlot,
                        jsonName = "mealSlot"
                    )
                )
            }
        )

    }

}
