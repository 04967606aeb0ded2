/*
 * Defines a protobuf message, via the pbandk library, with one optional string field,
 * recipient_state, as field number 1. The companion's descriptor links that field to the
 * recipientState property, and merging and decoding hand off to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.iterable

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class IterableEmailComplainedProto(
  public val recipientState: String? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): IterableEmailComplainedProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<IterableEmailComplainedProto>
    get() = Companion.descriptor
  /**
   * The size is computed on first read and then cached; this holds only because both properties
   * are vals.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<IterableEmailComplainedProto> {
    /**
     * Shared empty instance: recipientState is null and there are no unknown fields.
     */
    public val defaultInstance: IterableEmailComplainedProto by lazy {
      IterableEmailComplainedProto()
    }

    /**
     * The field passes this::descriptor as a reference rather than a value, because descriptor is
     * still being built here. hasPresence = true lets null mean "unset", separate from an empty
     * string.
     */
    override val descriptor: MessageDescriptor<IterableEmailComplainedProto> =
        MessageDescriptor(
        fullName = "noom_contracts.events.iterable.IterableEmailComplainedProto",
        messageClass = IterableEmailComplainedProto::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "recipient_state",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
            jsonName = "recipientState",
            value = IterableEmailComplainedProto::recipientState
          )
        )
      )

    /**
     * Decoding goes through decodeWithImpl, which gets this class's decoder.
     */
    override fun decodeWith(u: MessageDecoder): IterableEmailComplainedProto =
        decodeWithImpl(u)
  }
}
