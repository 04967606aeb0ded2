/*
 * Defines a protobuf message, built on pbandk, that records one automated message having been
 * sent: an optional recipient access code, the kind of message and whether it fell within a trial.
 * Encoding, decoding, merging and size come from pbandk's generic helpers, which work from the
 * field list in the companion descriptor. The nested enum maps wire integers to singleton objects
 * and wraps any other integer in UNRECOGNIZED, so decoding never rejects an unknown type.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every field defaults to null, which stands for "not set"; unknownFields holds wire fields whose
 * numbers the descriptor does not list, keyed by field number.
 */
@Export
public data class AutomatedMessageSentEventProto(
    val toAccessCode: kotlin.String? = null,
    val type: AutomatedMessageType? = null,
    val isWithinTrial: kotlin.Boolean? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): AutomatedMessageSentEventProto = protoMergeImpl(other)

    /**
     * The encoded size is computed once, on first access, and then cached; this relies on every
     * property being a val.
     */
    override val protoSize: kotlin.Int by lazy { super.protoSize }

    public override val descriptor: MessageDescriptor<AutomatedMessageSentEventProto>
        get() = Companion.descriptor

    public sealed class AutomatedMessageType(override val value: kotlin.Int, override val name: kotlin.String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so UNRECOGNIZED(3) equals
         * SUBSCRIPTION_CANCELLED.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is AutomatedMessageType && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * Only UNRECOGNIZED instances have a null name, so UNRECOGNIZED(9) prints as
         * "AutomatedMessageSentEventProto.AutomatedMessageType.UNRECOGNIZED(value=9)".
         */
        override fun toString(): kotlin.String =
            "AutomatedMessageSentEventProto.AutomatedMessageType.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object COUNTER_OFFER : AutomatedMessageType(1, "COUNTER_OFFER")

        public object PROGRAM_DYNAMIC_PACING : AutomatedMessageType(2, "PROGRAM_DYNAMIC_PACING")

        public object SUBSCRIPTION_CANCELLED : AutomatedMessageType(3, "SUBSCRIPTION_CANCELLED")

        public object SUBSCRIPTION_EXPIRED : AutomatedMessageType(4, "SUBSCRIPTION_EXPIRED")

        public object SUBSCRIPTION_PLAN_UPDATED : AutomatedMessageType(5, "SUBSCRIPTION_PLAN_UPDATED")

        public object SUBSCRIPTION_REFUNDED : AutomatedMessageType(6, "SUBSCRIPTION_REFUNDED")

        public object SUPPORT_TICKET_CREATED : AutomatedMessageType(7, "SUPPORT_TICKET_CREATED")

        /**
         * Value 0 is the enum's default entry.
         */
        public object UNKNOWN : AutomatedMessageType(0, "UNKNOWN")

        public class UNRECOGNIZED(value: kotlin.Int) : AutomatedMessageType(value)

        public companion object : Message.Enum.Companion<AutomatedMessageType> {
            /**
             * Both lookups search this list linearly, so any new constant must be added here or it
             * can never be found by value or name.
             */
            public val values: kotlin.collections.List<AutomatedMessageType> by lazy {
                listOf(
                    UNKNOWN, COUNTER_OFFER, PROGRAM_DYNAMIC_PACING, SUBSCRIPTION_CANCELLED, SUBSCRIPTION_EXPIRED,
                        SUBSCRIPTION_PLAN_UPDATED, SUBSCRIPTION_REFUNDED, SUPPORT_TICKET_CREATED
                )
            }

            /**
             * For example, fromValue(5) returns SUBSCRIPTION_PLAN_UPDATED, while fromValue(42)
             * builds a new UNRECOGNIZED(42) on each call.
             */
            override fun fromValue(value: kotlin.Int): AutomatedMessageType = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, there is no fallback here: a name missing from values, such as
             * "UNRECOGNIZED", throws.
             */
            override fun fromName(name: kotlin.String): AutomatedMessageType = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No AutomatedMessageType with name: $name")
        }
    }

    public companion object : Message.Companion<AutomatedMessageSentEventProto> {
        /**
         * The default instance has all three fields null and no unknown fields.
         */
        public val defaultInstance: AutomatedMessageSentEventProto by lazy { AutomatedMessageSentEventProto() }

        override fun decodeWith(u: MessageDecoder):
                AutomatedMessageSentEventProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 fix the wire format, so changing them breaks existing encodings.
         * hasPresence = true on each field keeps an absent value (null) distinct from false, zero
         * or an empty string.
         */
        public override val descriptor: MessageDescriptor<AutomatedMessageSentEventProto> =
                MessageDescriptor(
            fullName = "noom_contracts.backend.platform.pubsub.AutomatedMessageSentEventProto",
            messageClass = AutomatedMessageSentEventProto::class,
            messageCompanion = this,
            fields = listOf(
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "to_access_code",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "toAccessCode",
                value = AutomatedMessageSentEventProto::toAccessCode,
                options = FieldOptions(
        unknownFields = mapOf(1024 to UnknownField(fieldNum = 1024, values = listOf(UnknownField.Value(2, byteArrayOf(0x02, 0x08, 0x01)))))
        )
        ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "type",
                number = 2,
                type = FieldDescriptor.Type.Enum(enumCompanion = AutomatedMessageType, hasPresence = true),
                jsonName = "type",
                value = AutomatedMessageSentEventProto::type
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "is_within_trial",
                number = 3,
                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                jsonName = "isWithinTrial",
                value = AutomatedMessageSentEventProto::isWithinTrial
            )
            )
                )
    }
}
