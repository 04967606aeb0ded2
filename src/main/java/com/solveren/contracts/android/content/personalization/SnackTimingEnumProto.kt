/*
 * Defines a protobuf message with no fields of its own, plus a nested Value enum that names
 * snack-timing states 0 to 2. The companion object decodes instances and exposes an empty-field
 * descriptor. Integers outside the known set are wrapped in UNRECOGNIZED so that the number itself
 * survives.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SnackTimingEnumProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    override operator fun plus(other: Message?): SnackTimingEnumProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SnackTimingEnumProto>
        get() = Companion.descriptor

    /**
     * Evaluated lazily once per instance, then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(override val value: Int, override val name: String? = null) :
            Message.Enum {
        /**
         * Identity is the numeric value alone, so EVENING_SNACKER equals UNRECOGNIZED(2) and
         * hashes the same.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String =
            "SnackTimingEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object DAYTIME_SNACKER : Value(1, "DAYTIME_SNACKER")

        public object EVENING_SNACKER : Value(2, "EVENING_SNACKER")

        /**
         * Built with a null name, which is what makes toString print UNRECOGNIZED for it.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    DAYTIME_SNACKER,
                    EVENING_SNACKER,
                )
            }

            /**
             * A value such as 1 maps to DAYTIME_SNACKER, and an unlisted value such as 4 yields a
             * fresh UNRECOGNIZED(4) instead of an error.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * The search covers only the three listed names, so any other string, including
             * "UNRECOGNIZED", raises IllegalArgumentException.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?:
                    throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<SnackTimingEnumProto> {
        /**
         * Created on first access and shared after that; it has an empty unknownFields map.
         */
        public val defaultInstance: SnackTimingEnumProto by lazy {
            SnackTimingEnumProto()
        }

        override fun decodeWith(u: MessageDecoder): SnackTimingEnumProto =
            SnackTimingEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SnackTimingEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.SnackTimingEnumProto",
                messageClass = SnackTimingEnumProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
    }
}
