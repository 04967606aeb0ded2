/*
 * Defines an immutable protobuf message, built on pbandk, that records a newly created case: an
 * access code, the case id and type, intake flags, body measurements and free-text health notes.
 * Kotlin properties hold the values. The companion's descriptor maps each property to a wire
 * number, a protobuf name, a JSON name and a presence rule, and pbandk's generic encoding,
 * decoding, merging and sizing all read that table. Decoding enters through the companion's
 * decodeWith and merging through plus, and both hand off to generated helpers. All properties are
 * val, so an instance can be shared and its cached size never goes stale.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export

/**
 * Nullability follows presence. The non-nullable properties cannot say "unset", so a default such
 * as "" or false looks the same as an absent field. Each nullable one uses null for absent, so
 * isChargeable = false is a real value and differs from isChargeable = null. unknownFields keeps
 * wire fields whose numbers match no descriptor below.
 */
@Export
data class NakedCaseCreatedProto(
    val userAccessCode: String = "",
    val caseId: String = "",
    val caseType: com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type = com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type.fromValue(
        0
    ),
    val hasDriversLicense: Boolean = false,
    val hasIntroVideo: Boolean = false,
    val referenceCaseId: String? = null,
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
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges with another message by delegating to protoMergeImpl and returns a new instance of
     * this class. This object stays unchanged because its properties are val.
     */
    override operator fun plus(other: pbandk.Message?): NakedCaseCreatedProto =
        protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor built once in the companion, so the field table
     * is never rebuilt per message.
     */
    override val descriptor: pbandk.MessageDescriptor<NakedCaseCreatedProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed on first read by pbandk's default implementation and then
     * cached. Caching is sound only because no property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Acts as the message's factory and metadata holder; pbandk reaches decodeWith and descriptor
     * through this companion.
     */
    companion object : pbandk.Message.Companion<NakedCaseCreatedProto> {
        /**
         * Holds every default: empty strings, false, the enum value for 0 and null for each
         * optional field. Under the presence rules below, encoding it writes no fields.
         */
        val defaultInstance: NakedCaseCreatedProto by lazy { NakedCaseCreatedProto() }
        /**
         * Entry point for parsing: the decoder supplied by pbandk is passed to decodeWithImpl,
         * which builds the message.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): NakedCaseCreatedProto =
            decodeWithImpl(u)

        /**
         * Entries run in field-number order rather than constructor order, so referenceCaseId (3)
         * sits before caseType (4). Numbers go from 1 to 21 with 5 unused, which gives twenty
         * entries and matches the capacity passed to buildList. A new field needs a property, an
         * entry here with a number not already listed, and the same presence choice in both
         * places.
         */
        override val descriptor: pbandk.MessageDescriptor<NakedCaseCreatedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.NakedCaseCreatedProto",
                messageClass = NakedCaseCreatedProto::class,
                messageCompanion = this,
                fields = buildList(20) {
                    // messageDescriptor is passed as a property reference rather than a value
                    // because the descriptor is still being built while this list runs. Reading it
                    // directly here would see it uninitialized. With hasPresence = false, an empty
                    // userAccessCode is not written and decodes back as "".
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "userAccessCode",
                            value = NakedCaseCreatedProto::userAccessCode
                        )
                    )

                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "case_id",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "caseId",
                            value = NakedCaseCreatedProto::caseId
                        )
                    )

                    // hasPresence = true pairs with the nullable property. An empty
                    // referenceCaseId that is set is still written and survives decoding, unlike
                    // an empty caseId above.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "reference_case_id",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "referenceCaseId",
                            value = NakedCaseCreatedProto::referenceCaseId
                        )
                    )

                    // The enum entry names its companion so that decoding can turn a wire integer
                    // into a Type. Since it has no presence, the value for 0 is the default and is
                    // not written.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "case_type",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type,
                                hasPresence = false
                            ),
                            jsonName = "caseType",
                            value = NakedCaseCreatedProto::caseType
                        )
                    )

                    // Two flags without presence: false and unset look the same on the wire.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "has_drivers_license",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                            jsonName = "hasDriversLicense",
                            value = NakedCaseCreatedProto::hasDriversLicense
                        )
                    )

                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "has_intro_video",
                            number = 7,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                            jsonName = "hasIntroVideo",
                            value = NakedCaseCreatedProto::hasIntroVideo
                        )
                    )

                    // From here on every field has presence and a nullable property. For example,
                    // isChargeable = false is encoded and read back as false, while null is
                    // omitted and read back as null.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_chargeable",
                            number = 8,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isChargeable",
                            value = NakedCaseCreatedProto::isChargeable
                        )
                    )

                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_sync",
                            number = 9,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isSync",
                            value = NakedCaseCreatedProto::isSync
                        )
                    )

                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_sync_address",
                            number = 10,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isSyncAddress",
                            value = NakedCaseCreatedProto::isSyncAddress
                        )
                    )

                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_av_flow",
                            number = 11,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isAvFlow",
                            value = NakedCaseCreatedProto::isAvFlow
                        )
                    )

                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "has_full_body_photo_on_intake",
                            number = 12,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "hasFullBodyPhotoOnIntake",
                            value = NakedCaseCreatedProto::hasFullBodyPhotoOnIntake
                        )
                    )

                    // Int32 with presence: heightInInches = 0 is written and decodes as 0, while
                    // null is left off the wire. The unit is carried only in the name.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "height_in_inches",
                            number = 13,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "heightInInches",
                            value = NakedCaseCreatedProto::heightInInches
                        )
                    )

                    // Follows the same rule as height; the Int type means weightInPounds holds
                    // whole numbers only.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "weight_in_pounds",
                            number = 14,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "weightInPounds",
                            value = NakedCaseCreatedProto::weightInPounds
                        )
                    )

                    // allergies, medications, medicalConditons and bloodPressure are plain strings
                    // with presence, so a "" set explicitly stays distinct from null.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "allergies",
                            number = 15,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "allergies",
                            value = NakedCaseCreatedProto::allergies
                        )
                    )

                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "medications",
                            number = 16,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "medications",
                            value = NakedCaseCreatedProto::medications
                        )
                    )

                    // The spelling medicalConditons is used as it stands. Changing name or
                    // jsonName here changes the schema name and the JSON key for this field, while
                    // binary encoding depends only on the number 17.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "medical_conditons",
                            number = 17,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "medicalConditons",
                            value = NakedCaseCreatedProto::medicalConditons
                        )
                    )

                    // bloodPressure is a string rather than numbers, so any format decodes
                    // unchanged and nothing here parses it.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "blood_pressure",
                            number = 18,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "bloodPressure",
                            value = NakedCaseCreatedProto::bloodPressure
                        )
                    )

                    // This status is an open string with presence, not an enum, so any value
                    // passes through decoding unchanged.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "dosespot_sync_status",
                            number = 19,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "dosespotSyncStatus",
                            value = NakedCaseCreatedProto::dosespotSyncStatus
                        )
                    )

                    // Like the other intake flags with presence, hasLabsOnIntake keeps false
                    // distinct from unset.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "has_labs_on_intake",
                            number = 20,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "hasLabsOnIntake",
                            value = NakedCaseCreatedProto::hasLabsOnIntake
                        )
                    )

                    // 21 is the highest number in use. Any number added to this list must not
                    // repeat one already here, or two properties would claim the same wire field.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "voucher_id",
                            number = 21,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "voucherId",
                            value = NakedCaseCreatedProto::voucherId
                        )
                    )
                }
            )
    }
}
