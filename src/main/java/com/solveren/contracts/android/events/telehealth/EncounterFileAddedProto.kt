/*
 * Defines an immutable pbandk protobuf message for a telehealth encounter file event. It carries a
 * user access code, a clinician vendor, an external encounter id, event metadata and a file id,
 * and it keeps any unrecognised wire fields in unknownFields. The companion's descriptor maps each
 * property to its field number and JSON name, and both decoding and encoding go through that
 * table.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export

@Export
@Suppress("ACTUAL_WITHOUT_EXPECT")
data class EncounterFileAddedProto(
    val userAccessCode: String = "",
    val clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0),
    val externalEncounterId: String = "",
    val eventMetadata: String = "",
    val fileId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * The merge is handed to protoMergeImpl, and because every property is a val the receiver
     * itself is never changed.
     */
    override operator fun plus(other: pbandk.Message?): EncounterFileAddedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<EncounterFileAddedProto> get() = Companion.descriptor
    /**
     * The size is computed on first use and then cached, which holds only because no property can
     * change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<EncounterFileAddedProto> {
        /**
         * This is a single lazily built instance with every field at its default.
         */
        val defaultInstance: EncounterFileAddedProto by lazy { EncounterFileAddedProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): EncounterFileAddedProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<EncounterFileAddedProto> =
            pbandk.MessageDescriptor(fullName = "noom_contracts.events.telehealth.EncounterFileAddedProto", messageClass = EncounterFileAddedProto::class, messageCompanion = this, fields = buildList(5) {
                add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "user_access_code", number = 1, type = pbandk.FieldDescriptor.Type.Primitive.String(), jsonName = "userAccessCode", value = EncounterFileAddedProto::userAccessCode))
                add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "clinician_vendor", number = 2, type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = ClinicianVendorEnumProto.Value.Companion), jsonName = "clinicianVendor", value = EncounterFileAddedProto::clinicianVendor))
                add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "external_encounter_id", number = 3, type = pbandk.FieldDescriptor.Type.Primitive.String(), jsonName = "externalEncounterId", value = EncounterFileAddedProto::externalEncounterId))
                add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "event_metadata", number = 4, type = pbandk.FieldDescriptor.Type.Primitive.String(), jsonName = "eventMetadata", value = EncounterFileAddedProto::eventMetadata))
                add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "file_id", number = 5, type = pbandk.FieldDescriptor.Type.Primitive.String(), jsonName = "fileId", value = EncounterFileAddedProto::fileId))
            })
    }
}
