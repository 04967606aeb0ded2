/*
 * Defines an immutable pbandk protobuf message that carries a single survey identifier as field 1.
 * The companion's descriptor lists that field so pbandk can encode it, decode it and map it to
 * JSON. decodeWith hands decoding to decodeWithImpl, and plus hands merging with another message
 * to protoMergeImpl.
 */
package com.solveren.contracts.android.content.surveys

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class VoteDistributionRequestProto(
  val surveyId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): VoteDistributionRequestProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<VoteDistributionRequestProto> get() = Companion.descriptor

  /**
   * The size is computed on first access and then cached; this holds because every property is a
   * val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<VoteDistributionRequestProto> {
    /**
     * Built lazily, with an empty surveyId and no unknown fields.
     */
    val defaultInstance: VoteDistributionRequestProto by lazy { VoteDistributionRequestProto() }
    override fun decodeWith(u: MessageDecoder): VoteDistributionRequestProto = decodeWithImpl(u)

    override val descriptor: MessageDescriptor<VoteDistributionRequestProto> =
        MessageDescriptor(
            fullName = "noom_contracts.content.surveys.VoteDistributionRequestProto",
            messageClass = VoteDistributionRequestProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<VoteDistributionRequestProto, *>>(1) {
              // Without presence tracking, an empty surveyId is the proto3 default and cannot be
              // told apart from an unset field.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "survey_id",
                      number = 1,
                      type = FieldDescriptor.Type.Primitive.String(),
                      value = VoteDistributionRequestProto::surveyId,
                      jsonName = "surveyId"
                  )
              )
            }
        )
  }
}
