/*
 * Defines the viewed-prompt event as an immutable protobuf message with a name (field 1, empty by
 * default) and an optional source (field 2, null when unset). The companion holds a lazily created
 * default instance and the descriptor used for encoding and JSON. It also holds decodeWith, which
 * hands off to decodeWithImpl, while plus hands off to protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export

/**
 * Event that is emitted when a prompt is viewed.
 *
 * @property name The name of the prompt.
 * @property source An optional source of the prompt.
 */
@Export
public data class PromptViewedProto(
  val name: String = "",
  val source: String? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  override operator fun plus(other: pbandk.Message?): PromptViewedProto = protoMergeImpl(other)
  /**
   * Computed on first access, then reused for this instance.
   */
  override val protoSize by lazy { super.protoSize }
  public companion object : pbandk.Message.Companion<PromptViewedProto> {
    /**
     * Created on first access; orDefault returns it in place of a null message.
     */
    public val defaultInstance: PromptViewedProto by lazy { PromptViewedProto() }
    override fun decodeWith(u: pbandk.MessageDecoder): PromptViewedProto = decodeWithImpl(u)

    override val descriptor: pbandk.MessageDescriptor<PromptViewedProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.generic.PromptViewedProto",
            messageClass = PromptViewedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "name",
                    value = PromptViewedProto::name
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "source",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "source",
                    value = PromptViewedProto::source
                )
            )
    )
  }
}
