/*
 * Defines the response returned after creating a coach announcement, as an immutable pbandk
 * message whose only declared field is an optional nested announcement at proto number 1. Decoding
 * goes through the companion's decodeWith and merging through plus. The companion descriptor ties
 * field number 1, its snake_case name and its JSON name to the coachAnnouncement property.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreateCoachAnnouncementResponseProto(
  public val coachAnnouncement: CoachAnnouncementProto? = null,
  public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging is handed to protoMergeImpl; a null argument is passed straight through to it.
   */
  public override operator fun plus(other: Message?): CreateCoachAnnouncementResponseProto = protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<CreateCoachAnnouncementResponseProto> get() = Companion.descriptor

  /**
   * Computed from the parent implementation on first access and then cached for this instance.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<CreateCoachAnnouncementResponseProto> {
    public override fun decodeWith(u: MessageDecoder): CreateCoachAnnouncementResponseProto = CreateCoachAnnouncementResponseProto.decodeWithImpl(u)

    public override val descriptor: MessageDescriptor<CreateCoachAnnouncementResponseProto> = MessageDescriptor(
        fullName = "noom_contracts.coaching.coach_announcements.CreateCoachAnnouncementResponseProto",
        messageClass = CreateCoachAnnouncementResponseProto::class,
        messageCompanion = this,
        fields = listOf(FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "coach_announcement",
            number = 1,
            type = FieldDescriptor.Type.Message(messageCompanion = CoachAnnouncementProto.Companion),
            jsonName = "coachAnnouncement",
            value = CreateCoachAnnouncementResponseProto::coachAnnouncement
        ))
    )

    /**
     * Built lazily on first use, with coachAnnouncement left null and no unknown fields.
     */
    public val defaultInstance: CreateCoachAnnouncementResponseProto by lazy { CreateCoachAnnouncementResponseProto() }
  }
}
