/*
 * Defines immutable pbandk protobuf messages for one page of coach announcements. Each entry pairs
 * an optional announcement message with three Int32 counters, and the page carries two cursor
 * strings. Each class's companion builds one shared MessageDescriptor that lists every field's
 * name, wire number, type and JSON name, and the pbandk runtime reads it to encode, decode, size
 * and merge instances. Decoding enters through a companion's decodeWith, and entries of the
 * repeated field are decoded through the nested type's own companion.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetCoachAnnouncementsResponseProto(
  val coachAnnouncementInfo: List<CoachAnnouncementInfo> = emptyList(),
  val currentPageCursor: String = "",
  val nextPageCursor: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging is delegated to the generated protoMergeImpl extension, which returns a new instance
   * and leaves both operands unchanged.
   */
  override operator fun plus(other: Message?): GetCoachAnnouncementsResponseProto = protoMergeImpl(other)

  /**
   * The size is computed once on first access and then reused, which holds only because every
   * property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Every instance returns the same descriptor object from the companion rather than building its
   * own.
   */
  override val descriptor: MessageDescriptor<GetCoachAnnouncementsResponseProto> get() = Companion.descriptor

  /**
   * Holds one announcement plus its counters; a missing announcement stays null, and counters left
   * at 0 take the proto3 default.
   */
  public data class CoachAnnouncementInfo(
    public val coachAnnouncement: CoachAnnouncementProto? = null,
    public val viewedByCount: Int = 0,
    public val targetedCoachesCount: Int = 0,
    public val acknowledgedByCount: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): CoachAnnouncementInfo = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<CoachAnnouncementInfo> get() = Companion.descriptor

    public companion object : Message.Companion<CoachAnnouncementInfo> {
      /**
       * Lazily created instance with every field at its default, so the null announcement, zero
       * counts and empty unknownFields.
       */
      public val defaultInstance: com.solveren.contracts.android.coaching.coach_announcements.GetCoachAnnouncementsResponseProto.CoachAnnouncementInfo by lazy { CoachAnnouncementInfo() }

      /**
       * Decoding is driven by the descriptor fields listed below, so any field left out of that
       * list is never read into a property.
       */
      override fun decodeWith(u: MessageDecoder): CoachAnnouncementInfo = CoachAnnouncementInfo.decodeWithImpl(u)

      /**
       * A reference to this descriptor, not its value, is passed to each field, because the
       * descriptor is still being built at that point.
       */
      override val descriptor: MessageDescriptor<CoachAnnouncementInfo> = MessageDescriptor(
        fullName =
            "noom_contracts.coaching.coach_announcements.GetCoachAnnouncementsResponseProto.CoachAnnouncementInfo",
        messageClass = CoachAnnouncementInfo::class,
        messageCompanion = this,
        fields = buildList(4) {
          // Wire numbers 1, 5, 6 and 7 are part of the encoded format, and changing any of them
          // breaks compatibility with data already encoded.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "coach_announcement",
              number = 1,
              type = FieldDescriptor.Type.Message(CoachAnnouncementProto.Companion),
              jsonName = "coachAnnouncement",
              value = CoachAnnouncementInfo::coachAnnouncement
            )
          )
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "viewed_by_count",
              number = 5,
              type = FieldDescriptor.Type.Primitive.Int32(),
              jsonName = "viewedByCount",
              value = CoachAnnouncementInfo::viewedByCount
            )
          )
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "targeted_coaches_count",
              number = 6,
              type = FieldDescriptor.Type.Primitive.Int32(),
              jsonName = "targetedCoachesCount",
              value = CoachAnnouncementInfo::targetedCoachesCount
            )
          )
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "acknowledged_by_count",
              number = 7,
              type = FieldDescriptor.Type.Primitive.Int32(),
              jsonName = "acknowledgedByCount",
              value = CoachAnnouncementInfo::acknowledgedByCount
            )
          )
        }
      )
    }
  }

  public companion object : Message.Companion<GetCoachAnnouncementsResponseProto> {
    public val defaultInstance: com.solveren.contracts.android.coaching.coach_announcements.GetCoachAnnouncementsResponseProto by lazy { GetCoachAnnouncementsResponseProto() }

    override fun decodeWith(u: MessageDecoder): GetCoachAnnouncementsResponseProto =
        GetCoachAnnouncementsResponseProto.decodeWithImpl(u)

    /**
     * The fullName string must match the protobuf package and message path so that type lookups
     * and JSON handling resolve to this class.
     */
    override val descriptor: MessageDescriptor<GetCoachAnnouncementsResponseProto> = MessageDescriptor(
      fullName = "noom_contracts.coaching.coach_announcements.GetCoachAnnouncementsResponseProto",
      messageClass = GetCoachAnnouncementsResponseProto::class,
      messageCompanion = this,
      fields = buildList(3) {
        // A repeated field of messages, so each element is decoded with the CoachAnnouncementInfo
        // companion, and an empty list is the default.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "coach_announcement_info",
            number = 1,
            type =
                FieldDescriptor.Type.Repeated<CoachAnnouncementInfo>(FieldDescriptor.Type.Message(CoachAnnouncementInfo.Companion)),
            jsonName = "coachAnnouncementInfo",
            value = GetCoachAnnouncementsResponseProto::coachAnnouncementInfo
          )
        )
        // Strings default to "", and under proto3 rules an empty string is not written to the
        // wire.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "current_page_cursor",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "currentPageCursor",
            value = GetCoachAnnouncementsResponseProto::currentPageCursor
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "next_page_cursor",
            number = 3,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "nextPageCursor",
            value = GetCoachAnnouncementsResponseProto::nextPageCursor
          )
        )
      }
    )
  }
}
