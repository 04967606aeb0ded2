/*
 * Defines an immutable pbandk protobuf message that reports an intake's type, status, creation
 * date and encounter id. Its companion holds a descriptor listing the four fields by wire numbers
 * 1 to 4, with their JSON names and property getters, so generic encoding, decoding and JSON code
 * can reach each property. Decoding and merging are delegated to decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.healthcare.model.IntakeStatusEnumProto
import com.solveren.contracts.android.healthcare.model.IntakeTypeEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both enums default to the value for wire number 0. dateCreated and encounterId default to null,
 * meaning not set. unknownFields holds entries keyed by field number.
 */
@Export
data class PatientIntakeStatusResponseProto(
    val intakeType: IntakeTypeEnumProto.Value = IntakeTypeEnumProto.Value.fromValue(0),
    val intakeStatus: IntakeStatusEnumProto.Value = IntakeStatusEnumProto.Value.fromValue(0),
    val dateCreated: CivilDateProto? = null,
    val encounterId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Size is computed on first access and then cached, which holds only because every property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PatientIntakeStatusResponseProto> {
        /**
         * Decoding is handed to decodeWithImpl, which builds the instance from the decoder's
         * fields.
         */
        override fun decodeWith(u: MessageDecoder) = PatientIntakeStatusResponseProto.decodeWithImpl(u)

        /**
         * Each field passes this::descriptor as a property reference rather than a value, since
         * descriptor is still being initialised here. hasPresence = true on encounter_id matches
         * its nullable type, so null stands for an absent field.
         */
        override val descriptor: MessageDescriptor<PatientIntakeStatusResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.PatientIntakeStatusResponseProto",
                messageClass = PatientIntakeStatusResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intake_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = IntakeTypeEnumProto.Value),
                        jsonName = "intakeType",
                        value = PatientIntakeStatusResponseProto::intakeType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intake_status",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = IntakeStatusEnumProto.Value),
                        jsonName = "intakeStatus",
                        value = PatientIntakeStatusResponseProto::intakeStatus
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "date_created",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                        jsonName = "dateCreated",
                        value = PatientIntakeStatusResponseProto::dateCreated
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "encounter_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "encounterId",
                        value = PatientIntakeStatusResponseProto::encounterId
                    )
                )
            )
        /**
         * Built lazily, on first use, with every property at its default.
         */
        val defaultInstance by lazy { PatientIntakeStatusResponseProto() }
    }
}
