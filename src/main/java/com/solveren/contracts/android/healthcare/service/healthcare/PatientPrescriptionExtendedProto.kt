/*
 * Defines a protobuf message, built on the pbandk library, that pairs a patient's prescription
 * access code with optional catalog entry, written date, prescribing clinician and pharmacy
 * submessages. The data class holds the values, and its companion supplies the MessageDescriptor
 * that maps each property to a wire field number and a JSON name. Encoding, decoding, merging and
 * size calculation are driven by that descriptor. Field numbers 1 to 5 fix the wire format, so
 * they must stay stable if properties are renamed or reordered.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.healthcare.model.PrescribingClinicianProto
import com.solveren.contracts.android.healthcare.model.PrescriptionCatalogEntryProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults follow proto3 conventions: an empty string for accessCode and null for unset
 * submessages. A fully default instance therefore equals defaultInstance.
 */
@Export
public data class PatientPrescriptionExtendedProto(
    public val accessCode: String = "",
    public val prescriptionCatalog: PrescriptionCatalogEntryProto? = null,
    public val writtenDate: CivilDateProto? = null,
    public val prescribingClinician: PrescribingClinicianProto? = null,
    public val pharmacy: PatientPrescriptionPharmacyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Merging is delegated to protoMergeImpl, and other may be null.
   */
  override operator fun plus(other: Message?): PatientPrescriptionExtendedProto = protoMergeImpl(other)

  /**
   * Returns the companion's single descriptor, so every instance shares the same field metadata.
   */
  override val descriptor: MessageDescriptor<PatientPrescriptionExtendedProto>
    get() = Companion.descriptor

  // Computed once on first access, then cached.
  override val protoSize: Int by lazy { super.protoSize }

  @Suppress(names = arrayOf("DEPRECATION", "NOTHING_TO_INLINE", "UNCHECKED_CAST"))
  public companion object : Message.Companion<PatientPrescriptionExtendedProto> {
    /**
     * Built on first use and equal to a constructor call with no arguments.
     */
    public val defaultInstance: PatientPrescriptionExtendedProto by lazy {
        PatientPrescriptionExtendedProto() }

    /**
     * Each FieldDescriptor takes Companion::descriptor as a property reference rather than a value
     * because this property is still being initialized while the list is built. Each message-typed
     * field names that type's companion so nested values can be decoded.
     */
    override val descriptor: MessageDescriptor<PatientPrescriptionExtendedProto> =
        MessageDescriptor(
          fullName =
              "noom_contracts.healthcare.service.healthcare.PatientPrescriptionExtendedProto",
          messageClass = PatientPrescriptionExtendedProto::class,
          messageCompanion = this as Message.Companion<PatientPrescriptionExtendedProto>,
          fields = listOf(
          FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              number = 1,
              name = "access_code",
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "accessCode",
              value = PatientPrescriptionExtendedProto::accessCode,
          ),
          FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              number = 2,
              name = "prescription_catalog",
              type =
                  FieldDescriptor.Type.Message<PrescriptionCatalogEntryProto>(messageCompanion =
                  PrescriptionCatalogEntryProto),
              jsonName = "prescriptionCatalog",
              value = PatientPrescriptionExtendedProto::prescriptionCatalog,
          ),
          FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              number = 3,
              name = "written_date",
              type = FieldDescriptor.Type.Message<CivilDateProto>(messageCompanion = CivilDateProto),
              jsonName = "writtenDate",
              value = PatientPrescriptionExtendedProto::writtenDate,
          ),
          FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              number = 4,
              name = "prescribing_clinician",
              type =
                  FieldDescriptor.Type.Message<PrescribingClinicianProto>(messageCompanion =
                  PrescribingClinicianProto),
              jsonName = "prescribingClinician",
              value = PatientPrescriptionExtendedProto::prescribingClinician,
          ),
          FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              number = 5,
              name = "pharmacy",
              type =
                  FieldDescriptor.Type.Message<PatientPrescriptionPharmacyProto>(messageCompanion =
                  PatientPrescriptionPharmacyProto),
              jsonName = "pharmacy",
              value = PatientPrescriptionExtendedProto::pharmacy,
          )),
        )

    /**
     * Decoding is delegated to decodeWithImpl, which reads from the decoder u and builds an
     * instance.
     */
    override fun decodeWith(u: MessageDecoder): PatientPrescriptionExtendedProto =
        decodeWithImpl(u)
  }
}
