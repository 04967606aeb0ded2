/*
 * Defines an immutable patient-info message with four optional fields and preserved unknown
 * fields. Its companion supplies a lazily built default instance, a decoder entry point and a
 * descriptor. The descriptor lists each field's wire number, proto name, JSON name, type and
 * property getter. The protobuf runtime reads that descriptor to size, encode and map the message.
 */
package com.solveren.contracts.android.healthcare

import com.solveren.contracts.android.backend.user.model.GenderProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PatientInfoProto(
    val dateOfBirth: CivilDateProto? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val insuranceGender: GenderProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed once on first access and then reused. This relies on every constructor
     * property being a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): PatientInfoProto = protoMergeImpl(other)

    companion object : Message.Companion<PatientInfoProto> {
        // Built on first use, with every field null and no unknown fields, and shared by all
        // callers.
        val defaultInstance: PatientInfoProto by lazy { PatientInfoProto() }
        override fun decodeWith(u: MessageDecoder): PatientInfoProto = decodeWithImpl(u)

        // Fields are added in wire-number order (first_name 1 through insurance_gender 4). The
        // constructor instead puts dateOfBirth first.
        override val descriptor: MessageDescriptor<PatientInfoProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.PatientInfoProto",
            messageClass = PatientInfoProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "first_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "firstName",
                        value = PatientInfoProto::firstName
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "last_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "lastName",
                        value = PatientInfoProto::lastName
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "date_of_birth",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "dateOfBirth",
                        value = PatientInfoProto::dateOfBirth
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "insurance_gender",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(enumCompanion = GenderProto.Value.Companion, hasPresence = true),
                        jsonName = "insuranceGender",
                        value = PatientInfoProto::insuranceGender
                    )
                )
            }
        )
    }

    /**
     * Every instance returns the single companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<PatientInfoProto> get() = Companion.descriptor
}
