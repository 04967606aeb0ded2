/*
 * Defines an immutable protobuf message with two string fields, a request id and a check-in
 * message, built on the pbandk runtime. The companion's descriptor maps each property to its wire
 * field number, and the runtime uses it when decoding through decodeWith, merging through plus and
 * sizing the message. Fields the descriptor does not list are kept in unknownFields rather than
 * dropped.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WriteAwayCheckInV1ResponseProto(
  val requestId: String = "",
  val checkInMessage: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): WriteAwayCheckInV1ResponseProto = protoMergeImpl(other)

  /**
   * Computed once on first access and then cached, which holds because every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<WriteAwayCheckInV1ResponseProto> get() = Companion.descriptor

  companion object : Message.Companion<WriteAwayCheckInV1ResponseProto> {
    /**
     * Built lazily with both strings empty and no unknown fields, so it compares equal to any
     * freshly constructed default message.
     */
    val defaultInstance: WriteAwayCheckInV1ResponseProto by lazy { WriteAwayCheckInV1ResponseProto() }

    override fun decodeWith(u: MessageDecoder): WriteAwayCheckInV1ResponseProto = decodeWithImpl(u)

    /**
     * Field numbers 1 and 2 are the wire tags and must stay stable. With hasPresence set to false,
     * proto3 rules apply, so an empty string is not written on encode and decodes back as the
     * default.
     */
    override val descriptor: MessageDescriptor<WriteAwayCheckInV1ResponseProto> =
        MessageDescriptor(
            fullName = "noom_contracts.data_eng.ml_platform.WriteAwayCheckInV1ResponseProto",
            messageClass = WriteAwayCheckInV1ResponseProto::class,
            messageCompanion = this,
            fields = listOf(
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "request_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                jsonName = "requestId",
                value = WriteAwayCheckInV1ResponseProto::requestId
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "check_in_message",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                jsonName = "checkInMessage",
                value = WriteAwayCheckInV1ResponseProto::checkInMessage
            )
            )
        )
  }
}
