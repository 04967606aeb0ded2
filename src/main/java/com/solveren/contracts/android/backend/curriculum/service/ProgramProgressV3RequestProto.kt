/*
 * Defines an immutable pbandk protobuf message holding one string, accessCode, plus any unknown
 * fields kept from the wire. The companion's decodeWith builds instances and plus merges them, and
 * the companion's descriptor maps field number 1 to accessCode.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProgramProgressV3RequestProto(
  val accessCode: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging is delegated to the generated protoMergeImpl helper.
   */
  override fun plus(other: Message?): ProgramProgressV3RequestProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<ProgramProgressV3RequestProto>
    get() = ProgramProgressV3RequestProto.descriptor

  /**
   * Size is computed once on first access and then cached, which relies on the message's val
   * fields not changing afterwards.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<ProgramProgressV3RequestProto> {
    override fun decodeWith(u: MessageDecoder): ProgramProgressV3RequestProto =
      ProgramProgressV3RequestProto.decodeWithImpl(u)

    val defaultInstance: ProgramProgressV3RequestProto by lazy { ProgramProgressV3RequestProto() }
    override val descriptor: MessageDescriptor<ProgramProgressV3RequestProto> = MessageDescriptor(
      fullName = "noom_contracts.backend.curriculum.service.ProgramProgressV3RequestProto",
      messageClass = ProgramProgressV3RequestProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "access_code",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "accessCode",
            value = ProgramProgressV3RequestProto::accessCode
          )
        )
      }
    )
  }
}
