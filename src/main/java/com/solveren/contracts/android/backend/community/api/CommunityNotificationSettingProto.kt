/*
 * Models a protobuf message for the pbandk runtime that holds three optional strings describing a
 * community notification setting. Each instance is an immutable data class. Merging goes through
 * plus and decoding through the companion's decodeWith, and both depend on the companion's
 * descriptor, which maps each property to its wire field number and JSON name.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CommunityNotificationSettingProto(
    public val notificationTriggerType: String? = null,
    public val notificationDeliveryType: String? = null,
    public val communityId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merges the other message into a new instance through protoMergeImpl and leaves this instance
   * unchanged.
   */
  override operator fun plus(other: Message?): CommunityNotificationSettingProto =
      protoMergeImpl(other)

  override val descriptor: MessageDescriptor<CommunityNotificationSettingProto>
    get() = Companion.descriptor

  /**
   * The size is computed on first access and then cached, which stays correct because the data
   * class is immutable.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object :
      Message.Companion<CommunityNotificationSettingProto> {
    /**
     * All three fields are null and there are no unknown fields.
     */
    public val defaultInstance: CommunityNotificationSettingProto by lazy {
        CommunityNotificationSettingProto() }

    override fun decodeWith(u: MessageDecoder): CommunityNotificationSettingProto =
        CommunityNotificationSettingProto.decodeWithImpl(u)

    /**
     * Field numbers 1 to 3 are the wire tags. hasPresence = true keeps an unset field (null)
     * distinct from an empty string, which matches the nullable properties.
     */
    override val descriptor: MessageDescriptor<CommunityNotificationSettingProto> =
        MessageDescriptor(
      fullName =
          "noom_contracts.backend.community.api.CommunityNotificationSettingProto",
      messageClass = CommunityNotificationSettingProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "notification_trigger_type",
          number = 1,
          type =
              FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "notificationTriggerType",
          value = CommunityNotificationSettingProto::notificationTriggerType),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "notification_delivery_type",
          number = 2,
          type =
              FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "notificationDeliveryType",
          value = CommunityNotificationSettingProto::notificationDeliveryType),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "community_id",
          number = 3,
          type =
              FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "communityId",
          value = CommunityNotificationSettingProto::communityId)))
  }
}
