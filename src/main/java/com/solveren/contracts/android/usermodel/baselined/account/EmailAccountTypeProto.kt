/*
 * Defines an empty protobuf message whose only role is to carry the nested Value enum of email
 * account types, plus any unknown fields kept from decoding. Value maps wire integers to four
 * named singletons. fromValue wraps any other integer in UNRECOGNIZED, so the number survives a
 * round trip instead of failing. fromName, by contrast, throws for any name it does not know.
 */
package com.solveren.contracts.android.usermodel.baselined.account

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class EmailAccountTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): EmailAccountTypeProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<EmailAccountTypeProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<EmailAccountTypeProto> {
        public val defaultInstance: EmailAccountTypeProto by lazy { EmailAccountTypeProto() }

        override val descriptor: MessageDescriptor<EmailAccountTypeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.account.EmailAccountTypeProto",
                messageClass = EmailAccountTypeProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )

        override fun decodeWith(u: MessageDecoder): EmailAccountTypeProto = this.decodeWithImpl(u)
    }

    /**
     * Email account types for user's emailAccount field.
     */
    public sealed class Value private constructor(
        override val `value`: Int,
        override val name: String?
    ) : Message.Enum {
        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(2) equals TEST, and two
         * UNRECOGNIZED instances with the same number are equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
                "EmailAccountTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(
                UNKNOWN,
                REGULAR,
                TEST,
                MEDIA) }

            /**
             * Linear scan over the four known entries; for example, 3 yields MEDIA and 7 yields a
             * fresh UNRECOGNIZED(7) whose name is null.
             */
            override fun fromValue(`value`: Int): Value = values.firstOrNull { it.value == value }
                    ?: UNRECOGNIZED(value)

            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?:
                    throw IllegalArgumentException("No Value with name: $name")
        }

        /**
         * Default value.
         */
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object REGULAR : Value(1, "REGULAR")

        public object TEST : Value(2, "TEST")

        public object MEDIA : Value(3, "MEDIA")

        /**
         * Passes a null name, which toString prints as UNRECOGNIZED and which is never in values,
         * so fromName cannot return it.
         */
        public class UNRECOGNIZED(
            `value`: Int
        ) : Value(value, null)
    }
}
