/*
 * Defines an immutable protobuf request message that carries only a batch id, hooked into the
 * pbandk runtime through its companion descriptor. Decoding goes through decodeWith and merging
 * through plus. Both delegate to helpers.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetCoachesForBatchRequestProto(
  val batchId: Int = 0,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * The + operator lets two requests be combined as a + b, with protoMergeImpl doing the merge.
   */
  override operator fun plus(other: Message?): GetCoachesForBatchRequestProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<GetCoachesForBatchRequestProto> get() = Companion.descriptor
  /**
   * Cached on first read, because the immutable fields fix the encoded size for the life of the
   * instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<GetCoachesForBatchRequestProto> {
    val defaultInstance: GetCoachesForBatchRequestProto by lazy { GetCoachesForBatchRequestProto() }

    override fun decodeWith(u: MessageDecoder): GetCoachesForBatchRequestProto = decodeWithImpl(u)

    /**
     * Its only field has wire number 1 and no presence tracking, so a batch id of 0 looks the same
     * as an unset one to any receiver.
     */
    override val descriptor: MessageDescriptor<GetCoachesForBatchRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.backend.enrollment.deployments.GetCoachesForBatchRequestProto",
      messageClass = GetCoachesForBatchRequestProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "batch_id",
          number = 1,
          type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
          jsonName = "batchId",
          value = GetCoachesForBatchRequestProto::batchId
        )
      )
    )
  }
}
