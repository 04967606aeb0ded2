/*
 * Defines an immutable protobuf message, built on the pbandk library, whose only field is a
 * repeated list of body scan settings, each holding one enum tag. Decoding goes through the
 * companion's decodeWith, and each companion's descriptor maps field numbers and JSON names onto
 * the Kotlin properties. Integer enum values are turned into named objects by fromValue, and
 * numbers with no named object are kept as UNRECOGNIZED instances rather than being dropped.
 */
package com.solveren.contracts.android.noom_configuration.body_scan

import pbandk.Export

@Export
public data class BodyScanSettingsConfigProto(
    public val settings: List<BodyScanSetting> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    public override operator fun plus(other: pbandk.Message?): BodyScanSettingsConfigProto = protoMergeImpl(other)
    public override val descriptor: pbandk.MessageDescriptor<BodyScanSettingsConfigProto> get() = Companion.descriptor
    /**
     * Computed on the first read and then reused, so later reads cost nothing.
     */
    public override val protoSize: Int by lazy { super.protoSize }
    public data class BodyScanSetting(
        public val settingName: BodyScanSettingsConfigProto.BodyScanSettingName = BodyScanSettingsConfigProto.BodyScanSettingName.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        public override operator fun plus(other: pbandk.Message?): BodyScanSetting = protoMergeImpl(other)
        public override val descriptor: pbandk.MessageDescriptor<BodyScanSetting> get() = Companion.descriptor
        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<BodyScanSetting> {
            public val defaultInstance: BodyScanSetting by lazy { BodyScanSetting() }
            public override fun decodeWith(u: pbandk.MessageDecoder): BodyScanSetting = BodyScanSetting.decodeWithImpl(u)

            /**
             * Field number 1, named setting_name on the wire and settingName in JSON, is read from
             * and written to the settingName property as an enum converted through the
             * BodyScanSettingName companion.
             */
            public override val descriptor: pbandk.MessageDescriptor<BodyScanSetting> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.body_scan.BodyScanSettingsConfigProto.BodyScanSetting",
                    messageClass = BodyScanSetting::class,
                    messageCompanion = this,
                    fields = listOf(
                          pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "setting_name",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(BodyScanSettingsConfigProto.BodyScanSettingName),
                            jsonName = "settingName",
                            value = BodyScanSetting::settingName
                    )

                    )
                )
        }
    }

    public sealed class BodyScanSettingName(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hashing use only the integer value, so any two instances carrying the same
         * number compare equal.
         */
        public override fun equals(other: Any?): Boolean = other is BodyScanSettingName && other.value == value
        public override fun hashCode(): Int = value.hashCode()
        /**
         * For example, UNRECOGNIZED(7) has a null name and prints as
         * "BodyScanSettingsConfigProto.BodyScanSettingName.UNRECOGNIZED(value=7)".
         */
        public override fun toString(): String = "BodyScanSettingsConfigProto.BodyScanSettingName.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object BODY_SCAN_ENABLE : BodyScanSettingName(1, "BODY_SCAN_ENABLE") {
        }

        public object SCAN_MODE : BodyScanSettingName(2, "SCAN_MODE") {
        }

        public object UNKNOWN : BodyScanSettingName(0, "UNKNOWN") {
        }

        /**
         * Carries numbers that have no named object, such as 5, so they are not lost when decoded
         * and encoded again.
         */
        public class UNRECOGNIZED(value: Int) : BodyScanSettingName(value)

        public companion object : pbandk.Message.Enum.Companion<BodyScanSettingName> {
            public val values: List<BodyScanSettingName> by lazy { listOf(UNKNOWN, BODY_SCAN_ENABLE, SCAN_MODE) }
            /**
             * Linear search over values, for example 2 gives SCAN_MODE and 5 gives
             * UNRECOGNIZED(5).
             */
            public override fun fromValue(value: Int): BodyScanSettingName = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only the three listed names match, so an UNRECOGNIZED instance, whose name is null,
             * can never be found by name and any other string throws.
             */
            public override fun fromName(name: String): BodyScanSettingName = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No BodyScanSettingName with name: $name")
        }
    }

    public companion object : pbandk.Message.Companion<BodyScanSettingsConfigProto> {
        /**
         * The default message holds an empty settings list and no unknown fields.
         */
        public val defaultInstance: BodyScanSettingsConfigProto by lazy { BodyScanSettingsConfigProto() }
        public override fun decodeWith(u: pbandk.MessageDecoder): BodyScanSettingsConfigProto = BodyScanSettingsConfigProto.decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<BodyScanSettingsConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.body_scan.BodyScanSettingsConfigProto",
                messageClass = BodyScanSettingsConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                      pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "settings",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(BodyScanSettingsConfigProto.BodyScanSetting)),
                        jsonName = "settings",
                        value = BodyScanSettingsConfigProto::settings
                )

                )
            )
    }
}
