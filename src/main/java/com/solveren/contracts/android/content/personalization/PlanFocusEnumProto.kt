/*
 * Declares a protobuf message with no declared fields that carries the Value enum of plan focus
 * areas, numbered 0 for UNKNOWN through 4 for OTHER. Instances hold only unknown fields, with
 * merge and decode passed to protoMergeImpl and decodeWithImpl. Conversions between wire numbers,
 * names and constants go through the Value companion.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress(
    "DEPRECATION",
    "NON_FINAL_MEMBER_IN_CLASS",
    "NON_FINAL_MEMBER_IN_OBJECT",
    "REDUNDANT_CALLABLE_MODIFIER",
    "REDUNDANT_MODIFIER_IN_INTERFACE",
    "unused"
)
public data class PlanFocusEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PlanFocusEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PlanFocusEnumProto>
        get() = Companion.descriptor
    /**
     * Cached per instance after the first read, which is sound because the message never changes.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PlanFocusEnumProto> {
        public val defaultInstance: PlanFocusEnumProto by lazy { PlanFocusEnumProto() }

        override fun decodeWith(u: MessageDecoder): PlanFocusEnumProto = PlanFocusEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PlanFocusEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.PlanFocusEnumProto",
                messageClass = PlanFocusEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    public sealed class Value(public override val value: Int, public override val name: String? = null) : Message.Enum {
        /**
         * Compares by number alone, so an UNRECOGNIZED(4) built elsewhere still equals OTHER.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String =
            "PlanFocusEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")
        public object NUTRITION : Value(1, "NUTRITION")
        public object EXERCISE : Value(2, "EXERCISE")
        public object HABITS : Value(3, "HABITS")
        public object OTHER : Value(4, "OTHER")
        /**
         * Holds numbers outside 0 to 4 and has no name, so toString labels it UNRECOGNIZED.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    NUTRITION,
                    EXERCISE,
                    HABITS,
                    OTHER
                )
            }
            /**
             * For example 3 returns HABITS, while 12 returns a new UNRECOGNIZED(12) on each call.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only the five listed names match; unknown or differently cased names throw
             * IllegalArgumentException.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
