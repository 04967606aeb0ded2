/*
 * Defines a protobuf message with no declared fields, whose nested Value enum lists reward
 * statuses. Value maps integer wire numbers to named singletons. The companion resolves a number
 * or a name against the values list, and numbers missing from that list become UNRECOGNIZED
 * instances instead of failing. The message itself carries only unknown fields, and its descriptor
 * declares an empty field list.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class APIRewardStatusProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): APIRewardStatusProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(2) equals SUCCESSFUL.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String
            = "APIRewardStatusProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object PROCESSING : Value(1, "PROCESSING")

        public object SUCCESSFUL : Value(2, "SUCCESSFUL")

        public object FAILED : Value(3, "FAILED")

        public object VALIDATION_ONLY : Value(4, "VALIDATION_ONLY")

        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(UNKNOWN, PROCESSING, SUCCESSFUL, FAILED, VALIDATION_ONLY)
            }

            /**
             * Searches the five listed entries in order; for example, fromValue(7) builds a new
             * UNRECOGNIZED(7) whose toString reads
             * "APIRewardStatusProto.Value.UNRECOGNIZED(value=7)".
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name throws, and no name resolves to UNRECOGNIZED,
             * since that class is absent from values.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override val descriptor: MessageDescriptor<APIRewardStatusProto> get() = Companion.descriptor

    public companion object : Message.Companion<APIRewardStatusProto> {
        override fun decodeWith(u: MessageDecoder): APIRewardStatusProto =
            APIRewardStatusProto.decodeWithImpl(u)

        public val defaultInstance: APIRewardStatusProto by lazy { APIRewardStatusProto() }

        override val descriptor: MessageDescriptor<APIRewardStatusProto> = MessageDescriptor(
            fullName = "noom_contracts.rewards.APIRewardStatusProto",
            messageClass = APIRewardStatusProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
