/*
 * Holds one community notification setting as an immutable pbandk protobuf message with four
 * optional string fields (numbers 1 to 4) plus any unknown fields kept from decoding. The
 * companion's descriptor lists those fields, and each instance returns that shared descriptor for
 * encoding, decoding and merging. Decoding goes through the companion's decodeWith, and combining
 * two messages goes through plus.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CommunityNotificationSettingResponseProto(
    val notificationTriggerType: String? = null,
    val notificationDeliveryType: String? = null,
    val communityId: String? = null,
    val communityName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): CommunityNotificationSettingResponseProto = protoMergeImpl(other)
    /**
     * Every property is a val, so the size computed on first access stays valid and is cached
     * instead of being recomputed on each encode.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<CommunityNotificationSettingResponseProto> get() = Companion.descriptor
    /**
     * Unknown fields take part in equality, so two messages with the same four values but
     * different retained unknown fields are not equal.
     */
    override fun equals(other: Any?): Boolean = other is CommunityNotificationSettingResponseProto &&
        notificationTriggerType == other.notificationTriggerType &&
        notificationDeliveryType == other.notificationDeliveryType &&
        communityId == other.communityId &&
        communityName == other.communityName &&
        unknownFields == other.unknownFields
    /**
     * Folds the five hashes as 31*(31*(31*(31*a+b)+c)+d)+u, with null counted as 0; if only
     * communityName is set with hash h and no unknown fields are kept, the result is 31*h.
     */
    override fun hashCode(): Int = 31 * (
        31 * (
            31 * (
                31 * (notificationTriggerType?.hashCode() ?: 0) +
                    (notificationDeliveryType?.hashCode() ?: 0) ) +
                (communityId?.hashCode() ?: 0) ) +
            (communityName?.hashCode() ?: 0) ) +
        unknownFields.hashCode()
    override fun toString(): String = "CommunityNotificationSettingResponseProto(" +
        "notificationTriggerType=$notificationTriggerType, " +
        "notificationDeliveryType=$notificationDeliveryType, " +
        "communityId=$communityId, " +
        "communityName=$communityName, " +
        "unknownFields=$unknownFields" +
    ")"

    companion object : Message.Companion<CommunityNotificationSettingResponseProto> {
        /**
         * Built on first use with all four fields null and no unknown fields.
         */
        val defaultInstance: CommunityNotificationSettingResponseProto by lazy { CommunityNotificationSettingResponseProto() }
        override fun decodeWith(u: MessageDecoder): CommunityNotificationSettingResponseProto = decodeWithImpl(u)
        /**
         * Each field passes this::descriptor as a reference rather than the value, so it can point
         * back to this descriptor while the descriptor is still being built. hasPresence = true
         * keeps an unset field as null, so it stays distinct from any string that was set.
         */
        override val descriptor: MessageDescriptor<CommunityNotificationSettingResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.CommunityNotificationSettingResponseProto",
                messageClass = CommunityNotificationSettingResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "notification_trigger_type", number = 1, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "notificationTriggerType", value = CommunityNotificationSettingResponseProto::notificationTriggerType,
                    ),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "notification_delivery_type", number = 2, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "notificationDeliveryType", value = CommunityNotificationSettingResponseProto::notificationDeliveryType,
                    ),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "community_id", number = 3, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "communityId", value = CommunityNotificationSettingResponseProto::communityId,
                    ),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "community_name", number = 4, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "communityName", value = CommunityNotificationSettingResponseProto::communityName,
                    ),
                ),
            )
    }
}
