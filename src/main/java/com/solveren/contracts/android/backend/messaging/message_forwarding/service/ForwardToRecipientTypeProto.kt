/*
 * Models a protobuf message with one optional enum field for the kind of recipient a message is
 * forwarded to, for the pbandk runtime. The companion's descriptor binds field number 1 to the
 * value property, which pbandk uses to encode, decode and render JSON. The decodeWith and plus
 * methods hand off to decodeWithImpl and protoMergeImpl. The nested Value type turns wire integers
 * into singleton objects and keeps unknown numbers as UNRECOGNIZED instances instead of failing.
 */
package com.solveren.contracts.android.backend.messaging.message_forwarding.service

import pbandk.Export

@Export
public data class ForwardToRecipientTypeProto(
    val value: Value? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): ForwardToRecipientTypeProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ForwardToRecipientTypeProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first read, and then cached; this holds because every
     * constructor property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<ForwardToRecipientTypeProto> {
        public val defaultInstance: ForwardToRecipientTypeProto by lazy { ForwardToRecipientTypeProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ForwardToRecipientTypeProto = ForwardToRecipientTypeProto.decodeWithImpl(u)

        /**
         * The value field is declared with hasPresence = true, so a null value (field absent)
         * stays distinct from UNKNOWN, which is an explicit 0.
         */
        override val descriptor: pbandk.MessageDescriptor<ForwardToRecipientTypeProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.messaging.message_forwarding.service.ForwardToRecipientTypeProto",
                messageClass = ForwardToRecipientTypeProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = Value.Companion, hasPresence = true),
                        jsonName = "value",
                        value = ForwardToRecipientTypeProto::value
                    )
                )
            )
    }

    public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality checks only the number, so UNRECOGNIZED(1) equals CARE_COORDINATOR, and two
         * UNRECOGNIZED instances with the same number are equal.
         */
        public override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        public override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
         * ForwardToRecipientTypeProto.Value.UNRECOGNIZED(value=7).
         */
        public override fun toString(): String = "ForwardToRecipientTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")
        public object CARE_COORDINATOR : Value(1, "CARE_COORDINATOR")
        public object COACH : Value(2, "COACH")
        public object CLINICIAN : Value(3, "CLINICIAN")
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : pbandk.Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, CARE_COORDINATOR, COACH, CLINICIAN) }
            /**
             * For example, fromValue(2) returns COACH, while fromValue(9) returns a new
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only exact names in values match, so a lowercase name or "UNRECOGNIZED" throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
