/*
 * Defines an immutable pbandk protobuf message recording one run of a batch contract end-date
 * sync: a row id, the batch id, a sync status, the contract end date and the run time. The
 * companion's descriptor ties each Kotlin property to a proto field number, type and JSON name,
 * and pbandk uses it to encode, decode and merge. Decoding and merging are delegated to
 * decodeWithImpl and protoMergeImpl, which are defined outside this class.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Defaults follow proto3: zero integers, the status enum for wire value 0, and null timestamps
 * meaning the field was not set.
 */
@Export
data class BatchContractEndDateLogProto(
  val id: Int = 0,

  val batchId: Int = 0,

  val status: BatchContractDateSyncStatusProto.Value = BatchContractDateSyncStatusProto.Value.fromValue(0),

  val contractEndDate: Timestamp? = null,

  val runTime: Timestamp? = null,

  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging goes through protoMergeImpl, so a + b yields a new BatchContractEndDateLogProto and
   * the per-field rules live there.
   */
  override operator fun plus(other: Message?): BatchContractEndDateLogProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<BatchContractEndDateLogProto> get() = Companion.descriptor
  /**
   * Computed once on first access; since every property is a val, the size cannot change
   * afterwards.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<BatchContractEndDateLogProto> {
    /**
     * All-default instance, built lazily on first use.
     */
    val defaultInstance: BatchContractEndDateLogProto by lazy { BatchContractEndDateLogProto() }
    override fun decodeWith(u: MessageDecoder): BatchContractEndDateLogProto = BatchContractEndDateLogProto.decodeWithImpl(u)

    /**
     * Field numbers 1 to 5 are the wire tags, so changing one breaks reading data already encoded;
     * this::descriptor is passed as a reference so each field can reach the descriptor still being
     * built.
     */
    override val descriptor: MessageDescriptor<BatchContractEndDateLogProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.enrollment.deployments.BatchContractEndDateLogProto",
            messageClass = BatchContractEndDateLogProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "id",
                    value = BatchContractEndDateLogProto::id
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "batch_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "batchId",
                    value = BatchContractEndDateLogProto::batchId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "status",
                    number = 3,
                    type = FieldDescriptor.Type.Enum(enumCompanion = BatchContractDateSyncStatusProto.Value),
                    jsonName = "status",
                    value = BatchContractEndDateLogProto::status
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "contract_end_date",
                    number = 4,
                    type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                    jsonName = "contractEndDate",
                    value = BatchContractEndDateLogProto::contractEndDate
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "run_time",
                    number = 5,
                    type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                    jsonName = "runTime",
                    value = BatchContractEndDateLogProto::runTime
                ),
            )
        )
  }
}
