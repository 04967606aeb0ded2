/*
 * Defines a protobuf message that declares no fields of its own and mainly scopes the nested Value
 * enum of feedback categories. Decoding goes through decodeWith to the library's decodeWithImpl,
 * and plus merges through protoMergeImpl, both driven by the descriptor's empty field list.
 * Value's companion maps wire numbers and names to six known constants.
 */
package com.solveren.contracts.android.events.coaching.ai_assisted_coaching

import pbandk.Export

@Export
@Suppress(
    "KotlinRedundantDiagnosticSuppress",
    "EXPERIMENTAL_API_USAGE",
    "NON_EXPORTABLE_TYPE",
)
public data class FeedbackTypeProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Equality and hashCode use only the numeric value, so UNRECOGNIZED(3) equals IRRELEVANT.
     */
    public sealed class Value(override val value: Int, override val name: String? = null) :
            pbandk.Message.Enum {
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value ==
                value

        override fun hashCode(): Int = value.hashCode()

        /**
         * A null name occurs only for UNRECOGNIZED, so that label is printed instead.
         */
        override fun toString(): String = "FeedbackTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=${value})"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object HALLUCINATION_ABOUT_USER : Value(1, "HALLUCINATION_ABOUT_USER")

        public object HALLUCINATION_ABOUT_NOOM : Value(2, "HALLUCINATION_ABOUT_NOOM")

        public object IRRELEVANT : Value(3, "IRRELEVANT")

        public object INAPPROPRIATE : Value(4, "INAPPROPRIATE")

        public object OTHER : Value(5, "OTHER")

        /**
         * Holds any number outside the known list, with a null name, so unknown wire values are
         * kept rather than rejected.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * Lookups below scan this list in order. UNRECOGNIZED is not in it.
             */
            public val values: List<Value> by lazy { listOf(UNKNOWN, HALLUCINATION_ABOUT_USER, HALLUCINATION_ABOUT_NOOM, IRRELEVANT, INAPPROPRIATE, OTHER) }

            /**
             * Unlike fromValue, an unknown name throws. For example, fromName("UNRECOGNIZED")
             * throws because no listed constant carries that name.
             */
            public override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")

            /**
             * For example, 4 returns INAPPROPRIATE, while 7 returns a new UNRECOGNIZED(7).
             */
            public override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        }
    }

    public override operator fun plus(other: pbandk.Message?): FeedbackTypeProto = protoMergeImpl(other)

    public override val descriptor: pbandk.MessageDescriptor<FeedbackTypeProto> get() = Companion.descriptor

    /**
     * Computed once on first access, which relies on the message being immutable.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<FeedbackTypeProto> {
        public val defaultInstance: FeedbackTypeProto by lazy { FeedbackTypeProto() }

        public override val descriptor: pbandk.MessageDescriptor<FeedbackTypeProto> =
                pbandk.MessageDescriptor(
                    fullName =
                    "noom_contracts.events.coaching.ai_assisted_coaching.FeedbackTypeProto",
                    messageClass = FeedbackTypeProto::class,
                    messageCompanion = this,
                    fields = listOf(
                    )
                )

        public override fun decodeWith(u: pbandk.MessageDecoder): FeedbackTypeProto = decodeWithImpl(u)
    }
}
