/*
 * Wraps a three-member protobuf enum in a message with no declared fields, so an instance carries
 * only its unknownFields. The nested Value type maps wire numbers to named constants, and the
 * companion supplies the descriptor and decoder hook that pbandk uses.
 */
package com.solveren.contracts.android.content.personalization

@pbandk.Export
data class CbtKnowledgeEnumProto(override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    override fun plus(other: pbandk.Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * This is computed once per instance, which is sound because the data class never changes
     * after construction.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        class UNRECOGNIZED(value: Int) : Value(value)

        object UNKNOWN : Value(0, "UNKNOWN")

        object YES : Value(1, "YES")

        object NO : Value(2, "NO")

        companion object : pbandk.Message.Enum.Companion<Value> {
            val values by lazy { listOf(UNKNOWN, YES, NO) }

            /**
             * Unknown numbers are kept rather than rejected: fromValue(7) returns UNRECOGNIZED(7),
             * so values outside the list still survive decoding.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)

            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }

        /**
         * Equality looks only at the number, so UNRECOGNIZED(1) equals YES, and hashCode follows
         * the same rule.
         */
        override fun equals(other: Any?) = other is Value && other.value == value

        override fun hashCode() = value.hashCode()

        override fun toString() = "CbtKnowledgeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
    }

    companion object : pbandk.Message.Companion<CbtKnowledgeEnumProto> {
        val defaultInstance by lazy { CbtKnowledgeEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = CbtKnowledgeEnumProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CbtKnowledgeEnumProto> = pbandk.MessageDescriptor<CbtKnowledgeEnumProto>(
            fullName = "noom_contracts.content.personalization.CbtKnowledgeEnumProto",
            messageClass = CbtKnowledgeEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
