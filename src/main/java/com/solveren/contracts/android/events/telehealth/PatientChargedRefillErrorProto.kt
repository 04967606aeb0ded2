/*
 * Defines a protobuf message with two string fields, an access code and a case id, for the pbandk
 * runtime. The companion's descriptor lists each field's number, name and getter, and the runtime
 * reads it to encode, decode and size instances. Unrecognised wire fields are carried in
 * unknownFields.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PatientChargedRefillErrorProto(
    val userAccessCode: String = "",
    val caseId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<PatientChargedRefillErrorProto> get() = Companion.descriptor
    override operator fun plus(other: Message?): PatientChargedRefillErrorProto = protoMergeImpl(other)
    /**
     * Size is computed on first access and then cached, which holds because every property of the
     * data class is read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PatientChargedRefillErrorProto> {
        /**
         * All-defaults instance, built on first use, with both strings empty.
         */
        val defaultInstance: PatientChargedRefillErrorProto by lazy { PatientChargedRefillErrorProto() }

        /**
         * Entry point the runtime calls when parsing bytes into this type.
         */
        override fun decodeWith(u: MessageDecoder): PatientChargedRefillErrorProto =
            PatientChargedRefillErrorProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PatientChargedRefillErrorProto> = MessageDescriptor(
            fullName = "noom_contracts.events.telehealth.PatientChargedRefillErrorProto",
            messageClass = PatientChargedRefillErrorProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // Number 1 is the wire tag, and the getter lets the runtime read the value when
                // encoding.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = PatientChargedRefillErrorProto::userAccessCode
                    )
                )
                // Tag 2 must stay unique and unchanged for already-encoded data to decode into the
                // same field.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "case_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "caseId",
                        value = PatientChargedRefillErrorProto::caseId
                    )
                )
            }
        )
    }
}
