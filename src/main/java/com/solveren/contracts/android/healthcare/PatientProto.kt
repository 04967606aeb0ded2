/*
 * Defines an immutable protobuf patient message for the pbandk runtime. It holds a nested
 * eligibility message, an int id and four string fields, all optional, plus a map of unknown
 * fields kept from decoding. The companion's descriptor maps each field number to its type, JSON
 * name and property getter. Decoding (decodeWith) and merging (plus) both delegate to the Impl
 * helpers.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to null, and each descriptor entry sets hasPresence, so null means unset
 * and stays distinct from 0 or an empty string. Constructor order is not wire order: eligibility
 * comes first here but is field 6.
 */
@Export
data class PatientProto(
    val eligibility: EligibilityProto? = null,
    val id: Int? = null,
    val userId: String? = null,
    val chatMessageId: String? = null,
    val wheelConsultIdContainingPatientIntake: String? = null,
    val squareCustomerId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?): PatientProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PatientProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance, which holds because every property is a val; copy()
     * builds a new instance with its own lazy value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PatientProto> {
        /**
         * Every field is null and unknownFields is empty.
         */
        val defaultInstance: PatientProto by lazy { PatientProto() }
        override fun decodeWith(u: MessageDecoder): PatientProto = PatientProto.decodeWithImpl(u)

        /**
         * Fields are listed by wire number 1 to 6. messageDescriptor is a property reference, so
         * each entry can refer back to this descriptor while it is still being built. Changing a
         * number breaks reading of data already encoded, while JSON uses the camelCase names, for
         * example user_id becomes userId.
         */
        override val descriptor: MessageDescriptor<PatientProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.PatientProto",
                messageClass = PatientProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "id",
                        value = PatientProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "userId",
                        value = PatientProto::userId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "chat_message_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "chatMessageId",
                        value = PatientProto::chatMessageId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "wheel_consult_id_containing_patient_intake",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "wheelConsultIdContainingPatientIntake",
                        value = PatientProto::wheelConsultIdContainingPatientIntake
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "square_customer_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "squareCustomerId",
                        value = PatientProto::squareCustomerId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "eligibility",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = EligibilityProto),
                        jsonName = "eligibility",
                        value = PatientProto::eligibility
                    )
                )
            )
    }
}
