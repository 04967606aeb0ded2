/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that carries the data
 * recorded when a telehealth case is created: identifiers, case type, intake flags, body
 * measurements, free-text medical history and an optional program version. Instances are built
 * directly, decoded through the companion's decodeWith, or merged with plus. Encoding, decoding,
 * JSON mapping and merging are all driven by one shared MessageDescriptor, which binds each Kotlin
 * property to its wire field number, proto name, JSON name and type. The order of the descriptor's
 * field list follows the field numbers.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export

/**
 * Properties fall into two groups. The first six use plain proto3 scalar semantics: they are
 * non-null and default to an empty string, false, or the enum entry for value 0, so an unset field
 * cannot be told apart from one set to its default. Every later property is nullable and is
 * declared with hasPresence = true in the descriptor, so null means absent and an explicit false,
 * 0 or empty string is kept as a real value. Any new property needs both a constructor parameter
 * and a matching FieldDescriptor entry with an unused number.
 */
@Export
public data class CaseCreatedProto(
    val userAccessCode: String = "",
    val caseId: String = "",
    val referenceCaseId: String = "",
    val caseType: com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type = com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type.fromValue(0),
    val hasDriversLicense: Boolean = false,
    val hasIntroVideo: Boolean = false,
    val isChargeable: Boolean? = null,
    val isSync: Boolean? = null,
    val isSyncAddress: Boolean? = null,
    val isAvFlow: Boolean? = null,
    val hasFullBodyPhotoOnIntake: Boolean? = null,
    val heightInInches: Int? = null,
    val weightInPounds: Int? = null,
    val allergies: String? = null,
    val medications: String? = null,
    val medicalConditons: String? = null,
    val bloodPressure: String? = null,
    val dosespotSyncStatus: String? = null,
    val hasLabsOnIntake: Boolean? = null,
    val voucherId: String? = null,
    val programVersion: com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto.Values? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl and returns a new CaseCreatedProto rather than changing this
     * one, because every property is a val. The parameter is nullable and typed as the general
     * Message, so callers can pass null or any message through the pbandk.Message interface.
     */
    override operator fun plus(other: pbandk.Message?): CaseCreatedProto = protoMergeImpl(other)
    /**
     * Returns the single companion descriptor, so every instance shares one field table rather
     * than each building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<CaseCreatedProto> get() = Companion.descriptor
    /**
     * The encoded size is worked out once, on first access, and then cached for this instance.
     * Caching is sound only because every property is a val, so the size cannot drift after
     * construction. A copy() produces a new instance with its own lazy value, which is computed
     * again from the new field values.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Acts as the pbandk companion for this type, so generic pbandk code can decode it and read
     * its descriptor without holding an instance.
     */
    public companion object : pbandk.Message.Companion<CaseCreatedProto> {
        /**
         * Built on first use with every constructor default: three empty strings, both non-null
         * booleans false, case type from enum value 0, all nullable fields null and no unknown
         * fields. Encoded, it writes no fields.
         */
        public val defaultInstance: CaseCreatedProto by lazy { CaseCreatedProto() }
        /**
         * Delegates to decodeWithImpl, which reads fields from the decoder and builds a new
         * instance. Fields the decoder does not supply keep the defaults described on the class.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): CaseCreatedProto = CaseCreatedProto.decodeWithImpl(u)

        /**
         * Field numbers here are the wire contract. Changing a number, or giving an existing
         * number to another property, makes encoded data from other programs decode into the wrong
         * field. The list runs 1 to 4 and then 6 to 22, so number 5 is not bound to any property.
         * Each entry passes messageDescriptor as the property reference this::descriptor rather
         * than its value, because this descriptor is still being built while the list is created.
         * The name strings are the snake_case proto names, and jsonName matches the Kotlin
         * property spelling, including medicalConditons. Every field with hasPresence = true must
         * pair with a nullable property so that absence can be shown as null. For example,
         * is_chargeable (8) decodes to null when it is missing from the input, but to false when
         * it is sent as false.
         */
        override val descriptor: pbandk.MessageDescriptor<CaseCreatedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.CaseCreatedProto",
                messageClass = CaseCreatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = CaseCreatedProto::userAccessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "case_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "caseId",
                        value = CaseCreatedProto::caseId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reference_case_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "referenceCaseId",
                        value = CaseCreatedProto::referenceCaseId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "case_type",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type.Companion
                        ),
                        jsonName = "caseType",
                        value = CaseCreatedProto::caseType
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "has_drivers_license",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "hasDriversLicense",
                        value = CaseCreatedProto::hasDriversLicense
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "has_intro_video",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "hasIntroVideo",
                        value = CaseCreatedProto::hasIntroVideo
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_chargeable",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isChargeable",
                        value = CaseCreatedProto::isChargeable
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_sync",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isSync",
                        value = CaseCreatedProto::isSync
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_sync_address",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isSyncAddress",
                        value = CaseCreatedProto::isSyncAddress
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_av_flow",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isAvFlow",
                        value = CaseCreatedProto::isAvFlow
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "has_full_body_photo_on_intake",
                        number = 12,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "hasFullBodyPhotoOnIntake",
                        value = CaseCreatedProto::hasFullBodyPhotoOnIntake
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "height_in_inches",
                        number = 13,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "heightInInches",
                        value = CaseCreatedProto::heightInInches
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "weight_in_pounds",
                        number = 14,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "weightInPounds",
                        value = CaseCreatedProto::weightInPounds
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "allergies",
                        number = 15,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "allergies",
                        value = CaseCreatedProto::allergies
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "medications",
                        number = 16,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "medications",
                        value = CaseCreatedProto::medications
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "medical_conditons",
                        number = 17,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "medicalConditons",
                        value = CaseCreatedProto::medicalConditons
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "blood_pressure",
                        number = 18,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "bloodPressure",
                        value = CaseCreatedProto::bloodPressure
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dosespot_sync_status",
                        number = 19,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "dosespotSyncStatus",
                        value = CaseCreatedProto::dosespotSyncStatus
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "has_labs_on_intake",
                        number = 20,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "hasLabsOnIntake",
                        value = CaseCreatedProto::hasLabsOnIntake
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "voucher_id",
                        number = 21,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "voucherId",
                        value = CaseCreatedProto::voucherId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_version",
                        number = 22,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto.Values.Companion,
                            hasPresence = true
                        ),
                        jsonName = "programVersion",
                        value = CaseCreatedProto::programVersion
                    )
                )
            )
    }
}
