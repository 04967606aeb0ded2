/*
 * Defines an immutable pbandk protobuf message that pairs an optional survey identifier with a
 * list of VoteProto messages. The companion's descriptor maps survey_id to field 1 and vote_counts
 * to field 2, and pbandk uses it for both binary and JSON encoding. decodeWith and plus hand
 * decoding and merging to decodeWithImpl and protoMergeImpl. The descriptor lists the fields by
 * number, not in constructor order.
 */
package com.solveren.contracts.android.content.surveys

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class VoteDistributionResponseProto(
  val voteCounts: List<VoteProto> = emptyList(),
  val surveyId: String? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): VoteDistributionResponseProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<VoteDistributionResponseProto> get() = Companion.descriptor

  /**
   * The size is cached on first access, which holds because the message's properties are all vals.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<VoteDistributionResponseProto> {
    val defaultInstance: VoteDistributionResponseProto by lazy { VoteDistributionResponseProto() }
    override fun decodeWith(u: MessageDecoder): VoteDistributionResponseProto = decodeWithImpl(u)

    override val descriptor: MessageDescriptor<VoteDistributionResponseProto> =
        MessageDescriptor(
            fullName = "noom_contracts.content.surveys.VoteDistributionResponseProto",
            messageClass = VoteDistributionResponseProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<VoteDistributionResponseProto, *>>(2) {
              // With hasPresence = true, surveyId is nullable, so an unset field (null) stays
              // distinct from an explicitly sent empty string; the request message's survey_id
              // lacks this distinction.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "survey_id",
                      number = 1,
                      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                      value = VoteDistributionResponseProto::surveyId,
                      jsonName = "surveyId"
                  )
              )
              // Each element is encoded as an embedded VoteProto through its companion, and an
              // empty list adds no bytes to the output.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "vote_counts",
                      number = 2,
                      type = FieldDescriptor.Type.Repeated<VoteProto>(
                          valueType = FieldDescriptor.Type.Message(messageCompanion = VoteProto.Companion)
                      ),
                      value = VoteDistributionResponseProto::voteCounts,
                      jsonName = "voteCounts"
                  )
              )
            }
        )
  }
}
