/*
 * Models the telehealth encounter-cancelled event as a pbandk protobuf message. An immutable data
 * class holds four properties plus any unknown fields, and the companion's descriptor maps each
 * property to its wire number and JSON name. Decoding goes through the companion's decodeWith and
 * merging goes through plus, while the size and descriptor lookups on an instance reuse that
 * companion metadata.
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
 * Event fired when a telehealth encounter is cancelled.
 */
@Export
data class EncounterCancelledProto(
  /** The user access code. All Encounters are associated with a user, so this is always required. */
  val userAccessCode: String = "",

  /** Provides the ClinicianVendor which the Patient for this encounter is associated with. */
  val clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0),

  /** The external encounter identifier from the clinician vendor. */
  val externalEncounterId: String = "",

  /** Optional extra information about the cancellation. */
  val context: String? = null,

  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Acts as the Message.Companion, so the class itself can be passed wherever a decoder or
   * descriptor source is needed.
   */
  companion object : Message.Companion<EncounterCancelledProto> {
    /**
     * Each field points back through Companion::descriptor as a reference, because descriptor is
     * still being built here. Field 4 alone has hasPresence = true, matching the nullable context,
     * so null differs from an empty string.
     */
    override val descriptor: MessageDescriptor<EncounterCancelledProto> =
      MessageDescriptor(
        fullName = "noom_contracts.events.telehealth.EncounterCancelledProto",
        messageClass = EncounterCancelledProto::class,
        messageCompanion = Companion,
        fields =
          listOf(
            FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "user_access_code",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "userAccessCode",
              value = EncounterCancelledProto::userAccessCode
            ), FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "clinician_vendor",
              number = 2,
              type = FieldDescriptor.Type.Enum(
                enumCompanion = ClinicianVendorEnumProto.Value
              ),
              jsonName = "clinicianVendor",
              value = EncounterCancelledProto::clinicianVendor
            ), FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "external_encounter_id",
              number = 3,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "externalEncounterId",
              value = EncounterCancelledProto::externalEncounterId
            ), FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "context",
              number = 4,
              type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
              jsonName = "context",
              value = EncounterCancelledProto::context
            )
          ))

    /**
     * Built on first use with every default: empty strings, vendor value 0, null context and no
     * unknown fields.
     */
    val defaultInstance: EncounterCancelledProto by lazy { EncounterCancelledProto() }
    /**
     * Delegates to decodeWithImpl, which reads from u into a new instance.
     */
    override fun decodeWith(u: MessageDecoder): EncounterCancelledProto = EncounterCancelledProto.decodeWithImpl(u)
  }

  /**
   * Computed once per instance on first access, and every property is a val, so the cached size
   * stays correct.
   */
  override val protoSize: Int by lazy { super.protoSize }
  override val descriptor: MessageDescriptor<EncounterCancelledProto>
    get() = EncounterCancelledProto.descriptor

  /**
   * Returns a new merged instance and leaves this one unchanged.
   */
  override fun plus(other: Message?): EncounterCancelledProto = protoMergeImpl(other)
}
