/*
 * Defines a protobuf message with no declared fields, so it only carries unknown fields, plus a
 * nested enum of operating system values. Decoding and merging are handled by decodeWithImpl and
 * protoMergeImpl. The companion descriptor, with its empty field list, links the class to pbandk.
 */
package com.solveren.contracts.android.usermodel.baselined.devices

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class OperatingSystemProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds because the instance is
     * immutable.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hash use only the numeric value, so UNRECOGNIZED(1) equals IOS.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() =
            "OperatingSystemProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object IOS : Value(1, "IOS")
        object ANDROID : Value(2, "ANDROID")
        /**
         * Keeps a number outside the known set; its name is null, which toString prints as
         * UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, IOS, ANDROID) }
            /**
             * For example, fromValue(2) gives ANDROID and fromValue(7) gives UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * UNRECOGNIZED is not in values, so any unmatched name, including "UNRECOGNIZED",
             * throws.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<OperatingSystemProto> {
        val defaultInstance: OperatingSystemProto by lazy { OperatingSystemProto() }
        override fun decodeWith(u: MessageDecoder) = OperatingSystemProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<OperatingSystemProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.devices.OperatingSystemProto",
            messageClass = OperatingSystemProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }
}
