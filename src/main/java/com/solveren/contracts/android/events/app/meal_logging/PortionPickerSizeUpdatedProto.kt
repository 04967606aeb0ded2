/*
 * An immutable protobuf message describing one portion-size change for a food within a meal
 * logging session. It records the session id, the meal slot and date, and the food's name and
 * uuid. Two Booleans flag whether the unit and the amount changed, and both new values are kept as
 * strings. The companion's descriptor maps every property to its wire field number, type and JSON
 * name, and encoding, decoding and merging all work from that descriptor. Defaults follow proto3:
 * empty strings, false, enum value 0 and a null date, plus any unknown fields carried through from
 * decoding.
 */
package com.solveren.contracts.android.events.app.meal_logging

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export

@Export
public data class PortionPickerSizeUpdatedProto(
    val mealLoggingSessionId: String = "",
    val mealSlot: MealLoggingEnumsProto.MealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0),
    val mealDate: CivilDateProto? = null,
    val foodName: String = "",
    val foodUuid: String = "",
    val foodPortionUnitUpdated: Boolean = false,
    val foodPortionUnitAmountUpdated: Boolean = false,
    val foodPortionUnit: String = "",
    val foodPortionUnitAmount: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and the return type is narrowed to this class, so
     * callers can chain a + b + c without casting; a null argument is accepted by the signature.
     */
    override operator fun plus(other: pbandk.Message?): PortionPickerSizeUpdatedProto = protoMergeImpl(other)
    /**
     * Every instance returns the single companion descriptor, so field metadata is built once per
     * type rather than per message.
     */
    override val descriptor: pbandk.MessageDescriptor<PortionPickerSizeUpdatedProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached; this relies on every
     * constructor property being a val, and copy() yields a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<PortionPickerSizeUpdatedProto> {
        /**
         * Lazily built instance with all fields at their defaults, for example an empty session
         * id, meal slot value 0 and a null mealDate.
         */
        public val defaultInstance: PortionPickerSizeUpdatedProto by lazy { PortionPickerSizeUpdatedProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which the library reaches through this
         * companion when it reads bytes or JSON of this message type.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): PortionPickerSizeUpdatedProto = decodeWithImpl(u)
        /**
         * Field numbers 1 to 9 identify each value on the wire, so they must stay unchanged for
         * old encoded data to keep decoding, while Kotlin property names may change freely. Each
         * entry passes this::descriptor as a reference, which lets it point back at the descriptor
         * still being built. Fields with hasPresence = false cannot tell an unset value from its
         * default, so an empty foodPortionUnit looks the same as an absent one. meal_date is typed
         * as a message through CivilDateProto's companion, which is why its property is nullable.
         */
        override val descriptor: pbandk.MessageDescriptor<PortionPickerSizeUpdatedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.meal_logging.PortionPickerSizeUpdatedProto",
                messageClass = PortionPickerSizeUpdatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_logging_session_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "mealLoggingSessionId",
                        value = PortionPickerSizeUpdatedProto::mealLoggingSessionId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_slot",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = MealLoggingEnumsProto.MealSlot.Companion),
                        jsonName = "mealSlot",
                        value = PortionPickerSizeUpdatedProto::mealSlot
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_date",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "mealDate",
                        value = PortionPickerSizeUpdatedProto::mealDate
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_name",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "foodName",
                        value = PortionPickerSizeUpdatedProto::foodName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_uuid",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "foodUuid",
                        value = PortionPickerSizeUpdatedProto::foodUuid
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_portion_unit_updated",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "foodPortionUnitUpdated",
                        value = PortionPickerSizeUpdatedProto::foodPortionUnitUpdated
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_portion_unit_amount_updated",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "foodPortionUnitAmountUpdated",
                        value = PortionPickerSizeUpdatedProto::foodPortionUnitAmountUpdated
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_portion_unit",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "foodPortionUnit",
                        value = PortionPickerSizeUpdatedProto::foodPortionUnit
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_portion_unit_amount",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "foodPortionUnitAmount",
                        value = PortionPickerSizeUpdatedProto::foodPortionUnitAmount
                    )
                )
            )
    }
}
