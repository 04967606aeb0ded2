/*
 * Models a telehealth event as a pbandk protobuf message with four string fields, one
 * clinician-vendor enum field and a map of unknown fields. The companion's descriptor links each
 * Kotlin property to its wire number, proto name and JSON name, and pbandk reads that descriptor
 * to encode, decode, size and print the message. Decoding enters through the companion's
 * decodeWith and merging through plus. Because every property is a val, an instance never changes
 * after construction, so its encoded size can be computed once and cached.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each field defaults to its proto3 zero value: the strings are empty and the vendor is whatever
 * entry fromValue returns for enum number 0. unknownFields keeps fields whose numbers the
 * descriptor does not list.
 */
@Export
@Suppress("KDocMissingDocumentation", "KDocEnumEntry")
data class EncounterTransferredToSupportProto(
    val userAccessCode: String = "",
    val clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0),
    val externalEncounterId: String = "",
    val metadata: String = "",
    val caseStatusReason: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override val descriptor: MessageDescriptor<EncounterTransferredToSupportProto>
        get() = EncounterTransferredToSupportProto.descriptor

    /**
     * Computed on first access and then reused. Because every property is a val, the cached size
     * stays valid, and copy() builds a new instance that computes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging is handed to pbandk's protoMergeImpl, and the result keeps this concrete type.
     */
    override operator fun plus(other: Message?): EncounterTransferredToSupportProto = protoMergeImpl(other)

    companion object : Message.Companion<EncounterTransferredToSupportProto> {
        // Numbers 1 to 5 are the wire tags. Renumbering a field or renaming a proto or JSON name
        // breaks compatibility with data already encoded under the old mapping. Each field points
        // back through a property reference, because descriptor is still being built while the
        // list is created.
        override val descriptor: MessageDescriptor<EncounterTransferredToSupportProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.EncounterTransferredToSupportProto",
                messageClass = EncounterTransferredToSupportProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = EncounterTransferredToSupportProto::userAccessCode,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "clinician_vendor",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ClinicianVendorEnumProto.Value.Companion),
                        jsonName = "clinicianVendor",
                        value = EncounterTransferredToSupportProto::clinicianVendor,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "external_encounter_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "externalEncounterId",
                        value = EncounterTransferredToSupportProto::externalEncounterId,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "metadata",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "metadata",
                        value = EncounterTransferredToSupportProto::metadata,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "case_status_reason",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "caseStatusReason",
                        value = EncounterTransferredToSupportProto::caseStatusReason,
                    ),
                ),
            )

        // Built on first use from the all-default constructor.
        val defaultInstance: EncounterTransferredToSupportProto by lazy { EncounterTransferredToSupportProto() }

        // The decoder u is passed to pbandk's decodeWithImpl, which builds the instance by reading
        // fields through the descriptor above.
        override fun decodeWith(u: MessageDecoder): EncounterTransferredToSupportProto = decodeWithImpl(u)
    }
}
