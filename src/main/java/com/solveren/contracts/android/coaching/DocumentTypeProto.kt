/*
 * Wraps one enum field as a pbandk protobuf message. Known numbers map to named Value singletons,
 * and any other number becomes an UNRECOGNIZED instance. Decoding and merging go through the
 * decodeWithImpl and protoMergeImpl extensions. The companion descriptor declares field number 1,
 * so the library can read, write and size the message.
 */
package com.solveren.contracts.android.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DocumentTypeProto(
    val value: Value = Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")

        object COACH_LICENSE_AGREEMENT : Value(1, "COACH_LICENSE_AGREEMENT")

        object PRIVACY_POLICY : Value(2, "PRIVACY_POLICY")

        object DPA : Value(3, "DPA")

        object BAA : Value(4, "BAA")

        /**
         * This type carries no name, so toString prints "UNRECOGNIZED"; for example, fromValue(9)
         * yields UNRECOGNIZED(9).
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality and hashing use only the number, so two separate UNRECOGNIZED(7) instances
         * compare equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "DocumentTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            /**
             * fromName and fromValue search this list in order; UNRECOGNIZED is not in it.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, COACH_LICENSE_AGREEMENT, PRIVACY_POLICY, DPA, BAA) }

            /**
             * Any name not in the list throws, including "UNRECOGNIZED".
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Value with name: ${name}")

            // Unknown numbers are kept as UNRECOGNIZED instead of failing
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
                    ?: UNRECOGNIZED(value)
        }
    }

    /**
     * A null argument or a message of another type leaves this instance unchanged.
     */
    override operator fun plus(other: Message?): DocumentTypeProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<DocumentTypeProto> get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DocumentTypeProto> {
        /**
         * orDefault returns this shared instance when its receiver is null.
         */
        val defaultInstance: DocumentTypeProto by lazy { DocumentTypeProto() }

        override fun decodeWith(u: MessageDecoder): DocumentTypeProto = decodeWithImpl(u)

        /**
         * The enum companion for field 1 turns wire numbers into Value objects during decoding.
         */
        override val descriptor: MessageDescriptor<DocumentTypeProto> =
                MessageDescriptor(
                    "noom_contracts.coaching.DocumentTypeProto",
                    DocumentTypeProto::class,
                    DocumentTypeProto.Companion,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(DocumentTypeProto.Value.Companion),
                            jsonName = "value",
                            value = DocumentTypeProto::value
                        )
                    )
                )
    }
}
