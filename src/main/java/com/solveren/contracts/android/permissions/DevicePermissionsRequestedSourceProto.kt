/*
 * Defines a protobuf message for the pbandk runtime that carries a single enum field, wire number
 * 1, named value. The companion's descriptor ties that field to the nested Value enum, and
 * pbandk's generic helpers use the descriptor to merge and decode the message. Value's companion
 * maps wire numbers and names to singleton objects, and wraps any number it does not list in
 * UNRECOGNIZED.
 */
package com.solveren.contracts.android.permissions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DevicePermissionsRequestedSourceProto(
    val value: Value = Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to pbandk's protoMergeImpl, which works from the descriptor below.
     */
    override operator fun plus(other: Message?): DevicePermissionsRequestedSourceProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DevicePermissionsRequestedSourceProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first access. Every property is a val, so the cached size
     * stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DevicePermissionsRequestedSourceProto> {
        /**
         * Built on first use, with every field at its default.
         */
        val defaultInstance: DevicePermissionsRequestedSourceProto by lazy { DevicePermissionsRequestedSourceProto() }

        override val descriptor: MessageDescriptor<DevicePermissionsRequestedSourceProto> =
            MessageDescriptor(
                fullName = "noom_contracts.permissions.DevicePermissionsRequestedSourceProto",
                messageClass = DevicePermissionsRequestedSourceProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Value),
                        jsonName = "value",
                        value = DevicePermissionsRequestedSourceProto::value
                    )
                )
            )

        /**
         * Decoding is driven by the descriptor's field list, so field 1 is read as a Value enum.
         */
        override fun decodeWith(u: MessageDecoder): DevicePermissionsRequestedSourceProto = decodeWithImpl(u)
    }

    /**
     * name is null only for UNRECOGNIZED, and toString relies on that.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        // Values compare by their numeric value only, so UNRECOGNIZED(n) equals any value with the same number
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * For example, UNRECOGNIZED(42) prints as
         * DevicePermissionsRequestedSourceProto.Value.UNRECOGNIZED(value=42).
         */
        override fun toString(): String = "DevicePermissionsRequestedSourceProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object COACH_SCREEN : Value(1, "COACH_SCREEN")
        object COACH_FEED : Value(2, "COACH_FEED")
        object SETTINGS : Value(3, "SETTINGS")
        object LEGACY : Value(4, "LEGACY")
        object FIRST_RUN : Value(5, "FIRST_RUN")
        object MEAL_REMINDER : Value(6, "MEAL_REMINDER")
        object GROCERY_LIST_REMINDER : Value(7, "GROCERY_LIST_REMINDER")
        object MED_TRACKER_REMINDER : Value(8, "MED_TRACKER_REMINDER")
        object NOOMCOIN_REMINDER : Value(9, "NOOMCOIN_REMINDER")
        object BLOOD_GLUCOSE_NOTIFICATION : Value(10, "BLOOD_GLUCOSE_NOTIFICATION")
        object ONBOARDING : Value(11, "ONBOARDING")
        object GET_STARTED_BUTTON : Value(12, "GET_STARTED_BUTTON")
        object LOGIN_BUTTON : Value(13, "LOGIN_BUTTON")
        object SCHEDULE_TREAT_DAY : Value(14, "SCHEDULE_TREAT_DAY")
        object SCHEDULE_TREAT_DAY_RETROACTIVE : Value(15, "SCHEDULE_TREAT_DAY_RETROACTIVE")
        object SCHEDULE_WEEKLY_ANNOTATION : Value(16, "SCHEDULE_WEEKLY_ANNOTATION")
        object BODY_SCAN : Value(17, "BODY_SCAN")
        object MOOD_SETUP : Value(18, "MOOD_SETUP")
        /**
         * Keeps the raw number, so an unlisted value can be encoded again unchanged.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Listed in numeric order from 0 to 18, and fromValue and fromName scan this list
             * linearly.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, COACH_SCREEN, COACH_FEED, SETTINGS, LEGACY, FIRST_RUN, MEAL_REMINDER, GROCERY_LIST_REMINDER, MED_TRACKER_REMINDER, NOOMCOIN_REMINDER, BLOOD_GLUCOSE_NOTIFICATION, ONBOARDING, GET_STARTED_BUTTON, LOGIN_BUTTON, SCHEDULE_TREAT_DAY, SCHEDULE_TREAT_DAY_RETROACTIVE, SCHEDULE_WEEKLY_ANNOTATION, BODY_SCAN, MOOD_SETUP) }
            /**
             * For example, fromValue(3) gives SETTINGS, while fromValue(42) creates a new
             * UNRECOGNIZED(42) on each call; the copies are still equal, since equality compares
             * numbers.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The name must match exactly, and unlike fromValue an unknown name throws. Even
             * "UNRECOGNIZED" throws, because it is not in values.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
