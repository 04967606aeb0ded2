/*
 * Protobuf message carrying a single access code, which pbandk encodes, decodes and merges through
 * the companion's descriptor; unrecognized wire fields are kept in unknownFields.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export

@Export
data class ClinicianChatEnabledRequestProto(
  val accessCode: String = "",
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
  companion object : pbandk.Message.Companion<ClinicianChatEnabledRequestProto> {
    val defaultInstance: ClinicianChatEnabledRequestProto by lazy { ClinicianChatEnabledRequestProto() }

    override fun decodeWith(u: pbandk.MessageDecoder): ClinicianChatEnabledRequestProto =
      ClinicianChatEnabledRequestProto.decodeWithImpl(u)

    override val descriptor: pbandk.MessageDescriptor<ClinicianChatEnabledRequestProto> = pbandk.MessageDescriptor(
      fullName = "noom_contracts.healthcare.ClinicianChatEnabledRequestProto",
      messageCompanion = this,
      messageClass = ClinicianChatEnabledRequestProto::class,
      fields = buildList(1) {
        add(
          pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "access_code",
            number = 1,
            type = pbandk.FieldDescriptor.Type.Primitive.String(),
            jsonName = "accessCode",
            value = ClinicianChatEnabledRequestProto::accessCode,
          ),
        )
      },
    )
  }

  /**
   * Cached per instance, which is valid because all properties are vals.
   */
  override val protoSize: Int by lazy { super.protoSize }

  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun plus(other: pbandk.Message?): ClinicianChatEnabledRequestProto = this.protoMergeImpl(other)

  override val descriptor: pbandk.MessageDescriptor<ClinicianChatEnabledRequestProto>
    get() = ClinicianChatEnabledRequestProto.descriptor
}
