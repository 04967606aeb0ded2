/*
 * Declares a protobuf message that has no fields of its own and keeps only unknown fields, along
 * with a nested Value enum of reason codes. pbandk encodes, decodes and merges it through the
 * companion's descriptor, which lists no fields.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UserFacingReasonProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    public override operator fun plus(other: Message?): UserFacingReasonProto = protoMergeImpl(other)

    /**
     * Constants compare and hash by number alone, so UNRECOGNIZED(2) equals
     * STANDALONE_CONTENT_CONSUMED.
     */
    public sealed class Value(override val `value`: Int, override val name: String? = null) : Message.Enum {

        public object NOOMCOIN_EARNED : Value(1, "NOOMCOIN_EARNED")

        public object STANDALONE_CONTENT_CONSUMED : Value(2, "STANDALONE_CONTENT_CONSUMED")

        public object UNKNOWN : Value(0, "UNKNOWN")

        // Holds numbers that have no named constant. Its name stays null, so toString prints
        // UNRECOGNIZED and fromName can never return it.
        public class UNRECOGNIZED(`value`: Int) : Value(value)

        public override fun equals(other: Any?): Boolean = other is Value && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String = "UserFacingReasonProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, NOOMCOIN_EARNED, STANDALONE_CONTENT_CONSUMED) }

            /**
             * Searches values in order and wraps any other number, so fromValue(7) gives
             * UNRECOGNIZED(7) instead of failing.
             */
            public override fun fromValue(`value`: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name throws IllegalArgumentException instead of falling
             * back.
             */
            public override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<UserFacingReasonProto> {
        public override val descriptor: MessageDescriptor<UserFacingReasonProto> = MessageDescriptor(
            fullName = "noom_contracts.rewards.UserFacingReasonProto",
            messageClass = UserFacingReasonProto::class,
            messageCompanion = this,
            fields = listOf()
        )

        public override fun decodeWith(u: MessageDecoder): UserFacingReasonProto = decodeWithImpl(u)

        public val defaultInstance: UserFacingReasonProto by lazy { UserFacingReasonProto() }
    }

    public override val descriptor: MessageDescriptor<UserFacingReasonProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached, which is sound because the class's properties are
     * vals.
     */
    public override val protoSize: Int by lazy { super.protoSize }
}
