/*
 * Defines an immutable protobuf message, built on the pbandk library, that carries an event with
 * four string fields, a boolean and an optional 32-bit integer. The companion's descriptor maps
 * each proto field number and JSON name to a property. Encoding, JSON and size calculation are
 * driven by that descriptor. Decoding and merging are handed to the decodeWithImpl and
 * protoMergeImpl helpers, which return new instances rather than changing existing ones.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults follow proto3 rules: empty strings and false are not written, so a default instance
 * encodes to zero bytes. b2bPartnerId is nullable so that null can mean absent, while an explicit
 * 0 is still encoded.
 */
@Export
data class ConsultStatusChangedProto(
    val accessCode: String = "",
    val consultId: String = "",
    val newStatus: String = "",
    val consultType: String = "",
    val hasActiveTelehealthPlan: Boolean = false,
    val b2bPartnerId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging always yields a new instance, and the result keeps this concrete type so callers
     * need no cast.
     */
    override operator fun plus(other: Message?): ConsultStatusChangedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ConsultStatusChangedProto> get() = Companion.descriptor
    /**
     * Every property is a val, so the encoded size cannot change after construction and is
     * computed at most once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ConsultStatusChangedProto> {
        /**
         * The shared empty instance is created on first use and reused after that.
         */
        val defaultInstance: ConsultStatusChangedProto by lazy { ConsultStatusChangedProto() }
        override fun decodeWith(u: MessageDecoder): ConsultStatusChangedProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor refers to this::descriptor as a property reference, not its value,
         * because descriptor is still being assigned while the list is built. Field numbers set
         * the wire tags: field 6 as a varint gets tag (6 << 3) | 0 = 48.
         */
        override val descriptor: MessageDescriptor<ConsultStatusChangedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.ConsultStatusChangedProto",
                messageClass = ConsultStatusChangedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = ConsultStatusChangedProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "consult_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "consultId",
                        value = ConsultStatusChangedProto::consultId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_status",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "newStatus",
                        value = ConsultStatusChangedProto::newStatus
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "consult_type",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "consultType",
                        value = ConsultStatusChangedProto::consultType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "has_active_telehealth_plan",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "hasActiveTelehealthPlan",
                        value = ConsultStatusChangedProto::hasActiveTelehealthPlan
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "b2b_partner_id",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "b2bPartnerId",
                        value = ConsultStatusChangedProto::b2bPartnerId
                    )
                )
            )
    }
}
