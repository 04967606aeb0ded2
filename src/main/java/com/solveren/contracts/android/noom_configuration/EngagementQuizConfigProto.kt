/*
 * Defines a protobuf message with a single string field, url, as an immutable data class
 * implementing pbandk's Message. Decoding and merging delegate to functions elsewhere in the
 * package. The companion's descriptor ties field number 1 and JSON name "url" to the url property.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class EngagementQuizConfigProto(
  val url: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override operator fun plus(other: Message?): EngagementQuizConfigProto = protoMergeImpl(
      other)

  override val descriptor: MessageDescriptor<EngagementQuizConfigProto>
    get() = Companion.descriptor

  /**
   * Computed once on first access; this relies on every property being read-only.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<EngagementQuizConfigProto> {
    /**
     * Created lazily on first use and shared by every caller.
     */
    public val defaultInstance: EngagementQuizConfigProto by lazy { EngagementQuizConfigProto() }

    override fun decodeWith(u: MessageDecoder): EngagementQuizConfigProto = EngagementQuizConfigProto.decodeWithImpl(u)

    /**
     * Serialization and JSON handling find fields through this descriptor, so its number and name
     * must match decodeWithImpl.
     */
    override val descriptor: MessageDescriptor<EngagementQuizConfigProto> =
        MessageDescriptor(
          fullName = "noom_contracts.noom_configuration.EngagementQuizConfigProto",
          messageClass = EngagementQuizConfigProto::class,
          messageCompanion = this,
          fields = listOf(
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "url",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "url",
              value = EngagementQuizConfigProto::url
            )
          )
        )
  }
}
