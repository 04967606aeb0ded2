/*
 * Defines a pbandk protobuf message recording that a calorie-settings toggle changed: which
 * setting, as an enum, and whether it is now enabled. The data class holds the two fields plus any
 * unknown fields carried along. `plus` and `decodeWith` hand off to `protoMergeImpl` and
 * `decodeWithImpl`. The companion's descriptor maps field 1 to `type` and field 2 to `enabled`.
 * `SettingType` is a sealed class with fixed objects for numbers 0 to 4; any other number becomes
 * an `UNRECOGNIZED` instance, so unlisted wire values still survive.
 */
package com.solveren.contracts.android.events.app.calorie_settings

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CalorieSettingsToggleUpdatedProto(
    public val type: SettingType = SettingType.fromValue(0),
    public val enabled: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): CalorieSettingsToggleUpdatedProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CalorieSettingsToggleUpdatedProto>
        get() = Companion.descriptor

    /**
     * The size is computed once on first use and then reused, which relies on every property being
     * a `val`.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Export
    public sealed class SettingType(override val value: Int, override val name: String?) :
            Message.Enum {
        /**
         * Equality looks only at the number, so `UNRECOGNIZED(3)` equals `MAINTENANCE_CALORIES`,
         * and two separate `UNRECOGNIZED(7)` instances are equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (other !is SettingType) return false
            return other.value == value
        }

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String =
            "CalorieSettingsToggleUpdatedProto.SettingType.${name ?: "UNRECOGNIZED"}(value=$value)"

        @Export
        public object UNKNOWN : SettingType(0, "UNKNOWN")

        @Export
        public object WEIGHT_GOAL : SettingType(1, "WEIGHT_GOAL")

        @Export
        public object STEADY_WEIGHT_GRAPH : SettingType(2, "STEADY_WEIGHT_GRAPH")

        @Export
        public object MAINTENANCE_CALORIES : SettingType(3, "MAINTENANCE_CALORIES")

        @Export
        public object EXTERNAL_BMR : SettingType(4, "EXTERNAL_BMR")

        @Export
        public class UNRECOGNIZED(value: Int) : SettingType(value, null)

        public companion object : Message.Enum.Companion<SettingType> {
            public val values: List<SettingType> by lazy {
                listOf(UNKNOWN, WEIGHT_GOAL, STEADY_WEIGHT_GRAPH, MAINTENANCE_CALORIES, EXTERNAL_BMR)
            }

            /**
             * This scans the five listed entries; a value such as 9 matches none and yields a new
             * `UNRECOGNIZED(9)` on each call.
             */
            public override fun fromValue(value: Int): SettingType = values.firstOrNull { it.value ==
                        value }
                    ?: UNRECOGNIZED(value)

            /**
             * Only the five listed names match, so `"UNRECOGNIZED"` or any other string throws.
             */
            public override fun fromName(name: String): SettingType = values.firstOrNull { it.name ==
                        name }
                    ?: throw IllegalArgumentException("No SettingType with name: $name")
        }
    }

    public companion object : Message.Companion<CalorieSettingsToggleUpdatedProto> {
        public val defaultInstance: CalorieSettingsToggleUpdatedProto by lazy {
            CalorieSettingsToggleUpdatedProto()
        }

        public override fun decodeWith(u: MessageDecoder): CalorieSettingsToggleUpdatedProto =
            CalorieSettingsToggleUpdatedProto.decodeWithImpl(u)

        /**
         * `enabled` has no presence, so a stored false cannot be told apart from an absent field.
         */
        public override val descriptor: MessageDescriptor<CalorieSettingsToggleUpdatedProto> =
                MessageDescriptor(
            fullName = "noom_contracts.events.app.calorie_settings.CalorieSettingsToggleUpdatedProto",
            messageClass = CalorieSettingsToggleUpdatedProto::class,
            messageCompanion = this,
            fields = listOf(
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "type",
                number = 1,
                type =
                        FieldDescriptor.Type.Enum<SettingType>(enumCompanion = SettingType.Companion),
                jsonName = "type",
                value = CalorieSettingsToggleUpdatedProto::type
            ), FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "enabled",
                number = 2,
                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                jsonName = "enabled",
                value = CalorieSettingsToggleUpdatedProto::enabled
            )
            )
        )
    }
}
