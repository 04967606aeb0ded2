/*
 * Defines an immutable protobuf message, using the pbandk library, that pairs an optional
 * timestamp with an event count. The companion object supplies the descriptor and the decoder.
 * Decoding is delegated to decodeWithImpl, and merging to protoMergeImpl.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class InboxCalendarEntryProto(
  val date: Timestamp? = null,
  val numberOfEvents: Int = 0,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * The Message default computes the size on first access, and the value is reused after that.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * A merge returns a new InboxCalendarEntryProto instead of changing this one.
   */
  override fun plus(other: Message?): InboxCalendarEntryProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<InboxCalendarEntryProto>
    get() = Companion.descriptor

  companion object : Message.Companion<InboxCalendarEntryProto> {
    /**
     * This instance has a null date, a numberOfEvents of 0 and no unknown fields.
     */
    val defaultInstance: InboxCalendarEntryProto by lazy { InboxCalendarEntryProto() }

    override fun decodeWith(u: MessageDecoder): InboxCalendarEntryProto = InboxCalendarEntryProto.decodeWithImpl(u)

    /**
     * Field numbers 1 and 2 fix the wire encoding, so renumbering them would break data that is
     * already encoded.
     */
    override val descriptor: MessageDescriptor<InboxCalendarEntryProto> =
      MessageDescriptor(
        fullName = "noom_contracts.backend.coaching.InboxCalendarEntryProto",
        messageClass = InboxCalendarEntryProto::class,
        messageCompanion = this@Companion,
        fields =
          listOf(
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "date",
              number = 1,
              type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
              jsonName = "date",
              value = InboxCalendarEntryProto::date
            ),
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "number_of_events",
              number = 2,
              type = FieldDescriptor.Type.Primitive.Int32(),
              jsonName = "numberOfEvents",
              value = InboxCalendarEntryProto::numberOfEvents
            )
          )
      )
  }
}
