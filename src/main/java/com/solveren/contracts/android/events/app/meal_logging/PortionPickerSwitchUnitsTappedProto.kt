/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that carries a unit type, a
 * meal slot and three strings describing a meal-logging session and a food. The companion's
 * descriptor maps each wire field number to a property, type and JSON name, and decoding and
 * merging go through the generated helpers `decodeWithImpl` and `protoMergeImpl`. The nested
 * `UnitType` enum turns wire integers into singletons, and any number it does not know becomes
 * `UNRECOGNIZED`.
 */
package com.solveren.contracts.android.events.app.meal_logging

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PortionPickerSwitchUnitsTappedProto(
    public val unitType: UnitType = UnitType.fromValue(0),
    public val mealLoggingSessionId: String = "",
    public val mealSlot: MealLoggingEnumsProto.MealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0),
    public val foodName: String = "",
    public val foodUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * `other` may be null; the merge itself is done by `protoMergeImpl`.
     */
    public override fun plus(other: Message?): PortionPickerSwitchUnitsTappedProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<PortionPickerSwitchUnitsTappedProto> get() = Companion.descriptor

    public companion object : Message.Companion<PortionPickerSwitchUnitsTappedProto> {
        /**
         * This is built lazily on first access and equals a message made with every default.
         */
        public val defaultInstance: PortionPickerSwitchUnitsTappedProto by lazy { PortionPickerSwitchUnitsTappedProto() }

        public override fun decodeWith(u: MessageDecoder): PortionPickerSwitchUnitsTappedProto = decodeWithImpl(u)

        /**
         * The field numbers 1 to 5 identify the data on the wire, so changing one breaks already
         * encoded events. With `hasPresence = false`, an empty string cannot be told apart from an
         * absent field.
         */
        public override val descriptor: MessageDescriptor<PortionPickerSwitchUnitsTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.meal_logging.PortionPickerSwitchUnitsTappedProto", messageClass = PortionPickerSwitchUnitsTappedProto::class, messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(messageDescriptor = Companion::descriptor, name = "unit_type", number = 1, type = FieldDescriptor.Type.Enum<UnitType>(enumCompanion = UnitType), jsonName = "unitType", value = PortionPickerSwitchUnitsTappedProto::unitType),
                    FieldDescriptor(messageDescriptor = Companion::descriptor, name = "meal_logging_session_id", number = 2, type = FieldDescriptor.Type.Primitive.String(hasPresence = false), jsonName = "mealLoggingSessionId", value = PortionPickerSwitchUnitsTappedProto::mealLoggingSessionId),
                    FieldDescriptor(messageDescriptor = Companion::descriptor, name = "meal_slot", number = 3, type = FieldDescriptor.Type.Enum<MealLoggingEnumsProto.MealSlot>(enumCompanion = MealLoggingEnumsProto.MealSlot), jsonName = "mealSlot", value = PortionPickerSwitchUnitsTappedProto::mealSlot),
                    FieldDescriptor(messageDescriptor = Companion::descriptor, name = "food_name", number = 4, type = FieldDescriptor.Type.Primitive.String(hasPresence = false), jsonName = "foodName", value = PortionPickerSwitchUnitsTappedProto::foodName),
                    FieldDescriptor(messageDescriptor = Companion::descriptor, name = "food_uuid", number = 5, type = FieldDescriptor.Type.Primitive.String(hasPresence = false), jsonName = "foodUuid", value = PortionPickerSwitchUnitsTappedProto::foodUuid)
                )
            )
    }

    public sealed class UnitType(override val `value`: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only `value`, so `UNRECOGNIZED(7)` equals another `UNRECOGNIZED(7)`.
         */
        public override fun equals(other: Any?): Boolean = other is UnitType && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        /**
         * `UNRECOGNIZED` has a null name, so it prints as `UNRECOGNIZED(value=7)`.
         */
        public override fun toString(): String = "PortionPickerSwitchUnitsTappedProto.UnitType.${name
                ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : UnitType(value = 0, name = "UNIT_TYPE_UNKNOWN")

        public object EASY : UnitType(value = 1, name = "EASY")

        public object PRECISE : UnitType(value = 2, name = "PRECISE")

        public class UNRECOGNIZED(`value`: Int) : UnitType(value = value)

        public companion object : Message.Enum.Companion<UnitType> {
            public val values: List<UnitType> by lazy { listOf(UNKNOWN, EASY, PRECISE) }

            /**
             * For example, `fromValue(2)` returns `PRECISE`, while `fromValue(9)` returns a new
             * `UNRECOGNIZED(9)`.
             */
            public override fun fromValue(`value`: Int): UnitType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Names are the proto names, so `fromName("UNKNOWN")` throws, because that entry's
             * name is `"UNIT_TYPE_UNKNOWN"`.
             */
            public override fun fromName(name: String): UnitType = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No UnitType with name: $name")
        }
    }
}
