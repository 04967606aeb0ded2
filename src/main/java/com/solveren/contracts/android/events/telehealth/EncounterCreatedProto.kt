/*
 * Defines a protobuf message, built on the pbandk library, for a telehealth event that records a
 * newly created encounter: a user access code, a clinician vendor, an external encounter id, an
 * encounter type, an optional program version and at most one vendor-specific metadata payload.
 * The data class holds the values, and the sealed EncounterMetadata class models a oneof, so only
 * one of the Beluga or Mdi payloads can be present at a time. Two computed properties expose each
 * payload as nullable. The companion object supplies the default instance, the decoding entry
 * point and a descriptor. The descriptor maps field numbers 1 to 7 onto these properties, and
 * serialization reads the oneof through the computed accessors.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.healthcare.model.IntakeTypeEnumProto
import com.solveren.contracts.android.healthcare.model.vendor_metadata.BelugaEncounterMetadataProto
import com.solveren.contracts.android.healthcare.model.vendor_metadata.MdiEncounterMetadataProto
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Enum fields default to their zero value through fromValue(0). A null programVersion means unset
 * rather than zero, and a null encounterMetadata means neither vendor payload is present.
 */
@Export
data class EncounterCreatedProto(
    val userAccessCode: String = "",
    val clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0),
    val externalEncounterId: String = "",
    val encounterType: IntakeTypeEnumProto.Value = IntakeTypeEnumProto.Value.fromValue(0),
    val programVersion: TelehealthProgramVersionProto.Values? = null,
    val encounterMetadata: EncounterMetadata<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Lets callers write a + b to merge two messages, delegating to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed at most once per instance. Because every property is a val, the cached size cannot
     * go stale.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The safe cast yields null when the oneof is empty or holds the other vendor. For example,
     * with MdiEncounterMetadata(x) set, this returns null and mdiEncounterMetadata returns x.
     */
    val belugaEncounterMetadata: BelugaEncounterMetadataProto? get() = (encounterMetadata as? EncounterMetadata.BelugaEncounterMetadata)?.value
    val mdiEncounterMetadata: MdiEncounterMetadataProto? get() = (encounterMetadata as? EncounterMetadata.MdiEncounterMetadata)?.value

    /**
     * Being sealed, a when over this type can be exhaustive, and a new vendor needs a new subclass
     * plus a matching accessor and descriptor entry.
     */
    sealed class EncounterMetadata<V> constructor(value: V) : pbandk.Message.OneOf<V>(value) {
        class BelugaEncounterMetadata(belugaEncounterMetadata: BelugaEncounterMetadataProto) : EncounterMetadata<BelugaEncounterMetadataProto>(belugaEncounterMetadata)
        class MdiEncounterMetadata(mdiEncounterMetadata: MdiEncounterMetadataProto) : EncounterMetadata<MdiEncounterMetadataProto>(mdiEncounterMetadata)
    }

    /**
     * Serves as the Message.Companion, so generic pbandk code can decode and describe this type
     * without an instance.
     */
    companion object : Message.Companion<EncounterCreatedProto> {
        /**
         * Built lazily from all constructor defaults, so it carries empty strings, zero enums and
         * no metadata.
         */
        val defaultInstance by lazy { EncounterCreatedProto() }

        /**
         * Decoding is handed to decodeWithImpl, which receives the decoder unchanged.
         */
        override fun decodeWith(u: MessageDecoder) = EncounterCreatedProto.decodeWithImpl(u)

        /**
         * Field numbers, not list order, fix the wire tags. Mdi is 6 and Beluga is 7, even though
         * the properties declare Beluga first, and renumbering would break existing encoded data.
         * The true flag on program_version gives it presence tracking, matching its nullable type.
         * The oneofMember flag groups fields 6 and 7 as one choice.
         */
        override val descriptor: MessageDescriptor<EncounterCreatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.EncounterCreatedProto",
                messageClass = EncounterCreatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = EncounterCreatedProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "clinician_vendor",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(ClinicianVendorEnumProto.Value.Companion),
                        jsonName = "clinicianVendor",
                        value = EncounterCreatedProto::clinicianVendor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_encounter_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "externalEncounterId",
                        value = EncounterCreatedProto::externalEncounterId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "encounter_type",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(IntakeTypeEnumProto.Value.Companion),
                        jsonName = "encounterType",
                        value = EncounterCreatedProto::encounterType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_version",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(TelehealthProgramVersionProto.Values.Companion, true),
                        jsonName = "programVersion",
                        value = EncounterCreatedProto::programVersion
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mdi_encounter_metadata",
                        number = 6,
                        type = FieldDescriptor.Type.Message(MdiEncounterMetadataProto.Companion),
                        oneofMember = true,
                        jsonName = "mdiEncounterMetadata",
                        value = EncounterCreatedProto::mdiEncounterMetadata
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "beluga_encounter_metadata",
                        number = 7,
                        type = FieldDescriptor.Type.Message(BelugaEncounterMetadataProto.Companion),
                        oneofMember = true,
                        jsonName = "belugaEncounterMetadata",
                        value = EncounterCreatedProto::belugaEncounterMetadata
                    )
                )
            )
    }
}
