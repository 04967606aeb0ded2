/*
 * Defines an immutable protobuf message, for the pbandk runtime, that carries a group-channel
 * message-sent webhook event: the sender, channel, member list, payload, metadata items and
 * several scalar flags and strings. The companion's descriptor maps each Kotlin property to a
 * protobuf field number, wire type and JSON name, and pbandk's generic encoding, decoding, sizing
 * and merging work from that table. Decoding enters through the companion's decodeWith, merging
 * through plus, and both produce new instances rather than changing existing ones. Field identity
 * on the wire comes from the descriptor's numbers, not from the order of the constructor
 * parameters.
 */
package com.solveren.contracts.android.events.sendbird.webhook_events

import com.solveren.contracts.android.sendbird.ChannelProto
import com.solveren.contracts.android.sendbird.MemberProto
import com.solveren.contracts.android.sendbird.MetaarrayItemProto
import com.solveren.contracts.android.sendbird.PayloadProto
import com.solveren.contracts.android.sendbird.SenderProto
import pbandk.Export

/**
 * Every parameter has a default, so the no-argument constructor gives the empty message. Nested
 * messages default to null and lists to empty. Scalar strings default to "", so an absent value
 * and an empty one look the same, except sendbirdMessageSenderIpAddr, which is nullable. That
 * parameter comes last in the constructor but is field 3 in the descriptor, so reorder the
 * parameters freely but never renumber the fields. unknownFields is keyed by field number and
 * holds fields that the descriptor does not list.
 */
@Export
public data class GroupChannelMessageSentProto(
    val sendbirdMessageSender: SenderProto? = null,
    val sendbirdMessageIsSilent: Boolean = false,
    val sendbirdMessageCustomType: String = "",
    val sendbirdMessageMentionType: String = "",
    val sendbirdParentMessageId: Long = 0L,
    val sendbirdChannelMembers: List<MemberProto> = emptyList(),
    val sendbirdMessageType: String = "",
    val sendbirdMessagePayload: PayloadProto? = null,
    val sendbirdChannel: ChannelProto? = null,
    val sendbirdSdk: String = "",
    val sendbirdMessageSortedMetaarray: List<MetaarrayItemProto> = emptyList(),
    val sendbirdMessageSenderIpAddr: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Merges through protoMergeImpl and returns a new GroupChannelMessageSentProto; neither operand
   * is modified.
   */
  override operator fun plus(other: pbandk.Message?): GroupChannelMessageSentProto = protoMergeImpl(other)
  /**
   * Delegates to the companion, so all instances share one descriptor object and no table is built
   * per message.
   */
  override val descriptor: pbandk.MessageDescriptor<GroupChannelMessageSentProto> get() = Companion.descriptor
  /**
   * The encoded size is computed on first access and then cached for the instance's lifetime. This
   * holds only because every property is a val and the instance is never changed after
   * construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<GroupChannelMessageSentProto> {
    /**
     * This is built lazily, once, from the all-defaults constructor.
     */
    public val defaultInstance: GroupChannelMessageSentProto by lazy { GroupChannelMessageSentProto() }
    /**
     * This is the entry point pbandk calls to read this message from a decoder. It delegates to
     * decodeWithImpl.
     */
    override fun decodeWith(u: pbandk.MessageDecoder): GroupChannelMessageSentProto = GroupChannelMessageSentProto.decodeWithImpl(u)

    /**
     * Each messageDescriptor uses the property reference this::descriptor rather than its value,
     * because the descriptor is still being built at that point and would not yet be set.
     * sendbird_message_sender_ip_addr uses hasPresence = true to match its nullable property.
     * sendbird_parent_message_id is UInt64 on the wire but Long in Kotlin, so a value of 2^63
     * reads back as Long.MIN_VALUE. fullName is the protobuf type name and need not match the
     * Kotlin package.
     */
    override val descriptor: pbandk.MessageDescriptor<GroupChannelMessageSentProto> =
          pbandk.MessageDescriptor(
        fullName = "noom_contracts.events.sendbird.webhook_events.GroupChannelMessageSentProto",
        messageClass = GroupChannelMessageSentProto::class,
        messageCompanion = this,
        fields = listOf(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "sendbird_message_sender",
          number = 1,
          type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SenderProto.Companion),
          jsonName = "sendbirdMessageSender",
          value = GroupChannelMessageSentProto::sendbirdMessageSender
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "sendbird_message_is_silent",
          number = 2,
          type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
          jsonName = "sendbirdMessageIsSilent",
          value = GroupChannelMessageSentProto::sendbirdMessageIsSilent
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "sendbird_message_sender_ip_addr",
          number = 3,
          type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "sendbirdMessageSenderIpAddr",
          value = GroupChannelMessageSentProto::sendbirdMessageSenderIpAddr
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "sendbird_message_custom_type",
          number = 4,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "sendbirdMessageCustomType",
          value = GroupChannelMessageSentProto::sendbirdMessageCustomType
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "sendbird_message_mention_type",
          number = 5,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "sendbirdMessageMentionType",
          value = GroupChannelMessageSentProto::sendbirdMessageMentionType
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "sendbird_parent_message_id",
          number = 6,
          type = pbandk.FieldDescriptor.Type.Primitive.UInt64(),
          jsonName = "sendbirdParentMessageId",
          value = GroupChannelMessageSentProto::sendbirdParentMessageId
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "sendbird_channel_members",
          number = 7,
          type = pbandk.FieldDescriptor.Type.Repeated<MemberProto>(valueType =
              pbandk.FieldDescriptor.Type.Message(messageCompanion = MemberProto.Companion)),
          jsonName = "sendbirdChannelMembers",
          value = GroupChannelMessageSentProto::sendbirdChannelMembers
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "sendbird_message_type",
          number = 8,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "sendbirdMessageType",
          value = GroupChannelMessageSentProto::sendbirdMessageType
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "sendbird_message_payload",
          number = 9,
          type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PayloadProto.Companion),
          jsonName = "sendbirdMessagePayload",
          value = GroupChannelMessageSentProto::sendbirdMessagePayload
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "sendbird_channel",
          number = 10,
          type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ChannelProto.Companion),
          jsonName = "sendbirdChannel",
          value = GroupChannelMessageSentProto::sendbirdChannel
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "sendbird_sdk",
          number = 11,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "sendbirdSdk",
          value = GroupChannelMessageSentProto::sendbirdSdk
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "sendbird_message_sorted_metaarray",
          number = 12,
          type = pbandk.FieldDescriptor.Type.Repeated<MetaarrayItemProto>(valueType =
              pbandk.FieldDescriptor.Type.Message(messageCompanion = MetaarrayItemProto.Companion)),
          jsonName = "sendbirdMessageSortedMetaarray",
          value = GroupChannelMessageSentProto::sendbirdMessageSortedMetaarray
        )
        )
      )
  }
}
