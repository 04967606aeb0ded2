/*
 * Wraps a PatchPatientDemographicsProto body together with an access_code string as the request
 * message for patching patient demographics, handled by pbandk. The companion's descriptor lists
 * field numbers 1 and 2 with their types and JSON names, and pbandk's generic routines walk that
 * list. decodeWith passes a decoder to decodeWithImpl, and plus combines this message with another
 * through protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PatchPatientDemographicsRequestProto(
  val accessCode: String = "",
  val body: PatchPatientDemographicsProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  companion object :
      Message.Companion<com.solveren.contracts.android.healthcare.service.healthcare.PatchPatientDemographicsRequestProto> {
    override val descriptor: MessageDescriptor<com.solveren.contracts.android.healthcare.service.healthcare.PatchPatientDemographicsRequestProto>
    = MessageDescriptor(
      fullName =
          "noom_contracts.healthcare.service.healthcare.PatchPatientDemographicsRequestProto",
      messageClass =
          com.solveren.contracts.android.healthcare.service.healthcare.PatchPatientDemographicsRequestProto::class,
      messageCompanion = this,
      fields = listOf(
          FieldDescriptor(
          messageDescriptor = Companion::descriptor,
          name = "access_code",
          number = 1,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "accessCode",
          value =
              com.solveren.contracts.android.healthcare.service.healthcare.PatchPatientDemographicsRequestProto::accessCode
        ),
          FieldDescriptor(
          messageDescriptor = Companion::descriptor,
          name = "body",
          number = 2,
          type = FieldDescriptor.Type.Message(PatchPatientDemographicsProto),
          jsonName = "body",
          value =
              com.solveren.contracts.android.healthcare.service.healthcare.PatchPatientDemographicsRequestProto::body
        )
      )
    )

    /**
     * The instance is built once on first access and then shared, and every field holds its
     * default, so it can stand in wherever an empty request is needed.
     */
    val defaultInstance: PatchPatientDemographicsRequestProto by lazy {
        PatchPatientDemographicsRequestProto()
    }

    override fun decodeWith(u: MessageDecoder):
        PatchPatientDemographicsRequestProto = PatchPatientDemographicsRequestProto.decodeWithImpl(u)
  }

  override fun plus(other: Message?): PatchPatientDemographicsRequestProto =
      protoMergeImpl(other)

  override val descriptor:
      MessageDescriptor<PatchPatientDemographicsRequestProto>
    get() = PatchPatientDemographicsRequestProto.descriptor

  override val protoSize: Int by lazy { super.protoSize }
}
