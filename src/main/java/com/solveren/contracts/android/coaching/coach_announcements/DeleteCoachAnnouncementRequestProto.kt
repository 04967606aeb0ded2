/*
 * Defines the request for deleting a coach announcement, as an immutable pbandk message whose only
 * declared field is the announcement id string at proto number 1. The companion descriptor links
 * that number, the snake_case proto name and the camelCase JSON name to announcementId. Both
 * decodeWith and plus hand their work to implementation functions rather than doing it here.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DeleteCoachAnnouncementRequestProto(
  public val announcementId: String = "",
  public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  public override operator fun plus(other: Message?): DeleteCoachAnnouncementRequestProto = protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<DeleteCoachAnnouncementRequestProto> get() = Companion.descriptor

  /**
   * Computed on first access and then cached for this instance.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<DeleteCoachAnnouncementRequestProto> {
    public override fun decodeWith(u: MessageDecoder): DeleteCoachAnnouncementRequestProto =
        DeleteCoachAnnouncementRequestProto.decodeWithImpl(u)

    public override val descriptor: MessageDescriptor<DeleteCoachAnnouncementRequestProto> = MessageDescriptor(
        fullName = "noom_contracts.coaching.coach_announcements.DeleteCoachAnnouncementRequestProto",
        messageClass = DeleteCoachAnnouncementRequestProto::class,
        messageCompanion = this,
        fields = listOf(FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "announcement_id",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "announcementId",
            value = DeleteCoachAnnouncementRequestProto::announcementId
        ))
    )

    /**
     * Built lazily on first use, holding an empty id and no unknown fields.
     */
    public val defaultInstance: DeleteCoachAnnouncementRequestProto by lazy { DeleteCoachAnnouncementRequestProto() }
  }
}
