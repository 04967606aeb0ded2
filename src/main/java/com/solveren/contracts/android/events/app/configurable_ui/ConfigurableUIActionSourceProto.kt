/*
 * Defines a protobuf message with no fields of its own, which here mainly hosts the nested Value
 * enum of action sources. The message keeps only its unknown-field map, so equality, hashing and
 * printing rest on that map alone. Value is a sealed class with two named constants,
 * SOURCE_UNKNOWN as 0 and INTERSTITIAL as 1, plus UNRECOGNIZED, which carries any other number so
 * that fromValue never throws.
 */
package com.solveren.contracts.android.events.app.configurable_ui

import pbandk.Export

@Export
public data class ConfigurableUIActionSourceProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
): pbandk.Message {
    override operator fun plus(other: pbandk.Message?): ConfigurableUIActionSourceProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ConfigurableUIActionSourceProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached, which holds because every property is a val and
     * cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean = other is ConfigurableUIActionSourceProto &&
            unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ConfigurableUIActionSourceProto(unknownFields=$unknownFields)"

    public companion object : pbandk.Message.Companion<ConfigurableUIActionSourceProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): ConfigurableUIActionSourceProto =
            decodeWithImpl(u)

        val defaultInstance: ConfigurableUIActionSourceProto by lazy {
            ConfigurableUIActionSourceProto()
        }

        public override val descriptor: pbandk.MessageDescriptor<ConfigurableUIActionSourceProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.configurable_ui.ConfigurableUIActionSourceProto",
            messageClass = ConfigurableUIActionSourceProto::class,
            messageCompanion = this,
            fields = buildList(0) {}
        )
    }

    public sealed class Value() : pbandk.Message.Enum {

        public object SOURCE_UNKNOWN : Value() {
            override val name: String = "SOURCE_UNKNOWN"
            override val value: Int = 0
        }

        public object INTERSTITIAL : Value() {
            override val name: String = "INTERSTITIAL"
            override val value: Int = 1
        }

        /**
         * Holds numbers other than 0 and 1. Its name is null, so toString falls back to the label,
         * e.g. fromValue(7) prints ConfigurableUIActionSourceProto.Value.UNRECOGNIZED(value=7).
         */
        public class UNRECOGNIZED(
            override val value: Int
        ) : Value() {
            override val name: String? = null
        }

        /**
         * Equality compares the number only, so UNRECOGNIZED(1) equals INTERSTITIAL, and two
         * UNRECOGNIZED instances with the same number are equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && value == other.value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "ConfigurableUIActionSourceProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * Lists only the named constants, since UNRECOGNIZED has no fixed number; both lookups
             * below search this list.
             */
            val values: List<Value> by lazy { listOf(SOURCE_UNKNOWN, INTERSTITIAL) }

            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name throws instead of falling back, and UNRECOGNIZED
             * is never returned here because it is not in values.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

}
