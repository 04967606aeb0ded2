/*
 * Holds one protobuf form step: a question string as field 1 and a list of answer strings as
 * repeated field 2. The companion descriptor ties each field number to its property and JSON name,
 * and the runtime uses it to decode, encode and merge the message. Fields not listed in the
 * descriptor are kept in unknownFields. Both fields carry identical field options.
 */
package com.solveren.contracts.android.backend.mood.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export data class Phq4FormStepProto(
  val question: String = "",
  val answer: List<String> = listOf(),
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  /**
   * Size is computed on first read and then reused, since every property is a val set at
   * construction.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<Phq4FormStepProto> {
    val defaultInstance by lazy { Phq4FormStepProto() }
    override fun decodeWith(u: MessageDecoder): Phq4FormStepProto = Phq4FormStepProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<Phq4FormStepProto> = MessageDescriptor(
      "noom_contracts.backend.mood.api.Phq4FormStepProto",
      Phq4FormStepProto::class,
      Phq4FormStepProto,
      listOf(
        FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "question",
          number = 1,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "question",
          value = Phq4FormStepProto::question,
          // Custom field option 1052 kept as a raw unknown field
          options = FieldOptions(
            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
          )
        ),
        FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "answer",
          number = 2,
          type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
          jsonName = "answer",
          value = Phq4FormStepProto::answer,
          options = FieldOptions(
            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
          )
        )
      )
    )
  }
}
