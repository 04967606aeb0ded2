/*
 * Defines an immutable protobuf message (using the pbandk library) with four string fields and a
 * clinician-vendor enum. A companion object describes the message to the pbandk runtime for
 * encoding, decoding and JSON. Its descriptor gives each field a proto name, a field number, a
 * wire type, a JSON name and a property getter. Decoding and merging are handed to decodeWithImpl
 * and protoMergeImpl.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EncounterWaitingForPatientProto(
    val userAccessCode: String = "",
    val encounterId: String = "",
    val metadata: String = "",
    val reason: String = "",
    val clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override val descriptor: MessageDescriptor<EncounterWaitingForPatientProto> get() = Companion.descriptor
    /**
     * Merging goes entirely through protoMergeImpl.
     */
    override operator fun plus(other: Message?): EncounterWaitingForPatientProto = protoMergeImpl(other)
    /**
     * The size is computed once, on first access, and then cached. This is valid because every
     * property is a val, so the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    companion object : Message.Companion<EncounterWaitingForPatientProto> {
        /**
         * Built lazily, so the shared default is created only when first requested.
         */
        val defaultInstance: EncounterWaitingForPatientProto by lazy { EncounterWaitingForPatientProto() }
        override fun decodeWith(u: MessageDecoder): EncounterWaitingForPatientProto = decodeWithImpl(u)

        /**
         * The fields pass this::descriptor as a reference rather than a value, because the
         * descriptor is still being built when they are created. Field numbers 1 to 5 fix the wire
         * format, so changing one breaks the reading of bytes written under the old number.
         */
        override val descriptor: MessageDescriptor<EncounterWaitingForPatientProto> = MessageDescriptor(
            fullName = "noom_contracts.events.telehealth.EncounterWaitingForPatientProto",
            messageClass = EncounterWaitingForPatientProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "userAccessCode",
                    value = EncounterWaitingForPatientProto::userAccessCode
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "encounter_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "encounterId",
                    value = EncounterWaitingForPatientProto::encounterId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "metadata",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "metadata",
                    value = EncounterWaitingForPatientProto::metadata
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "reason",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "reason",
                    value = EncounterWaitingForPatientProto::reason
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "clinician_vendor",
                    number = 5,
                    type = FieldDescriptor.Type.Enum(ClinicianVendorEnumProto.Value),
                    jsonName = "clinicianVendor",
                    value = EncounterWaitingForPatientProto::clinicianVendor
                )
            )
        )
    }
}
