/*
 * Declares a field-less protobuf message whose main content is the nested Value enum with three
 * named codes, 0 to 2. The companion decodes through decodeWithImpl and describes zero fields, so
 * decoded data survives only in unknownFields. Value turns integers into named objects and wraps
 * unknown integers instead of rejecting them.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SleepChallengeEnumProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates merging to protoMergeImpl while keeping the result typed as this message.
     */
    public override operator fun plus(other: Message?): SleepChallengeEnumProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<SleepChallengeEnumProto>
        get() = Companion.descriptor

    // Computed once per instance
    public override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(override val `value`: Int, override val name: String? = null) : Message.Enum {
        /**
         * Only the integer counts, so UNRECOGNIZED(1) is equal to SLEEP_DIFFICULTY.
         */
        public override fun equals(other: Any?): Boolean = other is Value && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String = "SleepChallengeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object SLEEP_DIFFICULTY : Value(1, "SLEEP_DIFFICULTY")

        public object SLEEP_OKAY : Value(2, "SLEEP_OKAY")

        /**
         * Created for any integer outside 0 to 2; its null name makes toString print UNRECOGNIZED.
         */
        public class UNRECOGNIZED(`value`: Int) : Value(`value`, null)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, SLEEP_DIFFICULTY, SLEEP_OKAY) }

            /**
             * Checks UNKNOWN, SLEEP_DIFFICULTY and SLEEP_OKAY in turn; an integer like 5 returns a
             * fresh UNRECOGNIZED(5).
             */
            public override fun fromValue(`value`: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * A name not in values throws IllegalArgumentException, so callers must handle that
             * case themselves.
             */
            public override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<SleepChallengeEnumProto> {
        /**
         * Built on first access and then reused; it holds an empty unknownFields map.
         */
        public val defaultInstance: SleepChallengeEnumProto by lazy { SleepChallengeEnumProto() }

        public override fun decodeWith(u: MessageDecoder): SleepChallengeEnumProto =
            com.solveren.contracts.android.content.personalization.SleepChallengeEnumProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<SleepChallengeEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.content.personalization.SleepChallengeEnumProto",
            messageClass = SleepChallengeEnumProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }
}
