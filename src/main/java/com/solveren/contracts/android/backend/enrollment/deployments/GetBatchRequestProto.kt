/*
 * Defines an immutable protobuf request message that carries a batch id and a flag for including
 * stats, plugged into the pbandk runtime. The companion's descriptor maps each property to its
 * wire number and JSON name. Encoding, decoding and merging are keyed on that descriptor.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetBatchRequestProto(
  val batchId: Int = 0,
  val includeStats: Boolean = false,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * The + operator lets callers combine two requests as a + b, delegating the work to
   * protoMergeImpl.
   */
  override operator fun plus(other: Message?): GetBatchRequestProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<GetBatchRequestProto> get() = Companion.descriptor
  /**
   * Computed once on first read and then reused, which holds because every field is a val and the
   * encoded size cannot change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<GetBatchRequestProto> {
    val defaultInstance: GetBatchRequestProto by lazy { GetBatchRequestProto() }

    override fun decodeWith(u: MessageDecoder): GetBatchRequestProto = decodeWithImpl(u)

    /**
     * Wire numbers 1 and 2 must stay fixed, since renumbering would make already encoded requests
     * decode into the wrong fields. With hasPresence = false, a batch id of 0 or a false flag
     * cannot be told apart from an unset field.
     */
    override val descriptor: MessageDescriptor<GetBatchRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.backend.enrollment.deployments.GetBatchRequestProto",
      messageClass = GetBatchRequestProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "batch_id",
          number = 1,
          type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
          jsonName = "batchId",
          value = GetBatchRequestProto::batchId
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "include_stats",
          number = 2,
          type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
          jsonName = "includeStats",
          value = GetBatchRequestProto::includeStats
        )
      )
    )
  }
}
