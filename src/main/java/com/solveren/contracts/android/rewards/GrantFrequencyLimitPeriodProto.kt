/*
 * Defines a protobuf enum of limit periods, UNKNOWN, NONE, DAY, WEEK, MONTH and FOREVER, numbered
 * 0 to 5, nested inside a pbandk message that declares no fields of its own. Decoding goes through
 * the companion's decodeWith. Because the descriptor's field list is empty, every decoded field is
 * kept only in unknownFields, which alone drives equals, hashCode and toString. The plus operator
 * merges another message into this one through protoMergeImpl.
 */
package com.solveren.contracts.android.rewards

@pbandk.Export
public data class GrantFrequencyLimitPeriodProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    public override operator fun plus(other: pbandk.Message?): GrantFrequencyLimitPeriodProto =
        protoMergeImpl(other)

    public sealed class Value(
        public override val value: Int,
        override val name: String? = null
    ) : pbandk.Message.Enum {
        // Values are equal whenever their numbers match, so UNRECOGNIZED(9) equals any other
        // UNRECOGNIZED(9), and UNRECOGNIZED(2) equals DAY.
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "GrantFrequencyLimitPeriodProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object NONE : Value(1, "NONE")

        public object DAY : Value(2, "DAY")

        public object WEEK : Value(3, "WEEK")

        public object MONTH : Value(4, "MONTH")

        public object FOREVER : Value(5, "FOREVER")

        // Holds a number outside 0 to 5 with a null name, so toString prints, for example,
        // GrantFrequencyLimitPeriodProto.Value.UNRECOGNIZED(value=9).
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : pbandk.Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                // This list is what fromValue and fromName search. A constant left out of it is
                // never returned by fromValue, which gives UNRECOGNIZED for its number instead.
                listOf(UNKNOWN, NONE, DAY, WEEK, MONTH, FOREVER)
            }

            public override fun fromValue(value: Int): Value = values.find {
                it.value == value
            } ?: UNRECOGNIZED(value)

            /**
             * Matching is exact and case sensitive, so "DAY" gives DAY while "day" throws
             * IllegalArgumentException.
             */
            public override fun fromName(name: String): Value = values.find {
                it.name == name
            } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override val descriptor: pbandk.MessageDescriptor<GrantFrequencyLimitPeriodProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GrantFrequencyLimitPeriodProto) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String =
        "GrantFrequencyLimitPeriodProto(unknownFields=$unknownFields)"

    public companion object :
        pbandk.Message.Companion<GrantFrequencyLimitPeriodProto> {
        /**
         * Built lazily on first use; since the message has no declared fields, it compares equal
         * to any instance whose unknownFields is empty.
         */
        public val defaultInstance: GrantFrequencyLimitPeriodProto by lazy {
            GrantFrequencyLimitPeriodProto()
        }

        public override fun decodeWith(u: pbandk.MessageDecoder): GrantFrequencyLimitPeriodProto =
            decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<GrantFrequencyLimitPeriodProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.rewards.GrantFrequencyLimitPeriodProto",
                messageClass = GrantFrequencyLimitPeriodProto::class,
                messageCompanion = this,
                fields = buildList<pbandk.FieldDescriptor<GrantFrequencyLimitPeriodProto, *>>(0) { }
            )
    }
}
