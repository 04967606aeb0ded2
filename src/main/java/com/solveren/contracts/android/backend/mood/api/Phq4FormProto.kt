/*
 * Holds a protobuf message, on the pbandk runtime, whose only declared field is repeated message
 * field 1, a list of form steps. The companion's descriptor maps that field's number, wire name
 * and JSON name to the property, so the runtime can decode, encode and merge it. Unrecognised
 * fields land in unknownFields.
 */
package com.solveren.contracts.android.backend.mood.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export data class Phq4FormProto(
  val phq4FormSteps: List<Phq4FormStepProto> = listOf(),
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<Phq4FormProto> {
    /**
     * Shared empty instance, built on first use, with an empty step list and no unknown fields.
     */
    val defaultInstance by lazy { Phq4FormProto() }
    override fun decodeWith(u: MessageDecoder): Phq4FormProto = Phq4FormProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<Phq4FormProto> = MessageDescriptor(
      "noom_contracts.backend.mood.api.Phq4FormProto",
      Phq4FormProto::class,
      Phq4FormProto,
      listOf(
        FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "phq4_form_steps",
          number = 1,
          type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(Phq4FormStepProto)),
          jsonName = "phq4FormSteps",
          value = Phq4FormProto::phq4FormSteps
        )
      )
    )
  }
}
