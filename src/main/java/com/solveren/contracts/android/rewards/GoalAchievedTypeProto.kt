/*
 * Wraps a protobuf enum in a pbandk message that is otherwise empty. The descriptor lists no
 * fields, so any field read from the wire can only end up in unknownFields. That map is also the
 * only input to equality, hashing and printing. The nested Value type maps wire numbers to
 * singleton objects, and numbers it does not list become UNRECOGNIZED instances that keep their
 * number.
 */
package com.solveren.contracts.android.rewards

@pbandk.Export
public data class GoalAchievedTypeProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    public override operator fun plus(other: pbandk.Message?): GoalAchievedTypeProto =
        protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GoalAchievedTypeProto> get() = Companion.descriptor

    public sealed class Value(
        public override val value: Int,
        override val name: String? = null
    ) : pbandk.Message.Enum {
        /**
         * Equality compares only the number, so UNRECOGNIZED(0) equals UNKNOWN, and two separate
         * UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "GoalAchievedTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : pbandk.Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(UNKNOWN)
            }

            /**
             * Searches values in order, and an unlisted number such as 3 yields UNRECOGNIZED(3)
             * rather than an error, so decoding accepts numbers this list does not know.
             */
            public override fun fromValue(value: Int): Value = values.find {
                it.value == value
            } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name throws; UNRECOGNIZED has a null name, so no string
             * can ever match it.
             */
            public override fun fromName(name: String): Value = values.find {
                it.name == name
            } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    /**
     * Computed on first access and reused on every later read.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoalAchievedTypeProto) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "GoalAchievedTypeProto(unknownFields=$unknownFields)"

    public companion object : pbandk.Message.Companion<GoalAchievedTypeProto> {
        public val defaultInstance: GoalAchievedTypeProto by lazy {
            GoalAchievedTypeProto()
        }

        public override fun decodeWith(u: pbandk.MessageDecoder): GoalAchievedTypeProto =
            decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<GoalAchievedTypeProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.rewards.GoalAchievedTypeProto",
                messageClass = GoalAchievedTypeProto::class,
                messageCompanion = this,
                fields = buildList<pbandk.FieldDescriptor<GoalAchievedTypeProto, *>>(0) { }
            )
    }
}
