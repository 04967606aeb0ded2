/*
 * Defines a protobuf message type with no declared fields, so an instance carries only
 * unknownFields, and nests the Value enum that maps wire integers to named smart-scale states. The
 * companion object supplies decoding and a descriptor whose field list is empty. Value numbers
 * that are not 0, 1 or 2 are kept as UNRECOGNIZED rather than rejected.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SmartScaleEnumProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    override operator fun plus(other: Message?): SmartScaleEnumProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SmartScaleEnumProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and then cached for the life of this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(override val value: Int, override val name: String? = null) :
            Message.Enum {
        /**
         * Only the number is compared, so UNRECOGNIZED(1) equals HAS_SMART_SCALE and two
         * UNRECOGNIZED(5) instances are equal; hashCode follows the same rule.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * name is null only for UNRECOGNIZED, so UNRECOGNIZED(7) prints
         * "SmartScaleEnumProto.Value.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String =
            "SmartScaleEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object HAS_SMART_SCALE : Value(1, "HAS_SMART_SCALE")

        public object HAS_NO_SMART_SCALE : Value(2, "HAS_NO_SMART_SCALE")

        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    HAS_SMART_SCALE,
                    HAS_NO_SMART_SCALE,
                )
            }

            /**
             * Linear search that never throws: fromValue(2) gives HAS_NO_SMART_SCALE, while
             * fromValue(9) builds a new UNRECOGNIZED(9) on each call.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * Matching is exact and case-sensitive, and "UNRECOGNIZED" also throws because that
             * class is not in values.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?:
                    throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<SmartScaleEnumProto> {
        public val defaultInstance: SmartScaleEnumProto by lazy {
            SmartScaleEnumProto()
        }

        override fun decodeWith(u: MessageDecoder): SmartScaleEnumProto =
            SmartScaleEnumProto.decodeWithImpl(u)

        /**
         * With zero declared fields, every field read from input ends up in unknownFields.
         */
        override val descriptor: MessageDescriptor<SmartScaleEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.SmartScaleEnumProto",
                messageClass = SmartScaleEnumProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
    }
}
