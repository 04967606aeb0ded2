/*
 * Defines a pbandk protobuf message that carries a thread id and a run id. Its companion
 * descriptor lists both string fields so that pbandk can encode, decode, merge and size instances.
 * Unset fields default to empty strings, and wire fields it does not recognize are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetRunRequestProto(
  public val threadId: String = "",
  public val runId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override operator fun plus(other: Message?): GetRunRequestProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<GetRunRequestProto> get() = Companion.descriptor

  /**
   * The size is computed on first access and then cached, which holds because every field is a
   * val.
   */
  override val protoSize: Int by lazy {
    super.protoSize
  }

  public companion object : Message.Companion<GetRunRequestProto> {
    public val defaultInstance: GetRunRequestProto by lazy { GetRunRequestProto() }
    override fun decodeWith(u: MessageDecoder): GetRunRequestProto =
        GetRunRequestProto.decodeWithImpl(u)

    /**
     * Field numbers 1 and 2 identify the values on the wire, and jsonName gives the camelCase keys
     * used for JSON.
     */
    override val descriptor: MessageDescriptor<GetRunRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.backend.coaching.GetRunRequestProto",
      messageClass = GetRunRequestProto::class,
      messageCompanion = this,
      fields = buildList(2) {
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "thread_id",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "threadId",
            value = GetRunRequestProto::threadId
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "run_id",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "runId",
            value = GetRunRequestProto::runId
          )
        )
      }
    )
  }
}
