/*
 * Defines the closed-prompt event as an immutable protobuf message with one string field, number
 * 1. Decoding and merging are delegated to the companion extension functions decodeWithImpl and
 * protoMergeImpl. The descriptor tells the library how to read and write the name field.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export

/**
 * Event that is emitted when a prompt is closed.
 *
 * @property name The name of the prompt.
 */
@Export
public data class PromptClosedProto(
  val name: String = "",
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  override operator fun plus(other: pbandk.Message?): PromptClosedProto = protoMergeImpl(other)
  /**
   * Computed on first access and then reused for this instance.
   */
  override val protoSize by lazy { super.protoSize }
  public companion object : pbandk.Message.Companion<PromptClosedProto> {
    public val defaultInstance: PromptClosedProto by lazy { PromptClosedProto() }
    override fun decodeWith(u: pbandk.MessageDecoder): PromptClosedProto = decodeWithImpl(u)

    /**
     * Field descriptors point back through this::descriptor, a property reference that is read
     * later, so they can be built while descriptor is still being initialized.
     */
    override val descriptor: pbandk.MessageDescriptor<PromptClosedProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.generic.PromptClosedProto",
            messageClass = PromptClosedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "name",
                    value = PromptClosedProto::name
                )
            )
    )
  }
}
