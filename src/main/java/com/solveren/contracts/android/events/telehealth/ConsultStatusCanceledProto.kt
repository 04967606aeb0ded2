/*
 * Defines an immutable protobuf message for a canceled telehealth consult, serialized through the
 * pbandk runtime. The companion's descriptor lists each field's wire number, type, JSON name and
 * property getter. Merging, sizing and decoding go through that descriptor. Defaults are empty
 * strings, false and null, and the two nullable fields read as absent when null.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.wkt.Timestamp

/**
 * Field 6 is a nullable Int with presence tracking, so null means the partner id was never set,
 * while 0 is a real value that is still written.
 */
@Export
public data class ConsultStatusCanceledProto(
    public val accessCode: kotlin.String = "",
    public val consultType: kotlin.String = "",
    public val reason: kotlin.String = "",
    public val abandoned: kotlin.Boolean = false,
    public val timeslot: Timestamp? = null,
    public val b2bPartnerId: kotlin.Int? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and the other message may be null.
     */
    override operator fun plus(other: pbandk.Message?): ConsultStatusCanceledProto = protoMergeImpl(other)
    /**
     * Every instance returns the shared companion descriptor rather than building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<ConsultStatusCanceledProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached. The cached value stays correct only
     * because every constructor property is a val, so the message cannot change after it is
     * created.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<ConsultStatusCanceledProto> {
        /**
         * This instance is built lazily once and then shared, and it equals a message with every
         * field at its default.
         */
        public val defaultInstance: ConsultStatusCanceledProto by lazy { ConsultStatusCanceledProto() }
        /**
         * Decoding is delegated to decodeWithImpl with the given decoder.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): ConsultStatusCanceledProto = decodeWithImpl(u)

        /**
         * Each field takes the property reference this::descriptor rather than its value, because
         * descriptor is still being initialized here. Wire numbers 1 to 6 must not change, or
         * earlier encoded messages would decode into the wrong fields.
         */
        override val descriptor: pbandk.MessageDescriptor<ConsultStatusCanceledProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.ConsultStatusCanceledProto",
                messageClass = ConsultStatusCanceledProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = ConsultStatusCanceledProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "consult_type",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "consultType",
                        value = ConsultStatusCanceledProto::consultType
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reason",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "reason",
                        value = ConsultStatusCanceledProto::reason
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "abandoned",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "abandoned",
                        value = ConsultStatusCanceledProto::abandoned
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "timeslot",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        jsonName = "timeslot",
                        value = ConsultStatusCanceledProto::timeslot
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "b2b_partner_id",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "b2bPartnerId",
                        value = ConsultStatusCanceledProto::b2bPartnerId
                    )
                )
            )
    }
}
