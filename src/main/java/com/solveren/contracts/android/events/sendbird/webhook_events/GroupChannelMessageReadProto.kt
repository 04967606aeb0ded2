/*
 * Defines an immutable message holding one channel, its member list and a list of read updates,
 * described to the pbandk runtime through a companion descriptor. Decoding enters through the
 * companion's decodeWith, which hands off to decodeWithImpl, and plus hands off to protoMergeImpl;
 * both are defined with the read-event helpers below. The descriptor ties each property to its
 * field number and JSON name, so encoding and size calculation read the values through those
 * property references.
 */
package com.solveren.contracts.android.events.sendbird.webhook_events

import com.solveren.contracts.android.sendbird.ChannelProto
import com.solveren.contracts.android.sendbird.ChatMessageReadUpdateProto
import com.solveren.contracts.android.sendbird.MemberProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so the no-argument instance is the empty message; unknownFields
 * holds the fields that readMessage returned as unrecognised during decoding.
 */
@Export
data class GroupChannelMessageReadProto(
    val sendbirdChannel: ChannelProto? = null,
    val sendbirdChannelMembers: List<MemberProto> = emptyList(),
    val sendbirdReadUpdates: List<ChatMessageReadUpdateProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with a message of the same type merges the channel recursively and concatenates both
     * lists; any other type, or null, returns this unchanged.
     */
    override operator fun plus(other: Message?): GroupChannelMessageReadProto = protoMergeImpl(other)
    /**
     * Computed once on first access, which is sound only because every property is a val of an
     * immutable data class.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GroupChannelMessageReadProto>
        get() = Companion.descriptor

    companion object : Message.Companion<GroupChannelMessageReadProto> {
        /**
         * Lazily built empty message, which orDefault returns when the receiver is null.
         */
        val defaultInstance: GroupChannelMessageReadProto by lazy { GroupChannelMessageReadProto() }
        override fun decodeWith(u: MessageDecoder): GroupChannelMessageReadProto = GroupChannelMessageReadProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 here must match the branches in decodeWithImpl, which receives each
         * decoded value keyed by these numbers; the two list properties are declared Repeated so
         * each element is decoded with its own message companion.
         */
        override val descriptor: MessageDescriptor<GroupChannelMessageReadProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.sendbird.webhook_events.GroupChannelMessageReadProto",
                messageClass = GroupChannelMessageReadProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sendbird_channel",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = ChannelProto
                        ),
                        jsonName = "sendbirdChannel",
                        value = GroupChannelMessageReadProto::sendbirdChannel
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sendbird_channel_members",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated<MemberProto>(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = MemberProto
                            )
                        ),
                        jsonName = "sendbirdChannelMembers",
                        value = GroupChannelMessageReadProto::sendbirdChannelMembers
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sendbird_read_updates",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated<ChatMessageReadUpdateProto>(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = ChatMessageReadUpdateProto
                            )
                        ),
                        jsonName = "sendbirdReadUpdates",
                        value = GroupChannelMessageReadProto::sendbirdReadUpdates
                    )
                )
            )
    }
}
