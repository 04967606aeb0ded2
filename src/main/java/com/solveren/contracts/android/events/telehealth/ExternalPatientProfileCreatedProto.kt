/*
 * Describes one immutable protobuf message for the pbandk runtime, holding an access code,
 * clinician vendor, gender, external patient id and state code. The companion's descriptor maps
 * each property to its wire number, proto name and JSON name, and the runtime encodes and sizes
 * the message from it. Decoding and merging are done by helper functions, so a change to a field
 * number or type must be made in both the descriptor and the decoder.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.backend.user.model.GenderProto
import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export

/**
 * Each field defaults to its proto zero value, which is an empty string or the enum entry for
 * number 0, so a decoded message that lacks a field equals one built with the default.
 */
@Export
public data class ExternalPatientProfileCreatedProto(
  public val accessCode: String = "",
  public val clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0),
  public val gender: GenderProto.Value = GenderProto.Value.fromValue(0),
  public val externalPatientId: String = "",
  public val stateCode: String = "",
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Goes through protoMergeImpl, so a null argument or a message of another type returns this
   * instance unchanged.
   */
  override operator fun plus(other: pbandk.Message?): ExternalPatientProfileCreatedProto = protoMergeImpl(other)
  override val descriptor: pbandk.MessageDescriptor<ExternalPatientProfileCreatedProto>
    get() = Companion.descriptor

  /**
   * The size is computed on first access and then cached; this holds because every field is a val
   * and cannot change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<ExternalPatientProfileCreatedProto> {
    public val defaultInstance: ExternalPatientProfileCreatedProto by lazy { ExternalPatientProfileCreatedProto() }

    override fun decodeWith(u: pbandk.MessageDecoder): ExternalPatientProfileCreatedProto = decodeWithImpl(u)

    /**
     * Each entry pairs a wire number and type with a property getter; messageDescriptor is passed
     * as a property reference so that entries can refer back to this descriptor while it is still
     * being built.
     */
    override val descriptor: pbandk.MessageDescriptor<ExternalPatientProfileCreatedProto> =
        pbandk.MessageDescriptor(
      fullName = "noom_contracts.events.telehealth.ExternalPatientProfileCreatedProto",
      messageClass = ExternalPatientProfileCreatedProto::class,
      messageCompanion = this,
      fields =  listOf(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "access_code",
          number = 1,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "accessCode",
          value = ExternalPatientProfileCreatedProto::accessCode
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "clinician_vendor",
          number = 2,
          type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = ClinicianVendorEnumProto.Value.Companion),
          jsonName = "clinicianVendor",
          value = ExternalPatientProfileCreatedProto::clinicianVendor
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "gender",
          number = 3,
          type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = GenderProto.Value.Companion),
          jsonName = "gender",
          value = ExternalPatientProfileCreatedProto::gender
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "external_patient_id",
          number = 4,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "externalPatientId",
          value = ExternalPatientProfileCreatedProto::externalPatientId
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "state_code",
          number = 5,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "stateCode",
          value = ExternalPatientProfileCreatedProto::stateCode
        )
      )
    )
  }
}
