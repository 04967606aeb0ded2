/*
 * Defines an immutable protobuf message, using the pbandk library, that records which weight
 * setting changed and its new value in kilograms. The nested open enum keeps wire numbers it does
 * not recognise instead of rejecting them. The companion's descriptor lists both fields by wire
 * number and is what ties decoding, merging and size calculation to this class. Those steps run
 * through `decodeWith`, `plus` and `protoSize`, which hand off to pbandk helpers.
 */
package com.solveren.contracts.android.events.app.calorie_settings

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CalorieSettingsWeightUpdatedProto(
    public val type: SettingType = SettingType.fromValue(0),
    public val weightInKilograms: Float = 0f,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CalorieSettingsWeightUpdatedProto = protoMergeImpl(other)

    /**
     * Computed on first read and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class SettingType(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality looks only at the number, so UNRECOGNIZED(1) equals STARTING_WEIGHT.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is SettingType && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED, for example
         * "CalorieSettingsWeightUpdatedProto.SettingType.UNRECOGNIZED(value=7)".
         */
        override fun toString(): kotlin.String =
            "CalorieSettingsWeightUpdatedProto.SettingType.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : SettingType(0, "UNKNOWN")

        public object STARTING_WEIGHT : SettingType(1, "STARTING_WEIGHT")

        public object TARGET_WEIGHT : SettingType(2, "TARGET_WEIGHT")

        public object MAINTAIN_WEIGHT : SettingType(3, "MAINTAIN_WEIGHT")

        /**
         * Carries any wire number other than 0 to 3 and has a null name.
         */
        public class UNRECOGNIZED(value: Int) : SettingType(value)

        public companion object : Message.Enum.Companion<SettingType> {
            /**
             * UNRECOGNIZED is not listed, so both lookups below match only the four named cases.
             */
            public val values: List<SettingType> by lazy {
                listOf(
                    UNKNOWN,
                    STARTING_WEIGHT,
                    TARGET_WEIGHT,
                    MAINTAIN_WEIGHT
                )
            }

            /**
             * fromValue(2) gives TARGET_WEIGHT, while fromValue(9) builds a new UNRECOGNIZED(9)
             * instead of throwing.
             */
            override fun fromValue(value: Int): SettingType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Throws for any unmatched text, including "UNRECOGNIZED", because that case has a
             * null name.
             */
            override fun fromName(name: String): SettingType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No SettingType with name: $name")
        }
    }

    override val descriptor: MessageDescriptor<CalorieSettingsWeightUpdatedProto> get() = Companion.descriptor

    public companion object : Message.Companion<CalorieSettingsWeightUpdatedProto> {
        /**
         * Built once on first use, with type UNKNOWN, weight 0f and no unknown fields.
         */
        public val defaultInstance: CalorieSettingsWeightUpdatedProto by lazy { CalorieSettingsWeightUpdatedProto() }

        override fun decodeWith(u: MessageDecoder): CalorieSettingsWeightUpdatedProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CalorieSettingsWeightUpdatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.calorie_settings.CalorieSettingsWeightUpdatedProto",
                messageClass = CalorieSettingsWeightUpdatedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Wire field 1 uses SettingType.Companion to turn encoded numbers into enum
                    // cases.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "type",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = SettingType.Companion),
                            jsonName = "type",
                            value = CalorieSettingsWeightUpdatedProto::type
                        )
                    )
                    // With hasPresence false, a weight of 0f cannot be told apart from an unset
                    // field.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "weight_in_kilograms",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Float(hasPresence = false),
                            jsonName = "weightInKilograms",
                            value = CalorieSettingsWeightUpdatedProto::weightInKilograms
                        )
                    )
                }
            )
    }
}
