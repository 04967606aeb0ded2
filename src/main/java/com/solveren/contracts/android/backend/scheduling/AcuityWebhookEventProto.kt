/*
 * Defines an immutable protobuf message for the pbandk library, carrying an action string and
 * three unsigned 32-bit ids. Each field tracks presence, so an unset field reads as null rather
 * than zero or empty. The companion's descriptor lists the four fields by wire number, and the
 * library drives encoding, JSON naming and size from it. Decoding and merging are delegated to
 * decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.scheduling

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The ids are uint32 on the wire but held as Kotlin Int, so a value above Int.MAX_VALUE shows up
 * as a negative number.
 */
@Export
data class AcuityWebhookEventProto(
    val action: String? = null,
    val appointmentId: Int? = null,
    val calendarId: Int? = null,
    val appointmentTypeId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The other message's set fields win and null fields keep this one's values; a null or
     * different message type returns this unchanged.
     */
    override operator fun plus(other: Message?): AcuityWebhookEventProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AcuityWebhookEventProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance and cached, which is sound only because every field
     * is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AcuityWebhookEventProto> {
        /**
         * A single shared instance with every field null, returned by orDefault in place of a null
         * message.
         */
        val defaultInstance: AcuityWebhookEventProto by lazy { AcuityWebhookEventProto() }

        override fun decodeWith(u: MessageDecoder): AcuityWebhookEventProto = AcuityWebhookEventProto.decodeWithImpl(u)

        /**
         * Field numbers must match the wire schema, because changing one makes already encoded
         * data decode into the wrong field or into unknownFields. The this::descriptor reference
         * lets each field point back to a descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<AcuityWebhookEventProto> =
            MessageDescriptor(
            fullName = "noom_contracts.backend.scheduling.AcuityWebhookEventProto",
            messageClass = AcuityWebhookEventProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "action",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "action",
                    value = AcuityWebhookEventProto::action
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "appointment_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.UInt32(hasPresence = true),
                    jsonName = "appointmentId",
                    value = AcuityWebhookEventProto::appointmentId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "calendar_id",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.UInt32(hasPresence = true),
                    jsonName = "calendarId",
                    value = AcuityWebhookEventProto::calendarId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "appointment_type_id",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.UInt32(hasPresence = true),
                    jsonName = "appointmentTypeId",
                    value = AcuityWebhookEventProto::appointmentTypeId
                )
            )
        )
    }
}
