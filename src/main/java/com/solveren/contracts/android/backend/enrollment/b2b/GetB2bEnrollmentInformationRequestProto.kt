/*
 * Defines a pbandk protobuf request message for a B2B enrollment lookup, carrying a partner number
 * and six optional strings about a person and policy. The data class holds the values, and the
 * companion's descriptor maps each property to its wire number, proto name, JSON name and type.
 * Decoding goes through decodeWith, and merging goes through plus. partnerId is an Int32 without
 * presence, so 0 and absent encode the same way. The strings have presence, so null means unset
 * while an empty string counts as set.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Fields read from the wire whose numbers match none of the seven descriptors are kept in
 * unknownFields. This lets a decode-then-encode round trip keep them. Data-class equality also
 * compares unknownFields.
 */
@Export
data class GetB2bEnrollmentInformationRequestProto(
    val partnerId: Int = 0,
    val firstName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String? = null,
    val participantId: String? = null,
    val email: String? = null,
    val policyId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with other through protoMergeImpl, returning a new message rather than
     * changing either operand.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached. Every property is a val, so the size of one
     * instance does not change once read through these properties.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The companion gives pbandk the descriptor and decoder needed to build this type. Each
     * FieldDescriptor refers back through the property reference Companion::descriptor rather than
     * the value itself, so the list can be created while descriptor is still being initialised.
     */
    companion object : Message.Companion<GetB2bEnrollmentInformationRequestProto> {
        /**
         * Holds partnerId 0, null for every string and no unknown fields. It is built once, on
         * first use.
         */
        val defaultInstance by lazy { GetB2bEnrollmentInformationRequestProto() }
        /**
         * Parsing is handed to decodeWithImpl, which reads fields by number from the decoder.
         */
        override fun decodeWith(u: MessageDecoder) = GetB2bEnrollmentInformationRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetB2bEnrollmentInformationRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.b2b.GetB2bEnrollmentInformationRequestProto",
                messageClass = GetB2bEnrollmentInformationRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "partner_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "partnerId",
                        value = GetB2bEnrollmentInformationRequestProto::partnerId
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "first_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "firstName",
                        value = GetB2bEnrollmentInformationRequestProto::firstName
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "last_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "lastName",
                        value = GetB2bEnrollmentInformationRequestProto::lastName
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "date_of_birth",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "dateOfBirth",
                        value = GetB2bEnrollmentInformationRequestProto::dateOfBirth
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "participant_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "participantId",
                        value = GetB2bEnrollmentInformationRequestProto::participantId
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "email",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "email",
                        value = GetB2bEnrollmentInformationRequestProto::email
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "policy_id",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "policyId",
                        value = GetB2bEnrollmentInformationRequestProto::policyId
                    )
                )
            )

    }

}
