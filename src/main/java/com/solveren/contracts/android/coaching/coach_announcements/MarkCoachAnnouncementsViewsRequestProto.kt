/*
 * Defines a pbandk protobuf request message whose optional body carries a list of announcement id
 * strings. The outer message has one field, number 1, holding the nested body message, and the
 * body has one repeated string field, also number 1. Each class's companion supplies a lazily
 * built default instance, a decode entry point and a descriptor that maps field numbers, JSON
 * names and property getters for the library's encoding, decoding and merging. unknownFields holds
 * any decoded fields that the descriptors do not list.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MarkCoachAnnouncementsViewsRequestProto(
  val body: MarkCoachAnnouncementsViewsBodyProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Delegates merging to protoMergeImpl, and the override narrows Message's return type to this
   * class.
   */
  override operator fun plus(other: Message?): MarkCoachAnnouncementsViewsRequestProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<MarkCoachAnnouncementsViewsRequestProto>
    get() = Companion.descriptor

  /**
   * Computed on first read and then cached, which stays correct because every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * A body decoded with no field 1 entries ends up with the default empty list.
   */
  data class MarkCoachAnnouncementsViewsBodyProto(
    val announcementIds: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): MarkCoachAnnouncementsViewsBodyProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MarkCoachAnnouncementsViewsBodyProto>
      get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MarkCoachAnnouncementsViewsBodyProto> {
      /**
       * All defaults: empty id list and no unknown fields.
       */
      val defaultInstance: MarkCoachAnnouncementsViewsBodyProto by lazy { MarkCoachAnnouncementsViewsBodyProto() }

      override fun decodeWith(u: MessageDecoder): MarkCoachAnnouncementsViewsBodyProto = MarkCoachAnnouncementsViewsBodyProto.decodeWithImpl(u)

      override val descriptor: MessageDescriptor<MarkCoachAnnouncementsViewsBodyProto> = MessageDescriptor(
        fullName = "noom_contracts.coaching.coach_announcements.MarkCoachAnnouncementsViewsRequestProto.MarkCoachAnnouncementsViewsBodyProto",
        messageClass = MarkCoachAnnouncementsViewsBodyProto::class,
        messageCompanion = this,
        fields = buildList(1) {
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "announcement_ids",
              number = 1,
              type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
              jsonName = "announcementIds",
              value = MarkCoachAnnouncementsViewsBodyProto::announcementIds
            )
          )
        }
      )
    }
  }

  companion object : Message.Companion<MarkCoachAnnouncementsViewsRequestProto> {
    /**
     * Has body set to null.
     */
    val defaultInstance: MarkCoachAnnouncementsViewsRequestProto by lazy { MarkCoachAnnouncementsViewsRequestProto() }

    override fun decodeWith(u: MessageDecoder): MarkCoachAnnouncementsViewsRequestProto = MarkCoachAnnouncementsViewsRequestProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<MarkCoachAnnouncementsViewsRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.coaching.coach_announcements.MarkCoachAnnouncementsViewsRequestProto",
      messageClass = MarkCoachAnnouncementsViewsRequestProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "body",
            number = 1,
            type = FieldDescriptor.Type.Message(messageCompanion = MarkCoachAnnouncementsViewsBodyProto.Companion),
            jsonName = "body",
            value = MarkCoachAnnouncementsViewsRequestProto::body
          )
        )
      }
    )
  }
}
