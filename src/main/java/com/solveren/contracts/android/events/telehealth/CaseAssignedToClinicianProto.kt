/*
 * Defines an immutable protobuf message that records a case being assigned to a clinician, built
 * on the pbandk runtime. The data class holds twelve string fields and an optional program version
 * enum. Its companion supplies a MessageDescriptor whose field list maps each wire number and JSON
 * name to a property reference. Decoding enters through the companion's decodeWith, the descriptor
 * drives size calculation, and the plus operator merges another message into a result.
 * Unrecognised fields are carried in unknownFields alongside the typed properties.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so calling the constructor with no arguments gives a value equal
 * to defaultInstance. String fields default to the empty string rather than null, so an unset
 * string cannot be told apart from one set to empty. Only programVersion uses null to mean absent.
 */
@Export
data class CaseAssignedToClinicianProto(
    public val userAccessCode: String = "",
    public val caseId: String = "",
    public val encounterId: String = "",
    public val metadata: String = "",
    public val reason: String = "",
    public val clinicianFirstName: String = "",
    public val clinicianLastName: String = "",
    public val clinicianSpecialty: String = "",
    public val clinicianNpi: String = "",
    public val clinicianDea: String = "",
    public val clinicianExternalId: String = "",
    public val clinicianUfcAccessCode: String = "",
    public val programVersion: TelehealthProgramVersionProto.Values? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and returns its result. This instance is not altered, because
     * every property is a read-only val.
     */
    override operator fun plus(other: Message?): CaseAssignedToClinicianProto = protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor held by the companion, so field metadata is
     * built once per class and not once per message.
     */
    override val descriptor: MessageDescriptor<CaseAssignedToClinicianProto> get() = Companion.descriptor
    /**
     * Caching fits here because all properties are vals and cannot change after construction. The
     * first read computes the encoded size, and later reads reuse that number.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion serves as the decoding entry point and the metadata holder that pbandk looks
     * up for this type.
     */
    companion object : Message.Companion<CaseAssignedToClinicianProto> {
        /**
         * Built lazily on first access, with all thirteen fields at their defaults and an empty
         * unknownFields map.
         */
        public val defaultInstance: CaseAssignedToClinicianProto by lazy { CaseAssignedToClinicianProto() }

        /**
         * Hands the decoder to decodeWithImpl, which assembles the instance from what the decoder
         * reads.
         */
        override fun decodeWith(u: MessageDecoder): CaseAssignedToClinicianProto = CaseAssignedToClinicianProto.decodeWithImpl(u)

        /**
         * The add calls run in field-number order from 1 to 13, and the capacity given to
         * buildList matches those thirteen entries. Adding a field means adding a constructor
         * property, adding an entry here and raising that capacity.
         */
        override val descriptor: MessageDescriptor<CaseAssignedToClinicianProto> = MessageDescriptor(
            fullName = "noom_contracts.events.telehealth.CaseAssignedToClinicianProto",
            messageClass = CaseAssignedToClinicianProto::class,
            messageCompanion = this,
            fields = buildList(13) {
                // messageDescriptor is passed as a property reference rather than a value, because
                // the companion's descriptor is still being initialised while this list is built.
                // The number fixes the wire identity, jsonName fixes the JSON key, and the value
                // reference reads the Kotlin property.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = CaseAssignedToClinicianProto::userAccessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "case_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "caseId",
                        value = CaseAssignedToClinicianProto::caseId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "encounter_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "encounterId",
                        value = CaseAssignedToClinicianProto::encounterId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "metadata",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "metadata",
                        value = CaseAssignedToClinicianProto::metadata
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "reason",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "reason",
                        value = CaseAssignedToClinicianProto::reason
                    )
                )
                // Fields 6 to 12 describe the assigned clinician. Wire compatibility rests on each
                // number and JSON compatibility on each jsonName, not on the Kotlin property
                // names.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "clinician_first_name",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "clinicianFirstName",
                        value = CaseAssignedToClinicianProto::clinicianFirstName
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "clinician_last_name",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "clinicianLastName",
                        value = CaseAssignedToClinicianProto::clinicianLastName
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "clinician_specialty",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "clinicianSpecialty",
                        value = CaseAssignedToClinicianProto::clinicianSpecialty
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "clinician_npi",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "clinicianNpi",
                        value = CaseAssignedToClinicianProto::clinicianNpi
                    )
                )
                // Like the other string fields, this one has no presence tracking, so an empty
                // string is treated as the unset proto3 default.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "clinician_dea",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "clinicianDea",
                        value = CaseAssignedToClinicianProto::clinicianDea
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "clinician_external_id",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "clinicianExternalId",
                        value = CaseAssignedToClinicianProto::clinicianExternalId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "clinician_ufc_access_code",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "clinicianUfcAccessCode",
                        value = CaseAssignedToClinicianProto::clinicianUfcAccessCode
                    )
                )
                // This is the only field declared with hasPresence = true, which pairs with the
                // nullable property. Null means the field was never set, while a present value is
                // kept even when it is the enum's zero value.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "program_version",
                        number = 13,
                        type = FieldDescriptor.Type.Enum(enumCompanion = TelehealthProgramVersionProto.Values.Companion, hasPresence = true),
                        jsonName = "programVersion",
                        value = CaseAssignedToClinicianProto::programVersion
                    )
                )
            }
        )
    }
}
