/*
 * Defines a protobuf message for a rejected consult status event, using the pbandk runtime. The
 * message carries five string fields and one optional integer. The companion's descriptor maps
 * each property to its wire number, its proto name and its JSON name, and encoding, decoding and
 * merging all depend on that mapping. Instances are immutable, so a changed message is a new copy.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * String fields default to "" and have no presence, so an empty string counts as unset.
 * b2bPartnerId has presence, so null means absent while 0 is a real value. unknownFields keeps
 * field numbers that the descriptor does not list.
 */
@Export
data class ConsultStatusRejectedProto(
        val accessCode: String = "",
        val consultId: String = "",
        val clinicianId: String = "",
        val rejectReason: String = "",
        val consultType: String = "",
        val b2bPartnerId: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates merging, including a null other, to protoMergeImpl, and narrows the return type so
     * callers need no cast.
     */
    override operator fun plus(other: Message?): ConsultStatusRejectedProto = protoMergeImpl(other)

    /**
     * Every instance returns the companion's single descriptor, so all instances share one schema.
     */
    override val descriptor: MessageDescriptor<ConsultStatusRejectedProto>
        get() = Companion.descriptor
    /**
     * Every field is a val, so the size cannot change after construction; it is computed once, on
     * first access.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ConsultStatusRejectedProto> {
        /**
         * Built lazily with all defaults: every string empty, b2bPartnerId null and no unknown
         * fields.
         */
        val defaultInstance: ConsultStatusRejectedProto by lazy { ConsultStatusRejectedProto() }

        /**
         * Changing a number or a type here breaks compatibility with data that is already encoded.
         * Each messageDescriptor is a property reference, so fields can point back to this
         * descriptor while it is still being built. For example, consultId = "" is skipped on the
         * wire, but b2bPartnerId = 0 is still written because it has presence.
         */
        override val descriptor: MessageDescriptor<ConsultStatusRejectedProto> =
                MessageDescriptor<ConsultStatusRejectedProto>(
                        fullName= "noom_contracts.events.telehealth.ConsultStatusRejectedProto",
                        messageClass= ConsultStatusRejectedProto::class,
                        messageCompanion= this,
                        fields= listOf(
                                FieldDescriptor<ConsultStatusRejectedProto, String>(
                                        messageDescriptor= this::descriptor,
                                        name= "access_code",
                                        number= 1,
                                        type= FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                        jsonName= "accessCode",
                                        value=ConsultStatusRejectedProto::accessCode
                                ),
                                FieldDescriptor<ConsultStatusRejectedProto, String>(
                                        messageDescriptor= this::descriptor,
                                        name= "consult_id",
                                        number= 2,
                                        type= FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                        jsonName= "consultId",
                                        value=ConsultStatusRejectedProto::consultId
                                ),
                                FieldDescriptor<ConsultStatusRejectedProto, String>(
                                        messageDescriptor= this::descriptor,
                                        name= "clinician_id",
                                        number= 3,
                                        type= FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                        jsonName= "clinicianId",
                                        value=ConsultStatusRejectedProto::clinicianId
                                ),
                                FieldDescriptor<ConsultStatusRejectedProto, String>(
                                        messageDescriptor= this::descriptor,
                                        name= "reject_reason",
                                        number= 4,
                                        type= FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                        jsonName= "rejectReason",
                                        value=ConsultStatusRejectedProto::rejectReason
                                ),
                                FieldDescriptor<ConsultStatusRejectedProto, String>(
                                        messageDescriptor= this::descriptor,
                                        name= "consult_type",
                                        number= 5,
                                        type= FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                        jsonName= "consultType",
                                        value=ConsultStatusRejectedProto::consultType
                                ),
                                FieldDescriptor<ConsultStatusRejectedProto, Int?>(
                                        messageDescriptor= this::descriptor,
                                        name= "b2b_partner_id",
                                        number= 6,
                                        type= FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                        jsonName= "b2bPartnerId",
                                        value=ConsultStatusRejectedProto::b2bPartnerId
                                )
                        )
                )

        /**
         * Decoding is delegated to decodeWithImpl, which reads from the given decoder u.
         */
        override fun decodeWith(u: MessageDecoder): ConsultStatusRejectedProto = decodeWithImpl(u)
    }
}
