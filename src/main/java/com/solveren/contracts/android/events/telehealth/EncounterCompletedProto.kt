/*
 * Holds an immutable protobuf message for a completed telehealth encounter, built on the pbandk
 * runtime. The companion's descriptor ties each property to a field number, wire type and JSON
 * name. The three strings and the vendor enum have no presence, so their defaults (empty string,
 * enum value 0) stand for unset. isSync and programVersion do track presence, and use null for
 * unset.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * As a data class, equality, hashing and copy cover every property, unknownFields included.
 * unknownFields holds entries keyed by field numbers the descriptor does not list.
 */
@Export
data class EncounterCompletedProto(
    val userAccessCode: String = "",
    val clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0),
    val externalEncounterId: String = "",
    val metadata: String = "",
    val isSync: Boolean? = null,
    val programVersion: TelehealthProgramVersionProto.Values? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the return type is narrowed so callers get this
     * message type back.
     */
    override operator fun plus(other: Message?): EncounterCompletedProto = protoMergeImpl(other)
    /**
     * Every property is a val, so the size is computed once on first read and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<EncounterCompletedProto> {
        /**
         * Built lazily on first access, with every property at its constructor default.
         */
        val defaultInstance: EncounterCompletedProto by lazy { EncounterCompletedProto() }

        /**
         * Decoding is delegated to decodeWithImpl, with this companion as the entry point for
         * parsing the message.
         */
        override fun decodeWith(u: MessageDecoder): EncounterCompletedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 6 and their types fix the wire format, so changing either breaks
         * reading data already encoded. this::descriptor is passed as a reference so each field
         * can point back to its message before this property finishes initializing.
         */
        override val descriptor: MessageDescriptor<EncounterCompletedProto> =
            MessageDescriptor(
                "noom_contracts.events.telehealth.EncounterCompletedProto",
                EncounterCompletedProto::class,
                EncounterCompletedProto.Companion,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "user_access_code",
                        1,
                        FieldDescriptor.Type.Primitive.String(false),
                        EncounterCompletedProto::userAccessCode,
                        jsonName = "userAccessCode"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "clinician_vendor",
                        2,
                        FieldDescriptor.Type.Enum(ClinicianVendorEnumProto.Value.Companion, hasPresence = false),
                        EncounterCompletedProto::clinicianVendor,
                        jsonName = "clinicianVendor"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "external_encounter_id",
                        3,
                        FieldDescriptor.Type.Primitive.String(false),
                        EncounterCompletedProto::externalEncounterId,
                        jsonName = "externalEncounterId"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "metadata",
                        4,
                        FieldDescriptor.Type.Primitive.String(false),
                        EncounterCompletedProto::metadata,
                        jsonName = "metadata"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "is_sync",
                        5,
                        FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        EncounterCompletedProto::isSync,
                        jsonName = "isSync"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "program_version",
                        6,
                        FieldDescriptor.Type.Enum(TelehealthProgramVersionProto.Values.Companion, hasPresence = true),
                        EncounterCompletedProto::programVersion,
                        jsonName = "programVersion"
                    )
                )
            )
    }
}
