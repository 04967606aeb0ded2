/*
 * Describes a message with one boolean field, number 1, to the pbandk runtime. The companion's
 * descriptor drives encoding, and decodeWith and plus pass to decodeWithImpl and protoMergeImpl in
 * the clinician chat service file. Fields the decoder does not know are kept in unknownFields.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ClinicianChatEnabledResponseProto(
  public val enabled: Boolean = false,
  public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Returns a copy of other with both unknownFields maps joined, so other's enabled wins; a null
   * or differently typed other returns this.
   */
  public override operator fun plus(other: Message?): ClinicianChatEnabledResponseProto =
      protoMergeImpl(other)

  /**
   * Computed on first read and reused, which holds because every property is a val.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  @Suppress("UNCHECKED_CAST")
  public override val descriptor: MessageDescriptor<ClinicianChatEnabledResponseProto>
    get() = Companion.descriptor

  public companion object : Message.Companion<ClinicianChatEnabledResponseProto> {
    public val defaultInstance: ClinicianChatEnabledResponseProto by lazy {
        ClinicianChatEnabledResponseProto() }

    /**
     * With hasPresence false, an enabled of false cannot be told apart from an absent field 1.
     */
    @Suppress("UNCHECKED_CAST")
    public override val descriptor: MessageDescriptor<ClinicianChatEnabledResponseProto> =
        MessageDescriptor(
      fullName =
          "noom_contracts.healthcare.ClinicianChatEnabledResponseProto",
      messageClass = ClinicianChatEnabledResponseProto::class,
      messageCompanion = this,
      fields = listOf(
          FieldDescriptor(
          messageDescriptor = this::descriptor as
              () -> MessageDescriptor<ClinicianChatEnabledResponseProto>,
          name = "enabled",
          number = 1,
          type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
          jsonName = "enabled",
          value = ClinicianChatEnabledResponseProto::enabled
        )
          )
    )

    public override fun decodeWith(u: MessageDecoder): ClinicianChatEnabledResponseProto =
        decodeWithImpl(u)
  }
}
