/*
 * Defines ProgramProto, a protobuf message of three strings: a config id, a name and a
 * description, each empty by default. Its companion's descriptor binds field numbers 1 to 3 to
 * these properties and their JSON names. It routes decodeWith and the plus operator to the helpers
 * in Program.kt. Because every property is an immutable val, the serialized size can be cached
 * once per instance.
 */
package com.solveren.contracts.android.backend.curriculum.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProgramProto(
  val programConfigId: String = "",
  val name: String = "",
  val description: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  /**
   * The size is worked out on first access and then reused for that instance.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<ProgramProto> {
    /**
     * The instance that orDefault returns in place of null, built on first use and shared after
     * that.
     */
    val defaultInstance by lazy { ProgramProto() }
    override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

    /**
     * The proto name uses snake_case while jsonName uses camelCase, so program_config_id appears
     * as programConfigId in JSON.
     */
    override val descriptor: MessageDescriptor<ProgramProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.model.ProgramProto",
            messageClass = ProgramProto::class, messageCompanion = this, fields
          = listOf(
          FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "program_config_id",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "programConfigId",
              value = ProgramProto::programConfigId
            ),
          FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "name",
              number = 2,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "name",
              value = ProgramProto::name
            ),
          FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "description",
              number = 3,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "description",
              value = ProgramProto::description
            )
        )
        )
  }
}
