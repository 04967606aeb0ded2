/*
 * Holds one page of coach announcement view records together with two string cursors for paging
 * through results, as an immutable pbandk protobuf message. The companion's descriptor maps each
 * property to its wire field number and JSON name. Decoding enters through the companion's
 * decodeWith, and merging through plus; each hands the work to a pbandk implementation helper.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetCoachAnnouncementsUserInteractionsResponseProto(
  val coachAnnouncementViewInfos: List<CoachAnnouncementViewInfoProto> = emptyList(),
  val currentPageCursor: String = "",
  val nextPageCursor: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merges another message into this one through protoMergeImpl; the parameter is nullable, so
   * callers may pass null.
   */
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  /**
   * Computed on first access and then cached for later reads on this instance.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<GetCoachAnnouncementsUserInteractionsResponseProto> {
    /**
     * Built lazily with every property at its default: an empty list, default cursors and no
     * unknown fields.
     */
    val defaultInstance: GetCoachAnnouncementsUserInteractionsResponseProto by lazy {
      GetCoachAnnouncementsUserInteractionsResponseProto() }
    override fun decodeWith(u: MessageDecoder): GetCoachAnnouncementsUserInteractionsResponseProto
        = decodeWithImpl(u)

    /**
     * Field numbers 1, 2 and 3 identify the values in encoded bytes, so changing a number breaks
     * reading existing data. The repeated message field is marked not packed. Each jsonName sets
     * the JSON key for its field.
     */
    override val descriptor: MessageDescriptor<GetCoachAnnouncementsUserInteractionsResponseProto> =
        MessageDescriptor(
      		fullName = "noom_contracts.coaching.coach_announcements.GetCoachAnnouncementsUserInteractionsResponseProto",
      		messageClass = GetCoachAnnouncementsUserInteractionsResponseProto::class,
      		messageCompanion = this,
      		fields = listOf(
      			FieldDescriptor(
      				messageDescriptor = this::descriptor,
      				name = "coach_announcement_view_infos",
      				number = 1,
      				type = FieldDescriptor.Type.Repeated(
      					valueType = FieldDescriptor.Type.Message(CoachAnnouncementViewInfoProto),
      					packed = false
      				),
      				jsonName = "coachAnnouncementViewInfos",
      				value = GetCoachAnnouncementsUserInteractionsResponseProto::coachAnnouncementViewInfos
      			),
      			FieldDescriptor(
      				messageDescriptor = this::descriptor,
      				name = "current_page_cursor",
      				number = 2,
      				type = FieldDescriptor.Type.Primitive.String(),
      				jsonName = "currentPageCursor",
      				value = GetCoachAnnouncementsUserInteractionsResponseProto::currentPageCursor
      			),
      			FieldDescriptor(
      				messageDescriptor = this::descriptor,
      				name = "next_page_cursor",
      				number = 3,
      				type = FieldDescriptor.Type.Primitive.String(),
      				jsonName = "nextPageCursor",
      				value = GetCoachAnnouncementsUserInteractionsResponseProto::nextPageCursor
      			)
      		)
      	)
  }
}
