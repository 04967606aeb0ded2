/*
 * Defines an immutable protobuf message, through the pbandk library, that carries an optional user
 * access code, an optional coach access code and a ticket type. Decoding goes from the companion's
 * decodeWith to decodeWithImpl, and merging goes through protoMergeImpl. The companion's
 * descriptor drives encoding, decoding and JSON naming for the three fields. TicketType is an open
 * enum: known numbers map to singleton objects, and any other number is kept as UNRECOGNIZED, so
 * it survives a round trip.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export

@Export
data class DoGenerateZenDeskTicketEventProto(
    val userAccessCode: String? = null,
    val coachAccessCode: String? = null,
    val ticketType: com.solveren.contracts.android.backend.platform.pubsub.DoGenerateZenDeskTicketEventProto.TicketType? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * The private constructor limits subclasses to the nested ones. Equality and hashing use only
     * the numeric value, so a directly built UNRECOGNIZED(1) equals CANCELLATION.
     */
    abstract class TicketType private constructor(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        override fun equals(other: kotlin.Any?) = other is TicketType && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * Only UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
         * "DoGenerateZenDeskTicketEventProto.TicketType.UNRECOGNIZED(value=7)".
         */
        override fun toString() = "DoGenerateZenDeskTicketEventProto.TicketType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : TicketType(0, "UNKNOWN")
        object CANCELLATION : TicketType(1, "CANCELLATION")
        object REFUND : TicketType(2, "REFUND")
        class UNRECOGNIZED(value: Int) : TicketType(value)
        companion object : pbandk.Message.Enum.Companion<TicketType> {
            val values: List<TicketType> by lazy { listOf(UNKNOWN, CANCELLATION, REFUND) }
            /**
             * Never throws. For example, 2 returns REFUND, while 5 is not in values and returns a
             * new UNRECOGNIZED(5).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches only the three listed names. "UNRECOGNIZED" and any other name throw.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No TicketType with name: $name")
        }
    }

    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed once per instance. All fields are vals, so the cached size stays valid.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.platform.pubsub.DoGenerateZenDeskTicketEventProto>
        get() = Companion.descriptor

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.platform.pubsub.DoGenerateZenDeskTicketEventProto> {
        /**
         * All three fields are null and unknownFields is empty.
         */
        val defaultInstance by lazy { DoGenerateZenDeskTicketEventProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = DoGenerateZenDeskTicketEventProto.decodeWithImpl(u)
        /**
         * Field numbers 1 to 3 define the wire format and must not change. Every field has
         * hasPresence = true, so null means absent from the wire, and this is kept distinct from
         * an empty string or UNKNOWN.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.platform.pubsub.DoGenerateZenDeskTicketEventProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.DoGenerateZenDeskTicketEventProto",
                messageClass = com.solveren.contracts.android.backend.platform.pubsub.DoGenerateZenDeskTicketEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "userAccessCode",
                        value = DoGenerateZenDeskTicketEventProto::userAccessCode,
                        // Custom field option kept as unknown field 1024
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1024 to pbandk.UnknownField(1024, listOf(pbandk.UnknownField.Value(2, byteArrayOf(2, 8, 1)))))
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coach_access_code",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "coachAccessCode",
                        value = DoGenerateZenDeskTicketEventProto::coachAccessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ticket_type",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.backend.platform.pubsub.DoGenerateZenDeskTicketEventProto.TicketType.Companion, hasPresence = true),
                        jsonName = "ticketType",
                        value = DoGenerateZenDeskTicketEventProto::ticketType
                    )
                )
            )
    }
}
