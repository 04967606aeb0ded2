/*
 * Defines a message type that holds no fields of its own, only any unknown fields it carries, plus
 * a nested Value enum for a three-state answer: UNKNOWN, YES or NO. Value maps wire integers to
 * named singletons. Its companion turns an integer or a name back into a Value. The message
 * companion supplies the descriptor, the default instance and the decode entry point that pbandk
 * calls.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class IsPostMenopauseProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds because every property of
     * this data class is a val.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing look only at the integer, so UNRECOGNIZED(1) equals YES.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "IsPostMenopauseProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object YES : Value(1, "YES")
        object NO : Value(2, "NO")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, YES, NO) }
            /**
             * An unmatched integer gives a new UNRECOGNIZED instead of failing, so 5 gives a Value
             * whose toString is IsPostMenopauseProto.Value.UNRECOGNIZED(value=5).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<IsPostMenopauseProto> {
        val defaultInstance by lazy { IsPostMenopauseProto() }
        override fun decodeWith(u: MessageDecoder) = IsPostMenopauseProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<IsPostMenopauseProto> = MessageDescriptor(
            fullName = "noom_contracts.content.personalization.IsPostMenopauseProto",
            messageClass = IsPostMenopauseProto::class,
            messageCompanion = this,
            fields = listOf<FieldDescriptor<IsPostMenopauseProto, *>>()
        )
    }
}
