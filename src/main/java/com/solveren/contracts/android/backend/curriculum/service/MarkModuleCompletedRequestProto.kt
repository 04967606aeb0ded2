/*
 * Defines the request message that carries an access code and a module ID as an immutable pbandk
 * message. Its descriptor lists the two string fields with their names, numbers, types and JSON
 * names for pbandk's serialization. Decoding and merging are handed to the decodeWithImpl and
 * protoMergeImpl extension functions.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class MarkModuleCompletedRequestProto(
  val accessCode: String = "",
  val moduleId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override val descriptor: MessageDescriptor<MarkModuleCompletedRequestProto>
    get() = Companion.descriptor

  /**
   * Computed on first access and then reused, which holds because every property is a val.
   */
  override val protoSize by lazy { super.protoSize }

  /**
   * pbandk's plus operator on two requests follows protoMergeImpl's rules.
   */
  override fun plus(other: Message?) = protoMergeImpl(other)

  companion object : Message.Companion<MarkModuleCompletedRequestProto> {
    // Shared all-default message with both strings empty and no unknown fields, created on first
    // use.
    val defaultInstance by lazy { MarkModuleCompletedRequestProto() }

    // Field numbers 1 and 2 must match the tags the decoder handles, and jsonName gives the
    // camelCase keys used in JSON. Each field's options keep extension 1052 as a raw unknown field
    // rather than a typed value.
    override val descriptor: MessageDescriptor<MarkModuleCompletedRequestProto> =
      MessageDescriptor(
        fullName = "noom_contracts.backend.curriculum.service.MarkModuleCompletedRequestProto",
        messageClass = MarkModuleCompletedRequestProto::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = Companion::descriptor,
            name = "access_code",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "accessCode",
            value = MarkModuleCompletedRequestProto::accessCode,
            options = FieldOptions(
              unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
            )
          ),
          FieldDescriptor(
            messageDescriptor = Companion::descriptor,
            name = "module_id",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "moduleId",
            value = MarkModuleCompletedRequestProto::moduleId,
            options = FieldOptions(
              unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
            )
          )
        )
      )

    // Entry point that pbandk calls to parse input into this type.
    override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
  }
}
