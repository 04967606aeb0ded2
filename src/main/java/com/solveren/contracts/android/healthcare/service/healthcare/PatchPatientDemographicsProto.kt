/*
 * Models a protobuf message that pairs an optional PatientDemographicsProto patch with an
 * update_mask string, for use with the pbandk runtime. The companion's descriptor maps each Kotlin
 * property to its field number, wire type and JSON name. Encoding, decoding, merging and sizing in
 * pbandk read that descriptor rather than the properties directly. Instances are immutable, and
 * fields not listed in the descriptor are carried in unknownFields.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PatchPatientDemographicsProto(
  val patch: PatientDemographicsProto? = null,
  val updateMask: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  companion object : Message.Companion<com.solveren.contracts.android.healthcare.service.healthcare.PatchPatientDemographicsProto> {
    override val descriptor: MessageDescriptor<com.solveren.contracts.android.healthcare.service.healthcare.PatchPatientDemographicsProto> =
        MessageDescriptor(
      fullName = "noom_contracts.healthcare.service.healthcare.PatchPatientDemographicsProto",
      messageClass =
          com.solveren.contracts.android.healthcare.service.healthcare.PatchPatientDemographicsProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = Companion::descriptor,
          name = "patch",
          number = 1,
          type = FieldDescriptor.Type.Message(PatientDemographicsProto),
          jsonName = "patch",
          value =
              com.solveren.contracts.android.healthcare.service.healthcare.PatchPatientDemographicsProto::patch
        ),
        FieldDescriptor(
          messageDescriptor = Companion::descriptor,
          name = "update_mask",
          number = 2,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "updateMask",
          value =
              com.solveren.contracts.android.healthcare.service.healthcare.PatchPatientDemographicsProto::updateMask
        )
      )
    )

    val defaultInstance: PatchPatientDemographicsProto by lazy {
        PatchPatientDemographicsProto()
    }

    override fun decodeWith(u: MessageDecoder): PatchPatientDemographicsProto =
        PatchPatientDemographicsProto.decodeWithImpl(u)
  }

  override fun plus(other: Message?): PatchPatientDemographicsProto =
      protoMergeImpl(other)

  override val descriptor: MessageDescriptor<PatchPatientDemographicsProto>
    get() = PatchPatientDemographicsProto.descriptor

  /**
   * Lazy caches the size computed through the descriptor on first use; this caching holds only
   * because every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }
}
