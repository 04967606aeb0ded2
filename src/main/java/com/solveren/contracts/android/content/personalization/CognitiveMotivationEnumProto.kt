/*
 * Wraps a four-member protobuf enum in a message with no declared fields, whose nested Value maps
 * 0 through 3 onto UNKNOWN, CONSISTENT, EBBS_AND_FLOWS and FINDING_IT. The companion exposes a
 * lazily built defaultInstance, the decoder hook, and a descriptor that lists no fields.
 */
package com.solveren.contracts.android.content.personalization

@pbandk.Export
data class CognitiveMotivationEnumProto(override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    override fun plus(other: pbandk.Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        class UNRECOGNIZED(value: Int) : Value(value)

        object UNKNOWN : Value(0, "UNKNOWN")

        object CONSISTENT : Value(1, "CONSISTENT")

        object EBBS_AND_FLOWS : Value(2, "EBBS_AND_FLOWS")

        object FINDING_IT : Value(3, "FINDING_IT")

        companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * This list sets the search order for both lookups; each number and each name appears
             * once, so the first match is the only match.
             */
            val values by lazy { listOf(UNKNOWN, CONSISTENT, EBBS_AND_FLOWS, FINDING_IT) }

            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name such as "FOUND_IT" throws
             * IllegalArgumentException instead of producing an UNRECOGNIZED value.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }

        override fun equals(other: Any?) = other is Value && other.value == value

        override fun hashCode() = value.hashCode()

        /**
         * A null name marks an UNRECOGNIZED value, so fromValue(9) prints as
         * CognitiveMotivationEnumProto.Value.UNRECOGNIZED(value=9).
         */
        override fun toString() = "CognitiveMotivationEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
    }

    companion object : pbandk.Message.Companion<CognitiveMotivationEnumProto> {
        val defaultInstance by lazy { CognitiveMotivationEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = CognitiveMotivationEnumProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CognitiveMotivationEnumProto> = pbandk.MessageDescriptor<CognitiveMotivationEnumProto>(
            fullName = "noom_contracts.content.personalization.CognitiveMotivationEnumProto",
            messageClass = CognitiveMotivationEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
