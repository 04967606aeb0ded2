/*
 * Decodes, merges and null-defaults GroupChannelMessageReadProto, following the same pattern as
 * the freeze/unfreeze helpers but with a second repeated field for read updates.
 */
package com.solveren.contracts.android.events.sendbird.webhook_events

import com.solveren.contracts.android.sendbird.ChannelProto
import com.solveren.contracts.android.sendbird.ChatMessageReadUpdateProto
import com.solveren.contracts.android.sendbird.MemberProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Each list starts as a null builder so that an absent field costs no allocation, while an empty
 * one is still produced at the end.
 */
internal fun GroupChannelMessageReadProto.Companion.decodeWithImpl(u: MessageDecoder): GroupChannelMessageReadProto {
    var sendbirdChannel: ChannelProto? = null
    var sendbirdChannelMembers: ListWithSize.Builder<MemberProto>? = null
    var sendbirdReadUpdates: ListWithSize.Builder<ChatMessageReadUpdateProto>? = null

    val unknownFields = u.readMessage(GroupChannelMessageReadProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> sendbirdChannel = _fieldValue as ChannelProto
            // Members may arrive split across several chunks; each is appended to a single builder
            // in wire order.
            2 -> sendbirdChannelMembers =
                (sendbirdChannelMembers ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<MemberProto> }
            // Read updates follow the same append rule, kept separate from the members so neither
            // list mixes into the other.
            3 -> sendbirdReadUpdates =
                (sendbirdReadUpdates ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ChatMessageReadUpdateProto> }
        }
    }

    // The argument order must match the constructor's parameter order, since these are positional
    // rather than named.
    return GroupChannelMessageReadProto(
        sendbirdChannel,
        ListWithSize.Builder.fixed(sendbirdChannelMembers),
        ListWithSize.Builder.fixed(sendbirdReadUpdates),
        unknownFields
    )
}

@Export
@JsName("orDefaultGroupChannelMessageReadProto")
fun GroupChannelMessageReadProto?.orDefault() = this ?: GroupChannelMessageReadProto.defaultInstance

/**
 * A non-matching or null argument returns this; otherwise the channels merge, both lists
 * concatenate with this side first, and for unknown fields that share a number the argument's
 * entry wins.
 */
internal fun GroupChannelMessageReadProto.protoMergeImpl(plus: Message?): GroupChannelMessageReadProto = (plus as? GroupChannelMessageReadProto)?.copy(
    sendbirdChannel = sendbirdChannel?.plus(plus.sendbirdChannel) ?: plus.sendbirdChannel,
    sendbirdChannelMembers = sendbirdChannelMembers + plus.sendbirdChannelMembers,
    sendbirdReadUpdates = sendbirdReadUpdates + plus.sendbirdReadUpdates,
    unknownFields = unknownFields + plus.unknownFields
) ?: this
