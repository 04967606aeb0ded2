/*
 * A message with a single enum field, number 1, whose Value type maps wire integers to the named
 * objects UNKNOWN, BACK, SUCCESS and CLOSE. Any other number is kept in an UNRECOGNIZED wrapper.
 * The companion supplies the default instance, the decode entry point and the field descriptor.
 */
package com.solveren.contracts.android.mobile.webview

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FeatureNavigationStatusProto(
    val value: Value = Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds because every property of this data
     * class is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(2) equals SUCCESS.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "FeatureNavigationStatusProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object BACK : Value(1, "BACK")
        object SUCCESS : Value(2, "SUCCESS")
        object CLOSE : Value(3, "CLOSE")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, BACK, SUCCESS, CLOSE) }
            /**
             * Unknown numbers never fail: fromValue(7) finds no match and returns UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws. UNRECOGNIZED is not in values, so it can
             * never be found by name.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<FeatureNavigationStatusProto> {
        val defaultInstance by lazy { FeatureNavigationStatusProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * messageDescriptor is passed as a property reference because descriptor is still being
         * built here.
         */
        override val descriptor: MessageDescriptor<FeatureNavigationStatusProto> =
            MessageDescriptor(
                fullName = "noom_contracts.mobile.webview.FeatureNavigationStatusProto",
                messageClass = FeatureNavigationStatusProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Value),
                        jsonName = "value",
                        value = FeatureNavigationStatusProto::value
                    )
                )
            )
    }
}
