/*
 * Defines a pbandk protobuf message that records a calorie setting update as a setting type and a
 * calorie count. The companion's descriptor maps field 1 to the SettingType enum and field 2 to an
 * Int32, and decoding and merging are delegated to decodeWithImpl and protoMergeImpl. SettingType
 * maps wire integers to its known objects and keeps any other integer as UNRECOGNIZED, so an
 * unexpected number produces a value rather than an error.
 */
package com.solveren.contracts.android.events.app.calorie_settings

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The type defaults through fromValue(0) to UNKNOWN, and calories defaults to 0.
 */
@Export
data class CalorieSettingsCaloriesUpdatedProto(
    val type: SettingType = SettingType.fromValue(0),
    val calories: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): CalorieSettingsCaloriesUpdatedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CalorieSettingsCaloriesUpdatedProto> get() = Companion.descriptor
    /**
     * Computed once per instance, which is valid because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<CalorieSettingsCaloriesUpdatedProto> {
        override fun decodeWith(u: MessageDecoder): CalorieSettingsCaloriesUpdatedProto =
            CalorieSettingsCaloriesUpdatedProto.decodeWithImpl(u)

        
        /**
         * Built on first access and then shared.
         */
        val defaultInstance: CalorieSettingsCaloriesUpdatedProto by lazy { CalorieSettingsCaloriesUpdatedProto() }
        override val descriptor: MessageDescriptor<CalorieSettingsCaloriesUpdatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.calorie_settings.CalorieSettingsCaloriesUpdatedProto",
                messageClass = CalorieSettingsCaloriesUpdatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = SettingType),
                        jsonName = "type",
                        value = CalorieSettingsCaloriesUpdatedProto::type
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "calories",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "calories",
                        value = CalorieSettingsCaloriesUpdatedProto::calories
                    )
                )
            )
    }
    
    sealed class SettingType(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals
         * CALORIE_ADJUSTMENT.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is SettingType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "CalorieSettingsCaloriesUpdatedProto.SettingType.${name ?: "UNRECOGNIZED"}(value=$value)"

        
        object UNKNOWN : SettingType(0, "UNKNOWN")
        object CALORIE_ADJUSTMENT : SettingType(1, "CALORIE_ADJUSTMENT")
        class UNRECOGNIZED(value: Int) : SettingType(value)

        companion object : Message.Enum.Companion<SettingType> {
            val values: List<SettingType> by lazy { listOf(UNKNOWN, CALORIE_ADJUSTMENT) }
            /**
             * Searches the known values by number, so 1 gives CALORIE_ADJUSTMENT, while 7 gives
             * UNRECOGNIZED(7) instead of throwing.
             */
            override fun fromValue(value: Int): SettingType = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws for any name outside the two known ones, including
             * "UNRECOGNIZED", because that class's name is null.
             */
            override fun fromName(name: String): SettingType = values.find { it.name == name }
                ?: throw IllegalArgumentException("No SettingType with name: $name")
        }
    }}
