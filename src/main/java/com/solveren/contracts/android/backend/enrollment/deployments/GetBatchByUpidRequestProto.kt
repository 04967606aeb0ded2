/*
 * Declares a protobuf request message carrying one upid string as field number 1, wired to pbandk.
 * It uses the same descriptor-and-companion pattern as the other message, so encoding, decoding
 * and merging all run through pbandk's generic code.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export

@Export
public data class GetBatchByUpidRequestProto(
  public val upid: String = "",
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Under proto3 scalar merge rules, a upid set in the other message replaces this one.
     */
    override operator fun plus(other: pbandk.Message?): GetBatchByUpidRequestProto = protoMergeImpl(other)
    /**
     * Lazily cached, since the message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<GetBatchByUpidRequestProto> get() = Companion.descriptor

  public companion object : pbandk.Message.Companion<GetBatchByUpidRequestProto> {
    public val defaultInstance: GetBatchByUpidRequestProto by lazy { GetBatchByUpidRequestProto() }
    /**
     * Any field missing from the input keeps its constructor default.
     */
    override fun decodeWith(u: pbandk.MessageDecoder): GetBatchByUpidRequestProto = decodeWithImpl(u)

    override val descriptor: pbandk.MessageDescriptor<GetBatchByUpidRequestProto> =
      pbandk.MessageDescriptor(
        fullName = "noom_contracts.backend.enrollment.deployments.GetBatchByUpidRequestProto",
        messageClass = GetBatchByUpidRequestProto::class,
        messageCompanion = this,
        fields = buildList(1) {
          // This is a plain string field, and its JSON name matches its proto name.
          add(
            pbandk.FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "upid",
              number = 1,
              type = pbandk.FieldDescriptor.Type.Primitive.String(),
              jsonName = "upid",
              value = GetBatchByUpidRequestProto::upid
            )
          )
        }
      )
  }
}
