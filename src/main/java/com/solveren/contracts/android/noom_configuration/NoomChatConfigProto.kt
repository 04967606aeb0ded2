/*
 * Defines an immutable protobuf message with one optional Boolean and a map of unknown fields.
 * Merging and decoding are handed to protoMergeImpl and decodeWithImpl, and the companion's
 * descriptor tells pbandk how to read and write field 1, including its JSON name.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
public data class NoomChatConfigProto(
  public val isMarkdownForUserMessageEnabled: Boolean? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  override operator fun plus(other: pbandk.Message?): NoomChatConfigProto =
      protoMergeImpl(other)

  /**
   * The size is worked out by the base implementation on first access and then reused for later
   * encodes.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: pbandk.MessageDescriptor<NoomChatConfigProto>
      get() = Companion.descriptor

  public companion object : pbandk.Message.Companion<NoomChatConfigProto> {
    /**
     * Built on first use, with a null flag and no unknown fields.
     */
    public val defaultInstance: NoomChatConfigProto by lazy { NoomChatConfigProto() }

    override fun decodeWith(u: pbandk.MessageDecoder): NoomChatConfigProto =
        decodeWithImpl(u)

    override val descriptor: pbandk.MessageDescriptor<NoomChatConfigProto> =
        pbandk.MessageDescriptor(
      fullName = "noom_contracts.noom_configuration.NoomChatConfigProto",
      messageClass = NoomChatConfigProto::class,
      messageCompanion = this,
      fields = listOf(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "is_markdown_for_user_message_enabled",
          number = 1,
          type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
          jsonName = "isMarkdownForUserMessageEnabled",
          value = NoomChatConfigProto::isMarkdownForUserMessageEnabled
        )
      )
    )
  }
}
