/*
 * Defines an immutable pbandk message for a response that carries two repeated lists of
 * notification settings, one for community settings and one for global settings. The companion's
 * descriptor maps field numbers 1 and 2 to those lists, with their snake_case wire names and
 * camelCase JSON names, and pbandk reads it to encode, decode and convert to JSON. decodeWith and
 * plus hand off to decodeWithImpl and protoMergeImpl. Fields that the descriptor does not list are
 * held in unknownFields.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetNotificationSettingsResponseProto(
  val communityNotificationSettings: List<CommunityNotificationSettingResponseProto> = emptyList(),
  val globalNotificationSettings: List<GlobalNotificationSettingProto> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  /**
   * Computed on first access and then cached, which holds because every constructor property is a
   * val and the size cannot change afterwards.
   */
  override val protoSize by lazy { super.protoSize }
  override val descriptor: MessageDescriptor<GetNotificationSettingsResponseProto>
    get() = Companion.descriptor

  companion object : Message.Companion<GetNotificationSettingsResponseProto> {
    override fun decodeWith(u: MessageDecoder): GetNotificationSettingsResponseProto =
        GetNotificationSettingsResponseProto.decodeWithImpl(u)
    /**
     * Built once with the companion object; each FieldDescriptor points back through the property
     * reference this::descriptor, so it can refer to the descriptor while that descriptor is still
     * being built.
     */
    override val descriptor: MessageDescriptor<GetNotificationSettingsResponseProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.community.api.GetNotificationSettingsResponseProto",
            messageClass = GetNotificationSettingsResponseProto::class,
            messageCompanion =
                this,
            fields = listOf(FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "community_notification_settings",
            number = 1,
            type =
                FieldDescriptor.Type.Repeated<CommunityNotificationSettingResponseProto>(valueType =
                FieldDescriptor.Type.Message(messageCompanion =
                    CommunityNotificationSettingResponseProto)),
            jsonName = "communityNotificationSettings",
            value = GetNotificationSettingsResponseProto::communityNotificationSettings),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "global_notification_settings",
            number = 2,
            type =
                FieldDescriptor.Type.Repeated<GlobalNotificationSettingProto>(valueType =
                FieldDescriptor.Type.Message(messageCompanion =
                    GlobalNotificationSettingProto)),
            jsonName = "globalNotificationSettings",
            value = GetNotificationSettingsResponseProto::globalNotificationSettings))
        )
    /**
     * Created on first use, with both lists empty and no unknown fields, and the same instance is
     * returned on every later access.
     */
    val defaultInstance: GetNotificationSettingsResponseProto by lazy {
      GetNotificationSettingsResponseProto()
    }
  }
}
